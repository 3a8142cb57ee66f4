package it.evdetec.besmart.utils.extension

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose page changes only from code. Only the constructor that layout inflation uses is
 * provided.
 */
class ViewPagerNoScroll : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    // Never intercepts touches, so the pager cannot be swiped
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    // Nor handles the touches its pages leave unconsumed
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
