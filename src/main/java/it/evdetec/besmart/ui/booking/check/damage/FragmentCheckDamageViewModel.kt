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

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

/**
 * The activity supplies strings and hosts dialogs, and the reservation's vehicle plate keys every
 * damage request.
 */
class FragmentCheckDamageViewModel(private val activity: FragmentActivity, private val reservation: Reservation) : BaseViewModel(){

    @Inject
    lateinit var customPreferences: CustomPreferences

    @Inject
    lateinit var damageClientApi: DamageEndpoint

    /**
     * Only the latest request is held. A new request replaces the reference, and onCleared
     * disposes only the one held at that time.
     */
    private var subscription : Disposable? = null
    private val _navigation: MutableLiveData<Event<Action>> = MutableLiveData()

    val damageListAdapter : AdapterDamageList = AdapterDamageList()

    fun OnCreate(){

        if(Methods.isLogged(customPreferences))
            requestDamage()
        else
            missingLogin()

    }

    /**
     * The login check runs again on every resume, so a session lost while away leads to login.
     * Otherwise the damage list is fetched again.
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

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    private fun requestConfirmDamage() {
        val vehicle = reservation.vehicle
        if(vehicle!=null) {
            val plateId = vehicle.plateId
            val reservationId = reservation.reservationId
            val body = Confirm(plateId, reservationId)

            // The token defaults to an empty string when none is stored. The request is then sent
            // with whatever headers ApiHeader builds from it.
            subscription = damageClientApi
                    .rxConfirmDamage(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")),body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result -> onConfirmDamageSuccess(result) },
                            { error -> onConfirmDamageError(error) }
                    )

        }else{
            DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_error_description))
                    .generic(activity, activity, object : OnDialogConfirmGeneric {
                        override fun OnConfirm() {
                            _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentCheckDamageViewModel))
                        }
                    })
        }
    }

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
            // Without a plate the fallback lambda itself becomes the extras; it is not invoked here
            val extras = reservation.vehicle?.plateId ?: {

                DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_vehicle_not_assigned))
                        .generic(activity, activity, object : OnDialogConfirmGeneric {
                            override fun OnConfirm() {
                                goBack()
                            }
                        })
            }
            // Extras is either the plate string or the unrun fallback lambda, so the receiver must
            // check its type before use.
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
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_LOGIN.action, this))
    }

    internal fun goBack(){
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this))
    }

    private fun missingNetwork(){
        println("NAVIGATION_LOGIN")
        _navigation.value = Event(Action(ActionConstants.NETWORK_MISSING.action, this))
    }

    private fun onRetrieveDamageError(error: Throwable) {
        println("Error api call")
        println(error.message)
        _navigation.value = Event(Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this).apply {
            // A failed HTTP call must carry a JSON error body with an error_description key. A
            // null body throws on the !!, and a missing key makes JSONObject.get throw. Other
            // errors pass their message, which may be null.
            this.extras = when(error) {
                is HttpException -> JSONObject(error.response()?.errorBody()!!.string()).get("error_description")
                else -> error.message
            }
        })
    }

    private fun onRetrieveDamageSuccess(result: List<Damage>) {

        println(result)
        // The adapter receives the full result, so an empty list empties the shown damages.
        damageListAdapter.updateDamageList(result)

    }

    private fun onConfirmDamageError(error: Throwable) {
        println(error)

        // A failed confirmation always ends by going back once the dialog is acknowledged.
        DialogUtility(activity.getString(R.string.common_error), activity.getString(R.string.common_error_description))
            .generic(activity, activity, object : OnDialogConfirmGeneric {
                override fun OnConfirm() {
                    goBack()
                }
            })

    }

    private fun onConfirmDamageSuccess(result: ReservationMessage?) {

        val title = activity.getString(R.string.booking_damage_confirm_title)
        // A null result or a null message still shows the confirm title, with the generic error
        // text as its body.
        val message = result?.message ?: activity.getString(R.string.common_error)

        DialogUtility(title, message)
            .generic(activity, activity, object : OnDialogConfirmGeneric {
                override fun OnConfirm() {
                    // CONFIRM_DAMAGE is emitted only after the user dismisses the success dialog,
                    // not when the response arrives.
                    _navigation.value = Event(Action(ActionConstants.CONFIRM_DAMAGE.action, this@FragmentCheckDamageViewModel))
                }
            })

    }

}
