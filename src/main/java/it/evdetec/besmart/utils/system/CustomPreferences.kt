package it.evdetec.besmart.utils.system

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved session (tokens, expiry, grant, scope, token type, Firebase token), kept in one
 * private SharedPreferences file.
 */
class CustomPreferences(context: Context) {

    private val preferences: SharedPreferences =
            context.getSharedPreferences("CustomPreferences", Context.MODE_PRIVATE)

    /**
     * Returns def when the key was never saved.
     */
    operator fun get(key: String, def: String): String = preferences.getString(key, def) ?: def

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun exist(key: String): Boolean = preferences.contains(key)

    /**
     * Logout: every saved key is removed.
     */
    fun clearSavedData() {
        preferences.edit().clear().apply()
    }
}
