/*
 * Drives the login flow through MainActivity's bottom tabs. Each test opens a tab, fills the
 * screen's EditTexts in tree order, taps controls found by their text and waits for the screen, a
 * snackbar or the field errors to change. The activity is built on the first open call and kept
 * after that. host names the nav host that screen() reads, and every open call sets it together
 * with the tab. Session state is checked through the ACCESS_TOKEN, REFRESH_TOKEN and
 * FIREBASE_TOKEN keys in prefs().
 */
package it.evdetec.besmart.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.injection.module.NetworkModule
import it.evdetec.besmart.model.reservations.freefloating.BookingFF
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.ui.booking.FragmentGuessBooking
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.main.fragment.login.FragmentLogin
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPassword
import it.evdetec.besmart.ui.map.FragmentGuessMap
import it.evdetec.besmart.ui.profile.FragmentGuessProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LoginJobTest : AppTest() {
    /**
     * Built lazily by open and reused for the rest of the test, so tab switches keep the same
     * activity.
     */
    private lateinit var activity: MainActivity
    /**
     * Nav host whose shown fragment screen() returns; open replaces it each time it switches tabs.
     */
    private var host = R.id.nav_host_fragment_booking

    private fun open(tab: Int, navHost: Int) {
        // Built only once, so opening a second tab does not start a new activity or throw away the
        // first tab's back stack.
        if (!::activity.isInitialized) activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = navHost
        activity.view<View>(tab).performClick()
    }

    private fun screen(): Fragment? = shown(activity, host)

    /**
     * Pre-order walk of the current screen's views; a null root, such as a screen with no view
     * yet, gives an empty list.
     */
    private fun all(v: View? = screen()?.view): List<View> =
            if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOfNotNull(v)

    /**
     * Buttons are TextViews, so this also finds buttons; it matches the first clickable view whose
     * text equals the string and throws if there is none.
     */
    private fun tap(text: Int) = all().first { it is TextView && it.isClickable && it.text == activity.getString(text) }.performClick()

    /**
     * zip stops at the shorter list, so type(USER) fills only the first field (the email) and
     * leaves the rest as they are.
     */
    private fun type(vararg values: String) =
            all().filterIsInstance<EditText>().zip(values).forEach { (field, value) -> field.setText(value) }

    /**
     * When no view carries the "snackbar" tag, findViewWithTag gives null and the result is an
     * empty list, so no snackbar reads as empty.
     */
    private fun snackbar(): List<String> = all(screen()?.view?.findViewWithTag("snackbar"))
            .filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Keeps one entry per TextInputLayout, with null where a field shows no error, so the whole
     * list can be compared in field order.
     */
    private fun errors(): List<String?> = all().filterIsInstance<TextInputLayout>().map { it.error?.toString() }

    private fun openLogin() {
        open(R.id.navigation_bookings, R.id.nav_host_fragment_booking)
        waitUntil("login") { screen() is FragmentLogin }
    }

    @Test
    fun loginFromBookingsTabRegistersTheDeviceAndLoadsTheBookings() {
        // Makes sure the account has a booking (car MN012OP) by calling the reservation API
        // directly with the stored token, then clears the saved session so the UI login starts
        // logged out.
        logIn()
        NetworkModule.provideReservationApi(NetworkModule.provideRetrofitInterface())
                .rxBooking(ApiHeader.headers(prefs()["ACCESS_TOKEN", ""]), BookingFF("MN012OP")).blockingFirst()
        prefs().clearSavedData()
        openLogin()
        type(USER, PASSWORD)
        tap(R.string.ui_login_join)
        // The bookings screen showing exactly one row proves that the login led on to loading the
        // server's reservations.
        waitUntil("bookings") {
            (screen() as? FragmentGuessBooking)?.view?.findViewById<RecyclerView>(R.id.reservationList)?.adapter?.itemCount == 1
        }
        assertTrue(prefs()["REFRESH_TOKEN", ""].isNotEmpty())
        // The device registration must store the token that FirebaseInstanceId reports.
        assertEquals(FirebaseInstanceId.getInstance().token, prefs()["FIREBASE_TOKEN", ""])
    }

    @Test
    fun aDeviceRegistrationRefusedWithAPlainBodyShowsTheHttpError() {
        // Device registration is answered with 500 and a plain-text body; the snackbar text must
        // start with "HTTP 500", as in Retrofit's HttpException message, and the login screen must
        // stay.
        answer("POST api/oauth/device/add", 500, "down")
        openLogin()
        type(USER, PASSWORD)
        tap(R.string.ui_login_join)
        waitUntil("error") { snackbar().any { it.startsWith("HTTP 500") } }
        assertTrue(screen() is FragmentLogin)
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndAWrongPasswordIsDenied() {
        openLogin()
        tap(R.string.ui_login_join)
        // With both fields empty, two errors appear, email first and then password.
        waitUntil("field errors") { errors() == listOf(activity.getString(R.string.login_email_error), activity.getString(R.string.login_password_error)) }
        type(USER)
        tap(R.string.ui_login_join)
        // With only the password missing, no request may go out; the pause and the already-true
        // wait give a wrongly posted snackbar time to show before the empty check.
        Thread.sleep(300)
        waitUntil("idle") { true }
        assertTrue(snackbar().isEmpty())
        type(USER, "wrong")
        tap(R.string.ui_login_join)
        waitUntil("denied") { activity.getString(R.string.login_danied) in snackbar() }
        assertTrue(screen() is FragmentLogin)
        // A denied login stores no access token.
        assertFalse(prefs().exist("ACCESS_TOKEN"))
    }

    @Test
    fun logoutFromProfileAndMapClearsTheSessionAndScreensAskToLogIn() {
        logIn()
        open(R.id.navigation_my_profile, R.id.nav_host_fragment_profile)
        waitUntil("profile") { screen() is FragmentGuessProfile }
        // The profile's logout control is found by its content description, not by a text.
        all().first { it.contentDescription == activity.getString(R.string.ui_profile_logout) }.performClick()
        waitUntil("profile login") { screen() is FragmentLogin }
        assertFalse(prefs().exist("ACCESS_TOKEN"))

        logIn()
        open(R.id.navigation_home_map, R.id.nav_host_fragment_map)
        waitUntil("map") { screen() is FragmentGuessMap }
        // REFRESH_TOKEN is checked right after the click, with no wait, so the map's logout must
        // clear the session synchronously; openLogin then confirms that the bookings tab asks for
        // a login.
        activity.view<View>(R.id.logout).performClick()
        assertFalse(prefs().exist("REFRESH_TOKEN"))
        openLogin()
    }

    @Test
    fun recoveryPostsTheTypedEmailAndShowsSuccessOrFailure() {
        openLogin()
        type(USER)
        tap(R.string.ui_login_recovery)
        waitUntil("recovery") { screen() is FragmentRecoveryPassword }
        // The recovery screen starts out with the email typed on the login screen.
        assertEquals(USER, all().filterIsInstance<EditText>().single().text.toString())
        tap(R.string.b_recover)
        waitUntil("sent") { activity.getString(R.string.recovery_successfully) in snackbar() }
        // An address the server does not know gives the recovery_danied message.
        type("nobody@example.com")
        tap(R.string.b_recover)
        waitUntil("refused") { activity.getString(R.string.recovery_danied) in snackbar() }
    }
}
