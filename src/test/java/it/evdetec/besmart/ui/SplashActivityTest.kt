/*
 * Checks SplashActivity's timed hand-off: the splash layout is shown, nothing is started after 900
 * ms of looper time, and after 1000 ms MainActivity is started in a new, cleared task while the
 * splash finishes.
 */
package it.evdetec.besmart.ui

import android.content.Intent
import android.os.Looper
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun showsSplashThenStartsMainAfterOneSecond() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(splash.findViewById(R.id.splash_root))
        // Splitting the clock into 900 ms and 100 ms pins the delay in between: an earlier start
        // fails the null check, a later one leaves started null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        assertTrue(splash.isFinishing)
    }
}
