/*
 * Books a free-floating car from the map and checks each outcome the booking screen reaches. A
 * success returns to the map, then appears on the bookings tab and in the car's panel. A car
 * blocked meanwhile by another account, a logged-out start, a stopped backend and a bare 500 each
 * give their own result. openBooking takes each logged-in test from the car's cluster to
 * FragmentBooking, and dialogs are read through ShadowAlertDialog's latest dialog.
 */
package it.evdetec.besmart.map

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.ui.main.fragment.login.FragmentLogin
import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.ui.map.FragmentGuessMap
import it.evdetec.besmart.ui.others.BookingActivity
import it.evdetec.besmart.ui.others.FragmentBooking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class FreeFloatingBookingTest : MapScreenTest() {

    /** Logged in: the map panel's "book" on the free-floating car MN012OP. */
    private fun openBooking() {
        openMap()
        // A logged-in user without a payment method gets the add-card prompt first, and it has to
        // be dismissed before the map can be tapped.
        closeCardPrompt()
        // The car sits at 45.472, 9.186 inside the "Vehicle" cluster, so the cluster is opened
        // first.
        tapItem("Vehicle", 45.472, 9.186)
        waitUntil("panel") { activity.findViewById<View>(R.id.infoMarker).visibility == View.VISIBLE }
        tap(R.string.ui_info_marker_book)
        waitUntil("booking screen") { screen() is FragmentBooking && screen()!!.view != null }
        assertTrue(texts().containsAll(listOf("Renault Zoe", "MN012OP")))
    }

    /**
     * Null until some alert dialog has been shown, which is why the waits use a safe call.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun booksAFreeCarFromTheMapPanel() {
        logIn()
        openBooking()
        tap(R.string.b_book)
        waitUntil("success dialog") { dialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.booking_dialog_success_title), shadowOf(dialog()).title)
        // The positive button closes the success dialog and returns to the map, whose view is then
        // rebuilt, so mapAgain fetches the new map.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("back on the map") { screen() is FragmentGuessMap }
        mapAgain()
        tapItem("Vehicle", 45.472, 9.186)
        activity.findViewById<View>(R.id.navigation_bookings).performClick()
        waitUntil("bookings tab lists it") {
            shown(activity, R.id.nav_host_fragment_booking)?.view?.let { texts(it).any { t -> t.contains("MN012OP") } } == true
        }
        activity.findViewById<View>(R.id.navigation_home_map).performClick()
        val panel = activity.findViewById<View>(R.id.infoMarker)
        // The marker is clicked again on every poll, because the map may redraw while the
        // reservation loads; once the car is reserved, the panel offers "show" in place of "book".
        waitUntil("the car holds the reservation") {
            map.markers.firstOrNull { it.position == LatLng(45.472, 9.186) }?.let { map.clickMarker(it) }
            texts(panel).contains(activity.getString(R.string.ui_info_marker_show))
        }
        tap(R.string.ui_info_marker_show)
        // "Show" has to navigate to the booking-detail destination.
        assertEquals(R.id.fragmentBookingDetail, NavHostFragment.findNavController(screen()!!).currentDestination!!.id)
        waitUntil("the detail shows the car") { screen()?.view != null && "MN012OP" in texts() }
    }

    @Test
    fun aCarTakenMeanwhileGivesTheErrorDialogAndStays() {
        // Logging in as the second account first yields its access token, which is kept for the
        // direct HTTP block below before switching to the default user.
        logIn("anna.bianchi@example.com", "Secret456!")
        val anna = prefs().get("ACCESS_TOKEN", "")
        logIn()
        openBooking()
        // A raw HTTP POST outside the app blocks MN012OP for the other account after the booking
        // screen has loaded, so the app's own booking request finds the car taken.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(backend.baseUrl() + "api/oauth/reservation/ff/block"))
                .header("Authorization", "Bearer $anna").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"plateId\":\"MN012OP\"}")).build(), HttpResponse.BodyHandlers.ofString())
        tap(R.string.b_book)
        waitUntil("error dialog") { dialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.common_error), shadowOf(dialog()).title)
        // The dialog shows the server's error message as its text.
        assertEquals("This car is not available", shadowOf(dialog()).message)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("still booking") { screen() is FragmentBooking }
    }

    @Test
    fun bookingActivityLoggedOutGoesToLogin() {
        // With no session, the car is passed in the intent that starts BookingActivity directly,
        // skipping the map.
        val car = Vehicles("MN012OP", "Renault Zoe", "ELECTRIC", "Via Solferino 20, Milano", "", "0,25 €/min",
                "AVAILABLE", 45.472, 9.186, 92, 0, null)
        val booking = Robolectric.buildActivity(BookingActivity::class.java,
                Intent(app(), BookingActivity::class.java).putExtra(IntentConstants.DATA_INTENT_VEHICLE.name, car)).setup().get()
        // BookingActivity has its own nav host; its current screen is the primary navigation
        // fragment of that host's child manager.
        val host = booking.supportFragmentManager.findFragmentById(R.id.child_nav_graph_fragment_login) as NavHostFragment
        waitUntil("booking screen") { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val root = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(texts(root).containsAll(listOf("Renault Zoe", "MN012OP")))
        // Booking without a session must lead to FragmentLogin inside the same host.
        tap(R.string.b_book, root)
        waitUntil("login") { host.childFragmentManager.primaryNavigationFragment is FragmentLogin }
    }

    @Test
    fun networkFailureShowsTheSnackbarAndStays() {
        logIn()
        openBooking()
        // Stopping the backend after the screen has loaded makes the booking request fail at
        // connection level; only the presence of a snackbar is checked, not its text.
        backend.stop()
        tap(R.string.b_book)
        waitUntil("snackbar") { snackbar().isNotEmpty() }
        assertTrue(screen() is FragmentBooking)
    }

    @Test
    fun aPlainServerErrorShowsTheSnackbarAndStays() {
        logIn()
        openBooking()
        // With an empty body, the snackbar holds only the HTTP status line, "HTTP 500 Internal
        // Server Error".
        answer("POST api/oauth/reservation/ff/block", 500, "")
        tap(R.string.b_book)
        waitUntil("snackbar") { snackbar().isNotEmpty() }
        assertEquals(listOf("HTTP 500 Internal Server Error"), snackbar())
        assertTrue(screen() is FragmentBooking)
    }
}
