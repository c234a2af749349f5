/*
 * Decides whether a Compose node inside an Android View shows at least 80 percent on screen, using
 * coordinates captured by trackingModifier and the host view's window rectangles.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.dordedor.zigzag.viewtracking.compose.visibleSize
import androidx.compose.ui.geometry.Rect as ViewportBounds

internal class ViewVisibilityTracker(
    private val trackingEnabled: Boolean,
    private val view: View,
    private val coordinatesRef: MutableState<LayoutCoordinates?>,
    private val windowRect: Rect,
    private val hostRect: Rect,
) {
    // Records the layout coordinates of the tracked node whenever tracking is enabled.
    val trackingModifier: Modifier =
        if (trackingEnabled) {
            Modifier.onGloballyPositioned { coordinatesRef.value = it }
        } else {
            Modifier
        }

    /**
     * Returns null when tracking is off or the node has not been positioned yet, otherwise VISIBLE
     * or NOT_VISIBLE; the passed-in rects are overwritten on every call.
     */
    fun getVisibilityState(): Int? {
        if (!trackingEnabled) return null
        val coordinates = coordinatesRef.value ?: return null
        view.getWindowVisibleDisplayFrame(windowRect)
        // Rect.intersect narrows windowRect to the part of the window frame that the host view
        // covers, so the node's visible size is measured against that region; the first false
        // check short-circuits to NOT_VISIBLE.
        val visible = view.getGlobalVisibleRect(hostRect) && windowRect.intersect(hostRect) &&
            coordinates.visibleSize(
                ViewportBounds(
                    windowRect.left.toFloat(),
                    windowRect.top.toFloat(),
                    windowRect.right.toFloat(),
                    windowRect.bottom.toFloat(),
                ),
            ).isAtLeast(VISIBILITY_THRESHOLD)
        return if (visible) VISIBLE else NOT_VISIBLE
    }

    companion object {
        const val VISIBILITY_THRESHOLD = 0.8f
        const val VISIBLE = 1
        const val NOT_VISIBLE = 0
    }
}
