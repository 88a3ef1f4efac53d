/*
 * A click listener that tells a single click from a double one: a click that follows the previous
 * one within DOUBLE_CLICK_TIME calls onDoubleClick, any other click calls onSingleClick.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import android.os.SystemClock
import android.view.View

abstract class DoubleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < DOUBLE_CLICK_TIME) {
            lastClickTime = 0L
            onDoubleClick()
        } else {
            lastClickTime = now
            onSingleClick()
        }
    }

    abstract fun onSingleClick()
    abstract fun onDoubleClick()

    companion object {
        const val DOUBLE_CLICK_TIME = 300L
    }
}
