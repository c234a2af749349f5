/*
 * Slides a column of CTA labels vertically by animating its top margin, so that either the simple
 * label or the promotion label sits in view. Both public methods read the current margin, cancel
 * any running slide and start a new animator toward their target: minus the large button height
 * for the promotion label, zero for the simple label.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.getDimensionPixelSize as getDimen

class ProductDetailBottomCtaGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val slideDuration = 150L
    private val slideInterpolator = AccelerateDecelerateInterpolator()
    /**
     * The single running slide; each new slide cancels it first so two animators never write the
     * margin at once.
     */
    private var slideAnimator: ValueAnimator? = null

    private val vgLabels: LinearLayout by lazy {
        findViewById(R.id.vgCtaLabels)
    }
    private val vgSimpleLabel: ViewGroup by lazy {
        findViewById(R.id.vgSimpleLabel)
    }
    private val vgPromotionLabel: ViewGroup by lazy {
        findViewById(R.id.vgPromotionLabel)
    }
    /**
     * Slide distance: for a 52 px button height, the promotion target margin is -52.
     */
    private val buttonHeight = getDimen(context, R.dimen.z_button_height_large)

    /**
     * Reassigning layoutParams makes the view request a new layout; only changing the field would
     * not move it.
     */
    private fun setTopMargin(value: Int) {
        val params = vgLabels.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = value
        vgLabels.layoutParams = params
    }

    /**
     * True only when both labels are visible; only the promotion slide checks it, so returning to
     * the simple label always runs.
     */
    private val canSliding: Boolean
        get() = vgSimpleLabel.visibility == VISIBLE && vgPromotionLabel.visibility == VISIBLE

    fun slideToPromotionLabel() {
        // Starting from the current margin lets an interrupted slide continue from where it
        // stopped; missing or non-margin params count as 0.
        val topFrom = vgLabels.layoutParams?.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0
        val topTo = -buttonHeight
        if (canSliding && topFrom != topTo) {
            slideAnimator?.cancel()
            slideAnimator = ValueAnimator.ofInt(topFrom, topTo).apply {
                duration = slideDuration
                interpolator = slideInterpolator
                addUpdateListener {
                    val value = it.animatedValue as Int
                    setTopMargin(value)
                }
                start()
            }
        }
    }

    fun slideToSimpleLabel() {
        val topFrom = vgLabels.layoutParams?.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0
        val topTo = 0
        // Already at 0 means no animation is started.
        if (topFrom != topTo) {
            slideAnimator?.cancel()
            slideAnimator = ValueAnimator.ofInt(topFrom, topTo).apply {
                duration = slideDuration
                interpolator = slideInterpolator
                addUpdateListener {
                    val value = it.animatedValue as Int
                    setTopMargin(value)
                }
                start()
            }
        }
    }
}
