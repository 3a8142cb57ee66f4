/*
 * Loads the map objects and, for a logged-in user, the profile, and turns each API result into a
 * one-shot Event<Action> that the UI observes through showObject or navigation. OnCreate is the
 * entry point. A user who isn't logged in gets an access token from GhostUserSingleton. With
 * neither a login nor a ghost token, it reports a missing network instead of calling the API.
 * Requests run on the io scheduler and deliver on the main thread, so the handlers set LiveData
 * values directly. addPayment starts the payment-method request, whose reply yields a URL for
 * new-activity navigation.
 */
package it.evdetec.besmart.ui.map

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.services.client.`object`.ObjectsMap
import it.evdetec.besmart.model.user.User
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint
import it.evdetec.besmart.singleton.GhostUserSingleton
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject

class FragmentGuessMapViewModel(activity: FragmentActivity) : BaseViewModel() {

    // Only the application context is kept, so the view model outlives no activity.
    private val context: Context = activity.applicationContext

    /**
     * All three requests add their Disposable here, and onCleared disposes them all.
     */
    private val subscription = CompositeDisposable()

    @Inject
    lateinit var userClientApi: UserEndpoint

    @Inject
    lateinit var sevicesClientApi: ServicesClientEndpoint

    @Inject
    lateinit var paymentClientApi: PaymentEndpoint


    @Inject
    lateinit var customPreferences: CustomPreferences

    /**
     * Stays empty until ghostAuth finds a ghost user, and OnCreate reads an empty value as having
     * no usable token.
     */
    private var tokenGhost: String = ""

    private val _showObject = MutableLiveData<Event<Action>>()
    private val _objectsMap = MutableLiveData<ObjectsMap>()
    private val _navigation = MutableLiveData<Event<Action>>()
    var vehicle: MutableLiveData<Boolean> = MutableLiveData()
    var parkingArea: MutableLiveData<Boolean> = MutableLiveData()
    var zones: MutableLiveData<Boolean> = MutableLiveData()

    val showObject: LiveData<Event<Action>>
        get() = _showObject

    val objectsMap: LiveData<ObjectsMap>
        get() = _objectsMap

    val navigation: LiveData<Event<Action>>
        get() = _navigation


    /**
     * ghostAuth must run before the emptiness check, because it is the only place tokenGhost gets
     * filled. For example, a user who isn't logged in and whose ghost user is null keeps
     * tokenGhost empty, so only NETWORK_MISSING is emitted and no request is made.
     */
    fun OnCreate() {
        if (!Methods.isLogged(customPreferences)) {
            ghostAuth()
        }
        if (this.tokenGhost.isEmpty() && !Methods.isLogged(customPreferences)) {
            missingNetwork()
            return
        }
        // Map data is requested for both logged-in and ghost users, but the profile only for
        // logged-in ones.
        requestMapData()

        if (!Methods.isLogged(customPreferences)){
            println("User Logged as Ghost")
        }else{
            requestProfile()
        }
    }



    override fun onCleared() {
        super.onCleared()
        // Disposing stops callbacks that are still pending from writing LiveData after the view
        // model is gone.
        subscription.dispose()
    }

    fun addPayment() {
        requestPayment()
    }

    private fun ghostAuth() {
        // The ghost token is fetched only once, so later OnCreate calls keep the first token
        // found.
        if (this.tokenGhost.isEmpty()) {
            GhostUserSingleton.getInstance(context).ghostUser?.let {
                this.tokenGhost = it.access_token
            }
        }
    }

    private fun requestProfile() {

        // Sends only the stored ACCESS_TOKEN, with no ghost fallback, because OnCreate calls this
        // only for logged-in users.
        this.subscription.add(userClientApi.rxProfile(
            ApiHeader.headers(
                customPreferences.get(
                    "ACCESS_TOKEN",
                    ""
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveProfileSuccess(result) },
                { error -> onRetrieveProfileError(error) }
            ))
    }


    private fun requestMapData() {
        // Set to true here, and set back to false by both map handlers, whether the request
        // succeeds or fails.
        loading.postValue(true)
        // Fall back to the ghost token when no user token is stored
        val token: String = customPreferences.get("ACCESS_TOKEN", "").ifEmpty { this.tokenGhost }

        this.subscription.add(sevicesClientApi.rxObjects(
            ApiHeader.headers(token)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveObjectMapSuccess(result) },
                { error -> onRetrieveObjectError(error) }
            ))
    }

    private fun requestPayment() {

        // Sends only the stored token, so a ghost user calls this with an empty ACCESS_TOKEN
        // value.
        this.subscription.add(paymentClientApi.rxAddMethod(
            ApiHeader.headers(
                customPreferences.get(
                    "ACCESS_TOKEN",
                    ""
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrievePaymentSuccess(result) },
                { error -> onRetrievePaymentError(error) }
            ))

    }

    private fun missingNetwork() {
        println("network missing")
        // Sent through showObject, the same stream the map results use, not through navigation.
        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
        _showObject.value = Event(action)
    }

    private fun onRetrieveObjectError(error: Throwable) {
        println("Error api call")
        val msgError: String?
        println(error.message)
        loading.postValue(false)
        val action = Action(ActionConstants.MAP_SHOW_ERROR.action, this)

        // For HTTP errors the response body is parsed as JSON and its error_description is shown,
        // while other errors, and bodies without it, show their own message.
        msgError = if (error is HttpException) {
            // If the body is the JSON object {"error_description":"x"}, the message shown is x. A
            // body that isn't a JSON object with that key makes runCatching return null, and the
            // exception's own message is used instead.
            runCatching { JSONObject(error.response().errorBody()?.string().toString()).getString("error_description") }.getOrNull() ?: error.message

        } else error.message ?: context.getString(R.string.common_error_description)
        // The UI gets the message text through extras.
        action.extras = msgError
        _showObject.value = Event(action)
    }

    private fun onRetrieveObjectMapSuccess(result: ObjectsMap) {
        println(result)
        loading.postValue(false)

        // objectsMap is posted, so it updates on a later main-thread pass, after the MAP_SHOW_ALL
        // event set below. That event already carries the same result in its extras.
        this._objectsMap.postValue(result)
        val action = Action(ActionConstants.MAP_SHOW_ALL.action, this)
        action.extras = result
        this._showObject.value = Event(action)

    }

    private fun onRetrieveProfileError(error: Throwable) {
        println("Error api call")
        // The exception message takes priority, and the JSON error body is read only when the
        // message is null; without either a common error text is shown.
        val msgError: String? = error.message
            ?: runCatching { JSONObject((error as HttpException).response().errorBody()!!.string()).getString("error_description") }.getOrNull()
            ?: context.getString(R.string.common_error_description)
        // Profile failures go to navigation, not showObject.
        val userProfileAction = Action(ActionConstants.PROFILE_ERROR.action, this)
        userProfileAction.extras = msgError
        _navigation.value = Event(userProfileAction)
    }

    private fun onRetrieveProfileSuccess(result: User) {
        println(result)
        // Only an explicit false leads to PAYMENT_ADD_METHODS. A true or null value emits nothing.
        if (result.accounted == false) {
            val action = Action(ActionConstants.PAYMENT_ADD_METHODS.action, this)
            _navigation.value = Event(action)

        }
    }

    private fun onRetrievePaymentSuccess(result: ResponseBody) {
        val action = Action(ActionConstants.NAVIGATION_NEW_ACTIVITY.action, this)
        // Reads the response body as JSON and passes the transaction_action_url string to the
        // new-activity navigation.
        action.extras = JSONObject(result.string()).getString("transaction_action_url")
        _navigation.value = Event(action)
    }

    private fun onRetrievePaymentError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val paymentErrorAction = Action(ActionConstants.PAYMENT_ERROR.action, this)
        // Unlike profile errors, this prefers the JSON error_description over the exception
        // message. A null error body throws inside runCatching, so the message is used instead.
        val msgError: String? = if (HttpException::class.java.isInstance(error)) {
            runCatching { JSONObject((error as HttpException).response().errorBody()!!.string()).getString("error_description") }.getOrNull() ?: error.message

        } else error.message ?: context.getString(R.string.common_error_description)
        paymentErrorAction.extras = msgError
        _navigation.value = Event(paymentErrorAction)
    }
}
