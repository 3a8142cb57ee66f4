/*
 * Marks one notification as read on the server and reports the outcome as one-shot navigation
 * events. OnCreate sends notificationRead with an access-token header and the notification id on
 * the io scheduler, and delivers the result on the main thread. Success, failure and back clicks
 * each publish an Action tagged with this view model on navigation, which the fragment consumes.
 * The Disposable is dropped in onCleared.
 */
package it.evdetec.besmart.ui.notification

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.system.CustomPreferences
import javax.inject.Inject

class FragmentNotificationDetailViewModel(private val notification: Notification): BaseViewModel() {

    // *** DEPENDANCY INJECTION ***
    @Inject lateinit var customPreferences: CustomPreferences
    /**
     * Both injected fields must be set before OnCreate runs, or the lateinit access throws.
     */
    @Inject lateinit var notificationApi: NotificationEndpoint

    // *** RXJAVA ***
    private var subscription: Disposable?=null

    // *** LIVEDATA OBSERVABLE ***
    private val _navigation = MutableLiveData<Event<Action>>()
    /**
     * Exposed read-only so only this class can publish events.
     */
    val navigation: LiveData<Event<Action>> get() = _navigation

    // *** OBSERVABLE ATTRIBUTES ***
    val mNotification : Notification = notification

    // *** ON CLICK LISTENER ***
    val onBackClickListener: View.OnClickListener = View.OnClickListener {back()}

    // *** LIFECYCLE ***

    fun OnCreate(){ requestReadNotification() }

    override fun onCleared(){
        super.onCleared()
        // Disposing stops a late response from setting LiveData on a cleared view model.
        subscription?.dispose()
    }

    // *** PRIVATE METHODS ***

    private fun back(){
        var action = Action(ActionConstants.NAVIGATION_BACK.action, this@FragmentNotificationDetailViewModel)
        // Setting value directly is allowed because back runs from a click listener on the main
        // thread.
        _navigation.value = Event(action)
    }

    private fun requestReadNotification() {
        var token = customPreferences.get("ACCESS_TOKEN","")
        // observeOn(mainThread) is required because both callbacks set LiveData.value, which must
        // run on the main thread.
        subscription = notificationApi.notificationRead(ApiHeader.headersPost(token), notification.notificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveNotificationsSuccess(result) },
                { error -> onRetrieveNotificationsError(error) }
            )
    }

    private fun onRetrieveNotificationsError(error: Throwable){
        var action = Action(ActionConstants.NOTIFICATION_READ_ERROR.action, this@FragmentNotificationDetailViewModel)
        // The fragment casts extras back to Throwable to show its message.
        action.extras = error
        _navigation.value = Event(action)
    }

    private fun onRetrieveNotificationsSuccess(result: Notification){
        var action = Action(ActionConstants.NOTIFICATION_READ_SUCCESSFULLY.action, this@FragmentNotificationDetailViewModel)
        // The returned Notification is attached, but the fragment only shows a fixed success
        // string.
        action.extras = result
        _navigation.value = Event(action)
    }

}
