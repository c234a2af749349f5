/*
 * Drops clicks that arrive within intervalMillis of the last accepted one. With 1000 ms, clicks at
 * 0, 400 and 1000 ms run only at 0 and 1000.
 */
package co.vellezo.offerwall.utils

import android.view.View

internal class ThrottledClickListener(
    private val intervalMillis: Long,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Rejected clicks leave lastClickTime unchanged, so the window counts from the last
        // accepted click.
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            listenerBlock(v)
        }
    }
}
