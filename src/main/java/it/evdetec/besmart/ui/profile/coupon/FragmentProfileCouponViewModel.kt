/*
 * Fetches the user's coupons and reports UI outcomes to the fragment as one-shot events. The
 * fragment calls OnCreate or OnResume. Each checks login through the stored preferences. A
 * logged-in user triggers a request carrying the access token, and a missing login posts a login
 * action. Results feed the long-lived adapter. Failures, a missing network and back clicks become
 * Action events on _navigation, exposed read-only as navigation. Each event names this view model
 * as its object, which the fragment's observer requires.
 */
package it.evdetec.besmart.ui.profile.coupon

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.adapter.coupon.AdapterCouponList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.coupon.Coupon
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

class FragmentProfileCouponViewModel(private val activity: FragmentActivity) : BaseViewModel() {

    /**
     * Both injected fields must be set before OnCreate or OnResume runs, or reading them throws.
     */
    @Inject
    lateinit var couponClientApi: CouponEndpoint

    @Inject
    lateinit var customPreferences: CustomPreferences

    private var subscription: Disposable? = null

    /**
     * Created once per view model and refilled in place on each success, so a recreated fragment
     * sees the last list.
     */
    val couponListAdapter: AdapterCouponList = AdapterCouponList()


    /**
     * Written with .value, which must run on the main thread; the network callbacks reach it
     * through observeOn(mainThread).
     */
    private val _navigation = MutableLiveData<Event<Action>>()

    fun OnCreate() {
        if (Methods.isLogged(customPreferences))
            requestCoupon()
        else
            missingLogin()
    }

    fun OnResume() {
        if (Methods.isLogged(customPreferences))
            requestCoupon()
        else
            missingLogin()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    val navigation: LiveData<Event<Action>> = _navigation

    private fun requestCoupon() {

        // Only the latest request is kept here, so a pending one is disposed before it is replaced
        // and onCleared disposes the last.
        subscription?.dispose()
        // An absent token is sent as the empty default, so the server decides how to answer. Work
        // runs on the io scheduler and callbacks run on the main thread.
        subscription = couponClientApi.rxCoupon(
            ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", ""))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRetrieveCouponSuccess(
                        it
                    )
                },
                { onRetrieveCouponError(it) }
            )
    }

    private fun missingLogin() {
        val action = Action(ActionConstants.NAVIGATION_LOGIN.action, this)

        _navigation.value =
            Event(
                action
            )
    }

    /**
     * Posts NETWORK_MISSING, which the fragment shows as its fixed no-connection snackbar.
     */
    private fun missingNetwork() {
        println("NAVIGATION_LOGIN")

        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
        _navigation.value = Event(action)
    }

    private fun onRetrieveCouponSuccess(result: List<Coupon>) {
        println(result)

        couponListAdapter.updateCouponList(result)
        // Replaced on every successful load, so only one listener is ever attached.
        couponListAdapter.setOnItemClickListener(
            object : AdapterCouponList.OnItemClickListener {
                override fun onClick(coupon: Coupon) {
                    // Coupon clicks are currently ignored
                }
            })
    }

    private fun onRetrieveCouponError(error: Throwable) {
        println("Error api call")
        println(error.message)

        // The error goes in extras because the fragment casts extras to Throwable for this
        // qualifier.
        val action = Action(ActionConstants.NOTIFICATION_SHOW_ERROR.action, this)
        action.extras = error
        _navigation.value =
            Event(
                action
            )
    }

    /**
     * Posts NAVIGATION_BACK, which the fragment turns into popBackStack.
     */
    val onBackClickListener = View.OnClickListener {
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)

        _navigation.value =
            Event(
                action
            )

    }



}
