/*
 * Drives PostListActivity under Robolectric against the backend server and a Room database named
 * "posts", checking which post titles the list shows, whether the progress bar is hidden, and what
 * ends up stored. The list is read through the RecyclerView's child rows, so each test first waits
 * with waitUntil for the expected rows to appear before asserting. The last test swaps RxJava's io
 * scheduler for one thread blocked on a latch so the loading state can be seen mid-fetch, then
 * restores the default handler in finally so later tests are unaffected.
 */
package it.evdetec.besmart.ui.post

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backend.BackendServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.AppTest
import it.evdetec.besmart.R
import it.evdetec.besmart.model.Post
import it.evdetec.besmart.model.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class PostListActivityTest : AppTest() {

    private fun start() = Robolectric.buildActivity(PostListActivity::class.java).setup().get()

    private fun titles(activity: PostListActivity): List<String> {
        val list = activity.view<RecyclerView>(R.id.postList)
        // Reads only the rows the RecyclerView currently holds as child views, not the adapter's
        // item count.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.post_title).text.toString() }
    }

    /**
     * Room otherwise rejects queries on the main thread, which is the thread Robolectric tests run
     * on; each caller closes the database after one use.
     */
    private fun database() = Room.databaseBuilder(app(), AppDatabase::class.java, "posts").allowMainThreadQueries().build()

    @Test
    fun listsTheBackendPostsAndSavesThem() {
        val activity = start()
        waitUntil("posts shown") { titles(activity).size == 3 }
        assertEquals(listOf("New cars at Duomo", "Shuttle to Malpensa", "Winter tyres"), titles(activity))
        assertEquals("The shuttle now stops at Terminal 2 as well.",
                activity.view<RecyclerView>(R.id.postList).getChildAt(1).findViewById<TextView>(R.id.post_body).text)
        assertEquals(View.GONE, activity.view<View>(R.id.progressBar).visibility)
        // Counted after the list is filled, so the three fetched posts must also have been saved;
        // close runs inside also, so the size is returned after closing.
        assertEquals(3, database().run { postDao().getAll().size.also { close() } })
    }

    @Test
    fun servesPostsFromTheDatabaseWhenItHoldsSome() {
        // Seeded before the activity starts; seeing this single title instead of the three backend
        // posts shows stored posts are served first.
        database().run { postDao().insertAll(Post(7, 40, "Saved earlier", "From the database")); close() }
        val activity = start()
        waitUntil("saved post shown") { titles(activity).isNotEmpty() }
        assertEquals(listOf("Saved earlier"), titles(activity))
    }

    @Test
    fun failedFetchShowsNothingAndTheButtonLoadsAgain() {
        // With the server stopped the fetch fails, so the test waits for the progress bar to hide
        // and expects an empty list.
        backend.stop()
        val activity = start()
        waitUntil("loading over") { activity.view<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(emptyList<String>(), titles(activity))

        // A new server on the port from the besmart.test.port property, so the reload reaches it
        // again.
        backend = BackendServer(Paths.get("stubs/backend/seed.json"), System.getProperty("besmart.test.port").toInt())
        backend.start()
        // The io work waits behind a gate, so the screen is seen while the fetch is pending.
        val gate = CountDownLatch(1)
        // The blocking task is submitted first on the only thread, so every io task the click
        // schedules queues behind it until countDown.
        val io = Executors.newSingleThreadExecutor().apply { execute { gate.await() } }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        try {
            activity.view<View>(R.id.button).performClick()
            // Runs the main looper's pending tasks so the click's effect on the progress bar is
            // applied before it is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.view<View>(R.id.progressBar).visibility)
            gate.countDown()
            waitUntil("posts shown") { titles(activity).size == 3 }
            assertEquals(View.GONE, activity.view<View>(R.id.progressBar).visibility)
        } finally {
            // Null restores RxJava's default io scheduler; shutdownNow interrupts the thread if it
            // is still waiting.
            RxJavaPlugins.setIoSchedulerHandler(null)
            io.shutdownNow()
        }
    }
}
