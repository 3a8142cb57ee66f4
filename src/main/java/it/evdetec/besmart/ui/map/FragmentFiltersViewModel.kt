/*
 * Holds three map filter toggles as observable booleans, starting with vehicles and zones shown
 * and parking areas hidden.
 */
package it.evdetec.besmart.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FragmentFiltersViewModel : ViewModel(){

    val vehicle: MutableLiveData<Boolean> = MutableLiveData()
    val parkingArea: MutableLiveData<Boolean> = MutableLiveData()
    val zones: MutableLiveData<Boolean> = MutableLiveData()

    init {
        vehicle.value = true
        parkingArea.value = false
        zones.value = true
    }
}
