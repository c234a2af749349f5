/*
 * Wraps a click listener so that after a click, further clicks are dropped until debounceMillis
 * (400 by default) have passed, timed by a message posted on the clicked view.
 */
package com.dordedor.zigzag.presentation.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class DebouncedClickListener(
    private val clickListener: View.OnClickListener,
    private val debounceMillis: Long = 400
) : View.OnClickListener {
    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        if (canClick.getAndSet(false) && v != null) {
            v.postDelayed({
                canClick.set(true)
            }, debounceMillis)
            clickListener.onClick(v)
        }
    }
}
