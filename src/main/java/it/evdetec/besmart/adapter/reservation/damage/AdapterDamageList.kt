/*
 * Displays a list of Damage records in a RecyclerView using the item_damage layout. Each
 * ViewHolder owns one ItemDamageViewModel that bind refills for the row's damage before handing it
 * to the data binding, so recycled rows reuse their model.
 */
package it.evdetec.besmart.adapter.reservation.damage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ItemDamageBinding
import it.evdetec.besmart.model.reservations.damage.Damage

class AdapterDamageList : RecyclerView.Adapter<AdapterDamageList.ViewHolder>() {

    private lateinit var damageList: List<Damage>


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterDamageList.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemDamageBinding>(LayoutInflater.from(parent.context),
                R.layout.item_damage, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterDamageList.ViewHolder, position: Int) {
        holder.bind(damageList[position])
    }

    override fun getItemCount(): Int {
        // Reports zero rows until updateDamageList has set the list, so the RecyclerView never
        // reads the uninitialized field.
        return if (::damageList.isInitialized) damageList.size else 0
    }


    /**
     * Replaces the whole list and makes every visible row rebind.
     */
    fun updateDamageList(damageList: List<Damage>) {
        this.damageList = damageList
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemDamageBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel = ItemDamageViewModel()

        fun bind(damage: Damage) {
            viewModel.bind(damage)
            binding.viewModel = viewModel
        }
    }
}
