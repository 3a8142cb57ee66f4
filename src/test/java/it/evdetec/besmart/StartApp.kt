package it.evdetec.besmart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.databinding.DataBindingUtil
import it.evdetec.besmart.databinding.FragmentGuessMapBinding
import it.evdetec.besmart.map.MapScreenTest
import it.evdetec.besmart.ui.SplashActivity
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
class StartApp : MapScreenTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        openMap(shadowOf(splash).nextStartedActivity)
        val model = DataBindingUtil.getBinding<FragmentGuessMapBinding>(screen()!!.requireView())!!.viewModel!!
        waitUntil("the map's loading overlay gone") { model.loading.value == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshot.png").absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved as $file")
    }
}
