/*
 * Backs a registration form step that is also reused to edit an existing profile. Text-change
 * callbacks re-run validation, and the result is published on enableNext. On creation, a logged-in
 * user's profile is fetched with Rx on an IO thread and copied into the fields on the main thread.
 * That also switches on edit mode, in which the email and password checks are skipped. Button
 * clicks and profile failures go out as one-shot Event-wrapped Actions on navigation, and
 * onCleared disposes the kept profile subscription.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.one

import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.R
import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.user.User
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class FragmentRegistrationViewModel(activity: FragmentActivity) : BaseViewModel() {

    //#region Variables
    private var subscription: Disposable? = null
    //#endregion

    @Inject
    lateinit var userClientApi: UserEndpoint

    @Inject
    lateinit var customPreferences: CustomPreferences

    val name: MutableLiveData<String> = MutableLiveData<String>()
    val surname: MutableLiveData<String> = MutableLiveData<String>()
    val email: MutableLiveData<String> = MutableLiveData<String>()
    val phone: MutableLiveData<String> = MutableLiveData<String>()
    val password: MutableLiveData<String> = MutableLiveData<String>()
    val repassword: MutableLiveData<String> = MutableLiveData<String>()
    val enableNext: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isEdit: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val errorEmail: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val errorPassword: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val hintErrorEmail: MutableLiveData<String> = MutableLiveData<String>()
    val hintErrorPassword: MutableLiveData<String> = MutableLiveData<String>()

    //#region Initialize components
    init {
        // Must start non-null because OnCreate and validateAllField unwrap isEdit with !!, which
        // would throw on null.
        isEdit.setValue(false)
        // Keeps the next step disabled until the first validation passes.
        enableNext.setValue(false)
    }

    fun OnResume() {
    }

    fun OnCreate() {
        // Only a logged-in user gets the profile loaded and the form switched to edit mode, once
        // per view model, so a view recreated on return from step two keeps the user's edits.
        if (Methods.isLogged(customPreferences) && !isEdit.value!!) {
            requestProfile()
            isEdit.setValue(true)
        }
    }

    //#endregion

    private val _navigation = MutableLiveData<Event<Action>>()
    /**
     * Read-only view of _navigation; each Event is meant to be consumed once, and a PROFILE_ERROR
     * Action carries its message in extras.
     */
    val navigation: LiveData<Event<Action>>
        get() = _navigation

    //#region Navigation methods
    val onBackClickListener = View.OnClickListener {
        back()
    }

    val onNextStep = View.OnClickListener {
        next()
    }

    private fun back() {
        _navigation.setValue(Event(Action(ActionConstants.NAVIGATION_BACK.action, this)))
    }

    private fun next() {
        _navigation.setValue(Event(Action(ActionConstants.NAVIGATION_NEXT.action, this)))
    }

    /**
     * The hint is set only when the application instance exists, but errorEmail is flagged either
     * way; the empty string return carries no data.
     */
    private fun errorEmailMissing(): String {
        BeShareApplication.instance?.let {
            hintErrorEmail.value = it.getApplicationContext().getString(R.string.login_email_error)
        }
        errorEmail.value = true
        return ""
    }

    private fun errorPasswordMissing() {
        BeShareApplication.instance?.let {
            hintErrorPassword.value = it.getApplicationContext().getString(R.string.login_password_error)
        }
        errorPassword.value = true
    }
    //#endregion


    val onValidateAll = TextViewBindingAdapter.AfterTextChanged { s ->
        validateAllField()
    }

    /**
     * Uses non-short-circuit and, so every validator runs. In edit mode only name, surname and
     * phone decide the result. For example, name "Ann", surname "Lee" and phone "12" give false,
     * because the phone needs more than two characters.
     */
    fun validateAllField() {
        enableNext.value = validateName() and validateSurname() and validatePhone()
        if (!isEdit.value!!) {
            // Reads back the value just set on the line above, so the create-mode checks can only
            // narrow the result, never widen it.
            enableNext.value = enableNext.value!! and validateEmail() and validatePassword() and validateRepassword()
        }
    }

    private fun validateName(): Boolean {
        return !name.value.isNullOrEmpty()
    }

    private fun validateSurname(): Boolean {
        return !surname.value.isNullOrEmpty()
    }

    private fun validatePhone(): Boolean {
        // A null phone is invalid; "123" is the shortest length that passes.
        return phone.value?.let { it.isNotEmpty() and (it.length > 2) } ?: false
    }

    private fun validateEmail(): Boolean {
        return email.value?.let { Methods.validateEmail(it) } ?: false
    }

    private fun validatePassword(): Boolean {
        return password.value?.let { it.isNotEmpty() and Methods.isValidPassword(it) } ?: false
    }

    private fun validateRepassword(): Boolean {
        // Either field being null makes the pair invalid before any comparison is made.
        val repasswordValue = repassword.value ?: return false
        val passwordValue = password.value ?: return false
        // The match is exact and case-sensitive, and an empty confirmation fails even if the
        // password is also empty.
        return repasswordValue.isNotEmpty() and (repasswordValue == passwordValue)
    }

    private fun requestProfile() {
        // Falls back to an empty token when none is stored; the request is still sent.
        var accessToken: String = customPreferences.get("ACCESS_TOKEN", "")
        // The disposable is kept so onCleared can stop a request that is still pending when the
        // view model is destroyed.
        subscription = userClientApi.rxProfile(ApiHeader.headers(accessToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<User> { result -> onRetrieveProfileSuccess(result) },
                        // When exception have a problem
                        Consumer<Throwable> { error -> onRetrieveProfileError(error) }
                )
    }

    private fun onRetrieveProfileError(error: Throwable) {
        println("Error api call")
        var action = Action(ActionConstants.PROFILE_ERROR.action, this)
        // Uses the throwable's message; only when that is null does it read "error_description"
        // from the JSON error body, and failing that it uses the error itself.
        action.extras = (error.message) ?: runCatching { JSONObject((error as HttpException).response()!!.errorBody()!!.string()).getString("error_description") }.getOrNull() ?: error.toString()
        _navigation.setValue(Event(action))
    }

    /**
     * Runs on the main thread because of observeOn, so the LiveData values can be set directly.
     * The password fields are left untouched, since edit mode does not validate them.
     */
    private fun onRetrieveProfileSuccess(result: User) {
        println(result)
        this.name.value = result.firstName
        this.surname.value = result.lastName
        this.email.value = result.email
        this.phone.value = result.phoneNumber
    }

    override fun onCleared() {
        super.onCleared()
        // Safe-call because no subscription exists when OnCreate never requested the profile.
        subscription?.dispose()
    }
}
