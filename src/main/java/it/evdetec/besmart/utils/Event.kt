package it.evdetec.besmart.utils

/**
 * Wraps a LiveData value so that it is acted on once: the first read through
 * getContentIfNotHandled returns the content, every later read returns null.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    @get:JvmName("contentIfNotHandled")
    val contentIfNotHandled: T?
        get() = getContentIfNotHandled()

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
