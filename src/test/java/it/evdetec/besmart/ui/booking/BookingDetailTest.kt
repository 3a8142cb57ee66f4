/*
 * Drives the bookings tab of MainActivity under Robolectric against the test backend, covering a
 * booking from its creation by a direct HTTP call through opening, pausing, stopping, cancelling
 * and damage checks. BookingJob holds the shared state: openBookings sets the activity and
 * controller, and book sets the reservation id, which elsewhere reuses to change the booking
 * behind the open screen. Each test calls book before openDetail, because openDetail demands
 * exactly one listed booking and post sends the ACCESS_TOKEN read from prefs. Screens are read
 * through texts and views, driven through tap, and checked through okDialog and snackbar, each of
 * which lets the main looper run before it reads or after it acts.
 */
package it.evdetec.besmart.ui.booking

import android.Manifest
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamage
import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamage
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.main.fragment.login.FragmentLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.text.SimpleDateFormat
import java.time.Duration

/** Steps shared by the bookings-list, booking-detail and damage-check jobs. */
abstract class BookingJob : AppTest() {
    /**
     * Replaced on every openBookings call and again after recreate in the rotation test, so that
     * okDialog's context check compares against the live activity.
     */
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>
    /**
     * Zero until book stores the id the backend returned; elsewhere sends whatever value it holds.
     */
    var reservationId = 0L

    /**
     * Runs the main-looper tasks due within the next 20 ms of simulated time, so posted UI work
     * and delivered replies take effect before the next read or tap.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The fragment the bookings tab's nav host shows now, or null; the helpers below apply !! to
     * it.
     */
    fun screen() = shown(activity, R.id.nav_host_fragment_booking)

    /** A JSON POST as the logged-in user, made outside the app (test setup or a change by another device). */
    fun post(path: String, body: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(backend.baseUrl() + path)).header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + prefs().get("ACCESS_TOKEN", ""))
                    .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()).body()).asJsonObject

    /** Logs in and books the Zoe at Stazione Centrale (AB123CD, delete fee 5 €) from now for two hours. */
    fun book() {
        // post reads ACCESS_TOKEN from prefs with an empty default, so the login has to come
        // before the reservation call.
        logIn()
        // Unpadded day, month, hour and minute, which is the form sent as fromDate and toDate.
        val f = SimpleDateFormat("d/M/yyyy H:m")
        val now = System.currentTimeMillis()
        // toDate is now plus 7,200,000 ms, that is 2 × 3,600,000 ms; a reply without reservationId
        // makes the get return null, and asLong then fails the test here.
        reservationId = post("api/oauth/reservation/create", """{"brand":{"brandId":1},"startAddress":{"addressId":1},
            "endAddress":{"addressId":2},"fromDate":"${f.format(now)}","toDate":"${f.format(now + 7_200_000)}"}""")["reservationId"].asLong
    }

    /** The booking changed from elsewhere, so the backend refuses what the open screen still offers. */
    fun elsewhere(action: String) = post("api/oauth/reservation/$action", """{"plateId":"AB123CD","reservationId":$reservationId}""")

    /**
     * Builds a fresh MainActivity through create, start, resume and visible, stores it, switches
     * to the bookings tab and waits until that host shows a fragment; callers run it again to get
     * a new activity, for example after clearing saved data.
     */
    fun openBookings() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        activity.view<View>(R.id.navigation_bookings).performClick()
        waitUntil("bookings tab") { screen() != null }
    }

    /**
     * Looks the id up in the current bookings screen; if no fragment is shown the !! fails, and a
     * missing id fails as a NullPointerException on the non-null return.
     */
    fun list(id: Int): RecyclerView = screen()!!.requireView().findViewById(id)

    /** Opens the only booking's detail with the location permission granted, then gives a GPS fix if asked. */
    fun openDetail(fix: Boolean = true) {
        // Granted before the activity is built, so the detail screen already holds the permission
        // when it asks for a position.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openBookings()
        // The wait demands exactly one row, so a second booking made earlier in the same test
        // would keep it from passing.
        waitUntil("booking listed") { list(R.id.reservationList).childCount == 1 }
        list(R.id.reservationList).getChildAt(0).performClick()
        waitUntil("detail") { screen() is FragmentBookingDetail }
        // With fix false no position is delivered, which withoutFixOrRefusedByTheBackend uses to
        // reach the position dialog; the simulated GPS location reaches the listeners that the
        // shadow LocationManager holds at that moment.
        if (fix) shadowOf(activity.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.48; longitude = 9.2 })
        idle()
    }

    /**
     * Flattens a view and all its descendants in pre-order, hidden ones included; a null root
     * fails at the !!.
     */
    fun views(v: View?): List<View> = listOf(v!!) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects visible text in layout order; an INVISIBLE or GONE view hides its whole subtree,
     * and a TextView (buttons and edit fields included) gives its own text without being searched
     * further.
     */
    fun texts(v: View? = screen()!!.view): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text (or description) is exactly this. */
    fun tap(text: String) {
        // Lets pending work settle so the search sees the current screen.
        idle()
        val found = ArrayList<View>()
        // findViewsWithText matches case-insensitive substrings, so a short label can also catch
        // longer texts; the exact comparison on the next line narrows the result.
        screen()!!.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // first throws NoSuchElementException when no shown view matches exactly; for a TextView
        // its text is compared, for other views the content description.
        found.first { it.isShown && ((it as? TextView)?.text ?: it.contentDescription).toString() == text }.performClick()
        idle()
    }

    fun snackbar(): String? = snackbar(activity, R.id.nav_host_fragment_booking)

    /** Waits for the shown alert dialog with this title (the map tab may nag about a card meanwhile), presses OK, gives its message. */
    fun okDialog(title: String): String {
        // Only AlertDialogs qualify; custom dialogs such as the delete confirmation are read
        // through ShadowDialog.getLatestDialog instead.
        var dialog: AlertDialog? = null
        waitUntil(title) {
            // lastOrNull takes the most recent matching dialog when earlier ones with the same
            // title are still listed.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).title.toString() == title }
            dialog != null
        }
        // The message is read before the click, while the dialog is still showing.
        val message = shadowOf(dialog).message.toString()
        // Walks the chain of ContextWrapper base contexts; a dialog left on an activity that
        // recreate replaced fails this check.
        assertTrue("shown on the current activity", generateSequence(dialog!!.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity })
        // The positive button is OK; the idle after it lets the listener's follow-up screens
        // appear.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return message
    }
}

/**
 * Booking-detail flows, each on a fresh booking of the same car, so every test sees a single row
 * in the list.
 */
class BookingDetailTest : BookingJob() {

    @Test
    fun openPauseResumeStopFromTheBookingsTab() {
        book()
        openDetail()
        // Model, plate, start address and 12.0€, the price shown for the two-hour booking that
        // book makes.
        assertTrue(texts().containsAll(listOf("Renault Zoe", "AB123CD", "Piazza Duca d'Aosta 1, Milano", "12.0€")))
        tap("Open vehicle")
        // Opening replaces the open action with Pause and Stop; Check damage appears only while
        // the booking is paused, as the next two waits require.
        waitUntil("started") { "Pause" in texts() && "Stop" in texts() }
        tap("Pause")
        waitUntil("paused") { "Resume" in texts() && "Check damage" in texts() }
        tap("Resume")
        waitUntil("resumed") { "Pause" in texts() && "Check damage" !in texts() }
        tap("Stop")
        waitUntil("stopped") { "Stop" !in texts() }
        tap("Back")
        // After Stop, Back returns to the list, where the row's state reads Closed.
        waitUntil("list") { screen() is FragmentGuessBooking && "Closed" in texts(list(R.id.reservationList)) }
        // Row texts in order: plate, today's date as dd/MM/yyyy, state, start address.
        assertEquals(listOf("AB123CD", SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis()), "Closed",
                "Piazza Duca d'Aosta 1, Milano"), texts(list(R.id.reservationList)))
    }

    @Test
    fun cancelWithTheDeleteFee() {
        book()
        openDetail()
        tap(activity.getString(R.string.ui_detail_delete))
        // The delete confirmation is a custom dialog, read through its own description and confirm
        // views.
        val dialog = ShadowDialog.getLatestDialog()
        // 5.00 € is the delete fee named on book.
        assertEquals("Delete this booking? A cancellation fee of 5.00 € will be charged.",
                dialog.findViewById<TextView>(R.id.dialog_description).text.toString())
        dialog.findViewById<View>(R.id.dialog_confirm).performClick()
        waitUntil("cancelled") { screen() is FragmentGuessBooking && "Cancelled" in texts() }
    }

    @Test
    fun withoutFixOrRefusedByTheBackend() {
        book()
        // No position is delivered, so the first open attempt must stop at the position dialog.
        openDetail(fix = false)
        tap("Open vehicle")
        okDialog("Looking for your position")
        // Dismissing that dialog leaves the booking unopened, still offering Open vehicle.
        assertTrue("Open vehicle" in texts())
        shadowOf(activity.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.48; longitude = 9.2 })
        tap("Open vehicle")
        waitUntil("started") { "Pause" in texts() }
        // Stops the reservation on the backend while the screen still offers Pause, so the next
        // tap gets the backend's refusal as the snackbar text.
        elsewhere("stop")
        tap("Pause")
        waitUntil("refusal shown") { snackbar() == "Reservation is CLOSED" }
    }

    @Test
    fun plainErrorRepliesAreShown() {
        book()
        openDetail()
        // Each answer call comes before the action it sets to 500; the snackbar shows the HTTP
        // status text for start and for the list, and the app's own cancellation string for
        // delete.
        answer("POST api/oauth/reservation/start", 500, "Server down")
        tap("Open vehicle")
        waitUntil("open refused") { snackbar() == "HTTP 500 Internal Server Error" }
        answer("POST api/oauth/reservation/delete", 500, "Server down")
        tap(activity.getString(R.string.ui_detail_delete))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        waitUntil("delete refused") { snackbar() == activity.getString(R.string.booking_cancellation_error) }
        answer("GET api/oauth/reservations", 500, "Server down")
        tap("Back")
        waitUntil("list refused") { screen() is FragmentGuessBooking && snackbar() == "HTTP 500 Internal Server Error" }
        // No ProgressBar may remain shown once the list request has failed.
        assertTrue(views(screen()!!.view).filterIsInstance<ProgressBar>().none { it.isShown })
    }

    @Test
    fun loggedOutOrSessionGone() {
        logIn()
        openBookings()
        // Both tokens are stale, so the next requests from the app are expected to be refused.
        prefs().put("ACCESS_TOKEN", "stale")
        prefs().put("REFRESH_TOKEN", "stale")
        // The app shows one snackbar at a time, so the support tab's refusal comes first and the list's alone after it.
        activity.view<View>(R.id.navigation_support).performClick()
        waitUntil("support refused") { snackbar(activity, R.id.nav_host_fragment_support) != null }
        activity.view<View>(R.id.navigation_bookings).performClick()
        waitUntil("error shown") { snackbar() == "Invalid access token" }
        // With saved data cleared, a new activity is expected to show the login screen in the
        // bookings tab.
        prefs().clearSavedData()
        openBookings()
        waitUntil("login") { screen() is FragmentLogin }
    }
}

/**
 * Damage-check flows from the booking detail: the two damages on file, adding one through the
 * position grid, confirming the check, and the errors along the way.
 */
class CheckDamageTest : BookingJob() {

    private fun openCheck() {
        book()
        openDetail()
        tap("Check damage")
        // Two damages on file must be listed before each test goes on.
        waitUntil("damages") { screen() is FragmentCheckDamage && list(R.id.checkdamage_list).childCount == 2 }
    }

    @Test
    fun checkAddDamageAndConfirm() {
        openCheck()
        assertTrue(texts().containsAll(listOf("Scratch on the bumper", "Dent on the door")))
        tap("Add damage")
        // The grid has seven positions, three per row; the tests choose position 2.
        waitUntil("grid") { screen() is FragmentAddNewDamage && list(R.id.gridDamage).adapter?.itemCount == 7 }
        assertEquals(3, (list(R.id.gridDamage).layoutManager as GridLayoutManager).spanCount)
        // Child index 2 matches adapter position 2 only while the grid sits at its top.
        list(R.id.gridDamage).getChildAt(2).performClick()
        // The first EditText on the add screen takes the damage description.
        views(screen()!!.view).filterIsInstance<EditText>()[0].setText("Door scratch")
        tap("Confirm")
        // Reporting shows this message, then returns to the check list, which must now include the
        // new row.
        assertEquals("Damage recorded on AB123CD", okDialog("The damage has been reported."))
        waitUntil("listed") { screen() is FragmentCheckDamage && "Door scratch" in texts() }
        // The second Confirm, on the check screen, confirms the vehicle's condition and leaves for
        // the detail.
        tap("Confirm")
        assertEquals("Vehicle condition confirmed", okDialog("The vehicle check has been confirmed."))
        waitUntil("detail") { screen() is FragmentBookingDetail }
    }

    @Test
    fun rowMarkedAfterComingBackAndConfirmTappedTwice() {
        openCheck()
        tap("Add damage")
        waitUntil("grid") { screen() is FragmentAddNewDamage && list(R.id.gridDamage).adapter?.itemCount == 7 }
        // Pauses and resumes the activity before the choice; the selection mark must still work
        // afterwards.
        controller.pause().resume()
        idle()
        val grid = list(R.id.gridDamage)
        // Goes by adapter position rather than child index, so the click reaches position 2
        // whatever the layout.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        // The selected mark sits two levels below the item root, hence parent.parent to reach the
        // row and its position; only position 2 may show it.
        assertEquals(listOf(2), views(grid).filter { it.id == R.id.selected && it.isShown }.map { grid.getChildAdapterPosition(it.parent.parent as View) })
        views(screen()!!.view).filterIsInstance<EditText>()[0].setText("Door scratch")
        val confirm = views(screen()!!.view).filterIsInstance<TextView>().single { it.text.toString() == "Confirm" }
        // Two clicks with no idle between them; afterwards the list must still hold a single Door
        // scratch row.
        confirm.performClick()
        confirm.performClick()
        okDialog("The damage has been reported.")
        waitUntil("listed") { screen() is FragmentCheckDamage && "Door scratch" in texts() }
        assertEquals(1, texts().count { it == "Door scratch" })
    }

    @Test
    fun dialogsAfterRotationAndPlainErrorReply() {
        openCheck()
        tap("Add damage")
        waitUntil("grid") { screen() is FragmentAddNewDamage && list(R.id.gridDamage).adapter?.itemCount == 7 }
        // recreate gives a new activity; storing it keeps screen() and okDialog's context check on
        // the live one.
        activity = controller.recreate().get()
        waitUntil("grid again") { screen() is FragmentAddNewDamage && list(R.id.gridDamage).childCount > 0 }
        // Confirm with no position chosen must give the error dialog.
        tap("Confirm")
        assertEquals("Select the position of the damage first.", okDialog("Error"))
        tap("Back")
        waitUntil("check") { screen() is FragmentCheckDamage }
        // Deletes the reservation on the backend, so confirming the check gets the generic error
        // and falls back to the detail.
        elsewhere("delete")
        tap("Confirm")
        assertEquals("Something went wrong. Please try again.", okDialog("Error"))
        waitUntil("detail") { screen() is FragmentBookingDetail }
        // With the damage list answering 500, the check screen still opens and shows the status
        // text in the snackbar.
        answer("GET api/oauth/getDamage", 500, "Server down")
        tap("Check damage")
        waitUntil("list refused") { screen() is FragmentCheckDamage && snackbar() == "HTTP 500 Internal Server Error" }
    }

    @Test
    fun noPositionErrorReplyAndLoggedOut() {
        openCheck()
        tap("Add damage")
        waitUntil("grid") { screen() is FragmentAddNewDamage && list(R.id.gridDamage).adapter?.itemCount == 7 }
        tap("Confirm")
        assertEquals("Select the position of the damage first.", okDialog("Error"))
        tap("Back")
        waitUntil("check") { screen() is FragmentCheckDamage }
        elsewhere("delete")
        tap("Confirm")
        assertEquals("Something went wrong. Please try again.", okDialog("Error"))
        waitUntil("detail") { screen() is FragmentBookingDetail }
        // With saved data cleared, opening the check again must lead to the login screen.
        prefs().clearSavedData()
        tap("Check damage")
        waitUntil("login") { screen() is FragmentLogin }
    }
}
