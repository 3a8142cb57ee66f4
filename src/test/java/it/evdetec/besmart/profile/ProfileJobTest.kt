/*
 * Drives the profile tab of MainActivity under Robolectric against the test backend and reads what
 * each screen shows, either as one flat list of visible texts or as one list of texts per
 * RecyclerView row. Every helper reads the current fragment through screen(), so openProfile,
 * which sets activity, must run first. Error cases come from answer calls made before the screen
 * loads, or from reopenRefused, which stores tokens the backend refuses and then reopens a list
 * screen. The add-card test follows the returned payment URL into BeSmartWebViewActivity and
 * checks that its WebView loads it.
 */
package it.evdetec.besmart.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistration
import it.evdetec.besmart.ui.others.BeSmartWebViewActivity
import it.evdetec.besmart.ui.profile.FragmentGuessProfile
import it.evdetec.besmart.ui.profile.coupon.FragmentProfileCoupon
import it.evdetec.besmart.ui.profile.payment.FragmentProfilePayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class ProfileJobTest : AppTest() {
    /**
     * Set only by openProfile; being lateinit, any helper called before it throws instead of
     * reading a stale activity.
     */
    private lateinit var activity: MainActivity

    private fun openProfile() {
        // logIn runs before the activity is built, so the profile tab opens on
        // FragmentGuessProfile; logged out, the same tab leads to FragmentLogin instead.
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.view<View>(R.id.navigation_my_profile).performClick()
        waitUntil("profile") { screen() is FragmentGuessProfile }
    }

    /**
     * Returns the fragment now in the profile nav host, or null, so every helper follows
     * navigation without holding a reference.
     */
    private fun screen(): Fragment? = shown(activity, R.id.nav_host_fragment_profile)

    /** The texts of the shown text views under the view, in layout order. */
    private fun texts(v: View? = screen()?.view): List<String> {
        // The looper runs 20 ms of virtual time before each read, and the recursion repeats this
        // for every child, so a deep tree advances the clock many times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return when {
            // A hidden view drops its whole subtree, so collapsed sections add nothing; buttons
            // and edit texts count, because they are TextViews.
            v == null || !v.isShown -> emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            v is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
    }

    /**
     * Only RecyclerView children that are attached give a row, so the count follows what is laid
     * out; a missing screen, view or list gives an empty list.
     */
    private fun rows(list: Int): List<List<String>> =
            screen()?.view?.findViewById<RecyclerView>(list)?.let { rv -> (0 until rv.childCount).map { texts(rv.getChildAt(it)) } }
                    ?: emptyList()

    private fun tap(text: Int) = ArrayList<View>().also {
        // findViewsWithText matches text contained in a view, ignoring case; the first match is
        // clicked, and no match throws IndexOutOfBoundsException.
        screen()!!.view!!.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }[0].performClick()

    private fun snackbar(): String? = snackbar(activity, R.id.nav_host_fragment_profile)

    /** Leaves a list screen and opens it again with a session the backend refuses. */
    private fun reopenRefused(button: Int) {
        // Both tokens are replaced before going back, so the request made when tap reopens the
        // list carries them instead of the login's session.
        prefs().put("ACCESS_TOKEN", "expired")
        prefs().put("REFRESH_TOKEN", "")
        activity.onBackPressed()
        // The wait lets the profile come back before tap searches for the button, which is not on
        // the list screen.
        waitUntil("profile again") { screen() is FragmentGuessProfile }
        tap(button)
    }

    @Test
    fun profileShowsTheUserInSectionsThatOpenOnTheirHeaders() {
        openProfile()
        val root = screen()!!.view!!
        // The header row is the parent of the R.id.personal view, so clicks go to the parent; the
        // section starts collapsed with its edit button hidden.
        val personal = root.findViewById<View>(R.id.personal).parent as View
        assertFalse(root.findViewById<View>(R.id.edit_personal).isShown)
        personal.performClick()
        (root.findViewById<View>(R.id.personal_address).parent as View).performClick()
        waitUntil("user data") { "Mario Rossi" in texts() }
        // subList(1, 12) skips the first text and keeps the next eleven, the personal and address
        // sections in layout order.
        assertEquals(listOf("Personal data", "Mario Rossi", "+39 333 1234567", "mario.rossi@example.com", "Address",
                "Via Dante 10", "20121", "Italy", "Province", "Milano", "Milano"), texts().subList(1, 12))

        // A second click on the same header collapses the section again, hiding its texts and its
        // edit button.
        personal.performClick()
        assertFalse("Mario Rossi" in texts())
        assertFalse(root.findViewById<View>(R.id.edit_personal).isShown)
        root.findViewById<View>(R.id.edit_address).performClick()
        waitUntil("registration in edit mode") { screen() is FragmentRegistration }
        // The edit button must open step one with the edit-profile argument true, not a fresh
        // registration.
        assertTrue(screen()!!.requireArguments().getBoolean(IntentConstants.INTENT_EDIT_PROFILE.intentArg))
    }

    @Test
    fun aNameWithoutItsLastPartShowsNotAvailable() {
        // The user reply has only a first name and an email, so both the name line and the phone
        // line fall back to N/A.
        answer("GET api/oauth/user", 200, """{"firstName":"Mario","email":"$USER"}""")
        openProfile()
        (screen()!!.view!!.findViewById<View>(R.id.personal).parent as View).performClick()
        waitUntil("user data") { USER in texts() }
        assertEquals(listOf("Personal data", "N/A", "N/A", USER), texts().subList(1, 5))
    }

    @Test
    fun errorsWithoutADescriptionShowTheHttpStatus() {
        // The user reply has an empty body and the add-card reply plain text, so in both cases the
        // snackbar must begin with the HTTP status.
        answer("GET api/oauth/user", 500, "")
        answer("POST api/oauth/addPaymentMethod", 503, "Unavailable")
        openProfile()
        waitUntil("profile error") { snackbar()?.startsWith("HTTP 500") == true }
        tap(R.string.ui_profile_add_card)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("add card error") { snackbar()?.startsWith("HTTP 503") == true }
    }

    @Test
    fun screensTakeAVisibilityHintBeforeTheyAreCreated() {
        // The fragments are new and have no view; the test passes if no call throws.
        listOf(FragmentGuessProfile(), FragmentProfileCoupon(), FragmentProfilePayment()).forEach { it.setUserVisibleHint(true) }
    }

    @Test
    fun couponsOfBothTypesThenAnErrorSnackbar() {
        openProfile()
        tap(R.string.ui_profile_coupons)
        // Rows are bound after the coupon request returns, so the wait checks both the fragment
        // type and the row count.
        waitUntil("coupons") { screen() is FragmentProfileCoupon && rows(R.id.couponList).size == 2 }
        // Each row reads amount, name, code, type, active state, then the created and expiry
        // labels, each followed by its time.
        assertEquals(listOf(
                listOf("10.00 €", "Welcome 10%", "WELCOME10", "PERCENTAGE", "Active", "Created", "10/01/2024 09:30", "Expires", "31/12/2030 23:59"),
                listOf("5.00 €", "Winter 5 euro", "WINTER5", "MONEY", "Not active", "Created", "15/01/2024 10:00", "Expires", "31/03/2024 23:59")),
                rows(R.id.couponList))

        reopenRefused(R.string.ui_profile_coupons)
        waitUntil("error snackbar") { screen() is FragmentProfileCoupon && snackbar() != null }
        // The snackbar text is the failure message, so a mismatch prints what was shown.
        assertTrue(snackbar(), snackbar()!!.contains("401"))
    }

    @Test
    fun paymentsThenAnErrorSnackbar() {
        openProfile()
        tap(R.string.ui_profile_payments)
        waitUntil("payments") { screen() is FragmentProfilePayment && rows(R.id.paymentList).size == 1 }
        assertEquals(listOf(listOf("5.0 €", "Cancellation fee, reservation 7", "20/02/2024 18:30")), rows(R.id.paymentList))
        // The amount is the first child of the row's ViewGroup, and it must be drawn in
        // colorError.
        val amount = (screen()!!.view!!.findViewById<RecyclerView>(R.id.paymentList).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(activity.getColor(R.color.colorError), amount.currentTextColor)

        reopenRefused(R.string.ui_profile_payments)
        // For payments a refused session is expected to show this exact text, not the status code.
        waitUntil("error snackbar") { screen() is FragmentProfilePayment && snackbar() == "Nessun Pagamento" }
    }

    @Test
    fun addCardOpensTheReturnedPageInTheWebView() {
        openProfile()
        tap(R.string.ui_profile_add_card)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the dialog starts BeSmartWebViewActivity with a URL under the backend's pay/
        // path.
        val started = nextStarted(activity, BeSmartWebViewActivity::class.java)
        val url = started.getStringExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg)!!
        assertTrue(url, url.startsWith(backend.baseUrl() + "pay/"))

        // The activity is built from the very intent that was started, so the URL extra reaches
        // it; after idling, the WebView's last loaded URL must be the same.
        val web = Robolectric.buildActivity(BeSmartWebViewActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // Back on the web screen must finish the activity.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
