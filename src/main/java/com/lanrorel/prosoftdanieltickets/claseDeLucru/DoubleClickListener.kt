/*
 * A click listener that tells a single click from a double one: a click on the same view as the
 * previous one within DOUBLE_CLICK_TIME calls onDoubleClick, any other click calls onSingleClick.
 * The adapters set a new listener each time they bind a row, and a single click rebinds every row,
 * so the previous click is kept for all listeners rather than in each one.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import android.os.SystemClock
import android.view.View
import java.lang.ref.WeakReference

abstract class DoubleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = SystemClock.uptimeMillis()
        if (v != null && lastView.get() === v && now - lastClickTime < DOUBLE_CLICK_TIME) {
            lastView = WeakReference(null)
            onDoubleClick()
        } else {
            lastView = WeakReference(v)
            lastClickTime = now
            onSingleClick()
        }
    }

    abstract fun onSingleClick()

    abstract fun onDoubleClick()

    companion object {
        const val DOUBLE_CLICK_TIME = 300L
        private var lastView = WeakReference<View>(null)
        private var lastClickTime = 0L
    }
}
