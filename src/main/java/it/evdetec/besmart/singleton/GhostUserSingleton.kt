package it.evdetec.besmart.singleton

import android.content.Context
import android.os.SystemClock
import android.util.Log

import it.evdetec.besmart.BuildConfig
import it.evdetec.besmart.injection.module.NetworkModule
import it.evdetec.besmart.model.user.GhostUser
import it.evdetec.besmart.utils.GrantTypeEnum

/**
 * Holds the anonymous ("ghost") token used while nobody is logged in: a client_credentials grant
 * with the ghost client. Callers read ghostUser on the main thread, so the token is fetched ahead
 * of time on a background thread (the application starts it) and cached. While it is missing or
 * expired, each getInstance starts a new fetch; ghostUser stays null until one succeeds.
 */
class GhostUserSingleton private constructor() {

    @Volatile
    var ghostUser: GhostUser? = null
        private set

    @Volatile
    private var fetching = false

    /** SystemClock.elapsedRealtime() after which the cached token counts as expired. */
    @Volatile
    private var expiresAt = Long.MAX_VALUE

    private fun fetchIfNeeded() {
        synchronized(this) {
            if (fetching || (ghostUser != null && SystemClock.elapsedRealtime() < expiresAt)) return
            fetching = true
        }
        Thread {
            try {
                val params = mapOf<String, Any>(
                        "client_id" to BuildConfig.CLIENT_ID_GHOST,
                        "client_secret" to BuildConfig.CLIENT_SECRET_GHOST,
                        "grant_type" to GrantTypeEnum.CLIENT_CREDENTIAL.grantType)
                val api = NetworkModule.provideAuthenticationApi(NetworkModule.provideRetrofitInterface())
                val response = api.authenticateGhost(params).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    expiresAt = body.expires_in?.let { SystemClock.elapsedRealtime() + it * 1000L } ?: Long.MAX_VALUE
                    ghostUser = body
                } else {
                    Log.e("GhostUserSingleton", "Ghost token refused: ${response.message()}")
                }
            } catch (e: Exception) {
                Log.e("GhostUserSingleton", "Ghost token request failed", e)
            } finally {
                fetching = false
            }
        }.start()
    }

    companion object {
        private val instance = GhostUserSingleton()

        @JvmStatic
        fun getInstance(context: Context): GhostUserSingleton {
            instance.fetchIfNeeded()
            return instance
        }
    }
}
