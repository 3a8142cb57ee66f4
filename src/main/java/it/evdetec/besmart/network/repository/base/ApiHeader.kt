/*
 * Builds a new mutable header map on each call, so callers can add to it without affecting later
 * calls. Every variant sets Accept-Language to the default locale's country code (for example
 * "IT"), not its language code. The variants differ only in whether they set Content-Type and in
 * which token goes into which auth header.
 */
package it.evdetec.besmart.network.repository.base

import it.evdetec.besmart.model.authentication.Authentication

import java.util.HashMap
import java.util.Locale

object ApiHeader {

    fun headers(token: String): HashMap<String,String> {
        val headers = HashMap<String,String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer $token"
        headers["Accept-Language"] = Locale.getDefault().country
        return headers
    }

    /**
     * Same as headers(token) except that no Content-Type entry is set.
     */
    fun headersPost(token: String): HashMap<String,String> {
        val headers = HashMap<String,String>()
        headers["Authorization"] = "Bearer $token"
        headers["Accept-Language"] = Locale.getDefault().country
        return headers
    }

    /**
     * Sends the token raw in X-Token rather than as a Bearer Authorization, and names the mock
     * response to return.
     */
    fun headers(token: String,mock: String): HashMap<String,String> {
        val headers = HashMap<String,String>()
        headers["Content-Type"] = "application/json"
        headers["X-Token"] = token
        headers["x-mock-response-name"] = mock
        headers["Accept-Language"] = Locale.getDefault().country
        return headers
    }
    fun authenticate(authentication: Authentication): HashMap<String,String> {
        val headers = HashMap<String,String>()
        headers["Content-Type"] = "application/json"
        // Pairs the token type with the refresh token, not the access token.
        headers["Authorization"] = "${authentication.token_type} ${authentication.refresh_token}"
        headers["Accept-Language"] = Locale.getDefault().country
        return headers
    }
    fun refresh(oldRefreshToken: String,oldAccessToken: String): HashMap<String,String> {
        val headers = HashMap<String,String>()
        headers["Content-Type"] = "application/json"
        // The Authorization value is built from the old access token alone.
        headers["Authorization"] = "Bearer $oldAccessToken"
        headers["Accept-Language"] = Locale.getDefault().country
        return headers
    }
}
