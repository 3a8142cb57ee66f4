/*
 * Checks MainActivity's bottom navigation over its ViewPager: five tabs, each with its own nav
 * host and start screen; page switching on tap; back that pops inside a tab before finishing the
 * activity; back after recreation; and a horizontal drag that must not change the page. Tabs are
 * identified by the fragment class that shown returns for each host, and buttons by their resolved
 * string.
 */
package it.evdetec.besmart.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.booking.FragmentGuessBooking
import it.evdetec.besmart.ui.map.FragmentGuessMap
import it.evdetec.besmart.ui.notification.FragmentGuessNotification
import it.evdetec.besmart.ui.others.support.FragmentGuessSupport
import it.evdetec.besmart.ui.profile.FragmentGuessProfile
import it.evdetec.besmart.ui.profile.coupon.FragmentProfileCoupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {
    @Test
    fun fiveTabsSwitchAndBackPopsOneLevelThenLeaves() {
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // hosts, starts and items share one order, so index i names the same tab in all three
        // lists and is also the pager's page index.
        val hosts = listOf(R.id.nav_host_fragment_map, R.id.nav_host_fragment_booking, R.id.nav_host_fragment_profile,
                R.id.nav_host_fragment_notifications, R.id.nav_host_fragment_support)
        val starts = listOf(FragmentGuessMap::class.java, FragmentGuessBooking::class.java, FragmentGuessProfile::class.java,
                FragmentGuessNotification::class.java, FragmentGuessSupport::class.java)
        waitUntil("five start screens") { hosts.indices.all { starts[it].isInstance(shown(activity, hosts[it])) } }
        assertEquals(5, activity.view<BottomNavigationView>(R.id.bottom_navigation).menu.size())
        val pager = activity.view<ViewPager>(R.id.viewPager)
        val items = listOf(R.id.navigation_home_map, R.id.navigation_bookings, R.id.navigation_my_profile,
                R.id.navigation_notifications, R.id.navigation_support)
        // A mixed order so every switch leaves a different page; the pager's current item must
        // follow the menu index.
        for (i in listOf(3, 1, 4, 0, 2)) {
            activity.view<View>(items[i]).performClick()
            waitUntil("page $i") { pager.currentItem == i }
        }

        // Profile → coupons, back pops to the profile start screen; back there leaves the app.
        val profile = shown(activity, R.id.nav_host_fragment_profile)!!
        // Waits until the profile screen has laid out its coupons button.
        waitUntil("coupons button") { profile.view!!.findViewsWithText(R.string.ui_profile_coupons).isNotEmpty() }
        profile.view!!.findViewsWithText(R.string.ui_profile_coupons)[0].performClick()
        waitUntil("coupon list") { shown(activity, R.id.nav_host_fragment_profile) is FragmentProfileCoupon }
        activity.onBackPressed()
        waitUntil("profile again") { shown(activity, R.id.nav_host_fragment_profile) is FragmentGuessProfile }
        // Back from the coupon list pops inside the profile tab without finishing.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAfterTheActivityIsRecreatedUsesTheRestoredTabs() {
        // No logIn here; only the map tab's start screen is awaited.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("map") { shown(controller.get(), R.id.nav_host_fragment_map) is FragmentGuessMap }
        val activity = controller.recreate().get()
        waitUntil("map again") { shown(activity, R.id.nav_host_fragment_map) is FragmentGuessMap }
        // Back on the recreated activity must finish it, with no back stack restored from before.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDragAcrossThePagerLeavesThePageAsItIs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.view<ViewPager>(R.id.viewPager)
        waitUntil("pager laid out") { pager.width > 0 && pager.adapter != null }
        // The drag runs along the pager's vertical middle.
        val y = pager.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down at 90% of the width, moves to 50% and 10%, up at 10%, 100 ms apart from t; the page
        // must stay 0.
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)
                .forEachIndexed { i, (action, x) -> pager.onTouchEvent(MotionEvent.obtain(t, t + i * 100L, action, pager.width * x, y, 0)) }
        waitUntil("idle") { true }
        assertEquals(0, pager.currentItem)
    }

    /**
     * Resolves the string, then keeps only Button matches from the case-insensitive substring
     * search.
     */
    private fun View.findViewsWithText(res: Int): List<View> =
            ArrayList<View>().also { findViewsWithText(it, context.getString(res), View.FIND_VIEWS_WITH_TEXT) }
                    .filterIsInstance<Button>()
}
