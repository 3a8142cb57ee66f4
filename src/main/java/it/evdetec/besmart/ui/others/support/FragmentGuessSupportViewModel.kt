package it.evdetec.besmart.ui.others.support

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.support.Contacts
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

class FragmentGuessSupportViewModel : BaseViewModel() {

    @Inject lateinit var customPreferences: CustomPreferences
    @Inject lateinit var supportClientEndpoint: SupportClientEndpoint

    private var subscription: Disposable? = null

    //App LiveData
    private var _contacts = MutableLiveData<Contacts>()
    /**
     * Each action is wrapped in an Event so that observers act on it only once.
     */
    private val _navigation = MutableLiveData<Event<Action>>()

    val contacts: LiveData<Contacts>
        get() = _contacts

    val navigation: LiveData<Event<Action>>
        get() = _navigation

    fun OnResume() {

    }

    fun OnCreate() {
        // Contacts are fetched only for a logged user; otherwise the screen is sent to login.
        if(Methods.isLogged(customPreferences)) {
            retrieveContacts()
        }
        else {
            missingLogin()
        }
    }

    override fun onCleared() {
        super.onCleared()

        if(subscription != null) {
            subscription!!.dispose()
        }
    }

    val onSupportChatClickListener: View.OnClickListener =  View.OnClickListener {
        val action = Action(ActionConstants.NAVIGATION_NEW_ACTIVITY.action, this)
        _navigation.value = Event(action)
    }

    private fun retrieveContacts() {
        val accessToken: String = customPreferences["ACCESS_TOKEN", ""]

        // The Disposable is kept so that onCleared can stop a request still running when the
        // ViewModel is discarded; one still pending from an earlier call is disposed first.
        subscription?.dispose()
        subscription = supportClientEndpoint.rxContacts(
            ApiHeader.headers(accessToken)
        )
        .subscribe(
            { response -> onRetrieveContactsSuccess(response) },
            { error -> onRetrieveContactsError(error) }
        )
    }

    private fun missingLogin() {
        val action = Action(ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.value = Event(action)
    }

    private fun onRetrieveContactsSuccess(result: Contacts?) {
        // postValue works from any thread, so the result is delivered whichever thread the
        // endpoint calls back on.
        _contacts.postValue(result)
    }

    private fun onRetrieveContactsError(error: Throwable?) {
        println("Error api call")
        println(error!!.message)

        val action = Action(ActionConstants.CONTACTS_ERROR.action, this)
        var errMessage = error.message

        if(errMessage == null) {
            // A null message is looked up as an HTTP error whose JSON error body carries the text
            // under "error_description"; any other error, or a body without it, shows the error itself.
            errMessage = runCatching {
                JSONObject((error as HttpException).response()?.errorBody()!!.string()).getString("error_description")
            }.getOrDefault(error.toString())
        }

        // For CONTACTS_ERROR the extras hold the message String, not a Throwable.
        action.extras = errMessage!!

        // The endpoint calls back on its io thread, so the event is posted as the contacts are.
        _navigation.postValue(Event(action))
    }

    private fun missingNetwork() {
        println("NAVIGATION_LOGIN")
        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
        _navigation.value = Event(action)
    }
}
