/*
 * Shows a list of coupons in a RecyclerView, with one data-bound row for each coupon.
 * updateCouponList replaces the whole list. Each row gets its own ItemCouponViewModel, which is
 * filled in bind. A tap on a row goes to the holder's listener and then to the single listener set
 * on the adapter. setOnItemClickListener must be called before any row can be tapped, because both
 * listeners are lateinit and are read only when a click happens.
 */
package it.evdetec.besmart.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ItemCouponBinding
import it.evdetec.besmart.model.coupon.Coupon

class AdapterCouponList : RecyclerView.Adapter<AdapterCouponList.ViewHolder>() {
    private lateinit var couponList : List<Coupon>
    private lateinit var onItemClickListener: OnItemClickListener

    interface OnItemClickListener{
        fun onClick(coupon: Coupon)
    }

    class ViewHolder(private val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root){
        private lateinit var onItemClickListener: OnItemClickListener
        private val viewModel : ItemCouponViewModel = ItemCouponViewModel()

        fun bind(coupon: Coupon) {
            viewModel.bind(coupon)
            // The lambda reads the holder's listener at tap time, not now, so setting it after
            // bind still works, as onBindViewHolder does.
            binding.root.setOnClickListener { onItemClickListener.onClick(coupon) }
            binding.viewModel = viewModel
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCouponBinding>(LayoutInflater.from(parent.context), R.layout.item_coupon, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(couponList[position])
        holder.setOnItemClickListener(object : OnItemClickListener{
            override fun onClick(coupon: Coupon) {
                onItemClickListener.onClick(couponList[position])
            }
        })
    }

    /**
     * Reports zero rows until updateCouponList has run once.
     */
    override fun getItemCount() = if (this::couponList.isInitialized) couponList.size else 0

    fun updateCouponList(couponList: List<Coupon>) {
        this.couponList = couponList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
