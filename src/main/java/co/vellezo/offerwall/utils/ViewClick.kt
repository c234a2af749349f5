/*
 * Replaces the view's click listener with one that ignores repeats within intervalMillis, one
 * second by default.
 */
package co.vellezo.offerwall.utils

import android.view.View

internal fun View.setThrottledClickListener(intervalMillis: Long = 1000, listenerBlock: (View) -> Unit) {
    setOnClickListener(ThrottledClickListener(intervalMillis, listenerBlock))
}
