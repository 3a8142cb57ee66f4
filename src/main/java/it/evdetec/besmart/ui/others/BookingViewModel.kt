/*
 * Holds the vehicle passed in at construction, for use by the booking activity's binding.
 */
package it.evdetec.besmart.ui.others

import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.services.client.`object`.Vehicles

class BookingViewModel (private val extra: Vehicles) : BaseViewModel(){
    private var vehicle: Vehicles = extra
}
