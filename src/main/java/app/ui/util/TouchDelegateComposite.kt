/*
 * Lets one parent view route touches to several child views, each with its own hit rectangle. The
 * base TouchDelegate gets an empty shared rectangle, and each added child is wrapped in its own
 * TouchDelegate, keyed by view id. Every incoming event is offered to all of them.
 */
package app.ui.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class TouchDelegateComposite(view: View?) : TouchDelegate(TEMP_RECT, view) {
    private val delegates = ArrayList<TouchDelegateSet>()

    fun addDelegate(delegateBounds: Rect?, delegateView: View) {
        // Removing first keeps at most one entry per view id, so adding a view again replaces its
        // old bounds.
        removeDelegate(delegateView)
        delegates.add(
            TouchDelegateSet(
                delegateView.id,
                TouchDelegate(delegateBounds, delegateView)
            )
        )
    }

    fun removeDelegate(delegateView: View) {
        for (delegateSet in delegates) {
            if (delegateSet.id == delegateView.id) {
                delegates.remove(delegateSet)
                break
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        // Every delegate sees each event, even after an earlier one handled it. The result is true
        // if any delegate returned true.
        for (delegateSet in delegates) {
            event.setLocation(event.x, event.y)
            val touchDelegate = delegateSet.delegate

            // Handles touch events based on the TouchDelegate provided
            val handlerDelegate = touchDelegate?.onTouchEvent(event) == true
            // Checks if the event is handled, either by setting handled to true
            // or updating handled with the delegate's handling result
            if (handlerDelegate || handled) {
                handled = true
            }
        }
        return handled
    }

    data class TouchDelegateSet(
        val id: Int = 0,
        val delegate: TouchDelegate? = null
    )

    companion object {
        private val TEMP_RECT = Rect()
    }
}
