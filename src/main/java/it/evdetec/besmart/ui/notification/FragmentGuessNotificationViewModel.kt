/*
 * Loads the notification list for the logged-in user and reports outcomes to the fragment as
 * one-shot navigation events. OnCreate and OnResume both check login through CustomPreferences,
 * then either request the list or emit a login action. The request runs on the io scheduler and
 * delivers on the main thread, where the adapter is filled and item clicks become detail actions.
 * Every Action emitted here carries this view model as its object, which the fragment's observer
 * requires.
 */
package it.evdetec.besmart.ui.notification

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.adapter.notification.AdapterNotificationList
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences
import javax.inject.Inject

class FragmentGuessNotificationViewModel(activity: FragmentActivity) : BaseViewModel() {
    /**
     * Both lateinit fields must be set before OnCreate or OnResume runs, since each reads
     * customPreferences.
     */
    @Inject
    lateinit var customPreferences: CustomPreferences
    @Inject
    lateinit var notificationApi: NotificationEndpoint

    /**
     * Holds the latest list request so that onCleared can dispose it.
     */
    private var subscription: Disposable? = null
    /**
     * Captures this so the click listener in onRetrieveNotificationsSuccess can still pass the
     * view model as the Action object. Inside that anonymous listener, this means the listener.
     */
    private val instance: FragmentGuessNotificationViewModel
    val notificationListAdapter : AdapterNotificationList = AdapterNotificationList()
    /**
     * Only this class writes events. The fragment sees them through the read-only navigation
     * property.
     */
    private val _navigation = MutableLiveData<Event<Action>>()
    val navigation: LiveData<Event<Action>>
        get() = _navigation

    init {
        instance = this
    }

    fun OnCreate () {
        if (Methods.isLogged(customPreferences))
            this.requestNotification()
        else
            missingLogin()
    }

    fun OnResume () {
        if (!Methods.isLogged(customPreferences))
            missingLogin()
        else
            this.requestNotification()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    private fun requestNotification () {
        loading.postValue(true)
        // The token is read with an empty default and sent through ApiHeader.headers.
        val accessToken = customPreferences.get("ACCESS_TOKEN", "")
        subscription = notificationApi.notificationList(ApiHeader.headers(accessToken!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveNotificationsSuccess(result) },
                { error -> onRetrieveNotificationsError(error) }
            )
    }

    private fun missingLogin () {
        val action = Action (ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.value = Event(action)
    }

    private fun missingNetwork () {
        System.out.println("NAVIGATION_LOGIN")
        val action = Action (ActionConstants.NETWORK_MISSING.action, this)
        _navigation.value = Event(action)
    }

    private fun onRetrieveNotificationsError(error: Throwable) {
        loading.postValue(false)
        val message = error.message;
        System.out.println(message)
        val action = Action (ActionConstants.NOTIFICATION_SHOW_ERROR.action, this)
        // The fragment casts this Throwable back out of extras when it handles
        // NOTIFICATION_SHOW_ERROR.
        action.extras = error
        _navigation.value = Event(action)
    }

    private fun onRetrieveNotificationsSuccess(result: MutableList<Notification>) {
        loading.postValue(false)
        System.out.println(result)

        // Replaces the adapter's list with the result of each successful request.
        notificationListAdapter.updateNotificationList(result)

        // Each click emits a detail action that carries the clicked notification in extras.
        notificationListAdapter.setOnItemClickListener(object : AdapterNotificationList.OnItemClickListener {
            override fun onClick(notification: Notification) {
                val action = Action (ActionConstants.NAVIGATION_NOTIFICATION_DETAIL.action, instance)
                action.extras = notification
                _navigation.value = Event(action)
            }
        })
    }

}
