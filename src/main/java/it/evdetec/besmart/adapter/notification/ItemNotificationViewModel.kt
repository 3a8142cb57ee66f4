/*
 * Fills the display fields for one notification row from a Notification. A null or blank title is
 * replaced with a fixed placeholder.
 */
package it.evdetec.besmart.adapter.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.utils.Event

class ItemNotificationViewModel : ViewModel() {
    private lateinit var notification: Notification
    lateinit var title: String
        private set
    lateinit var message : String
        private set
    lateinit var date : String
        private set
    fun getUnread() : Boolean {
        return this.unread as Boolean
    }

    private lateinit var unread : Any

    /**
     * Only the private MutableLiveData can post values, and the public LiveData is read-only. bind
     * never posts to it.
     */
    private val _navigation = MutableLiveData<Event<Action>>()
    val navigation: LiveData<Event<Action>> = _navigation

    fun bind(notification: Notification) {
        this.notification = notification

        // The title is copied to a local so that the null check lets the compiler smart-cast it to
        // String.
        val title = notification.title
        this.title = if(title.isNullOrBlank()) "Nessun titolo" else title
        this.message = notification.message
        this.date = notification.date
        this.unread = notification.unread
    }

}
