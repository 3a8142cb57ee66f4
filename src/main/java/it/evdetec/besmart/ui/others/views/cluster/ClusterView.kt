/*
 * Draws a count badge sized from the screen density: 40dp square unless the parent's spec limits
 * it, with a circle filling the smaller half-side and 14dp bold white text. Both setters only
 * store their value and invalidate, so the change shows on the next draw.
 */
package it.evdetec.besmart.ui.others.views.cluster

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A cluster badge: the item count in white on a filled circle of the chosen colour.
 */
class ClusterView(context: Context) : View(context) {

    private val density = context.resources.displayMetrics.density
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * density
        isFakeBoldText = true
    }
    private var number = 0

    fun setNumber(number: Int) {
        this.number = number
        invalidate()
    }

    /**
     * Until this is called, circlePaint keeps Paint's default colour, black.
     */
    fun setIcon(@ColorRes color: Int) {
        circlePaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the wished size under UNSPECIFIED, caps it under AT_MOST and takes the
        // given size under EXACTLY. At density 2 the wish is 80 px.
        val size = (40 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, minOf(cx, cy), circlePaint)
        // Centre the text vertically on the circle's centre.
        canvas.drawText(number.toString(), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
