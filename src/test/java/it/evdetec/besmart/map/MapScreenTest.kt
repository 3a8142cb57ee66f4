package it.evdetec.besmart.map

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.SnackbarContentLayout
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.map.FragmentGuessMap
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** Opens the map tab as the app starts and taps its markers and buttons. */
abstract class MapScreenTest : AppTest() {
    lateinit var activity: FragmentActivity
    lateinit var map: GoogleMap

    /** Starts MainActivity (with the intent that started it, if given) and waits for the map's markers. */
    fun openMap(intent: Intent? = null) {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil("map screen") { screen() is FragmentGuessMap }
        (screen()!!.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("markers") { ::map.isInitialized && map.markers.isNotEmpty() }
    }

    fun screen() = shown(activity, R.id.nav_host_fragment_map)

    /** Back on the map screen, whose view (and so its map) is new: waits for the new map's markers. */
    fun mapAgain() {
        val old = map
        waitUntil("map screen again") { (screen() as? FragmentGuessMap)?.view != null }
        (screen()!!.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("new map's markers") { map !== old && map.markers.isNotEmpty() }
    }

    /** Taps the cluster with this title, which zooms in, then the marker of the item at lat, lng. */
    fun tapItem(cluster: String, lat: Double, lng: Double) {
        map.clickMarker(map.markers.first { it.title == cluster })
        waitUntil("cluster opened") { map.markers.any { it.position == LatLng(lat, lng) } }
        map.clickMarker(map.markers.first { it.position == LatLng(lat, lng) })
    }

    fun View.all(): List<View> =
            listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The texts shown now under root. */
    fun texts(root: View = screen()!!.requireView()) =
            root.all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun tap(text: Int, root: View = screen()!!.requireView()) = root.all()
            .first { it is Button && it.isShown && it.text == root.context.getString(text) }.performClick()

    fun snackbar() = screen()!!.requireView().all().filterIsInstance<SnackbarContentLayout>().flatMap { texts(it) }

    /** Closes the "add card" prompt that a logged-in user without a payment method gets on the map. */
    fun closeCardPrompt() {
        waitUntil("card prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }
}
