/*
 * Callback for code to react when no internet connection is available.
 */
package it.evdetec.besmart.network.repository.interception

interface InternetConnectionListener {
    fun onInternetUnavailable()
}
