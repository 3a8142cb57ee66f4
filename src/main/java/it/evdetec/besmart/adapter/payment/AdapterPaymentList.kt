/*
 * Shows a list of Payment records in a RecyclerView and passes row taps to a single listener set
 * on the adapter. updatePaymentList supplies the data and redraws all rows. onCreateViewHolder
 * inflates a data-bound row whose ItemPaymentViewModel is refilled on each bind. Each tap goes
 * from the row view to the holder's listener and then to the adapter's listener, so
 * setOnItemClickListener must be called before any row is tapped.
 */
package it.evdetec.besmart.adapter.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ItemPaymentBinding
import it.evdetec.besmart.model.payment.Payment

class AdapterPaymentList : RecyclerView.Adapter<AdapterPaymentList.ViewHolder>() {

    private lateinit var paymentList: List<Payment>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPaymentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_payment, parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paymentList[position])
        // The holder's listener looks the payment up again by the bound position and hands it to
        // the adapter-level listener.
        holder.setOnItemClickListener(object : OnItemClickListener{
            override fun onClick(payment: Payment) {
                onItemClickListener.onClick(paymentList[position])
            }
        })
    }

    override fun getItemCount(): Int {
        // The lateinit list stays unset until updatePaymentList runs, so reporting zero rows keeps
        // onBindViewHolder from reading it.
        return if (::paymentList.isInitialized) paymentList.size else 0
    }

    fun updatePaymentList(paymentList: List<Payment>) {
        this.paymentList = paymentList
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val viewModel = ItemPaymentViewModel()
        private lateinit var onItemClickListener: OnItemClickListener

        fun bind(payment: Payment) {
            viewModel.bind(payment)
            binding.root.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onItemClickListener.onClick(payment)
                }
            })
            // The view model is assigned after bind so that the layout's binding expressions read
            // the new payment's values.
            binding.viewModel = viewModel

        }

        fun setOnItemClickListener(onItemClickListener: AdapterPaymentList.OnItemClickListener) {
            this.onItemClickListener=onItemClickListener
        }

    }

    interface OnItemClickListener {
        fun onClick(payment: Payment)
    }

    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

}
