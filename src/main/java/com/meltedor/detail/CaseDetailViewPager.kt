/*
 * Defines a pager that never over-scrolls and remaps every touch, so gestures along one axis drive
 * paging along the other.
 */
package com.meltedor.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.CollectionFactory
import unnamed.m83

class CaseDetailViewPager @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet
) : m83(context, attributeSet) {

    init {
        v(CollectionFactory(6))
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Each coordinate is divided by its own dimension and scaled by the other, so the point
        // stays inside the view. For example, on a 1000x500 view, (250, 100) becomes
        // (100/500*1000, 250/1000*500) = (200, 125). Null events are passed on unchanged.
        return if (ev == null) {
            super.onTouchEvent(ev)
        } else {
            // Swap the touch axes so that vertical swipes drive the horizontal paging.
            ev.setLocation(ev.y / height * width, ev.x / width * height)
            super.onTouchEvent(ev)
        }

    }

    companion object

}
