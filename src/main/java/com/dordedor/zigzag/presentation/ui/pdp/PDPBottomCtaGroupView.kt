/*
 * Bottom CTA container that hides and shows its label row by animating the top margin of
 * vgCtaLabels. slideOutLabels animates the margin to minus the large button height, which shifts
 * the row up by one button height. slideInLabels animates it back to zero. Both animations run for
 * 150 ms with an accelerate-decelerate curve and write the margin on every frame. The three label
 * groups are looked up by id on first use, so they must already be among the inflated children
 * when a slide is called.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class PDPBottomCtaGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val animationDuration = 150L
    private val interpolator = AccelerateDecelerateInterpolator()
    private val vgLabels: LinearLayout by lazy { findVgLabels() }
    private val vgSimpleLabel: ViewGroup by lazy { findVgSimpleLabel() }
    private val vgPromotionLabel: ViewGroup by lazy { findVgPromotionLabel() }
    
    /**
     * This is the distance the label row travels when hidden. It is read once, at construction.
     */
    private val buttonHeight = context.resolveDimensionPixelSize(R.dimen.z_button_height_large)

    /**
     * Hiding requires both the simple and the promotion label to be visible. slideInLabels does
     * not check this, so the margin can always be restored.
     */
    private val canSliding: Boolean
        get() {
            return vgSimpleLabel.isVisible && vgPromotionLabel.isVisible
        }

    private fun findVgLabels() = findViewById<LinearLayout>(R.id.vgCtaLabels)
    private fun findVgPromotionLabel() = findViewById<ViewGroup>(R.id.vgPromotionLabel)
    private fun findVgSimpleLabel() = findViewById<ViewGroup>(R.id.vgSimpleLabel)

    private fun onHideAnimationUpdate(animation: ValueAnimator) {
        setTopMargin(animation.animatedValue as Int)
    }

    private fun onShowAnimationUpdate(animation: ValueAnimator) {
        setTopMargin(animation.animatedValue as Int)
    }

    /**
     * The params are reassigned rather than only mutated, because setting layout params requests a
     * new layout with the changed margin.
     */
    private fun setTopMargin(topMargin: Int) {
        val params = vgLabels.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        vgLabels.layoutParams = params
    }

    fun slideOutLabels() {
        val currentTopMargin = (vgLabels.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // For example, with a buttonHeight of 144 px the margin animates from 0 to -144.
        val newTopMargin = -buttonHeight

        // Nothing starts when the row is already at the hidden margin, so repeated calls after a
        // finished slide do nothing.
        if (canSliding && currentTopMargin != newTopMargin) {
            ValueAnimator.ofInt(currentTopMargin, newTopMargin).apply {
                duration = animationDuration
                interpolator = this@PDPBottomCtaGroupView.interpolator
                addUpdateListener(::onHideAnimationUpdate)
                start()
            }
        }
    }

    fun slideInLabels() {
        val currentTopMargin = (vgLabels.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // A zero margin is the shown position, so no animator is started.
        if (currentTopMargin == 0) return

        ValueAnimator.ofInt(currentTopMargin, 0).apply {
            duration = animationDuration
            interpolator = this@PDPBottomCtaGroupView.interpolator
            addUpdateListener(::onShowAnimationUpdate)
            start()
        }
    }
}
