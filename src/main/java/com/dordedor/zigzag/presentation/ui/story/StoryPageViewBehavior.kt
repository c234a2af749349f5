/*
 * Bottom sheet behavior for the story page that starts expanded, fits its content, and halves
 * vertical touch movement so the sheet follows a drag more slowly.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

@StabilityInferred(parameters = 0)
class StoryPageViewBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super() {
        state = BottomSheetBehavior.STATE_EXPANDED
        isFitToContents = true
    }

    /**
     * Used when the behavior is declared in a layout; it sets the same starting state as the
     * no-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        state = BottomSheetBehavior.STATE_EXPANDED
        isFitToContents = true
    }

    // pass on a copy of the event with its y scaled down by DRAG_Y_SCALE
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // The change is made on a copy, so the caller's event keeps its coordinates. Example: a
        // finger moving from y 400 to 600 is seen as 200 to 300, a 100 px drag.
        val newEvent = MotionEvent.obtain(event).apply {
            setLocation(event.x, event.y / DRAG_Y_SCALE)
        }
        return super.onTouchEvent(parent, child, newEvent)
    }

    companion object {
        const val DRAG_Y_SCALE = 2f
    }
}
