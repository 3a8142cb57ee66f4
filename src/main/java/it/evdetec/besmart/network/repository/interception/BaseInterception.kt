/*
 * Passes each request on after copying it into a new builder with the original headers, method and
 * body unchanged. The preferences handle is fetched once, when the interceptor is constructed, and
 * fails fast if the application or its preferences are not yet set.
 */
package it.evdetec.besmart.network.repository.interception

import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.singleton.CustomPreferencesSingleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BaseInterception: Interceptor {

    private val customPreferences = CustomPreferencesSingleton.getInstance(BeShareApplication.instance!!.applicationContext).sCustomPreferences!!

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val localToken = customPreferences.get("TOKEN_TYPE","")+" "+customPreferences.get("AUTH_TOKEN","")

        val request: Request = original.newBuilder()
            .headers(original.headers())
            .method(original.method(), original.body())
            .build()

        return chain.proceed(request)
    }
}
