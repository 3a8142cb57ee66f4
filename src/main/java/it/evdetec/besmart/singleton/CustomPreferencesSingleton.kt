/*
 * Lazily builds one instance on the first getInstance call and returns that same instance
 * afterwards. The @Volatile field and a second check inside the lock ensure that concurrent first
 * calls create only one.
 */
package it.evdetec.besmart.singleton

import android.content.Context

import it.evdetec.besmart.utils.system.CustomPreferences

/**
 * Holds the one CustomPreferences of the process, built on the application context.
 */
class CustomPreferencesSingleton private constructor(context: Context) {

    /**
     * Built from applicationContext, so the context passed in, even an Activity, is not referenced
     * directly here.
     */
    val sCustomPreferences: CustomPreferences? = CustomPreferences(context.applicationContext)

    companion object {
        @Volatile
        private var instance: CustomPreferencesSingleton? = null

        @JvmStatic
        fun getInstance(context: Context): CustomPreferencesSingleton =
                instance ?: synchronized(this) {
                    instance ?: CustomPreferencesSingleton(context).also { instance = it }
                }
    }
}
