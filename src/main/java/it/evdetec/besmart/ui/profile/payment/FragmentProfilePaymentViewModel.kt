/*
 * Fetches payments for FragmentProfilePayment and tells the screen what to do through one-shot
 * navigation events. OnCreate and OnResume both check the login state in the injected preferences.
 * If the user is logged in they start the request; otherwise they post a login action. Results
 * fill paymentListAdapter, while failures and back clicks become Action events that carry this
 * view model as their object, which the fragment requires.
 */
package it.evdetec.besmart.ui.profile.payment

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.adapter.payment.AdapterPaymentList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.payment.Payment
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

class FragmentProfilePaymentViewModel(private val activity: FragmentActivity) : BaseViewModel() {

    /**
     * Both injected fields are read by OnCreate and OnResume, so calling either before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var customPreferences: CustomPreferences

    @Inject
    lateinit var paymentClientApi: PaymentEndpoint

    /**
     * Holds the latest payment request so it can be replaced, and disposed in onCleared.
     */
    private var subscription: Disposable? = null
    private val instance = this

    val paymentListAdapter = AdapterPaymentList()

    /**
     * Only this class writes the mutable stream, and observers see the read-only navigation.
     * Values are set directly, so each write must happen on the main thread.
     */
    private val _navigation: MutableLiveData<Event<Action>> = MutableLiveData()
    val navigation: LiveData<Event<Action>>
        get() = _navigation

    fun OnCreate() {
        if (Methods.isLogged(customPreferences))
            requestPayment()
        else
            missingLogin()
    }

    fun OnResume() {
        if (!Methods.isLogged(customPreferences))
            missingLogin()
        else requestPayment()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.let {
            it.dispose()
        }
    }

    private fun requestPayment() {

        // The stored access token is passed to ApiHeader to build the request headers.
        val token = customPreferences.get("ACCESS_TOKEN", "")

        // The call runs on the IO scheduler, and results arrive on the main thread. This matters
        // because LiveData.value and adapter updates must happen there. A request still pending is
        // disposed first, so only the latest one is held and delivers.
        subscription?.dispose()
        subscription = paymentClientApi.rxPayment(ApiHeader.headers(token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            instance.onRetrievePaymentSuccess(it)
        }, {
            instance.onRetrievePaymentError(it)
        })
    }

    private fun missingLogin() {
        val action = Action(ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.value = Event(action)
    }

    private fun missingNetwork() {
        println("NAVIGATION_LOGIN")
        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
       _navigation.value = Event(action)
    }

    private fun onRetrievePaymentSuccess(result: List<Payment>) {
        println(result)
        // Replaces the adapter's data with the returned list.
        paymentListAdapter.updatePaymentList(result)
        paymentListAdapter.setOnItemClickListener(object : AdapterPaymentList.OnItemClickListener {
            override fun onClick(payment: Payment) {
            }

        })

    }

    private fun onRetrievePaymentError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.NOTIFICATION_SHOW_ERROR.action, this).apply { extras = error }
        _navigation.value = Event(action)
    }

    val onBackClickListener = View.OnClickListener {
        // Inside this Kotlin lambda, this is the view model and not the clicked view, so the
        // action passes the fragment's object check.
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _navigation.value = Event(action)

    }

}
