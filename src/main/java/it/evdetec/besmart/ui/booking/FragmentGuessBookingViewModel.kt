/*
 * Loads the logged-in user's reservations from the reservations endpoint and shows them through a
 * list adapter. Outcomes go to the fragment as Action events on one navigation LiveData. OnCreate
 * and OnResume both check the stored login: logged users trigger a request, others get a login
 * event. The request runs on the IO scheduler and is observed on the main thread. Success fills
 * the adapter and turns item clicks into detail events, and failure turns an error message into an
 * error event. A single subscription is held and is disposed before each new request and when the
 * view model is cleared.
 */
package it.evdetec.besmart.ui.booking

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.adapter.reservation.AdapterReservationsList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

class FragmentGuessBookingViewModel(activity: FragmentActivity):BaseViewModel() {

    /**
     * Both injected fields must be set before OnCreate or OnResume, since lateinit access throws
     * otherwise.
     */
    @Inject lateinit var customPreferences: CustomPreferences
    private var subscription: Disposable? = null
    @Inject lateinit var reservationsApi: ReservationsEndpoint

    /**
     * Inside the anonymous item click listener, `this` means the listener, so this reference
     * supplies the view model that the fragment's type check expects.
     */
    private val instance = this
    val reservationListAdapter = AdapterReservationsList()

    /**
     * Written only here; the fragment sees it through the read-only navigation property.
     */
    private val _navigation = MutableLiveData<Event<Action>>()

    val navigation: LiveData<Event<Action>>
        get() = _navigation

    val addBookingClickListener = View.OnClickListener {
        // In this SAM lambda, `this` is the view model, which passes the fragment's object check.
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_NEW_BOOKING.action, this))
    }

    fun OnCreate() {
        if(Methods.isLogged(customPreferences)) {
            requestReservations()
        } else {
            missingLogin()
        }
    }

    fun OnResume() {
        if(!Methods.isLogged(customPreferences)) {
            missingLogin()
        } else {
            requestReservations()
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    private fun requestReservations() {
        // Cleared again when the request succeeds or fails.
        loading.postValue(true)
        subscription?.dispose()
        // The access token stored in preferences becomes the request headers.
        subscription = reservationsApi.bookingList(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", ""))).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveReservationsSuccess(result)},
                { error -> onRetrieveReservationsError(error)}
            )
    }

    private fun missingLogin() {
        println("NAVIGATION_LOGIN")
        // setValue must run on the main thread; this is reached from fragment callbacks, which run
        // there.
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_LOGIN.action, this))
    }

    private fun missingNetwork() {
        println("NAVIGATION_LOGIN")
        _navigation.value = Event(Action(ActionConstants.NETWORK_MISSING.action, this))
    }

    private fun onRetrieveReservationsError(error: Throwable) {
        println("Error api call")
        println(error.message)
        loading.postValue(false)
        val action =  Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        if(error is HttpException) {
            val body = error.response().errorBody()
            // The error body is read as a string and parsed as JSON; a body that is not JSON or
            // has no error_description shows the throwable's message instead.
            action.setExtras(runCatching { JSONObject(body?.string()).getString("error_description") }.getOrNull() ?: error.message)
        } else {
            // For non-HTTP failures, the throwable's message is used, or the throwable itself when
            // it has none.
            action.setExtras(error.message ?: error.toString())
        }
        // observeOn(mainThread) makes the synchronous setValue valid here.
        _navigation.value = Event(action)
    }

    private fun onRetrieveReservationsSuccess(result: List<Reservation>) {
        println(result)
        loading.postValue(false)
        // The whole list is replaced with the latest result.
        reservationListAdapter.updateReservationsList(result)
        // The listener is set again on each success; every click sends NAVIGATION_DETAIL with the
        // clicked reservation as extras.
        reservationListAdapter.setOnItemClickListener(object : AdapterReservationsList.OnItemClickListener {
            override fun onClick(reservation: Reservation) {
                val action = Action(ActionConstants.NAVIGATION_DETAIL.action, instance)
                action.setExtras(reservation)
                _navigation.value = Event(action)
            }
        })
    }
}
