/*
 * Runs the three-step registration of the profile tab under Robolectric, both for a new account
 * and in edit mode for the logged-in user, then checks the result by calling the test backend's
 * REST endpoints directly with java.net.http. Helpers read the current fragment through screen(),
 * so they follow navigation from FragmentLogin through FragmentRegistration,
 * FragmentRegistrationStepTwo and FragmentRegistrationStepThree; activity must be set first by
 * startRegistration, startEdit or the test itself. All waiting goes through until, which advances
 * the looper clock on each check. Failure cases store a refused token or answer a request with an
 * error status, and expect a snackbar in place of a crash.
 */
package it.evdetec.besmart.registration

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.main.fragment.login.FragmentLogin
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistration
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThree
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwo
import it.evdetec.besmart.ui.others.BeSmartWebViewActivity
import it.evdetec.besmart.ui.profile.FragmentGuessProfile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class RegistrationJobTest : AppTest() {
    /**
     * Assigned by startRegistration, startEdit or the test itself before any helper that reads the
     * screen.
     */
    private lateinit var activity: MainActivity

    private fun screen(): Fragment? = shown(activity, R.id.nav_host_fragment_profile)

    /**
     * requireView throws when the current fragment has no view; T is only checked where the caller
     * uses the result.
     */
    private fun <T : View> v(id: Int): T = screen()!!.requireView().findViewById(id)

    /** Waits with the clock running, so layout passes (spinner selections) happen too. */
    private fun until(what: String, condition: () -> Boolean) = waitUntil(what) {
        // Each check advances 20 ms of looper time, so until(...) { true } serves as a single
        // clock step after a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition()
    }

    /**
     * Returns every match, possibly none; the flag switches between matching text and matching
     * content description, which is how the photo slots are found.
     */
    private fun found(text: Int, flag: Int = View.FIND_VIEWS_WITH_TEXT) = ArrayList<View>().also {
        screen()!!.requireView().findViewsWithText(it, activity.getString(text), flag)
    }

    private fun tap(text: Int) {
        // One clock step first, so a screen that just appeared is laid out before the search; no
        // match throws IndexOutOfBoundsException.
        until("tap") { true }
        found(text)[0].performClick()
    }

    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> v<EditText>(id).setText(text) }

    /**
     * An enabled Next or save button is the test's sign that the current step's input passed
     * validation.
     */
    private fun next(): Boolean = v<View>(R.id.next).isEnabled

    /**
     * The field's error text, or null while the field is accepted.
     */
    private fun error(id: Int): String? = v<EditText>(id).error?.toString()

    private fun pickDate(id: Int, date: LocalDate) {
        v<View>(id).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months start at 0 and LocalDate months at 1, so May (5) is passed as 4.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The clock steps once so the chosen date reaches the field before the caller reads it.
        until("date") { true }
    }

    /** Waits for the alert dialog with this title and presses OK. */
    private fun okDialog(title: Int) {
        until(activity.getString(title)) {
            // Both the title and isShowing are checked, because the latest dialog can still be an
            // earlier one.
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title == activity.getString(title) } == true
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads the Material snackbar text inside the view tagged "snackbar" on the current screen;
     * null when no text view is found there.
     */
    private fun snackbar(): String? = screen()!!.requireView().findViewWithTag<ViewGroup>("snackbar")
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * A relative path is appended to the backend's base URL, while an absolute http URL, like the
     * license image links, is used as it is; the stored access token is sent, so reads run as
     * whoever logged in last.
     */
    private fun get(path: String): HttpResponse<ByteArray> = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(if (path.startsWith("http")) path else backend.baseUrl() + path))
                    .header("Authorization", "Bearer " + prefs()["ACCESS_TOKEN", ""]).build(),
            HttpResponse.BodyHandlers.ofByteArray())

    /**
     * Fails if the body is not a JSON object.
     */
    private fun json(path: String): JsonObject = JsonParser.parseString(String(get(path).body())).asJsonObject

    /** Logged out: profile tab → login → "create an account" → step 1 filled → step 2 with its lists loaded. */
    private fun startRegistration(email: String, password: String) {
        // No logIn here, so the profile tab leads to the login screen and its create-account link.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.view<View>(R.id.navigation_my_profile).performClick()
        until("login") { screen() is FragmentLogin }
        tap(R.string.ui_login_sign_in)
        until("step 1") { screen() is FragmentRegistration }
        // Next starts disabled on an empty step one; the fields are filled without pressing Next,
        // so callers can first check the validation errors.
        assertFalse(next())
        type(R.id.name to "Luca", R.id.surname to "Verdi", R.id.phone to "+39 340 1112233",
                R.id.email to email, R.id.password to password, R.id.repassword to password)
    }

    private fun stepTwo() {
        v<View>(R.id.next).performClick()
        until("step 2 lists") {
            // A non-empty province spinner is taken as the sign that step two's lists have loaded.
            screen() is FragmentRegistrationStepTwo && v<Spinner>(R.id.province).count > 0
        }
        assertEquals("Italy", v<Spinner>(R.id.country).selectedItem)
        // The country spinner must start on Italy, at position 115 of its list.
        assertEquals(115, v<Spinner>(R.id.country).selectedItemPosition)
        type(R.id.via to "Via Roma 1", R.id.zip to "20100", R.id.city to "Milano")
        // Next is enabled only once address, zip and city are filled, so the click waits for it.
        until("next on step 2") { next() }
        v<View>(R.id.next).performClick()
        until("step 3") { screen() is FragmentRegistrationStepThree }
    }

    @Test
    fun registrationInThreeStepsCreatesAnAccountThatLogsIn() {
        startRegistration("luca.verdi@example.com", "Password1")
        until("next on step 1") { next() }
        stepTwo()
        pickDate(R.id.borndate, LocalDate.of(1990, 5, 20))
        type(R.id.cf to "VRDLCU90E20F205Z", R.id.document_number to "AX998877", R.id.emitted_from to "Comune di Milano",
                R.id.license_number to "U1X2Y3Z4")
        // The expiry date is set five years from today, so it stays in the future whenever the
        // test runs.
        pickDate(R.id.expireDate, LocalDate.now().plusYears(5))
        tap(R.string.ui_registration_read)
        // The read link starts BeSmartWebViewActivity; nextStarted takes that start from the
        // activity.
        nextStarted(activity, BeSmartWebViewActivity::class.java)
        tap(R.string.ui_registration_not_italian)
        // Choosing a non-Italian license must show three photo slots.
        until("photos shown") { found(R.string.ui_registration_photos, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).size == 3 }
        val photos = found(R.string.ui_registration_photos, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).mapIndexed { i, photo ->
            photo.performClick()
            until("picker") { true }
            // Each photo's last byte is its index, so the three uploads differ and can be matched
            // to their keys later.
            val bytes = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), i.toByte())
            val file = File(activity.cacheDir, "photo$i.jpg").apply { writeBytes(bytes) }
            // Started-for-result intents are taken one by one, skipping permission requests, until
            // the picker's intent is reached; it is then answered with RESULT_OK and the file's
            // Uri.
            val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                    .first { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                    Intent().setData(Uri.fromFile(file)))
            bytes
        }
        listOf(R.string.ui_registration_terms, R.string.ui_registration_manual_use, R.string.ui_registration_rules)
                .forEach { tap(it) }
        until("photos") { true }
        // With the terms, manual-use and rules boxes ticked, save stays disabled until privacy is
        // accepted too.
        assertFalse(next())
        tap(R.string.ui_registration_privacy)
        until("save enabled") { next() }
        v<View>(R.id.next).performClick()
        okDialog(R.string.registration_completed)
        until("back to login") { screen() is FragmentLogin }

        // Logging in as the new account makes get send its token, so the reads below return what
        // registration stored.
        logIn("luca.verdi@example.com", "Password1")
        val user = json("api/oauth/user/")
        assertEquals("Luca", user["firstName"].asString)
        assertEquals("Italy", user["country"].asJsonObject["countryName"].asString)
        assertEquals("MI", user["province"].asJsonObject["provinceId"].asString)
        // The birthday is stored in d/M/yyyy form without zero padding, so 20 May 1990 reads
        // 20/5/1990.
        assertEquals("20/5/1990", user["birthdayDate"].asString)
        val license = json("api/oauth/license/")
        assertFalse(license["licenseItaly"].asBoolean)
        // Index i pairs each key with the bytes of the i-th photo: front, back, then profile
        // image; each stored URL is fetched and compared byte by byte.
        listOf("licenseImageFront", "licenseImageBack", "profileImage").forEachIndexed { i, key ->
            assertArrayEquals(key, photos[i], get(license[key].asString).body())
        }
    }

    @Test
    fun badEmailWeakPasswordAndUnder18AreRefused() {
        // An email with nothing after the @ and a password with no capital or digit must both get
        // their hint as the field error.
        startRegistration("luca.verdi@", "password")
        until("errors") { error(R.id.email) != null && error(R.id.password) != null }
        assertEquals(activity.getString(R.string.registration_email_hint), error(R.id.email))
        assertEquals(activity.getString(R.string.registration_password_hint), error(R.id.password))
        assertFalse(next())
        type(R.id.email to "luca.verdi@example.com")
        until("email ok") { error(R.id.email) == null }
        // Fixing the email alone keeps Next disabled while the password is still refused.
        assertFalse(next())
        type(R.id.password to "Password1", R.id.repassword to "Password1")
        until("next on step 1") { next() }
        stepTwo()

        v<View>(R.id.borndate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's latest selectable date must be exactly 18 years before today in the system
        // zone.
        val latest = LocalDate.now().minusYears(18)
        assertEquals(latest, Instant.ofEpochMilli(dialog.datePicker.maxDate).atZone(ZoneId.systemDefault()).toLocalDate())
        // OK is pressed without changing the date, so the field gets the picker's initial date,
        // which must equal that latest allowed date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("born date") { v<EditText>(R.id.borndate).text.isNotEmpty() }
        assertEquals(latest, LocalDate.parse(v<EditText>(R.id.borndate).text, DateTimeFormatter.ofPattern("d/M/yyyy")))
    }

    @Test
    fun editModePrefillsTheStepsAndUpdatesTheProfile() {
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.view<View>(R.id.navigation_my_profile).performClick()
        until("profile") { screen() is FragmentGuessProfile }
        v<View>(R.id.edit_personal).performClick()
        until("step 1 prefilled") { screen() is FragmentRegistration && v<EditText>(R.id.name).text.toString() == "Mario" }
        // In edit mode the password fields are hidden.
        assertFalse(v<View>(R.id.password).isShown)
        type(R.id.phone to "+39 333 7654321")
        until("next on step 1") { next() }
        v<View>(R.id.next).performClick()
        until("step 2 prefilled") {
            // The province selection arrives after the lists load, so the wait checks the selected
            // province, not just the screen.
            screen() is FragmentRegistrationStepTwo && v<Spinner>(R.id.province).selectedItem == "Milano"
        }
        assertEquals("Via Dante 10", v<EditText>(R.id.via).text.toString())
        assertEquals("Italy", v<Spinner>(R.id.country).selectedItem)
        v<View>(R.id.next).performClick()
        until("step 3 prefilled") { screen() is FragmentRegistrationStepThree && v<EditText>(R.id.cf).text.isNotEmpty() }
        assertEquals("CA1234567", v<EditText>(R.id.document_number).text.toString())
        // The license number is hidden in edit mode, while the document fields stay prefilled.
        assertFalse(v<View>(R.id.license_number).isShown)
        type(R.id.emitted_from to "Comune di Monza")
        until("save enabled") { next() }
        v<View>(R.id.next).performClick()
        // Edit mode ends with its own dialog title and returns to the profile, not to login.
        okDialog(R.string.registration_completed_edit)
        until("back to profile") { screen() is FragmentGuessProfile }
        val user = json("api/oauth/user/")
        assertEquals("+39 333 7654321", user["phoneNumber"].asString)
        assertEquals("Comune di Monza", user["whoRelease"].asString)
        // The province must still be the one the user had, while phone and issuer carry the edits.
        assertEquals("MI", user["province"].asJsonObject["provinceId"].asString)
    }

    /** Logged in: profile tab → edit → step 1 prefilled. */
    private fun startEdit() {
        // Needs a logIn beforehand; it waits for the name to be prefilled, which shows the user's
        // data has been loaded.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.view<View>(R.id.navigation_my_profile).performClick()
        until("profile") { screen() is FragmentGuessProfile }
        v<View>(R.id.edit_personal).performClick()
        until("step 1 prefilled") { screen() is FragmentRegistration && v<EditText>(R.id.name).text.toString() == "Mario" }
    }

    /** Lets a request that the screen may have started come back before looking at it. */
    private fun settle() {
        // idleFor only moves the looper clock, so a real sleep gives a request served off the main
        // looper time to return before the clock step lets its result be shown.
        Thread.sleep(500)
        until("idle") { true }
    }

    @Test
    fun editsSurviveGoingBackFromTheNextStep() {
        logIn()
        startEdit()
        type(R.id.phone to "+39 333 7654321")
        until("next on step 1") { next() }
        v<View>(R.id.next).performClick()
        until("step 2 prefilled") { screen() is FragmentRegistrationStepTwo && v<Spinner>(R.id.province).selectedItem == "Milano" }
        type(R.id.via to "Via Verdi 3")
        v<View>(R.id.next).performClick()
        until("step 3 prefilled") { screen() is FragmentRegistrationStepThree && v<EditText>(R.id.cf).text.isNotEmpty() }
        // Going back from step three reshows step two; settle lets any reload of prefilled data
        // land, so the check proves it did not overwrite the edited address.
        activity.onBackPressed()
        until("step 2 again") { screen() is FragmentRegistrationStepTwo }
        settle()
        assertEquals("Via Verdi 3", v<EditText>(R.id.via).text.toString())
        // The same holds one step further back, for the edited phone on step one.
        activity.onBackPressed()
        until("step 1 again") { screen() is FragmentRegistration }
        settle()
        assertEquals("+39 333 7654321", v<EditText>(R.id.phone).text.toString())
    }

    @Test
    fun aProfileWithoutPhoneAndAPlainServerErrorAreShownInsteadOfCrashing() {
        logIn()
        // The user reply is the real one with phoneNumber removed; it is fetched before startEdit,
        // so the answer is in place when the screen loads.
        answer("GET api/oauth/user", 200, json("api/oauth/user/").apply { remove("phoneNumber") }.toString())
        startEdit()
        // A missing phone must show the phone hint as the field error and keep Next disabled.
        until("phone error") { error(R.id.phone) == activity.getString(R.string.registration_phone_hint) }
        assertFalse(next())
        type(R.id.phone to "+39 333 7654321")
        until("next on step 1") { next() }
        v<View>(R.id.next).performClick()
        until("step 2 prefilled") { screen() is FragmentRegistrationStepTwo && next() }
        v<View>(R.id.next).performClick()
        until("step 3 prefilled") { screen() is FragmentRegistrationStepThree && next() }
        // The failure is set only after step three has loaded, so only the save request gets it.
        answer("POST api/oauth/user/upUser", 503, "Service unavailable")
        v<View>(R.id.next).performClick()
        until("error shown") { snackbar() != null }
        assertTrue(snackbar(), snackbar()!!.contains("503"))
    }

    @Test
    fun aRefusedSessionOnStepThreeShowsTheErrorInsteadOfCrashing() {
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.view<View>(R.id.navigation_my_profile).performClick()
        until("profile") { screen() is FragmentGuessProfile }
        v<View>(R.id.edit_personal).performClick()
        until("step 1 prefilled") { screen() is FragmentRegistration && next() }
        v<View>(R.id.next).performClick()
        until("step 2 prefilled") { screen() is FragmentRegistrationStepTwo && next() }
        // The tokens are refused only after step two has loaded, so the request made when step
        // three opens is the one that fails.
        prefs().put("ACCESS_TOKEN", "expired")
        prefs().put("REFRESH_TOKEN", "")
        v<View>(R.id.next).performClick()
        until("error shown") { screen() is FragmentRegistrationStepThree && snackbar() != null }
        assertTrue(snackbar(), snackbar()!!.contains("401"))
    }
}
