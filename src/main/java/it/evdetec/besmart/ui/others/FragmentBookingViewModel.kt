/*
 * Drives the booking screen for one vehicle. The fragment binds to the exposed LiveData:
 * `vehicles`, `coupon` and `visibility`. Its two click listeners either ask for back navigation,
 * or, when the user is logged in, send a booking request for the vehicle's plate. The reservation
 * reply is shown in a dialog whose confirm button may go back. A failed call becomes a
 * RESERVATION_ERROR action. Every navigation request goes out as an `Event<Action>` on
 * `navigation`, carrying this view model as the action's object.
 */
package it.evdetec.besmart.ui.others

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.messages.reservation.ReservationMessage
import it.evdetec.besmart.model.reservations.freefloating.BookingFF
import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

/**
 * `activity` supplies the strings and hosts the dialogs. A null `vehicle` skips the request and
 * shows a "not assigned" dialog instead.
 */
class FragmentBookingViewModel(
    private val activity: FragmentActivity,
    private val vehicle: Vehicles?
) : BaseViewModel() {

    @Inject
    lateinit var customPreferences: CustomPreferences

    @Inject
    lateinit var reservationClientApi: ReservationsEndpoint

    /**
     * Keeps the Disposable of the latest booking call; each new request replaces it.
     */
    private var subscription: Disposable? = null

    /**
     * Filled only once, in init, and only from a non-null constructor vehicle, so observers of
     * `vehicles` get nothing when there is none.
     */
    private val _vehicle =
        MutableLiveData<Vehicles>()
    val vehicles: LiveData<Vehicles>
        get() {
            return _vehicle
        }

    private val _navigation = MutableLiveData<Event<Action>>()
    val navigation: LiveData<Event<Action>>
        get() {
            return _navigation
        }

    val visibility = MutableLiveData<Int>()
    /**
     * Starts as an empty string; a null or empty coupon is sent as a null code, never as "".
     */
    var coupon = MutableLiveData<String>()
    val onBackClickListener = View.OnClickListener {
        back()
    }
    /**
     * `customPreferences` is lateinit, so injection must be done before the first click or this
     * listener throws.
     */
    val onBookingClickListener = View.OnClickListener {
        if (Methods.isLogged(customPreferences)) {
            bookingRequest()
        } else {
            navigateToLogin()
        }
    }

    init {
        vehicle?.let { _vehicle.value = it }
        coupon.value = ""
    }

    private fun back() {
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _navigation.value = Event(action)
    }

    private fun bookingRequest() {
        if (vehicle != null) {
            val headersPost = ApiHeader.headersPost(
                customPreferences.get(
                    "ACCESS_TOKEN",
                    ""
                )
            )
            // The request runs on the io scheduler and both callbacks run on the main thread,
            // which LiveData's `value` setter and the dialogs need.
            subscription = reservationClientApi.rxBooking(
                headersPost,
                BookingFF(
                    plateId = vehicle.plateId,
                    couponCode = if (coupon.value.isNullOrEmpty()) null else coupon.value
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        onBookingFFSuccess(result)
                    },
                    { error ->
                        onBookingFFError(error)
                    }
                )
        } else {
            DialogUtility(
                activity.getString(R.string.common_vehicle_not_assigned), ""
            ).generic(activity, activity, object : OnDialogConfirmGeneric {
                // This runs only after the user confirms the "vehicle not assigned" dialog, and
                // then asks for back navigation.
                override fun OnConfirm() {
                    super.OnConfirm()
                    // The qualified `this` is needed because a plain `this` here would be the
                    // dialog listener, not the view model.
                    val action = Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentBookingViewModel)
                    _navigation.value = Event(action)
                }
            })
        }
    }

    private fun navigateToLogin() {
        val action = Action(ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.value = Event(action)
    }

    private fun onBookingFFSuccess(result: ReservationMessage) {
        print(result)
        // A null status shows nothing. True shows the success dialog, which goes back on confirm.
        // False shows an error dialog with no callback, so the screen stays.
        val status = result.status
        if (status != null) {
            if (status) {
                DialogUtility(
                    activity.getString(R.string.booking_dialog_success_title),
                    if (result.message.isNullOrEmpty()) {
                        activity.getString(R.string.booking_dialog_success_description)
                    } else {
                        result.message
                    }
                ).generic(activity, activity, object : OnDialogConfirmGeneric {
                    override fun OnConfirm() {
                        super.OnConfirm()
                        val action = Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentBookingViewModel)
                        _navigation.value = Event(action)
                    }
                })
            } else {
                DialogUtility(
                    activity.getString(R.string.common_error),
                    if (result.message.isNullOrEmpty()) {
                        activity.getString(R.string.common_error_description)
                    } else {
                        result.message
                    }
                ).generic(activity, activity)
            }
        }
    }

    private fun onBookingFFError(error: Throwable) {
        // The error is only printed to stdout here; the user-facing text is built into the
        // action's extras below.
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.RESERVATION_ERROR.action, this)
        // Extras carry the "error_description" field parsed from the HTTP error body as JSON when it
        // has one, else the error's message, else the common error text.
        action.extras = (if (error is HttpException) runCatching { JSONObject(error.response().errorBody()!!.string()).getString("error_description") }.getOrNull() else null)
            ?: error.message ?: activity.getString(R.string.common_error_description)
        _navigation.value = Event(action)
    }
}
