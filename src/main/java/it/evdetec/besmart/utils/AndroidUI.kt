package it.evdetec.besmart.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.snackbar.Snackbar

object AndroidUI {

    /**
     * Shows message in a Snackbar with the given background colour on the layout's
     * CoordinatorLayout (the view tagged "snackbar"). A null view shows nothing; a null context
     * falls back to the view's own.
     */
    fun createSnackbar(context: Context?, @ColorRes backgroundColor: Int, view: CoordinatorLayout?, message: String?) {
        if (view == null) return
        val snackbar = Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context ?: view.context, backgroundColor))
        snackbar.show()
    }

    /**
     * Draws a marker icon: a circle in primaryColor with the drawable, tinted accentColor, inside.
     */
    fun getBitmapFromVector(context: Context, @DrawableRes drawableId: Int, @ColorInt primaryColor: Int, @ColorInt accentColor: Int): BitmapDescriptor {
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId)!!).mutate()
        DrawableCompat.setTint(drawable, accentColor)
        val iconSize = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else (24 * context.resources.displayMetrics.density).toInt()
        val iconHeight = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else iconSize
        val padding = iconSize / 3
        val size = maxOf(iconSize, iconHeight) + 2 * padding
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = primaryColor }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        val left = (size - iconSize) / 2
        val top = (size - iconHeight) / 2
        drawable.setBounds(left, top, left + iconSize, top + iconHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
