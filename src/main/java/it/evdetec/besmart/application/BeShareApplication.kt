/*
 * Keeps a process-wide reference to the running application, set in onCreate, where
 * GhostUserSingleton is also initialised with it. The application holds at most one connection
 * listener and reports whether the active network is connected.
 */
package it.evdetec.besmart.application

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import it.evdetec.besmart.network.repository.interception.InternetConnectionListener
import it.evdetec.besmart.singleton.GhostUserSingleton

class BeShareApplication : Application() {

    var mInternetConnectionListener: InternetConnectionListener? = null

    companion object {
        /**
         * Stays null until onCreate runs; the private setter means only this class assigns it, and
         * context simply returns the same object typed as Context.
         */
        var instance: BeShareApplication? = null
            private set
        val context: Context? get() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        GhostUserSingleton.getInstance(this)
    }

    /**
     * Replaces any listener set before; removeInternetConnectionListener clears it back to null.
     */
    fun setInternetConnectionListener(listener: InternetConnectionListener) {
        mInternetConnectionListener = listener
    }

    fun removeInternetConnectionListener() {
        mInternetConnectionListener = null
    }

    fun isInternetAvailable(): Boolean {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

        // A missing active network (null) and a network that exists but is not connected both give
        // false.
        return activeNetwork?.isConnected == true
    }

}
