/*
 * Backs the add-damage screen. It fills the grid adapter with one selectable entry per
 * DamageTypeEnum value, remembers the entry the user taps, and on confirm sends that entry to the
 * damage endpoint together with the plate id and an optional description. Login is checked in both
 * OnCreate and OnResume; without it, a NAVIGATION_LOGIN action is posted. Request results arrive
 * on the main thread and are shown in dialogs on the activity in activityRef. Confirming the
 * success dialog posts CONFIRM_ADDED_DAMAGE, and confirming the error dialog posts
 * NAVIGATION_BACK, both through the navigation LiveData that the fragment observes.
 */
package it.evdetec.besmart.ui.booking.check.damage.add

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.adapter.reservation.damage.AdapterNewDamageList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.messages.damage.DamageNewMessage
import it.evdetec.besmart.model.reservations.damage.Damage
import it.evdetec.besmart.model.reservations.damage.New
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.DamageTypeEnum
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric
import it.evdetec.besmart.utils.system.CustomPreferences

import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The activity resolves strings and hosts dialogs. It is held weakly, so a destroyed activity is
 * not kept; the fragment hands over its new activity when it is created again.
 */
class FragmentAddNewDamageViewModel(activity: FragmentActivity, private val plateId: String) : BaseViewModel() {

    /**
     * Internal and mutable so that the fragment can replace it with its current activity.
     */
    internal var activityRef = WeakReference(activity)

    /**
     * Field-injected; OnCreate, OnResume and requestAddDamage read these fields, so they must be
     * set before any of those calls runs.
     */
    @Inject
    lateinit var customPreferences: CustomPreferences
    @Inject
    lateinit var damageClientApi: DamageEndpoint


    /**
     * Set by the adapter's click listener. While it is null, confirming shows the damage-required
     * dialog instead of sending a request.
     */
    var damage: Damage? = null
    /**
     * Holds the damage request; no other is sent while it runs, and onCleared disposes it.
     */
    private var subscription: Disposable? = null
    var newDamageListAdapter: AdapterNewDamageList = AdapterNewDamageList()
    /**
     * Read only at send time; an empty or null value is sent as a null description.
     */
    var _description: MutableLiveData<String> = MutableLiveData()

    /** ACTION */
    private val _navigation = MutableLiveData<Event<Action>>()
    /**
     * Exposed read-only, so that only this class posts navigation actions.
     */
    val navigation: LiveData<Event<Action>>
        get() = _navigation


    /** ONCLICK */
    private val onBackClickListener =
        View.OnClickListener { v ->
            _navigation.value = Event(
                Action(
                    ActionConstants.NAVIGATION_BACK.action,
                    this@FragmentAddNewDamageViewModel
                )
            )
        }

    private val onConfirmAddClickListener = View.OnClickListener {
        requestAddDamage()
    }




    /** CYCLE */
    fun OnCreate(){

        // loadDamage runs only for a logged user, so the grid stays empty until then.
        if (Methods.isLogged(customPreferences)){
            loadDamage()
        }else{
            missingLogin()
        }
    }

    fun OnResume(){

        if (!Methods.isLogged(customPreferences)){
            missingLogin()
        }else{
            // Each call rebuilds the adapter's list and listener, but it leaves the previously
            // chosen damage in place.
            loadDamage()
        }

    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }



    private fun loadDamage(){
        val damageList = ArrayList<Damage>()

        DamageTypeEnum.values().forEach {
            // Every entry has id -1 and empty strings; only the value taken from the enum's type
            // differs between entries.
            val item = Damage(-1, "", it.type, "", "", "")
            damageList.add(item)
        }

        newDamageListAdapter.updateDamageList(damageList)
        newDamageListAdapter.setOnItemClickListener(object: AdapterNewDamageList.OnItemClickListener{
            override fun onClick(damage: Damage) {
                this@FragmentAddNewDamageViewModel.damage = damage
            }
        })
    }

    private fun requestAddDamage(){
        // On the first tap subscription is null, so null == false is false and the request goes
        // ahead; it stops here only while a subscription exists and isDisposed reports false.
        if (subscription?.isDisposed == false) return
        damage?.let {
            // For example, a description of "" becomes null, while "scratch" is sent as it is.
            val new = New(plateId = plateId, vehiclePosition = it.vehiclePosition, description = _description.value?.takeIf { it.isNotEmpty() })
            // The request runs on the IO scheduler and delivers its results on the main thread,
            // which the callbacks need because they set LiveData values directly.
            subscription = damageClientApi.rxNewDamage(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")), new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onNewDamageSuccess(result) }, // OnSuccess listener
                    { e: Throwable -> onNewDamageError(e) }) // OnError listener
        }?: kotlin.run {
            // If the activity is gone, nothing is shown and no request is made.
            val activity = activityRef.get() ?: return
            val title = activity.getString(R.string.common_error)
            val body = activity.getString(R.string.booking_damage_required)
            val dialog = DialogUtility(title, body)
            dialog.generic(activity, activity)
        }
    }



    /** LISTENER */
    fun getOnBackClickListener(): View.OnClickListener {
        return onBackClickListener
    }
    fun getOnConfirmAddClickListener(): View.OnClickListener {
        return onConfirmAddClickListener
    }

    /** NAVIGATION */
    private fun missingLogin(){
        System.out.println("NAVIGATION_LOGIN")
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_LOGIN.action, this@FragmentAddNewDamageViewModel))
    }

    private fun goBack(){
        // Confirming the error dialog leads here, which makes the fragment pop the back stack.
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentAddNewDamageViewModel))
    }

    private fun missingNetwork(){
        System.out.println("NAVIGATION_LOGIN")
        _navigation.value = Event(Action(ActionConstants.NETWORK_MISSING.action, this@FragmentAddNewDamageViewModel))
    }

    /** RESPONSE */
    private fun onNewDamageError(error: Throwable){
        val activity = activityRef.get() ?: return
        val title = activity.getString(R.string.common_error)
        // Falls back to toString when the throwable has no localized message.
        val body = error.localizedMessage ?: error.toString()
        val dialog = DialogUtility(title, body)
        dialog.generic(activity, activity, object: OnDialogConfirmGeneric {
            override fun OnConfirm() {
                goBack()
            }
        })
    }

    private fun onNewDamageSuccess(result: DamageNewMessage){
        val activity = activityRef.get() ?: return
        val title = activity.getString(R.string.booking_damage_added)
        // With a null or empty server message, the body is the generic error string under the
        // success title.
        val body = result.message?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.common_error)
        val dialog = DialogUtility(title, body)
        dialog.generic(activity, activity, object: OnDialogConfirmGeneric {
            override fun OnConfirm() {
                // The fragment answers this action by popping the back stack.
                _navigation.value = Event(Action(ActionConstants.CONFIRM_ADDED_DAMAGE.action, this@FragmentAddNewDamageViewModel))
            }
        })
    }
}
