/*
 * Backs the guest profile screen: it checks the login state, loads the user's profile, starts
 * adding a payment method and turns clicks into navigation steps. OnCreate and OnResume either
 * post a login step or call requestProfile. That call runs on the io scheduler and hands its
 * result back on the main thread, either into user or into an error step. Every outcome that needs
 * the screen to act becomes an Action wrapped in Event and posted on navigation for the screen to
 * observe. All requests share the single subscription field and the access token read from
 * customPreferences.
 */
package it.evdetec.besmart.ui.profile

import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.aakira.expandablelayout.ExpandableRelativeLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.adapter.notification.AdapterNotificationList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.user.User
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint
import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint
import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * activity is used only to resolve the common error text when a failure carries no message.
 */
class FragmentGuessProfileViewModel(private val activity : FragmentActivity) : BaseViewModel() {

    /**
     * These lateinit endpoints and preferences must be injected before OnCreate, OnResume or any
     * click; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var userClientApi: UserEndpoint
    @Inject lateinit var paymentClientApi: PaymentEndpoint
    @Inject lateinit var couponClientApi: CouponEndpoint
    @Inject lateinit var notificationApi: NotificationEndpoint
    @Inject lateinit var customPreferences: CustomPreferences

    /**
     * Each request replaces this reference, so onCleared disposes whichever request was started
     * last.
     */
    private var subscription: Disposable? = null
    /**
     * Inside the SAM listener lambdas below, this already refers to the view model, so instance
     * and this point to the same object.
     */
    private val instance = this

    val notificationListAdapter: AdapterNotificationList = AdapterNotificationList();

    /**
     * The flags are the strings "false" rather than Booleans; init seeds them so observers get a
     * value on their first read.
     */
    private val _showProfile = MutableLiveData<String>()
    private val _showAddress = MutableLiveData<String>()
    private val _user = MutableLiveData<User>()
    private val _navigation = MutableLiveData<Event<Action>>()

    init {
        _showProfile.value = "false"
        _showAddress.value = "false"
    }

    val showProfile : LiveData<String> get() = _showProfile
    val showAddress : LiveData<String> get() = _showAddress
    val user : LiveData<User> get() = _user
    val navigation: LiveData<Event<Action>> get() = _navigation

    /**
     * A logged-in user gets a profile fetch; anyone else is sent straight to login and no request
     * is made.
     */
    fun OnCreate() {

        if (Methods.isLogged(customPreferences))
            requestProfile()
        else
            missingLogin()
    }

    /**
     * The check repeats on every resume, so a logout or expired session noticed while paused
     * redirects to login instead of refetching.
     */
    fun OnResume(){
        if (!Methods.isLogged(customPreferences))
            missingLogin()
        else
            requestProfile()
    }

    /**
     * Disposing stops the pending callback from posting into LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    fun addPayment(){
        requestPayment()
    }

    /**
     * Event wraps the step, so an observer can tell whether the step has already been handled and
     * does not act on it again after re-subscribing.
     */
    private fun missingLogin() {
        val step = Action(ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.value = Event(step)
    }

    private fun missingNetwork() {
        println("NAVIGATION_LOGIN")
        val step = Action(ActionConstants.NETWORK_MISSING.action, this)
        _navigation.value = Event(step)
    }

    /** ------------------------------------------------------------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/
    /** -------------------------------------- PROFILE API -------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/

    private fun requestProfile(){
        // The token is read from preferences on each call, so a token saved after login is used
        // without rebuilding the view model.
        subscription = userClientApi.rxProfile(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN","")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveProfileSuccess(result) },
                { error -> onRetrieveProfileError(error) }
            )
    }

    /**
     * Setting user on the main thread is safe here because observeOn has already switched threads.
     */
    private fun onRetrieveProfileSuccess(result: User) {
        println(result)
        _user.value = result
    }

    /**
     * For example, an HTTP 401 whose body is {"error_description":"Invalid token"} posts a
     * PROFILE_ERROR step with extras "Invalid token". A body that is not JSON makes runCatching
     * yield null, so the exception message is used instead.
     */
    private fun onRetrieveProfileError(error: Throwable) {
        println("Error api call")
        val step = Action(ActionConstants.PROFILE_ERROR.action, this)
        step.extras =
            if (error is HttpException) {
                // For HTTP failures the server's message is read from the JSON error body under
                // error_description. Other failures, and bodies without it, fall back to the
                // throwable's own message, then to the common error text.
                runCatching { JSONObject(error.response().errorBody()?.string().toString()).getString("error_description") }.getOrNull()
                    ?: error.message ?: activity.getString(R.string.common_error_description)
            } else {
                error.message ?: activity.getString(R.string.common_error_description)
            }
        _navigation.value = Event(step)
    }

    /** ------------------------------------------------------------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/
    /** -------------------------------------- PAYMENT API -------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/

    private fun requestPayment(){
        // The server's answer is a raw ResponseBody rather than a model, and
        // onRetrievePaymentSuccess parses it by hand.
        subscription = paymentClientApi.rxAddMethod(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN","")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrievePaymentSuccess(result) },
                { error -> onRetrievePaymentError(error) }
            )
    }

    /**
     * string() consumes the body, so it can be read only once. The URL under
     * transaction_action_url becomes the extras of a NAVIGATION_NEW_ACTIVITY step for the screen
     * to open.
     */
    private fun onRetrievePaymentSuccess(result: ResponseBody) {
        val step = Action(ActionConstants.NAVIGATION_NEW_ACTIVITY.action, this)
        step.extras = (JSONObject(result.string()).getString("transaction_action_url"))
        _navigation.value = Event(step)
    }

    private fun onRetrievePaymentError(error: Throwable) {
        println("Error api call")
        println(error.message)

        // If errorBody is null, the !! throws inside runCatching and is caught, so the message
        // fallbacks still apply.
        val step = Action(ActionConstants.PAYMENT_ERROR.action, this)
        step.extras =
            if (error is HttpException) {
                // Same error_description lookup and fallbacks as the profile error, for payment failures.
                runCatching { JSONObject(error.response().errorBody()!!.string()).getString("error_description") }.getOrNull()
                    ?: error.message ?: activity.getString(R.string.common_error_description)
            } else {
                error.message ?: activity.getString(R.string.common_error_description)
            }
        _navigation.value = Event(step)
    }

    /** ------------------------------------------------------------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/
    /** ----------------------------------- ONCLICK LISTENERS -------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/
    /** ------------------------------------------------------------------------------------------------- **/

    val onCouponClickListener = View.OnClickListener {
        // The coupon, payment, edit and add-card listeners only post a navigation step; the screen
        // decides what each action opens.
        val step = Action(ActionConstants.NAVIGATION_TO_COUPON.action, this)
        _navigation.value = Event(step)
    }

    val onPaymentClickListener = View.OnClickListener{
        val step = Action(ActionConstants.NAVIGATION_TO_PAYMENT.action, this)
        _navigation.value = Event(step)
    }

    val onLogoutClickListener = View.OnClickListener {
        // The saved data is cleared before navigating, so the next isLogged check fails and
        // OnResume keeps sending the user to login.
        customPreferences.clearSavedData()
        val step = Action(ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.value = Event(step)
    }

    val onEditClickListener = View.OnClickListener{
        val step = Action(ActionConstants.NAVIGATION_EDIT.action, this)
        _navigation.value = Event(step)
    }

    val onProfileToogleClickListener = View.OnClickListener {
        // The panel is found by tag among the clicked view's parent's descendants, while the edit
        // button is searched for inside the clicked view itself. Expanding shows the edit button
        // and collapsing hides it, so the button tracks the panel's state.
        val profileView = (it.parent as View).findViewWithTag<ExpandableRelativeLayout>("personal_profile")
        val editProfileView = it.findViewWithTag<ImageButton>("edit_profile")
        if (profileView.isExpanded){
            profileView.collapse()
            editProfileView.visibility = View.GONE
        } else {
            profileView.expand()
            editProfileView.visibility = View.VISIBLE
        }
        Action(ActionConstants.NAVIGATION_NEW_BOOKING.action, instance)
    }

    val onAddressToogleClickListener = View.OnClickListener {
        // This toggle works like the profile toggle but targets the panel tagged personal_address.
        // It also shows or hides a button tagged edit_profile within the clicked view.
        val addressView = (it.parent as View).findViewWithTag<ExpandableRelativeLayout>("personal_address")
        val editProfileView = it.findViewWithTag<ImageButton>("edit_profile")
        if (addressView.isExpanded){
            addressView.collapse()
            editProfileView.visibility = View.GONE
        } else {
            addressView.expand()
            editProfileView.visibility = View.VISIBLE
        }
        Action(ActionConstants.NAVIGATION_NEW_BOOKING.action, instance)
    }

    val onAddCreditCardClickListener = View.OnClickListener {
        // PAYMENT_ADD_METHODS only asks the screen to react; the network call itself starts when
        // the screen calls addPayment.
        val step = Action(ActionConstants.PAYMENT_ADD_METHODS.action, instance)
        _navigation.value = Event(step)
    }
}
