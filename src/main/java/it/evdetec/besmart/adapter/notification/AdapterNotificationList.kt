/*
 * Shows notifications in a RecyclerView, with one data-bound row for each item, built the same way
 * as the coupon list adapter. Each holder owns one ItemNotificationViewModel and reuses it for
 * every item it is bound to. updateNotificationList replaces the whole list and redraws every row.
 * Taps go from the row's view to the holder's listener and then to the adapter's listener, so the
 * adapter listener must be set before the first tap.
 */
package it.evdetec.besmart.adapter.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ItemNotificationBinding
import it.evdetec.besmart.model.notification.Notification

class AdapterNotificationList : RecyclerView.Adapter<AdapterNotificationList.ViewHolder>() {
    private lateinit var notificationList : List<Notification>
    private lateinit var onItemClickListener: OnItemClickListener

    interface OnItemClickListener{
        fun onClick(notification: Notification)
    }

    class ViewHolder(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root){
        private lateinit var onItemClickListener: OnItemClickListener
        private val viewModel : ItemNotificationViewModel = ItemNotificationViewModel()

        fun bind(notification: Notification) {
            viewModel.bind(notification)
            binding.root.setOnClickListener { onItemClickListener.onClick(notification) }
            binding.viewModel = viewModel
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(notificationList[position])
        // A new forwarding listener is set on each bind. It looks up the item at the captured
        // position when the tap happens.
        holder.setOnItemClickListener(object : OnItemClickListener{
            override fun onClick(notification: Notification) {
                onItemClickListener.onClick(notificationList[position])
            }
        })
    }

    override fun getItemCount() = if (this::notificationList.isInitialized) notificationList.size else 0

    fun updateNotificationList(notificationList: List<Notification>) {
        this.notificationList = notificationList
        // notifyDataSetChanged redraws all rows, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
