/*
 * A clickable layout that plays a press animation on a separate view. On touch down, zoomView runs
 * the zoom-out animation, and on release or cancel it runs the zoom-in animation. The listener
 * returns false, so the layout's own touch handling, including clicks, still runs.
 */
package cloud.ixmerio.sdk.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R

@SuppressLint("ClickableViewAccessibility")
class IxmeRioZoomEffectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The view that is animated; while it is null, touches get only normal handling.
     */
    var zoomView : View? = null
    init {
        // Being clickable makes the layout keep the gesture after ACTION_DOWN, so it later
        // receives UP or CANCEL.
        isClickable = true
        setOnTouchListener { view, motionEvent ->
            zoomView?.let {
                when(motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        it.clearAnimation()
                        it.startAnimation(
                            AnimationUtils.loadAnimation(
                                it.context,
                                R.anim.ixmerio_zoom_out
                            )
                        )
                    }
                    MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL ->{
                        it.clearAnimation()
                        it.startAnimation(
                            AnimationUtils.loadAnimation(
                                it.context,
                                R.anim.ixmerio_zoom_in
                            )
                        )
                    }
                }
            }
            false
        }
    }
}
