/*
 * Drives the new-booking form of the bookings tab, both station-based and shuttle, by row index
 * through list pickers, date and time dialogs and a service list, then reads back the price and
 * the Next or Confirm button. openNewBooking stores the activity that every other helper reads,
 * and pick, pickDate and okDialog run the main looper around each step so replies and dialogs
 * arrive before the next read. Pricing goes check first, confirm second: Next shows a price after
 * the availability check, and any later change of station, service, date or brand hides it until
 * Next is pressed again. slow and answer alter the test backend's replies to reach the loading and
 * failure paths.
 */
package it.evdetec.besmart.ui.booking

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

class BookingNewTest : AppTest() {
    private lateinit var activity: MainActivity

    /**
     * The same 20 ms main-looper step as in the booking-detail tests.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun screen() = shown(activity, R.id.nav_host_fragment_booking)

    /** Form rows: 0 start, 1 end, 2 model, 3 start date, 4 end date, 7 services, 8 price, 9 next/confirm. */
    private fun row(i: Int): View =
            (screen()!!.requireView().findViewById<ScrollView>(R.id.scrollView).getChildAt(0) as ViewGroup).getChildAt(i)

    /**
     * The value is the last child of the row, read as a TextView; rows 3 and 4 hold dates in the
     * d/M/yyyy H:m form that the shuttle test parses.
     */
    private fun text(i: Int) = ((row(i) as ViewGroup).getChildAt((row(i) as ViewGroup).childCount - 1) as TextView).text.toString()

    /**
     * Clickable only once the form is complete, as stationBasedForm checks before and after the
     * end date.
     */
    private fun button() = row(9) as Button

    /**
     * Null while the price row is not VISIBLE, which is how the tests see a price cleared by a
     * change; the idle runs before the visibility is read.
     */
    private fun price(): String? = row(8).also { idle() }.takeIf { it.visibility == View.VISIBLE }?.let { text(8) }

    private fun snackbar(): String? = snackbar(activity, R.id.nav_host_fragment_booking)

    /** Logs in, opens the bookings tab, taps "new booking" and the type button (R.id.dialog_confirm = station-based). */
    private fun openNewBooking(typeButton: Int) {
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.view<View>(R.id.navigation_bookings).performClick()
        waitUntil("bookings tab") { screen() is FragmentGuessBooking }
        // Taps the first view carrying the new-booking label.
        found(activity.getString(R.string.b_new_booking))[0].performClick()
        idle()
        // dialog_cancel opens the shuttle form, as the shuttle tests pass it.
        dialogView<View>(typeButton).performClick()
        waitUntil("new booking") { screen() is FragmentBookingNew }
    }

    private fun found(text: String) = ArrayList<View>().also {
        idle()
        // Case-insensitive substring match, so a plate counts once unless it also appears inside
        // another text.
        screen()!!.requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }

    /** The shown dialogs, searched since the map tab may show its own ("add a card") at any time. */
    private inline fun <reified T> shownDialog(): T = ShadowDialog.getShownDialogs().filter { it.isShowing }.filterIsInstance<T>().last()

    /**
     * Searches every showing dialog and returns the last one holding this id; if there is none,
     * last throws NoSuchElementException.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<T>(id) }.last()

    /**
     * The most recent showing dialog that holds a list view.
     */
    private fun listDialog() = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.list) != null }

    /**
     * The adapter's count, which is 0 while the list is not loaded yet or after its load failed.
     */
    private fun listCount() = listDialog().findViewById<ListView>(R.id.list).adapter.count

    /** Taps a picker row until its list dialog holds the item (one not loaded yet is closed), then taps that item. */
    private fun pick(row: Int, index: Int) {
        // Each round opens the list again; when it holds too few items (for index 1, fewer than
        // two) it is dismissed so the next round opens a fresh one with whatever has loaded.
        waitUntil("list of row $row") {
            row(row).performClick()
            idle()
            (listCount() > index).also { if (!it) listDialog().dismiss() }
        }
        val list = dialogView<ListView>(R.id.list)
        // Clicks with a view built for that position, since the dialog's ListView may not have
        // laid out its children.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idle()
    }

    /** Opens the date picker of a row, sets today + days and then the hour in the time picker. */
    private fun pickDate(row: Int, days: Int, hour: Int) {
        row(row).performClick()
        idle()
        // Today plus days on the device calendar; Calendar and updateDate both count months from
        // 0.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        shownDialog<DatePickerDialog>().run {
            // Pressing OK after setting the date is what brings up the time picker read next.
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        shownDialog<TimePickerDialog>().run {
            // Minute 0, so start and end are whole hours, such as 10:00 and 12:00 in
            // stationBasedForm.
            updateTime(hour, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    private fun tickService(index: Int) {
        val list = row(7) as ListView
        // Clicks the check box of a view the adapter builds anew, not the one on screen; the later
        // assertion reads yet another new view as ticked, so the ticked state is kept by the
        // adapter.
        list.adapter.getView(index, null, list).findViewById<CheckBox>(R.id.serviceCheckBox).performClick()
        idle()
    }

    /** Waits for the shown alert dialog with this title (the map tab may show its own) and presses OK. */
    private fun okDialog(title: Int) {
        var dialog: AlertDialog? = null
        waitUntil(activity.getString(title)) {
            // firstOrNull, unlike the booking-detail helper, takes the earliest matching dialog.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                    .firstOrNull { it.isShowing && shadowOf(it).title?.toString() == activity.getString(title) }
            dialog != null
        }
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun stationBasedForm() {
        openNewBooking(R.id.dialog_confirm)
        assertFalse(button().isClickable)
        // Start station 0, end station 1, model 0.
        pick(0, 0)
        pick(1, 1)
        pick(2, 0)
        pickDate(3, 1, 10)
        // Still not clickable with only the start date set.
        assertFalse(button().isClickable)
        pickDate(4, 1, 12)
    }

    /** From now on the replacement backend answers this route three seconds late (and the routes after it, as it answers one at a time). */
    @Suppress("UNCHECKED_CAST")
    private fun slow(route: String) {
        // Reads the backend's private routes map by reflection; keys have the "METHOD path" form
        // that answer also takes.
        val routes = BackendServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend)
                as MutableMap<String, java.util.function.Function<Any, Any>>
        // getValue throws if the route is not registered.
        val reply = routes.getValue(route)
        // The wrapper sleeps three real seconds before returning the old reply.
        routes[route] = java.util.function.Function { Thread.sleep(3000); reply.apply(it) }
    }

    private fun listed(plate: String) {
        waitUntil("booking listed") {
            screen() is FragmentGuessBooking && screen()!!.requireView().findViewById<RecyclerView>(R.id.reservationList).childCount == 1
        }
        assertEquals(1, found(plate).size)
    }

    @Test
    fun stationBasedBookingFromTheBookingsTab() {
        stationBasedForm()
        waitUntil("services") { (row(7) as ListView).adapter.count == 3 }
        tickService(0)
        // Start, end and model, as named by the three picks.
        assertEquals(listOf("Stazione Centrale", "Duomo", "Renault Zoe"), (0..2).map { text(it) })
        assertTrue(button().isClickable)
        assertEquals("Next", button().text)

        button().performClick()
        okDialog(R.string.booking_dialog_success_check_title)
        // The next test prices the same form at 12.00 € without service 0, so ticking it adds 5.00
        // €.
        assertEquals("Price: 17.00 €", price())
        assertEquals("Confirm", button().text)

        button().performClick()
        okDialog(R.string.booking_dialog_success_title)
        // The new booking must then be the only row listed, with this plate.
        listed("AB123CD")
    }

    @Test
    fun shuttleBookingTakesPriceAndDatesFromTheRoute() {
        openNewBooking(R.id.dialog_cancel)
        pick(0, 0)
        // Choosing destination 0 makes the route price appear in row 8.
        pick(1, 0)
        waitUntil("route") { price() != null }
        assertEquals(listOf("Milano Cadorna", "Malpensa T1", "12.00 €"), listOf(text(0), text(1), price()))
        val format = SimpleDateFormat("d/M/yyyy H:m")
        // The route fixes both dates 45 × 60,000 = 2,700,000 ms apart.
        assertEquals(45 * 60_000L, format.parse(text(4))!!.time - format.parse(text(3))!!.time)
        // Still not clickable until a model is picked.
        assertFalse(button().isClickable)
        pick(2, 0)
        assertEquals("Confirm", button().text)

        button().performClick()
        okDialog(R.string.booking_dialog_success_title)
        listed("UV678WX")
    }

    @Test
    fun changedServiceOrStationClearsThePriceAndNothingAvailableIsShown() {
        stationBasedForm()
        button().performClick()
        okDialog(R.string.booking_dialog_success_check_title)
        assertEquals("Price: 12.00 €", price())

        tickService(0)
        // Ticking a service hides the price until the next check.
        assertNull(price())
        button().performClick()
        okDialog(R.string.booking_dialog_success_check_title)
        assertEquals("Price: 17.00 €", price())

        // No car is parked in the Navigli zone: the check runs again and says why, the user stays here.
        pick(0, 2)
        // Changing the start station hides the price too.
        assertNull(price())
        button().performClick()
        waitUntil("snackbar") { snackbar() != null }
        assertTrue(snackbar(), snackbar()!!.startsWith("No Renault Zoe is available at Zona Navigli"))
        assertTrue(screen() is FragmentBookingNew)
    }

    @Test
    fun changedDateOrBrandIsPricedAgainAndATickedServiceCountsOnce() {
        stationBasedForm()
        waitUntil("services") { (row(7) as ListView).adapter.count == 3 }
        tickService(0)
        val services = row(7) as ListView
        assertTrue(services.adapter.getView(0, null, services).findViewById<CheckBox>(R.id.serviceCheckBox).isChecked)
        button().performClick()
        okDialog(R.string.booking_dialog_success_check_title)
        assertEquals("Price: 17.00 €", price())

        // Moving the end to 13:00 makes three hours: 23.00 € with the service, 6.00 € more than
        // the two-hour 17.00 €.
        pickDate(4, 1, 13)
        assertNull(price())
        button().performClick()
        okDialog(R.string.booking_dialog_success_check_title)
        assertEquals("Price: 23.00 €", price())

        // Brand 1 instead of 0 gives 20.00 € for the same two hours and service.
        pick(2, 1)
        assertNull(price())
        button().performClick()
        okDialog(R.string.booking_dialog_success_check_title)
        assertEquals("Price: 20.00 €", price())
    }

    @Test
    fun stationOrBrandTappedBeforeItsListOrAfterItFailedOpensEmpty() {
        // Addresses come three seconds late and brands fail with 500, so both lists are opened
        // empty.
        slow("GET api/addresses")
        answer("GET api/brands", 500, "")
        openNewBooking(R.id.dialog_confirm)
        row(0).performClick()
        assertEquals(0, listCount())
        listDialog().dismiss()
        waitUntil("snackbar") { idle(); snackbar() != null }
        assertEquals("HTTP 500 Internal Server Error", snackbar())
        row(2).performClick()
        assertEquals(0, listCount())
        listDialog().dismiss()
        // pick waits out the delay by reopening the list until the station is there.
        pick(0, 0)
        assertEquals("Stazione Centrale", text(0))
    }

    @Test
    fun aPlainServerErrorOnTheCheckShowsTheSnackbarAndStays() {
        answer("POST api/oauth/reservation/checkAvailability", 500, "")
        stationBasedForm()
        button().performClick()
        waitUntil("snackbar") { idle(); snackbar() != null }
        assertEquals("HTTP 500 Internal Server Error", snackbar())
        assertTrue(screen() is FragmentBookingNew)
    }

    @Test
    fun aFailedShuttleRouteShowsTheErrorAndNoDatePicker() {
        answer("POST api/getRoute", 500, "")
        openNewBooking(R.id.dialog_cancel)
        pick(0, 0)
        pick(1, 0)
        waitUntil("snackbar") { idle(); snackbar() != null }
        // After the failed route, the second child of the screen's root must be GONE.
        assertEquals(View.GONE, (screen()!!.requireView() as ViewGroup).getChildAt(1).visibility)
        row(3).performClick()
        // The start-date row then shows the route-missing dialog instead of a date picker.
        okDialog(R.string.booking_dialog_error_route_missing_title)
    }

    @Test
    fun aNewShuttleStartDropsTheOldDestinationAndPrice() {
        openNewBooking(R.id.dialog_cancel)
        pick(0, 0)
        pick(1, 0)
        waitUntil("route") { price() != null }
        pick(0, 1)
        // A new start resets the destination to its placeholder and hides the price.
        assertEquals(listOf("Malpensa T1", "Drop-off station"), listOf(text(0), text(1)))
        assertNull(price())
        assertFalse(button().isClickable)
        pick(1, 1)
        waitUntil("route") { price() != null }
        // 3.00 € for the new route.
        assertEquals(listOf("Malpensa T1", "Malpensa T2", "3.00 €"), listOf(text(0), text(1), price()))
    }
}
