package cloud.ixmerio.sdk.common.extension

import android.widget.PopupWindow

/**
 * Moves and resizes a showing popup; a popup that is not showing (or whose window is gone) is left alone.
 */
fun PopupWindow.safeUpdate(x: Int, y: Int, width: Int, height: Int) {
    if (!isShowing) return
    try {
        update(x, y, width, height)
    } catch (e: Exception) {
        e.errorIxmeRioLog()
    }
}
