/*
 * Attaches a new debounced listener, one second by default, which replaces any earlier click
 * listener.
 */
package co.vellezo.offerwall.utils

import android.view.View

fun View.setDebouncedClickListener(debounceIntervalMs: Long = 1_000L, clickAction: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(debounceIntervalMs, clickAction))
}
