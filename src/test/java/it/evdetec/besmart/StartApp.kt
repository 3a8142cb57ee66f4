package it.evdetec.besmart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import it.evdetec.besmart.databinding.FragmentGuessMapBinding
import it.evdetec.besmart.ui.SplashActivity
import it.evdetec.besmart.ui.main.MainActivity
import it.evdetec.besmart.ui.map.FragmentGuessMap
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (not a test: surefire's default includes skip this name; run it with -Dtest=StartApp).
 * Starts the replacement backend, runs the app from its launcher, SplashActivity, to the main screen it hands
 * over to, waits until the map has its objects (its loading overlay gone) and saves what that screen shows as
 * target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitUntil("map screen") { shown(main, R.id.nav_host_fragment_map) is FragmentGuessMap }
        val screen = shown(main, R.id.nav_host_fragment_map)!!
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val model = DataBindingUtil.getBinding<FragmentGuessMapBinding>(screen.requireView())!!.viewModel!!
        waitUntil("the map's objects, its loading overlay gone") { map?.markers?.isNotEmpty() == true && model.loading.value == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val decor = main.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshot.png").absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved as $file")
    }
}
