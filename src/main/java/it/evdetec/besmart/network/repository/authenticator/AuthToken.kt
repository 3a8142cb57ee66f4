/*
 * Answers OkHttp authentication challenges by refreshing the access token and retrying the failed
 * request. When a response carries challenges and fewer than three attempts have been made,
 * refreshToken sends a blocking refresh_token request through its own Retrofit client. The
 * returned fields are written to the shared preferences. The original request is then rebuilt with
 * a new Authorization header. Returning null makes OkHttp stop retrying and hand the failed
 * response back to the caller.
 */
package it.evdetec.besmart.network.repository.authenticator

import android.util.Log

import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.model.authentication.Authentication
import it.evdetec.besmart.model.authentication.Login
import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint
import it.evdetec.besmart.singleton.CustomPreferencesSingleton

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AuthToken: Authenticator {
    lateinit var retrofit: Retrofit
    private val customPreferences = CustomPreferencesSingleton.getInstance(BeShareApplication.instance!!.applicationContext).sCustomPreferences!!

    private var retryCounter = 0
    private val MAX_AUTH_COUNT = 3

    override fun authenticate(route: Route?, response: Response): Request? {
        // peekBody with Long.MAX_VALUE buffers the whole body into memory to log it, so the caller
        // can still read the original body.
        Log.i("Retrofit Authenticator", "Response Error for response: ${response.peekBody(Long.MAX_VALUE).string()}")
        Log.i("Retrofit Authenticator", "Authenticating for response: $response")
        Log.i("Retrofit Authenticator", "Challenges: ${response.challenges()}")

        // With no WWW-Authenticate challenges there is nothing to answer, so null ends the retry
        // loop.
        if (response.challenges().isEmpty()) {
            return null
        }

        // Counts the 401s of this request and its retries; at 3 it gives up without refreshing.
        retryCounter = responseCount(response)
        if (retryCounter >= MAX_AUTH_COUNT) {
            return null
        }

        // The let block runs only when the refresh returned a body; otherwise control falls
        // through to the reset and null return below.
        refreshToken()?.let {

            customPreferences.put("ACCESS_TOKEN", it.access_token)

            customPreferences.put("EXPIRES_IN", it.expires_in)
            customPreferences.put("GRANT_TYPE", it.grantType)
            customPreferences.put("SCOPE", it.scope)
            customPreferences.put("TYPE_TOKEN", it.token_type)

            retryCounter = 0
            // header() replaces any existing Authorization value on the copied request; for
            // example, token_type "Bearer" and access_token "abc" give "Bearer abc".
            return response.request().newBuilder()
                .header("Authorization", "${it.token_type} ${it.access_token}")
                .build()

        }

        retryCounter = 0
        return null
    }

    /**
     * A missing refresh token is read as the empty default and still sent. A non-2xx response
     * gives null, while an IOException from execute() propagates out of authenticate.
     */
    private fun refreshToken(): Authentication? {
        val refreshToken = customPreferences.get("REFRESH_TOKEN", "")
        val accessToken = customPreferences.get("ACCESS_TOKEN", "")

        val body = Login(
            "app",
            "app",
            refreshToken,
            "refresh_token","","")
        // A fresh client is built for every refresh and has no authenticator attached, so a 401
        // from the refresh endpoint does not re-enter authenticate.
        val api = createClient().create(AuthenticationsEndpoint::class.java)
        val tokenResponse = api.fRefresh(body.client_secret,body.client_id,body.grant_type,body.refresh_token).execute()

        if (tokenResponse.isSuccessful){

            return tokenResponse.body()
        }

        return null

    }

    private fun createClient(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()

        // Create the Retrofit instance
        val retrofit = Retrofit.Builder()
            .baseUrl(it.evdetec.besmart.BuildConfig.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .build()

        return retrofit
    }

    /**
     * Walks the priorResponse chain: a first 401 counts 1 and the one after a single retry counts
     * 2, so the third consecutive 401 reaches 3 and stops.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse()
        while (prior != null) {
            count++
            prior = prior.priorResponse()
        }
        return count
    }
}
