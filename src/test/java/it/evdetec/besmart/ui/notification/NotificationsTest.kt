/*
 * Checks the notifications tab: rows with an unread mark, title, message and date; opening a row
 * to a detail that marks it read; a notification with no title; and what expired or missing tokens
 * lead to. rows reads each row by child position, and both rows and snackbar run the main looper
 * 20 ms before reading so pending replies arrive. backendNotification edits the backend's stored
 * notifications by reflection before the tab loads them.
 */
package it.evdetec.besmart.ui.notification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.main.fragment.login.FragmentLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class NotificationsTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun openTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No wait here; callers wait through rows or screen.
        activity.view<View>(R.id.navigation_notifications).performClick()
    }

    private fun screen(): Fragment? = shown(activity, R.id.nav_host_fragment_notifications)

    /** The texts of each shown row: unread mark ("*" or ""), title, message, date. */
    private fun rows(): List<List<String>> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Returns an empty list while no screen, view or list is shown.
        val list = screen()?.view?.findViewById<RecyclerView>(R.id.reservationList) ?: return emptyList()
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as ViewGroup
            val texts = row.getChildAt(1) as ViewGroup
            // Child 0 is the unread mark, and child 1 holds title, message and date in that order.
            listOf(if (row.getChildAt(0).visibility == View.VISIBLE) "*" else "") +
                    (0..2).map { (texts.getChildAt(it) as TextView).text.toString() }
        }
    }

    /** The text of the snackbar on the screen that this tab's nav host shows, once the clock has moved on a little. */
    private fun snackbar(navHostId: Int = R.id.nav_host_fragment_notifications): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return snackbar(activity, navHostId)
    }

    @Test
    fun listOpensDetailThatMarksRead() {
        logIn()
        openTab()
        val unread = listOf("*", "Licence approved", "Your driving licence was checked and approved", "11/01/2024 15:00")
        waitUntil("list") { rows().size == 2 }
        // Expected order: the unread row first, then the already read welcome row.
        assertEquals(listOf(unread, listOf("", "Welcome", "Welcome Mario, your account is ready", "10/01/2024 09:30")), rows())

        // Opening the first row shows the detail and a snackbar saying it was read.
        screen()!!.view!!.findViewById<RecyclerView>(R.id.reservationList).getChildAt(0).performClick()
        waitUntil("detail") { screen() is FragmentNotificationDetail }
        val detail = screen()!!.view!!
        assertEquals("Licence approved", detail.findViewById<TextView>(R.id.titleNotification).text.toString())
        assertTrue(ArrayList<View>().also { detail.findViewsWithText(it, unread[2], View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        waitUntil("read snackbar") { snackbar() == activity.getString(R.string.notification_readed) }

        activity.onBackPressed()
        // After back, the first row must lose only its mark.
        waitUntil("list again, read") { screen() is FragmentGuessNotification && rows().firstOrNull()?.first() == "" }
        assertEquals(listOf("") + unread.drop(1), rows()[0])
    }

    @Test
    fun untitledShowsNoTitleAndLoggedOutAsksLoginOrShowsError() {
        logIn()
        // The title is nulled before the tab loads, so the row shows the fallback text.
        backendNotification(2).set("title", null)
        openTab()
        waitUntil("untitled row") { rows().firstOrNull()?.get(1) == "Nessun titolo" }

        // Expired access token with an empty refresh token.
        prefs().put("ACCESS_TOKEN", "expired")
        prefs().put("REFRESH_TOKEN", "")
        activity.view<View>(R.id.navigation_support).performClick()
        // The app shows one snackbar at a time, so the support tab's own refusal comes first.
        waitUntil("support error snackbar") { snackbar(R.id.nav_host_fragment_support) != null }
        activity.view<View>(R.id.navigation_notifications).performClick()
        waitUntil("error snackbar") { !snackbar().isNullOrEmpty() }

        // With an empty access token, leaving the tab and coming back must show the login screen.
        prefs().put("ACCESS_TOKEN", "")
        activity.view<View>(R.id.navigation_support).performClick()
        activity.view<View>(R.id.navigation_notifications).performClick()
        waitUntil("login") { screen() is FragmentLogin }
    }

    /** Sets a field of a notification held by the replacement backend (it has no setter for them). */
    private fun backendNotification(id: Int) = object {
        // Reads the private list by reflection and picks the element whose notificationId equals
        // the id through boxed equals; first throws if no element matches.
        val n = (backend.javaClass.getDeclaredField("notifications").apply { isAccessible = true }.get(backend) as List<*>)
                .first { it!!.javaClass.getDeclaredField("notificationId").apply { isAccessible = true }.get(it) == id }!!

        // Writes straight to the private field, null included.
        fun set(field: String, value: Any?) =
                n.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(n, value)
    }
}
