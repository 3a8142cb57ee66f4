package it.evdetec.besmart.utils.extension

import android.content.ContextWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompatActivity the view's context belongs to, found through the context wrappers, or null.
 */
fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
