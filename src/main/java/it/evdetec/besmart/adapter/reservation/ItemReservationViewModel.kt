/*
 * Turns one Reservation into display values for a row and, when goToDetail is called, emits a
 * navigation Action that carries that reservation. bind must run first, because goToDetail and
 * every getter read lateinit fields that bind sets.
 */
package it.evdetec.besmart.adapter.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ReservationStatusEnum

class ItemReservationViewModel : ViewModel() {

    private lateinit var date: String
    private lateinit var formattedAddress: String
    private lateinit var plateId: String
    private var status: Int = -1
    private lateinit var imageUrl: String
    private lateinit var reservation: Reservation
    private val _navigation = MutableLiveData<Event<Action>>()
    val navigation: LiveData<Event<Action>>
        get() = _navigation

    fun bind(reservation: Reservation) {
        this.reservation = reservation
        // With no vehicle the plate falls back to fixed text, and a missing address or image
        // becomes an empty string.
        plateId = reservation.vehicle?.plateId ?: "vettura non assegnata"
        // valueOf throws IllegalArgumentException when the status matches no constant name in
        // ReservationStatusEnum.
        status = ReservationStatusEnum.valueOf(reservation.status).resource()
        date = reservation.fromDate
        formattedAddress = reservation.startAddress?.addressText ?: ""
        imageUrl = reservation.vehicle?.imageUrl ?: ""
    }

    fun getPlaceID(): String = plateId

    /**
     * Keeps the text before the first space, so "A B" gives "A"; with no space the whole string is
     * returned.
     */
    fun getDate(): String = date.substringBefore(" ")

    fun getStatus2(): Int = status

    fun getFormattedAddress(): String = formattedAddress

    fun getImageURL(): String = imageUrl

    fun goToDetail() {
        val action = Action(ActionConstants.NAVIGATION_DETAIL_VEHICLE_BOOKING.action ,this)
        action.setExtras(reservation)
        _navigation.value = Event(action)
    }

}
