/*
 * Drives the login screen: email, password, error flags and hint texts are LiveData fields, and
 * four click listeners turn taps into Action events posted on one LiveData that the screen
 * observes. Back, registration and recovery taps post their event at once, while the join tap
 * checks both fields first. Only when a password is present does it send an authentication request
 * on the io scheduler and handle the reply on the main thread. A reply stores the token fields in
 * the injected preferences before the success event is posted, and any error posts the denied
 * event; the request's Disposable is kept so onCleared can dispose it.
 */
package it.evdetec.besmart.ui.main.fragment.login

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.R
import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.authentication.Authentication
import it.evdetec.besmart.model.authentication.Login
import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.GrantTypeEnum
import it.evdetec.besmart.utils.system.CustomPreferences
import javax.inject.Inject

class FragmentLoginViewModel(activity: FragmentActivity) :
    BaseViewModel() {

    /**
     * Nothing in this class assigns these lateinit fields, so injection must happen before
     * joinRequest or onLoginSuccess reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
     lateinit  var authenticationApi: AuthenticationsEndpoint
    @Inject
    lateinit var customPreferences: CustomPreferences

    /**
     * Holds only the latest request; each join tap with a password replaces it, and onCleared
     * disposes whatever it holds at that moment.
     */
    private var subscription: Disposable? = null



    val email: MutableLiveData<String> = MutableLiveData()
    val errorEmail: MutableLiveData<Boolean> = MutableLiveData()
    val errorPassword: MutableLiveData<Boolean> = MutableLiveData()
    val hintErrorEmail: MutableLiveData<String> = MutableLiveData()
    val hintErrorPassword: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()

    val onBackClickListener = View.OnClickListener { back() }
    val onJoinClickListener = View.OnClickListener { joinRequest() }
    val onSignInClickListener = View.OnClickListener { registration() }
    val onRecoveryClickListener = View.OnClickListener { recovery() }
    /**
     * Every outcome of the screen goes through this single stream; the Action qualifier tells
     * observers which one, and the view model itself is passed as the Action object.
     */
    private val _logged: MutableLiveData<Event<Action>> = MutableLiveData()
    val isLogged: LiveData<Event<Action>>
        get() = _logged


    /**
     * Starting both flags at false lets the bound error states render as cleared before any tap.
     */
    init {
        errorEmail.value=false
        errorPassword.value=false

    }



    private fun recovery()
    {
        _logged.value = Event(Action(ActionConstants.NAVIGATION_RECOVERY_PASSWORD.action, this))
    }
    private fun back()
    {
        _logged.value = Event(Action(ActionConstants.LOGIN_CANCELLED.action, this))
    }
    private fun joinRequest() {
        // Clearing both flags on each attempt removes errors from an earlier tap once the field
        // has been filled.
        errorEmail.value=false
        errorPassword.value=false


        // A missing email flags the error and continues with an empty username
        val username:String = (if(email.value.isNullOrEmpty()) null else email.value ) ?:
                errorEmailMissing()

        // An empty string counts as missing, like null, so "" never goes out as the password.
        val passwordString = if(password.value.isNullOrEmpty()) null else password.value
        // With no password no request is made; the email check above has already run, so both
        // errors can show after one tap.
        if (passwordString != null) {
            // The typed username and password go into a Login together with the fixed "app" values
            // and the password grant type, and fieldMap converts it into the form the endpoint
            // takes.
            subscription = authenticationApi.rxAuthenticate(Login("app","app",null, GrantTypeEnum.PASSWORD.grantType,username,passwordString).fieldMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onLoginSuccess(result) },
                    { error -> onLoginFailed(error) }
                )
        }
            else {errorPasswordMissing()}
    }

    private fun addDeviceToken()
    {

        _logged.value = Event(Action(ActionConstants.DEVICE_TOKEN_ADD.action, this))
    }
    private fun registration()
    {
        _logged.value = Event(Action(ActionConstants.NAVIGATION_REGISTRATION.action, this))
    }

    /**
     * Returns "" so it can serve as the elvis fallback for the username, while setting the flag
     * and, only when the application instance exists, the localized hint.
     */
    private fun errorEmailMissing():String{
        BeShareApplication.instance?.let { instance -> hintErrorEmail.value=instance.applicationContext.getString(R.string.login_email_error) }
        errorEmail.value=true
        return  ""
    }
    /**
     * Unlike errorEmailMissing it returns nothing, since no password value is used after this
     * branch.
     */
    private fun errorPasswordMissing(){
        BeShareApplication.instance?.let { instance -> hintErrorPassword.value=instance.applicationContext.getString(R.string.login_password_error) }
        errorPassword.value=true
    }

    /**
     * Token fields are written only for a non-null auth, but LOGIN_SUCCESSFULLY is posted in both
     * cases.
     */
    private fun onLoginSuccess(auth: Authentication?) {
        auth?.let {
            println("Login eseguito")
            // Keys are plain string literals, so any code reading these tokens must use exactly
            // the same spelling.
            customPreferences.put("ACCESS_TOKEN",auth.access_token)
            customPreferences.put("REFRESH_TOKEN",auth.refresh_token)
            customPreferences.put("EXPIRES_IN",auth.expires_in)
            customPreferences.put("GRANT_TYPE",auth.grantType)
            customPreferences.put("SCOPE",auth.scope)
            customPreferences.put("TYPE_TOKEN",auth.token_type)
        }
        _logged.value = Event(Action(ActionConstants.LOGIN_SUCCESSFULLY.action, this))

    }

    /**
     * The throwable is not inspected, so every kind of failure maps to the same LOGIN_DANIED
     * event.
     */
    private fun onLoginFailed(error: Throwable) {
        println("Login fallito")
        _logged.value = Event(Action(ActionConstants.LOGIN_DANIED.action, this))
    }

    /**
     * Disposing the pending request stops its callbacks from posting to _logged after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
