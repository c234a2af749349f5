/*
 * A ConstraintLayout that inflates its own layout but takes part in no touch handling, because its
 * dispatch override turns every touch event away.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R

class IxmeRioInterceptView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_intercept_ixmerio,this)
    }

    // Touch events are never dispatched to the children
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning false reports the event as unhandled, so the parent goes on to other views or
        // handles the event itself.
        return false
    }

}
