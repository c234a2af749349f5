/*
 * Reports a press held for 300 ms. ACTION_DOWN keeps a copy of the event and schedules a message
 * on the main looper, and ACTION_UP or ACTION_CANCEL removes that message. If the message fires
 * first, the listener receives the stored copy.
 */
package com.dordedor.zigzag.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import java.lang.ref.WeakReference

class MediumPressDetector(private val listener: MediumPressListener) {
    companion object {
        private const val LONG_PRESS_DELAY_MS = 300
    }

    fun interface MediumPressListener {
        fun onLongPress(event: MotionEvent)
    }

    private val handler = MediumPressHandler(this)
    private var pendingEvent: MotionEvent? = null

    fun onTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The previous copy is recycled before it is replaced, so at most one obtained
                // event is held.
                pendingEvent?.recycle()
                pendingEvent = MotionEvent.obtain(ev)
                // Clearing any queued message first means a second touch restarts the wait instead
                // of firing twice.
                handler.removeMessages(MediumPressHandler.MSG_LONG_PRESS)
                handler.sendEmptyMessageDelayed(MediumPressHandler.MSG_LONG_PRESS, LONG_PRESS_DELAY_MS.toLong())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeMessages(MediumPressHandler.MSG_LONG_PRESS)
            }
        }
    }

    private fun dispatchLongPress() {
        pendingEvent?.let { listener.onLongPress(it) }
    }

    private class MediumPressHandler(detector: MediumPressDetector) : Handler(Looper.getMainLooper()) {
        /**
         * A queued message does not keep the detector reachable; if the detector has been
         * collected, the message does nothing.
         */
        private val detectorRef = WeakReference(detector)

        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_LONG_PRESS) {
                detectorRef.get()?.dispatchLongPress()
            }
        }

        companion object {
            const val MSG_LONG_PRESS = 100
        }
    }
}
