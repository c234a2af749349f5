/*
 * A click listener that runs its action only when at least the interval has passed since the last
 * accepted click. Ignored clicks do not restart the wait.
 */
package co.vellezo.offerwall.utils

import android.view.View

class DebouncedClickListener(
    private val debounceIntervalMs: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= debounceIntervalMs) {
            lastClickTime = currentTime
            clickAction.invoke(v)
        }
    }

}
