/*
 * Pins down small helpers under Robolectric: one-shot Event delivery, CustomPreferences storage
 * and clearing with the login check built on it, email and password validation, date arithmetic on
 * formatted strings, and the all-granted permission check. Clock-based checks compare against
 * System.currentTimeMillis within tolerances instead of exact strings.
 */
package it.evdetec.besmart.utils

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences
import it.evdetec.besmart.utils.system.android.PermissionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    /**
     * Output pattern without zero padding, hence expectations like "5/3/2024 10:7" and parsing
     * back with "d/M/yyyy H:m".
     */
    private val fmt = "%d/%d/%d %d:%d"

    @Test
    fun eventIsConsumedOnce() {
        val event = Event("go")
        assertEquals("go", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        // The property form calls the same getter, so its second read is null as well.
        assertNull(Event(1).also { it.contentIfNotHandled }.contentIfNotHandled)
    }

    @Test
    fun preferencesRoundTripLoginStateAndClear() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CustomPreferences(context)
        assertEquals("none", prefs["ACCESS_TOKEN", "none"])
        assertFalse(Methods.isLogged(prefs))
        prefs.put("ACCESS_TOKEN", "abc")
        prefs.put("EXPIRES_IN", 3600)
        // A fresh instance over the same context sees the first one's values, so they are
        // persisted, not held in the object.
        val again = CustomPreferences(context)
        assertEquals("abc", again["ACCESS_TOKEN", ""])
        assertTrue(again.exist("EXPIRES_IN"))
        assertTrue(Methods.isLogged(again))
        again.clearSavedData()
        // Checked through the first instance: clearing through one is visible to the other.
        assertFalse(prefs.exist("ACCESS_TOKEN") || prefs.exist("EXPIRES_IN"))
        assertFalse(Methods.isLogged(prefs))
    }

    @Test
    fun emailAndPasswordRules() {
        assertTrue(Methods.validateEmail("mario.rossi@example.com"))
        listOf(null, "", " ", "mario.rossi@", "mario rossi@example.com").forEach { assertFalse(it, Methods.validateEmail(it)) }
        assertTrue(Methods.isValidPassword("Secret123!"))
        // Rejected cases: seven characters, letters only, digits only.
        listOf(null, "", "Secr3t!", "SecretSecret", "12345678").forEach { assertFalse(it, Methods.isValidPassword(it)) }
    }

    @Test
    fun dateHelpers() {
        assertEquals("5/3/2024 10:7", Methods.addTimeToDate("5/3/2024 9:7", "dd/MM/yyyy HH:mm", fmt, 60))
        // 23:30 plus 45 minutes on 31 December rolls day, month and year over to 0:15 on 1
        // January.
        assertEquals("1/1/2025 0:15", Methods.addTimeToDate("31/12/2024 23:30", "dd/MM/yyyy HH:mm", fmt, 45))
        // Null, empty or unparseable input gives an empty string instead of throwing.
        listOf(null, "", "tomorrow").forEach { assertEquals("", Methods.addTimeToDate(it, "dd/MM/yyyy HH:mm", fmt, 10)) }
        val ahead = SimpleDateFormat("d/M/yyyy H:m").parse(Methods.addTimeToCurrentDate(fmt, 90))!!.time - System.currentTimeMillis()
        // Minutes are truncated and the clock moves between calls, so up to two minutes below 90
        // are allowed.
        assertTrue(ahead in 88 * 60000L..90 * 60000L)
        val now = SimpleDateFormat("d/M/yyyy H:m").parse(Methods.getCurrentTime(fmt))!!.time - System.currentTimeMillis()
        assertTrue(now in -120000L..0L)
        val days = Methods.getYearsInMillis(18) / 86400000L
        // 18 years of 365 days are 6570 days; up to five more allow for the four or five leap days
        // such a span holds.
        assertTrue(days in 18 * 365L..18 * 365L + 5)
    }

    @Test
    fun permissionsGrantedOnlyWhenAllAre() {
        assertTrue(PermissionUtil.verifyPermissions(intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED)))
        assertFalse(PermissionUtil.verifyPermissions(intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED)))
        // An empty result array counts as not granted.
        assertFalse(PermissionUtil.verifyPermissions(intArrayOf()))
    }
}
