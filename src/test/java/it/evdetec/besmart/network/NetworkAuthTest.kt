/*
 * Exercises the Retrofit stack that NetworkModule builds: password login, profile read, a refresh
 * and replay when the access token has expired, and the original 401 reaching the caller when the
 * refresh itself is refused. The backend's token lifetime is shortened so a token expires during
 * the test. Both tokens are put into prefs(), where the refresh path takes the refresh token from
 * and writes the new access token to.
 */
package it.evdetec.besmart.network

import it.evdetec.besmart.AppTest
import it.evdetec.besmart.injection.module.NetworkModule
import it.evdetec.besmart.model.authentication.Login
import it.evdetec.besmart.network.repository.base.ApiHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import retrofit2.HttpException

/** The app's endpoints as its NetworkModule builds them, with AuthToken answering 401 challenges. */
class NetworkAuthTest : AppTest() {

    @Test
    fun logsInReadsProfileThenRefreshesAndReplaysOnAnExpiredToken() {
        val retrofit = NetworkModule.provideRetrofitInterface()
        val users = NetworkModule.provideUserApi(retrofit)
        // Tokens issued from now on last 2 seconds, which is why expires_in must read 2.
        backend.setTokenLifetimeSeconds(2)
        val auth = NetworkModule.provideAuthenticationApi(retrofit)
                .rxAuthenticate(Login("app", "app", null, "password", USER, PASSWORD).fieldMap()).blockingFirst()
        assertEquals(listOf("Bearer", 2, "password"), listOf(auth.token_type, auth.expires_in, auth.grantType))
        prefs().put("ACCESS_TOKEN", auth.access_token)
        prefs().put("REFRESH_TOKEN", auth.refresh_token)
        val profile = users.rxProfile(ApiHeader.headers(auth.access_token)).blockingFirst()
        assertEquals(listOf(USER, "Mario", "Rossi"), listOf(profile.email, profile.firstName, profile.lastName))

        // New tokens last an hour, so the refreshed token stays valid. After 2.1 s the old token
        // has expired, yet the profile call with it succeeds because the 401 triggers a refresh
        // and a replay, and prefs then holds a different access token.
        backend.setTokenLifetimeSeconds(3600)
        Thread.sleep(2100)
        assertEquals(USER, users.rxProfile(ApiHeader.headers(auth.access_token)).blockingFirst().email)
        assertNotEquals(auth.access_token, prefs().get("ACCESS_TOKEN", ""))

        // A refresh the server refuses hands the original 401 back to the caller.
        prefs().put("REFRESH_TOKEN", "unknown")
        // runCatching captures the HttpException that blockingFirst throws, so its status code can
        // be checked.
        val refused = runCatching { users.rxProfile(ApiHeader.headers(auth.access_token)).blockingFirst() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
