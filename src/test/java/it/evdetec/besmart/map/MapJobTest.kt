/*
 * Covers the map tab: clustered markers and the zone polygon built from backend objects, the
 * vehicle and zone panels, the layer filter switches, HTTP error snackbars, the add-card prompt
 * and a start with no backend and no ghost user. Tests work on the GoogleMap that openMap captures
 * and compare marker titles and positions. mapAgain is needed whenever the map fragment's view is
 * rebuilt, because the old map object then stops changing.
 */
package it.evdetec.besmart.map

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Switch
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.singleton.GhostUserSingleton
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.map.FragmentGuessMap
import it.evdetec.besmart.ui.others.BeSmartWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class MapJobTest : MapScreenTest() {

    @Test
    fun showsBackendObjectsAndOpensVehiclePanel() {
        openMap()
        // at zoom 2 the two free-floating cars and the three stations are one cluster each; Navigli is a polygon
        assertEquals(listOf("Vehicle", "Zones"), map.markers.map { it.title }.sorted())
        // The one polygon is the Navigli zone.
        assertEquals(1, map.polygons.size)
        tapItem("Vehicle", 45.472, 9.186)
        val panel = activity.findViewById<View>(R.id.infoMarker)
        waitUntil("panel") { panel.visibility == View.VISIBLE }
        // Panel texts in tree order: model, plate, type, price, address and the book button.
        assertEquals(listOf("Renault Zoe", "MN012OP", "Electric", "0,25 €/min", "Via Solferino 20, Milano", "Book"),
                texts(panel))
        // Tapping far from every marker hides the panel completely (GONE, not just invisible).
        map.clickMap(LatLng(45.0, 9.0))
        waitUntil("panel hidden") { panel.visibility == View.GONE }
    }

    @Test
    fun filtersShowAndHideEachLayer() {
        openMap()
        // The three switches in tree order are vehicles, parking areas and zones, as the comments
        // below say.
        val switches = activity.findViewById<View>(R.id.filters).all().filterIsInstance<Switch>()
        switches[0].performClick()   // vehicles off
        switches[1].performClick()   // parking areas on
        switches[2].performClick()   // zones off
        // The exact list equality means only the "Pois" cluster is left, and the polygon check
        // shows that the zone layer is gone as well.
        waitUntil("layers") { map.markers.map { it.title } == listOf("Pois") }
        assertTrue(map.polygons.isEmpty())
        switches[2].performClick()
        waitUntil("zones back") { map.markers.map { it.title }.sorted() == listOf("Pois", "Zones") }
        assertEquals(1, map.polygons.size)
    }

    @Test
    fun zonePanelBooksThereAndBackDrawsTheMapAgain() {
        openMap()
        tapItem("Zones", 45.4859, 9.2035)
        val panel = activity.findViewById<View>(R.id.infoMarker)
        waitUntil("panel") { panel.visibility == View.VISIBLE }
        assertEquals(listOf("Stazione Centrale", "Piazza Duca d'Aosta 1, Milano", "Book here"), texts(panel))
        tap(R.string.ui_info_marker_book_zone)
        // Navigation is synchronous, so the destination can be checked before the booking screen
        // has finished creating its view.
        assertEquals(R.id.fragmentBookingNew, NavHostFragment.findNavController(screen()!!).currentDestination!!.id)

        waitUntil("booking screen") { screen() !is FragmentGuessMap && screen()?.view != null }
        // Going back rebuilds the map fragment's view, so the markers are read from the new map.
        activity.onBackPressed()
        mapAgain()
        assertEquals(listOf("Vehicle", "Zones"), map.markers.map { it.title }.sorted())
    }

    @Test
    fun plainHttpErrorsShowTheirStatus() {
        logIn()
        // The card prompt's positive button posts addPaymentMethod, which is answered with 500.
        // The five idle seconds let that snackbar go before the map error is awaited.
        answer("POST api/oauth/addPaymentMethod", 500, "")
        openMap()
        waitUntil("card prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("payment error") { snackbar().any { it.startsWith("HTTP 500") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        answer("GET api/objects", 503, "busy")
        // Leaving the map tab and coming back reloads api/objects, which now answers 503.
        activity.view<View>(R.id.navigation_bookings).performClick()
        activity.view<View>(R.id.navigation_home_map).performClick()
        waitUntil("map error") { snackbar().any { it.startsWith("HTTP 503") } }
    }

    @Test
    fun cardPromptOnlyForAnUnaccountedUser() {
        openMap()
        // Logged out there is no prompt, and no alert dialog has been shown in this test yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        logIn()
        openMap()
        waitUntil("card prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.dialog_credit_card_add_title), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = nextStarted(activity, BeSmartWebViewActivity::class.java)
        // Accepting the prompt opens the web view on a payment page under the backend's "pay/"
        // path.
        assertTrue(intent.getStringExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg)!!.startsWith(backend.baseUrl() + "pay/"))
    }

    @Test
    fun noTokenShowsNetworkMissing() {
        // With the backend stopped and the singleton's private ghostUser field cleared by
        // reflection, the app has neither a network nor a ghost token to start with.
        backend.stop()
        GhostUserSingleton::class.java.getDeclaredField("ghostUser").apply { isAccessible = true }
                .set(GhostUserSingleton.getInstance(app()), null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("network dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.common_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // The snackbar must hold exactly this one text.
        assertEquals(listOf("Connessione assente"), snackbar())
    }
}
