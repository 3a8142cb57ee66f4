/*
 * Holds the state and actions of a password-recovery screen. Click listeners either request back
 * navigation or send a reset-password request built from the entered email and a stored token.
 * Both outcomes reach observers as Event-wrapped Actions through isRecovered(). An empty email
 * sets the error LiveData instead of sending anything. One shared subscription tracks the pending
 * request and is disposed when a new request starts or the view model is cleared.
 */
package it.evdetec.besmart.ui.main.fragment.login.recovery

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.authentication.ResetPassword
import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

class FragmentRecoveryPasswordViewModel : BaseViewModel() {

    @Inject
    lateinit var authenticationApi: AuthenticationsEndpoint

    @Inject
    lateinit var customPreferences: CustomPreferences

    /**
     * Holds only the latest reset request.
     */
    private var subscription: Disposable? = null

    val email : MutableLiveData<String> = MutableLiveData()
    val hintErrorEmail : MutableLiveData<String> = MutableLiveData()
    val errorEmail: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Starts false rather than null. Only errorEmailMissing sets it to true, and nothing here
        // sets it back.
        errorEmail.value = false
    }

    //Event
    private val _recovered = MutableLiveData<Event<Action>>()
    /**
     * Read-only view of the navigation and result events. Each Action carries this view model.
     */
    fun isRecovered() : LiveData<Event<Action>>{
        return _recovered
    }

    val onBackClickListener = View.OnClickListener {
        back()
    }

    val onRecoveryClickListener: View.OnClickListener = View.OnClickListener{
        recoveryRequest()
    }

    private fun back(){
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _recovered.value = Event(action)
    }

    private fun recoveryRequest(){
        // A missing email flags the error and no request is sent
        val currentEmail = email.value.takeUnless { it.isNullOrEmpty() } ?: errorEmailMissing()
        // A null or empty email goes through errorEmailMissing, which returns "", so the method
        // stops here.
        if (currentEmail.isEmpty()) return
        // Falls back to an empty token when none is stored. The token is sent along with the
        // email.
        val token = customPreferences.get("ACCESS_TOKEN", "")

        // The call runs on the io scheduler, and results come back on the main thread because the
        // callbacks set LiveData.value, which must happen there. A request still pending is
        // disposed first, so only the latest one calls back.
        subscription?.dispose()
        subscription = authenticationApi.rxResetPassword(ResetPassword(currentEmail, token).fieldMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onRecoverySuccess(response) },
                { error -> onRecoveryFailed(error) }
            )
    }

    /**
     * Sets the hint text only when the application instance exists, but always raises the error
     * flag.
     */
    private fun errorEmailMissing(): String {
        BeShareApplication.instance?.let {
            hintErrorEmail.value = it.applicationContext.getString(R.string.login_email_error)
        }
        errorEmail.value = true
        return ""
    }

    /**
     * The response content is ignored. Any success emits RECOVERY_SUCCESSFULLY.
     */
    private fun onRecoverySuccess(response:Any) {
        println("Recovery riuscito")
        val action = Action(ActionConstants.RECOVERY_SUCCESSFULLY.action, this)
        _recovered.value = Event(action)
    }

    /**
     * Every failure, whatever its cause, emits the same action, and the throwable is not
     * forwarded.
     */
    private fun onRecoveryFailed(error:Throwable){
        println("Recovery fallito")
        val action = Action(ActionConstants.RECOVERY_DANIED.action, this)
        _recovered.value = Event(action)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending callback from setting LiveData after the view model is cleared.
        subscription?.dispose()
    }
}
