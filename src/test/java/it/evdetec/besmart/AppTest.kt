package it.evdetec.besmart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.gson.JsonParser
import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.singleton.CustomPreferencesSingleton
import it.evdetec.besmart.singleton.GhostUserSingleton
import it.evdetec.besmart.utils.system.CustomPreferences
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Paths

/**
 * Base of the job tests. Each test gets a fresh replacement backend (stubs/backend) on the port
 * that the build reserves and that BuildConfig.BASE_URL points at (surefire sets besmart.base_url),
 * and starts with the app's process-wide singletons emptied, since Robolectric keeps app statics
 * from one test to the next; so is Material's snackbar queue, which else could still hold a snackbar
 * of the last test whose timeout went with that test's looper, and keep this test's snackbars back.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer(Paths.get("stubs/backend/seed.json"), System.getProperty("besmart.test.port").toInt())
        backend.start()
        clearStatic(CustomPreferencesSingleton::class.java, "instance", null)
        clearStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        val ghost = GhostUserSingleton.getInstance(app())
        clearStatic(GhostUserSingleton::class.java, "ghostUser", ghost)
        waitUntil("ghost token") { GhostUserSingleton.getInstance(app()).ghostUser != null }
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    fun app(): BeShareApplication = RuntimeEnvironment.getApplication() as BeShareApplication

    fun prefs(): CustomPreferences = CustomPreferencesSingleton.getInstance(app()).sCustomPreferences!!

    /** Logs in as the app does (password grant of the app's client) and saves the session. */
    fun logIn(email: String = USER, password: String = PASSWORD) {
        val form = mapOf("client_id" to "app", "client_secret" to "app", "grant_type" to "password",
                "username" to email, "password" to password)
                .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(backend.baseUrl() + "oauth/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString())
        val json = JsonParser.parseString(response.body()).asJsonObject
        prefs().put("ACCESS_TOKEN", json["access_token"].asString)
        prefs().put("REFRESH_TOKEN", json["refresh_token"].asString)
        prefs().put("TYPE_TOKEN", json["token_type"].asString)
    }

    /** Lets the main looper and the app's background calls run until the condition holds. */
    fun waitUntil(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The fragment that the NavHostFragment with this id shows now. */
    fun shown(activity: FragmentActivity, navHostId: Int): Fragment? =
            (activity.supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.childFragmentManager.findFragmentById(navHostId)
            } ?: activity.supportFragmentManager.findFragmentById(navHostId))
                    ?.let { (it as NavHostFragment).childFragmentManager.primaryNavigationFragment }

    /** The text of the snackbar up on the screen that the NavHostFragment with this id shows, if any. */
    fun snackbar(activity: FragmentActivity, navHostId: Int): String? =
            shown(activity, navHostId)?.view?.findViewWithTag<ViewGroup>("snackbar")
                    ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The next activity started with this class; others started meanwhile (the map's permission request) are passed over. */
    fun nextStarted(activity: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil(cls.simpleName) {
            generateSequence { shadowOf(activity).nextStartedActivity }
                    .firstOrNull { it.component?.className == cls.name }?.also { found = it } != null
        }
        return found!!
    }

    /** From now on the replacement backend answers this route ("GET api/...") with this status and a plain body. */
    @Suppress("UNCHECKED_CAST")
    fun answer(route: String, status: Int, body: String) {
        val reply = Class.forName("backend.BackendServer\$Reply")
                .getDeclaredConstructor(Int::class.java, String::class.java, ByteArray::class.java)
                .apply { isAccessible = true }.newInstance(status, "text/plain", body.toByteArray())
        (BackendServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend)
                as MutableMap<String, java.util.function.Function<Any, Any>>)[route] = java.util.function.Function { reply }
    }

    private fun clearStatic(owner: Class<*>, field: String, target: Any?) {
        owner.getDeclaredField(field).apply { isAccessible = true }.set(target, null)
    }

    companion object {
        const val USER = "mario.rossi@example.com"
        const val PASSWORD = "Secret123!"
    }
}
