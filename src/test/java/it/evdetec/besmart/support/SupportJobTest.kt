/*
 * Tests the support tab: the contacts page, then the chat, whose history is loaded and then polled
 * on a timer, against the test backend, while backOfficeReply posts replies from outside the app.
 * Before each test ioDelaysOnLooperClock replaces RxJava's io scheduler, so delayed tasks wait on
 * Robolectric's main-looper clock and fire only when a test advances it with idleFor, after which
 * the work runs on a real io worker; ioBack removes the replacement after each test. A test
 * therefore advances the clock to trigger a poll, then waits for the result to reach the screen.
 * call reads and writes server state directly with the stored access token.
 */
package it.evdetec.besmart.support

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.stfalcon.chatkit.messages.MessageInput
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.main.fragment.login.FragmentLogin
import it.evdetec.besmart.ui.others.support.FragmentGuessSupport
import it.evdetec.besmart.ui.others.support.chat.FragmentChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.concurrent.TimeUnit

class SupportJobTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>
    private val io = Schedulers.io()

    /** The chat polls on a timer of the io scheduler: its delays wait on Robolectric's clock, the work runs on io. */
    @Before
    fun ioDelaysOnLooperClock() = RxJavaPlugins.setIoSchedulerHandler {
        object : Scheduler() {
            override fun createWorker() = object : Worker() {
                val worker = io.createWorker()
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                    // A task with no delay goes straight to the io worker without touching the
                    // looper.
                    if (delay <= 0) return worker.schedule(run)
                    val task = Runnable { worker.schedule(run) }
                    // A delayed task is posted to the main looper and handed to the io worker when
                    // virtual time passes; a 5-second delay fires during idleFor(5 s).
                    Handler(Looper.getMainLooper()).postDelayed(task, unit.toMillis(delay))
                    // This removes only the pending looper post; a task already handed to io is
                    // stopped through the worker's own dispose.
                    return Disposables.fromAction { Handler(Looper.getMainLooper()).removeCallbacks(task) }
                }
                override fun dispose() = worker.dispose()
                override fun isDisposed() = worker.isDisposed
            }
        }
    }

    @After
    fun ioBack() = RxJavaPlugins.setIoSchedulerHandler(null)

    private fun openTab() {
        // The controller is kept so the rotation test can recreate the activity.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        activity.view<View>(R.id.navigation_support).performClick()
    }

    private fun screen(): Fragment? = shown(activity, R.id.nav_host_fragment_support)

    /**
     * Unlike the profile helper, this one does not advance the clock; hidden views and their
     * subtrees are skipped.
     */
    private fun texts(v: View? = screen()?.view): List<String> = when {
        v == null || !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun openChat() {
        waitUntil("support page") { screen() is FragmentGuessSupport }
        // The chat entry is found by its content description, not its text.
        ArrayList<View>().also {
            screen()!!.view!!.findViewsWithText(it, activity.getString(R.string.ui_support_chat), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }[0].performClick()
        waitUntil("chat") { screen() is FragmentChat }
    }

    /** The shown messages from top to bottom: "in" or "out" (the layout used) and the text. */
    private fun messages(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val list = find(RecyclerView::class.java) ?: return emptyList()
        // Children are sorted by their top edge, because RecyclerView's child order need not match
        // screen order; a row holding an avatar view counts as incoming.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.map {
            (if (it.findViewById<View>(R.id.messageUserAvatar) != null) "in " else "out ") +
                    it.findViewById<TextView>(R.id.messageText).text
        }
    }

    /**
     * Depth-first, the view itself before its children, returning the first match in child order,
     * or null.
     */
    private fun <T : View> find(type: Class<T>, v: View? = screen()?.view): T? = if (type.isInstance(v)) type.cast(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(type, g.getChildAt(it)) } }

    private fun snackbar(): String? = snackbar(activity, R.id.nav_host_fragment_support)

    private fun call(path: String, form: Map<String, String>? = null): String {
        val request = HttpRequest.newBuilder(URI(backend.baseUrl() + path)).header("Authorization", "Bearer " + prefs().get("ACCESS_TOKEN", ""))
        // With a form the request becomes a URL-encoded POST; without one it stays a GET. The body
        // is returned whatever the status.
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(
                form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }))
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun backOfficeReply(text: String) = call("backoffice/message", mapOf("email" to USER, "message" to text))

    @Test
    fun contactsThenChatSendsAndGetsTheBackOfficeReplyByPolling() {
        logIn()
        openTab()
        waitUntil("contacts") { "support@example.com" in texts() }
        // drop(2) skips the first two texts, leaving the hours line and the three contact pairs.
        assertEquals(listOf("Support is available every day from 8 to 20.", "Phone", "+39 02 0000001", "Email", "support@example.com",
                "Mobile", "+39 333 0000001"), texts().drop(2))

        openChat()
        val history = listOf("in Hello Mario, write here if you need help.", "out Can I leave the car outside the station?",
                "in Station cars go back to a station; free-floating cars can be left in the zone.")
        waitUntil("history") { messages() == history }
        val input = find(MessageInput::class.java)!!
        input.inputEditText.setText("Where can I charge?")
        input.button.performClick()
        waitUntil("sent") { messages().last() == "out Where can I charge?" }
        // Sending must clear the input field.
        assertEquals("", input.inputEditText.text.toString())

        backOfficeReply("At any station of the zone.")
        // Five seconds of virtual time let a poll timer fire; waitUntil then waits for that poll's
        // result to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil("reply") { messages().takeLast(2) == listOf("out Where can I charge?", "in At any station of the zone.") }

        activity.onBackPressed()
        waitUntil("support page again") { screen() is FragmentGuessSupport }
        backOfficeReply("Anything else?")
        // Ten seconds of virtual time, plus a real sleep for any io work, would let a live poll
        // fetch the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Thread.sleep(500)
        val read = JsonParser.parseString(call("api/oauth/message/list")).asJsonArray.map { it.asJsonObject }
                .first { it["message"].asString == "Anything else?" }["read"].asBoolean
        // The assertion message treats a read flag as proof that a poll still ran after leaving
        // the chat.
        assertFalse("polling went on after leaving the chat", read)
    }

    @Test
    fun aRotatedChatKeepsOneHistoryAndAFailedPollDoesNotStopPolling() {
        logIn()
        openTab()
        openChat()
        // The adapter's item count includes rows not laid out, so a second history load would show
        // up here.
        val count = { find(RecyclerView::class.java)!!.adapter!!.itemCount }
        waitUntil("history") { messages().size == 3 }
        controller.recreate()
        activity = controller.get()
        waitUntil("chat again") { screen() is FragmentChat }

        prefs().put("ACCESS_TOKEN", "expired")
        prefs().put("REFRESH_TOKEN", "")
        // Each check advances one second, so polls keep firing with the refused tokens until one
        // shows the error.
        waitUntil("poll error") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); snackbar() == "Unauthorized" }
        // Logging in again restores the tokens; the reply can only arrive if polling continued
        // after the failed poll.
        logIn()
        backOfficeReply("Anything else?")
        waitUntil("reply") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); messages().last() == "in Anything else?" }
        // Four items are the three history messages plus one reply, so recreating the activity did
        // not load the history twice.
        assertEquals(4, count())
    }

    @Test
    fun contactsErrorShowsItsSnackbar() {
        // The hint goes to a fragment that has no view yet; the call must not throw.
        FragmentGuessSupport().setUserVisibleHint(true)
        logIn()
        answer("GET api/contacts", 500, "")
        openTab()
        waitUntil("contacts error") { snackbar()?.startsWith("HTTP 500") == true }
    }

    @Test
    fun emptyHistoryShowsItsMessageAndAReplyStillArrives() {
        (backend.javaClass.getDeclaredField("messages").apply { isAccessible = true }.get(backend) as MutableList<*>).clear()
        logIn()
        openTab()
        openChat()
        waitUntil("empty history message") { snackbar() == "Chat is empty" }
        backOfficeReply("Hello, how can we help?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The reply must arrive by polling and be the only message shown.
        waitUntil("reply") { messages() == listOf("in Hello, how can we help?") }
    }

    @Test
    fun loggedOutAsksForLogin() {
        openTab()
        waitUntil("login") { screen() is FragmentLogin }
        // With no login the tab shows FragmentLogin and no access token is stored.
        assertTrue(prefs().get("ACCESS_TOKEN", "").isEmpty())
    }
}
