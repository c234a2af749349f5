/*
 * A scroll view that, while the caller-set isShownKeyboard flag is true, takes every touch for
 * itself and calls a hide callback on each finger-down before scrolling normally. Nothing here
 * updates the flag, so the host must keep it matched to the keyboard state.
 */
package cloud.ixmerio.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class IxmeRioScrollView : ScrollView {
    var iTouchListener: HideListener? = null
    var isShownKeyboard = false
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    interface HideListener {
        fun onHide()
    }
    /**
     * Takes a no-argument lambda, so it is an overload next to View.setOnTouchListener rather than
     * a replacement. Each call replaces the stored callback.
     */
    fun setOnTouchListener(listener: () -> Unit) {
        iTouchListener = object : HideListener {
            override fun onHide() {
                listener()
            }
        }
    }

    // intercept touches while the keyboard is shown so they reach onTouchEvent
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isShownKeyboard || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN fires the callback, so one gesture calls it once; the event still
        // reaches super.onTouchEvent and can scroll.
        if(isShownKeyboard){
            if(ev?.action== MotionEvent.ACTION_DOWN){
                iTouchListener?.onHide()

            }
        }
        return super.onTouchEvent(ev)
    }
}
