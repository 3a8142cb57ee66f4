/*
 * Creates view models that take one extra argument next to the activity, casting extra to the type
 * each constructor expects. When extra is null it skips the list and creates the class
 * reflectively through its no-argument constructor.
 */
package it.evdetec.besmart.injection

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.model.services.client.`object`.Addresses
import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel
import it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel
import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamageViewModel
import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamageViewModel
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThreeViewModel
import it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel
import it.evdetec.besmart.ui.others.BookingViewModel
import it.evdetec.besmart.ui.others.FragmentBookingViewModel
import it.evdetec.besmart.utils.ReservationTypeEnum

class ViewModelFactoryWithExtra(private val activity: FragmentActivity?, private val extra: Any?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // Each branch casts extra without checking it, so a wrong type throws ClassCastException;
        // for example, passing a Reservation when a BookingViewModel is requested.
        if (extra != null) {

            if (modelClass.isAssignableFrom(BookingViewModel::class.java)) {
                return BookingViewModel(extra as Vehicles) as T
            }

            if (modelClass.isAssignableFrom(FragmentBookingViewModel::class.java)) {
                // activity!! throws NullPointerException when the factory was given a null
                // activity. Only BookingViewModel and FragmentNotificationDetailViewModel can be
                // built without one.
                return FragmentBookingViewModel(activity!!, extra as Vehicles) as T
            }

            if (modelClass.isAssignableFrom(FragmentBookingDetailViewModel::class.java)) {
                return FragmentBookingDetailViewModel(activity!!, extra as Reservation) as T
            }

            if (modelClass.isAssignableFrom(FragmentBookingNewViewModel::class.java)) {

                // Two forms are accepted: a Bundle holding the booking type and an optional zone,
                // or a ReservationTypeEnum on its own.
                if (extra is Bundle) {
                    // The cast is to a non-null type, so a Bundle without this key throws. A
                    // missing zone key only makes address null.
                    val reservationType = (extra.get(IntentConstants.DATA_INTENT_BOOKING_TYPE.intentArg) as ReservationTypeEnum)
                    val address = extra.getParcelable<Addresses>(IntentConstants.DATA_INTENT_ZONE.intentArg)

                    return FragmentBookingNewViewModel(activity!!, reservationType, address) as T
                } else if (extra is ReservationTypeEnum) {
                    return FragmentBookingNewViewModel(activity!!, extra) as T
                } else {
                    // Any other extra type, such as a Reservation, ends here.
                    throw Exception("Extra variabile no mapped type")
                }

            }

            if (modelClass.isAssignableFrom(FragmentCheckDamageViewModel::class.java)) {
                return FragmentCheckDamageViewModel(activity!!, extra as Reservation) as T
            }

            if (modelClass.isAssignableFrom(FragmentAddNewDamageViewModel::class.java)) {
                return FragmentAddNewDamageViewModel(activity!!, extra as String) as T
            }

            if (modelClass.isAssignableFrom(FragmentNotificationDetailViewModel::class.java)) {
                return FragmentNotificationDetailViewModel(extra as Notification) as T
            }

            if (modelClass.isAssignableFrom(FragmentRegistrationStepThreeViewModel::class.java)) {
                return FragmentRegistrationStepThreeViewModel(activity!!, extra as Bundle) as T
            }

            // Reached when extra is non-null but the class is not listed above.
            throw IllegalArgumentException("Unknown ViewModel class")
        } else {
            // newInstance needs a public no-argument constructor and throws otherwise. For
            // BaseViewModel subclasses, the base init block still runs injection.
            return modelClass.newInstance()
        }
    }
}
