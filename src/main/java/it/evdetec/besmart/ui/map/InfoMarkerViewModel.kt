/*
 * Backs the info panel for a map marker, which holds either a vehicle or a zone address plus
 * typeView, saying which of the two it is. setVehicle and setZone store the object and set
 * typeView. The two click listeners then turn a tap into a one-shot navigation Event that carries
 * the stored object. The panel starts hidden, with visibility set to View.GONE.
 */
package it.evdetec.besmart.ui.map

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.services.client.`object`.Addresses
import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ObjectMapTypeEnum

class InfoMarkerViewModel : ViewModel() {

    private var _vehicle = MutableLiveData<Vehicles>()

    private var _zone = MutableLiveData<Addresses>()

    private var _typeView = MutableLiveData<ObjectMapTypeEnum>()


    val visibility = MutableLiveData<Int>().apply { value = View.GONE }

    val onShowClickListener = View.OnClickListener { show() }
    val onBookingClickListener = View.OnClickListener { booking() }

    private val _navigation = MutableLiveData<Event<Action>>()

    val vehicles: LiveData<Vehicles>
        get() = _vehicle


    val zone: LiveData<Addresses>
        get() = _zone

    val typeView:LiveData<ObjectMapTypeEnum>
        get() = _typeView

    val navigation: LiveData<Event<Action>>
        get() = _navigation

    fun setVehicle(vehicle: Vehicles) {
        // The vehicle is posted, but typeView is set at once. So typeView changes first, and
        // vehicles still holds the earlier value until the post runs on the main thread.
        _vehicle.postValue(vehicle)
        _typeView.value = ObjectMapTypeEnum.VEHICLE
    }

    fun setZone(zone: Addresses ) {
        // Both values are set synchronously, so a tap right after this sees the new zone.
        _typeView.value = ObjectMapTypeEnum.ZONES_POINT
        _zone.value = zone
    }




    /**
     * Always sends the vehicle detail with vehicles.value, whatever typeView says. That value is
     * null if no vehicle has been stored yet.
     */
    private fun show(){
        val showDetailAction = Action(ActionConstants.NAVIGATION_DETAIL_VEHICLE_SHOW.action, this)
        showDetailAction.extras = vehicles.value
        _navigation.value = Event(showDetailAction)
    }

    private fun booking(){

        // The action depends on the current typeView. If neither setter has run, typeView is null,
        // so the tap only prints and emits nothing.
        when(typeView.value){
            ObjectMapTypeEnum.VEHICLE -> {
                val vehicleBooking = Action(ActionConstants.NAVIGATION_DETAIL_VEHICLE_BOOKING.action, this)
                vehicleBooking.extras = vehicles.value
                _navigation.value = Event(vehicleBooking)
            }

            ObjectMapTypeEnum.ZONES_POINT -> {
                val pointZone = Action(ActionConstants.NAVIGATION_DETAIL_FROM_ZONE_BOOKING.action, this)
                pointZone.extras = zone.value
                _navigation.value = Event(pointZone)

            }

            else ->   println("No type view mapped : ${typeView.value?.name}")
        }

    }
}
