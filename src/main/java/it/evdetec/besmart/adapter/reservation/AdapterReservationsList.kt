/*
 * Shows Reservation records in a RecyclerView with one data-bound row per item and sends row taps
 * to one adapter-level listener. updateReservationsList replaces the list and redraws every row.
 * Each bind refills the holder's ItemReservationViewModel and attaches a forwarding listener. A
 * tap goes from the row view to the holder's listener, which calls the adapter's listener with the
 * reservation at that row position, so setOnItemClickListener on the adapter must run before any
 * row is tapped.
 */
package it.evdetec.besmart.adapter.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ItemReservationBinding
import it.evdetec.besmart.model.reservations.Reservation

class AdapterReservationsList : RecyclerView.Adapter<AdapterReservationsList.ViewHolder>() {

    private lateinit var reservationsList: List<Reservation>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemReservationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_reservation, parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reservationsList[position])
        holder.setOnItemClickListener(object : OnItemClickListener{
            override fun onClick(reservation: Reservation) {
                onItemClickListener.onClick(reservationsList[position])
            }
        })
    }

    override fun getItemCount(): Int {
        // Reports zero rows while the lateinit list is unset, so binding never reads it before the
        // first update.
        return if (::reservationsList.isInitialized) reservationsList.size else 0
    }

    fun updateReservationsList(reservationsList: List<Reservation>) {
        this.reservationsList = listOf()
        this.reservationsList = reservationsList
        // Tells RecyclerView that every row may have changed, so all visible rows are rebound.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemReservationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val viewModel = ItemReservationViewModel()
        /**
         * Set from onBindViewHolder after bind has attached the click handler; the handler reads
         * it only when the row is tapped.
         */
        private lateinit var onItemClickListener: OnItemClickListener

        fun bind(reservation: Reservation) {
            viewModel.bind(reservation)
            binding.root.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onItemClickListener.onClick(reservation)
                }
            })
            binding.viewModel = viewModel
        }

        fun setOnItemClickListener(onItemClickListener: AdapterReservationsList.OnItemClickListener) {
            this.onItemClickListener=onItemClickListener
        }

    }

    interface OnItemClickListener {
        fun onClick(reservation: Reservation)
    }

    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

}
