/*
 * Base class that short-circuits requests when subclasses report no connectivity. Subclasses
 * supply the connectivity check and the notification hook. When the check fails, the hook runs and
 * a local status-600 response is returned without touching the network. Otherwise the request
 * proceeds down the chain unchanged.
 */
package it.evdetec.besmart.network.repository.interception

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

abstract class NetworkConnectionInterceptor : Interceptor {
    abstract fun isInternetAvailable(): Boolean
    abstract fun onInternetUnavailable()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        if (!isInternetAvailable()) {
            // The hook runs before the synthetic response is built, on whatever thread OkHttp is
            // executing the call.
            onInternetUnavailable()
            // Synthetic response with status 600 signals missing connectivity
            val response: Response = Response.Builder()
                .code(600)
                .protocol(Protocol.HTTP_1_1)
                .message("No internet connection")
                .request(chain.request())
                .body(ResponseBody.create(null, ""))
                .build()

            return response
        }

        return chain.proceed(original)
    }


}
