/*
 * Backs the damage-check screen of one reservation by loading the damages recorded for the
 * vehicle's plate into a list adapter and letting the user confirm them. It tells the fragment
 * where to go by posting Action events to a LiveData. OnCreate and OnResume both check the login
 * and either fetch the list or post a login action, so the injected preferences and endpoint must
 * be set before either runs. Each call runs on the io scheduler, reports on the main thread and
 * keeps its Disposable for onCleared. Dialogs need the activity from the weak reference and are
 * skipped when it is gone.
 */
package it.evdetec.besmart.ui.booking.check.damage

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.adapter.reservation.damage.AdapterDamageList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.messages.reservation.ReservationMessage
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.model.reservations.damage.Confirm
import it.evdetec.besmart.model.reservations.damage.Damage
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric
import it.evdetec.besmart.utils.system.CustomPreferences

import java.lang.ref.WeakReference
import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

/**
 * The reservation stays fixed for the model's life; its vehicle may be null, and both requests and
 * the add action check for that before reading the plate.
 */
class FragmentCheckDamageViewModel(activity: FragmentActivity, private val reservation: Reservation) : BaseViewModel(){

    /**
     * Held weakly, so a destroyed activity is not kept; the fragment hands over its new activity
     * when it is created again.
     */
    internal var activityRef = WeakReference(activity)

    @Inject
    lateinit var customPreferences: CustomPreferences

    @Inject
    lateinit var damageClientApi: DamageEndpoint

    /**
     * Holds the most recent fetch or confirm call; each new request replaces it.
     */
    private var subscription : Disposable? = null
    /**
     * Each posted Event carries an ActionConstants action and this model, and the fragment reads
     * it through getNavigation. Callers assign value directly, so they must run on the main
     * thread, which observeOn ensures for the network callbacks.
     */
    private val _navigation: MutableLiveData<Event<Action>> = MutableLiveData()

    /**
     * Bound by the screen; its contents change only when a fetch succeeds.
     */
    val damageListAdapter : AdapterDamageList = AdapterDamageList()

    fun OnCreate(){

        if(Methods.isLogged(customPreferences))
            requestDamage()
        else
            missingLogin()

    }

    /**
     * Gives the same outcome as OnCreate, so a screen that calls both fetches the list again on
     * every resume.
     */
    fun OnResume(){

        if(!Methods.isLogged(customPreferences))
            missingLogin()
        else
            requestDamage()

    }

    fun getNavigation(): LiveData<Event<Action>> {
        return this._navigation
    }

    /**
     * Disposing here stops a pending call from reaching the callbacks, which would otherwise post
     * to the LiveData and open dialogs after the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    /**
     * Sends the plate and reservation id as a Confirm body, and the success and error handlers
     * answer with dialogs. Without a vehicle no call is made, and an error dialog sends the user
     * back once confirmed.
     */
    private fun requestConfirmDamage() {
        val vehicle = reservation.vehicle
        if(vehicle!=null) {
            val plateId = vehicle.plateId
            val reservationId = reservation.reservationId
            val body = Confirm(plateId, reservationId)

            subscription = damageClientApi
                    .rxConfirmDamage(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")),body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result -> onConfirmDamageSuccess(result) },
                            { error -> onConfirmDamageError(error) }
                    )

        }else{
            // If the activity has been collected, the method returns with no dialog and no
            // navigation.
            val activity = activityRef.get() ?: return
            DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_error_description))
                    .generic(activity, activity, object : OnDialogConfirmGeneric {
                        override fun OnConfirm() {
                            _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentCheckDamageViewModel))
                        }
                    })
        }
    }

    /**
     * Asks for the damages of the vehicle's plate with the token stored under ACCESS_TOKEN; with
     * no vehicle it falls back to the same error dialog as requestConfirmDamage.
     */
    private fun requestDamage() {

        val vehicle = reservation.vehicle

        if(vehicle!=null) {

            subscription = damageClientApi
                    .rxDamage(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")),vehicle.plateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result -> onRetrieveDamageSuccess(result) },
                            { error -> onRetrieveDamageError(error) }
                    )

        }else{
            val activity = activityRef.get() ?: return
            DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_error_description))
                    .generic(activity, activity, object : OnDialogConfirmGeneric {
                        override fun OnConfirm() {
                            _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentCheckDamageViewModel))
                        }
                    })

        }

    }

    val onBackClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentCheckDamageViewModel))
        }
    }

    val onAddDamageClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val action = Action(ActionConstants.NAVIGATION_NEW_DAMAGE.action, this@FragmentCheckDamageViewModel)
            // Without a plate the fallback shows its dialog and nothing is navigated to.
            val extras = reservation.vehicle?.plateId ?: run {
                // This return leaves onClick itself because run is inline, so nothing is navigated
                // to when the activity is gone either.
                val activity = activityRef.get() ?: return
                DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_vehicle_not_assigned))
                        .generic(activity, activity, object : OnDialogConfirmGeneric {
                            override fun OnConfirm() {
                                goBack()
                            }
                        })
                return
            }
            // Extras is the plate string.
            action.extras = extras
            _navigation.value = Event(action)
        }
    }

    val onConfirmClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            requestConfirmDamage()
        }
    }

    private fun missingLogin(){
        println("NAVIGATION_LOGIN")
        // Used whenever OnCreate or OnResume finds no logged-in user.
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_LOGIN.action, this))
    }

    /**
     * Shared back navigation for the no-plate dialog of the add button and for the confirm-error
     * dialog.
     */
    internal fun goBack(){
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this))
    }

    private fun missingNetwork(){
        println("NAVIGATION_LOGIN")
        _navigation.value = Event(Action(ActionConstants.NETWORK_MISSING.action, this))
    }

    /**
     * Unlike a failed confirm, a failed fetch opens no dialog here; it posts
     * RESERVATION_SHOW_ERROR with a text in extras for the fragment to handle. For example, an
     * HTTP error whose body is {"error_description":"x"} gives extras "x".
     */
    private fun onRetrieveDamageError(error: Throwable) {
        println("Error api call")
        println(error.message)
        _navigation.value = Event(Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this).apply {
            // A failed HTTP call shows the error_description of its JSON error body, or the
            // throwable's message when the body is missing, not JSON or has no such key. Other
            // errors pass their message, or the throwable itself when it has none.
            this.extras = when(error) {
                is HttpException -> runCatching { JSONObject(error.response()?.errorBody()!!.string()).getString("error_description") }.getOrNull() ?: error.message
                else -> error.message ?: error.toString()
            }
        })
    }

    private fun onRetrieveDamageSuccess(result: List<Damage>) {

        println(result)
        // The adapter is handed the whole result, an empty list included.
        damageListAdapter.updateDamageList(result)

    }

    /**
     * A failed confirm shows the generic error dialog and goes back once it is confirmed; nothing
     * happens if the activity is gone.
     */
    private fun onConfirmDamageError(error: Throwable) {
        println(error)
        val activity = activityRef.get() ?: return

        DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_error_description))
            .generic(activity, activity, object : OnDialogConfirmGeneric {
                override fun OnConfirm() {
                    goBack()
                }
            })

    }

    /**
     * The server may return no body or no message; either null falls back to the common_error
     * string as the dialog text. Confirming the dialog posts CONFIRM_DAMAGE.
     */
    private fun onConfirmDamageSuccess(result: ReservationMessage?) {

        val activity = activityRef.get() ?: return
        val title = activity.getString(R.string.booking_damage_confirm_title)
        val message = result?.message ?: activity.getString(R.string.common_error)

        DialogUtility(title, message)
            .generic(activity, activity, object : OnDialogConfirmGeneric {
                override fun OnConfirm() {
                    _navigation.value = Event(Action(ActionConstants.CONFIRM_DAMAGE.action, this@FragmentCheckDamageViewModel))
                }
            })

    }

}
