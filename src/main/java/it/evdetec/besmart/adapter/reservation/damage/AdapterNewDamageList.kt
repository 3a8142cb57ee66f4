/*
 * Shows Damage records with the item_new_damage layout and lets the user mark one as selected. The
 * adapter keeps every binding it inflates. A row's click first goes to the listener set through
 * setOnItemClickListener, then hides the selected marker and shows circleImageAuto on all kept
 * bindings, and finally flips those two views on the clicked row. Selection lives only in those
 * view visibilities, not in the data. The listener must be set before the first click, since its
 * field is lateinit.
 */
package it.evdetec.besmart.adapter.reservation.damage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ItemNewDamageBinding
import it.evdetec.besmart.model.reservations.damage.Damage

class AdapterNewDamageList : RecyclerView.Adapter<AdapterNewDamageList.ViewHolder>() {

    private lateinit var damageList: List<Damage>

    private lateinit var onItemClickListener: OnItemClickListener
    /**
     * Only added to, in onCreateViewHolder, so it holds one binding per holder created, including
     * ones currently off screen.
     */
    private val listBinding: MutableList<ItemNewDamageBinding> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterNewDamageList.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemNewDamageBinding>(LayoutInflater.from(parent.context),
                R.layout.item_new_damage, parent, false)
        // Bindings are kept in creation order, so the click handler below resets them all and marks
        // the clicked row through its own holder.
        listBinding.add(binding)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterNewDamageList.ViewHolder, position: Int) {
        holder.bind(damageList[position])
        // Set after bind, but the root click listener reads this field only when tapped, so the
        // order still works.
        holder.setOnItemClickListener( object:OnItemClickListener{
            override fun onClick(damage: Damage) {
                // Forwards the item at the position captured when this row was bound, rather than
                // the damage argument.
                onItemClickListener.onClick(damageList[position])
                listBinding.forEach{
                    it.selected.visibility=View.GONE
                    it.circleImageAuto.visibility=View.VISIBLE
                }
                // Posting to the main thread schedules the marking after this handler returns, so
                // it runs after the reset above; errors are only printed.
                Observable.just(Unit)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    holder.binding.selected.visibility=View.VISIBLE
                                    holder.binding.circleImageAuto.visibility=View.GONE
                                },
                                { e ->
                                    println(e.localizedMessage)
                                }
                        )


            }

        })
    }

    override fun getItemCount(): Int {
        return if (::damageList.isInitialized) damageList.size else 0
    }


    fun updateDamageList(damagesList: List<Damage>) {
        this.damageList = damagesList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(val binding: ItemNewDamageBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var onItemClickListener: OnItemClickListener
        private val viewModel = ItemDamageViewModel()

        fun bind(damage: Damage) {
            viewModel.bind(damage)
            binding.root.setOnClickListener {
                onItemClickListener.onClick(damage)
            }
            binding.viewModel = viewModel
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
        }
    }

    interface OnItemClickListener {
        abstract fun onClick(damage: Damage)
    }

}
