/*
 * Drives a support chat screen: it loads the chat history once, then fetches the same list every
 * five seconds and passes to the ChatKit adapter only the messages beyond those it already holds.
 * It also sends a typed message when the send listener's validation passes. Results travel from
 * the endpoint through RxJava chains back to the main thread, where the callbacks fill the shared
 * adapter or post navigation events that carry an error. The view must call OnCreate to start both
 * requests, and clearing the view model disposes them.
 */
package it.evdetec.besmart.ui.others.support.chat

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.support.chat.ChatMessage
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.SenderTypeEnum
import it.evdetec.besmart.utils.system.CustomPreferences

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FragmentChatViewModel : BaseViewModel() {
    //region Services Declaration
    @Inject
    lateinit var customPreferences: CustomPreferences

    @Inject
    lateinit var supportClientEndpoint: SupportClientEndpoint
    //endregion

    private var subscription: Disposable? = null
    /**
     * Being non-null also marks that loading has already started, which OnCreate checks before
     * starting anything.
     */
    private var pollingSubscription: Disposable? = null
    /**
     * ChatKit shows a message with the outgoing layout when its author id equals the sender id
     * given here, USER's name; no image loader is passed.
     */
    val chatAdapter = MessagesListAdapter<ChatMessage>(
        SenderTypeEnum.USER.name,
        MessageHolders()
            .setOutcomingTextLayout(R.layout.view_message_list_outcoming)
            .setIncomingTextLayout(R.layout.view_message_list_incoming),
        null
    )


    /**
     * Assigning another MutableLiveData does not replace this instance; the other's current value
     * is posted into the existing one, so observers already attached keep receiving updates.
     */
    var inputMessage = MutableLiveData<String>()
        set(value) = field.postValue(value.value)

    //region Observables
    //Navigation
    //notifico navigazione
    private val _navigation = MutableLiveData<Event<Action>>()
    val navigation: LiveData<Event<Action>>
        get() = _navigation
    //endregion

    fun OnCreate() {
        // A view recreated over this view model finds the history in the adapter and the polling
        // running, so both start only once.
        if (pollingSubscription != null) return
        requestChat()
        requestPollingChat()
    }

    fun OnResume() {

    }

    /**
     * Disposing both chains stops the endless polling timer and keeps late responses from touching
     * the adapter after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        pollingSubscription?.dispose()
    }

    //region Requests
    private fun requestPollingChat() {
        // The timer runs on io because execute() blocks. repeat() starts a new 5-second wait after
        // each completed fetch, and retry() after a failed one once its error is shown, so polling
        // continues until disposed. New messages are picked on the main thread, which fills the
        // adapter.
        pollingSubscription = Observable.timer(5, TimeUnit.SECONDS, Schedulers.io())
            .flatMap { _ ->
                Observable.create<List<ChatMessage>> { emitter ->
                    val response = supportClientEndpoint
                        .syList(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")))
                        .execute()
                    // A non-2xx response becomes an error carrying the HTTP message; an exception
                    // thrown by execute() is also turned into onError by Observable.create.
                    response
                        .takeIf { it.isSuccessful }
                        ?.let { emitter.onNext(it.body()!!) } ?: emitter.onError(Throwable(response.message()))
                    // Completing after the body lets flatMap finish, so repeat() can restart the
                    // timer; after an error the emitter ignores this call.
                    emitter.onComplete()
                }
            }
            .map { it.reversed().toMutableList() }
             .repeat()
            .doOnError { onRetrieveChatError(it) }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(onPollingMessage)
            .subscribe({
                onRetrieveChatSuccess(it)
            },
                {
                   // retry() resubscribes on every upstream error, so only errors raised after
                   // observeOn, such as in onPollingMessage or the success callback, reach here.
                   onRetrieveChatError(it)
                }
            )
    }
    private fun requestChat() {
        // Shares the subscription field with requestSendMessage; loading is set through postValue
        // on subscribe and reset when the call ends either way.
        subscription = supportClientEndpoint
            .rxList(ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.reversed() }
            .flatMap { chatList ->
                Observable.create<List<ChatMessage>> { emitter ->
                    when (chatList.isEmpty()) {
                        // An empty history is reported as an error, so the user gets the
                        // CHAT_LIST_ERROR navigation instead of a blank list.
                        false -> emitter.onNext(chatList)
                        true -> emitter.onError(Throwable("Chat is empty"))
                    }
                    emitter.onComplete()
                }
            }
            .doOnSubscribe { loading.postValue(true)  }
            .doOnTerminate {loading.postValue(false)}
            .subscribe({
                onRetrieveChatSuccess(it)
            },
                {
                    onRetrieveChatError(it)
                }
            )
    }
    private fun requestSendMessage() {
        // Only reached after validate() passed, so inputMessage.value is non-null and non-empty
        // for the !! below.
        subscription = supportClientEndpoint
            .rxSend(
                ApiHeader.headers(customPreferences.get("ACCESS_TOKEN", "")),
                ChatMessage(-1,null,inputMessage.value!!, false,SenderTypeEnum.USER.name)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.postValue(true)  }
            .doOnTerminate {loading.postValue(false)}
            .subscribe({
                onSendMessageSuccess(it)
            },
                {
                    onSendMessageError(it)
                }
            )
    }
    //endregion

    //region Navigation
    private fun missingLogin() {
        // Set with value rather than postValue, so this must run on the main thread.
        _navigation.value = Event(
            Action(
                ActionConstants.NAVIGATION_LOGIN.action,
                this
            )
        )
    }
    //endregion


    private fun validate(): Boolean {
        // True only for a non-null, non-empty string; whitespace alone still passes.
        return inputMessage.value?.takeIf { it.isNotEmpty() }?.run { true } ?: false
    }

    //region Response Callback
    private val onRetrieveChatSuccess : (List<ChatMessage>) -> Unit = {
        println(it)
        it.forEach {
            // Messages are inserted one at a time in the order of the given list, and each insert
            // scrolls the list.
            chatAdapter.addToStart(it, true)
        }
    }
    /**
     * Uses postValue because the polling chain calls this from doOnError on the io thread, before
     * observeOn.
     */
    private val onRetrieveChatError : (Throwable) -> Unit = { err ->
        print(err.localizedMessage)
        _navigation.postValue(
            Event(
                Action(
                    ActionConstants.CHAT_LIST_ERROR.action,
                    this
                ).also {
                    // The Throwable travels in extras so the observer can read and show its
                    // message.
                    it.extras = err
                })
        )
    }
    private val onSendMessageSuccess : (ChatMessage) -> Unit = {
        println(it)
        chatAdapter.addToStart(it,true)
    }
    private val onSendMessageError : (Throwable) -> Unit = { err ->
        print(err.localizedMessage)
        _navigation.postValue(
            Event(
                Action(
                    ActionConstants.CHAT_ADD_ERROR.action,
                    this
                ).also {
                    it.extras = err
                })
        )
    }
    // Keeps only the messages not yet shown in the adapter, or empties the list if there are none
    private val onPollingMessage : Consumer<MutableList<ChatMessage>> = Consumer {
        // Example: with 3 messages in the adapter and 5 fetched, 5 − 3 = 2, so the first 3 entries
        // of the reversed list are removed and 2 remain. With 3 or fewer fetched, the elvis branch
        // clears the list, so the success callback adds nothing. Inside run, it still means the
        // list, because run gets the count as its receiver rather than as it.
        it.size.minus(chatAdapter.messagesCount)
            .takeIf { it > 0 }
            ?.also {println( "$it Nuovi Messaggi") }
            ?.run {
                it.removeAll(it.subList(0, chatAdapter.messagesCount).asSequence())
            } ?: println("No new message").apply { it.clear() }
    }
    //endregion

    //region Listeners
    val onBackClickListener = View.OnClickListener {
        // Clicks arrive on the main thread, so the event is set synchronously.
        _navigation.value = Event(
            Action(
                ActionConstants.NAVIGATION_BACK.action,
                this
            )
        )
    }
    val onSendClickListener = MessageInput.InputListener { input ->
        println(input.toString())
        // Returning true lets ChatKit's MessageInput clear the field; returning false keeps the
        // text for the user to fix.
        when (validate()) {
            true -> {
                requestSendMessage()
                true
            }
            false -> false
        }
    }
    //endregion

}
