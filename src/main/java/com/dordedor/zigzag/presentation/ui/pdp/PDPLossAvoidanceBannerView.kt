/*
 * Shows and hides a bottom banner by sliding it down by its own height while fading it, depending
 * on whether promotion info is present. setLossAvoidanceBanner records presence in hasBanner and
 * animates only when that changes. showBanner reads the flag, and hideBanner finishes by setting
 * the view GONE, so later hides are skipped.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.view.animation.PathInterpolatorCompat
import listeners.AnimationListenerAdapter as SimpleAnimationListener
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup

class PDPLossAvoidanceBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Whether the last info passed to setLossAvoidanceBanner was non-null; showBanner does nothing
     * while it is false.
     */
    private var hasBanner = false
    private val showDelay = 200L
    private val animationDuration = 300L
    private val animationInterpolator: Interpolator =
        PathInterpolatorCompat.create(0.65f, 0f, 0.35f, 1f)

    init {
        // A zero-length hide makes the view start out GONE; the fields it reads are already set,
        // since Kotlin runs initializers in declaration order.
        hideBanner(0)
    }

    fun hideBanner(duration: Long? = null) {

        // A second hide on a view that is already gone returns here, so the slide-out does not
        // replay.
        if (visibility == GONE) return

        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, // fromXValue
            Animation.RELATIVE_TO_PARENT, 0f, // toXValue
            Animation.RELATIVE_TO_SELF, 0f, // fromYValue
            Animation.RELATIVE_TO_SELF, 1f  // toYValue
        )

        val fadeOut = AlphaAnimation(1f, 0f)
        val hideAnim = AnimationSet(true).apply {
            // Null means the default 300 ms; the init block passes 0 to hide at once.
            this.duration = duration ?: animationDuration
            interpolator = animationInterpolator
            addAnimation(slide)
            addAnimation(fadeOut)
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    // GONE is set only when the animation ends, so the banner keeps its place in
                    // the layout while it slides away.
                    visibility = GONE
                }
            })
        }
        startAnimation(hideAnim)
    }

    fun setLossAvoidanceBanner(info: PDPFloatingGroup.PDPPromotionRemainBannerInfo?) {
        val currentHasBanner = hasBanner
        hasBanner = info != null
        when {
            // Only a change animates: null to info shows after the 200 ms offset, info to null
            // hides, and info to other info changes nothing.
            !currentHasBanner && hasBanner -> showBanner(true)
            currentHasBanner && !hasBanner -> hideBanner()
        }
    }

    fun showBanner(withDelay: Boolean = false) {
        if (!hasBanner) return

        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, // fromXValue
            Animation.RELATIVE_TO_PARENT, 0f, // toXValue
            Animation.RELATIVE_TO_SELF, 1f, // fromYValue
            Animation.RELATIVE_TO_SELF, 0f  // toYValue
        )
        val fadeIn = AlphaAnimation(0f, 1f)
        val showAnim = AnimationSet(true).apply {
            // With the delay, the 300 ms animation begins 200 ms after the call and ends at 500
            // ms.
            startOffset = if (withDelay) showDelay else 0
            duration = animationDuration
            interpolator = animationInterpolator
            addAnimation(slide)
            addAnimation(fadeIn)
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationStart(animation: Animation?) {
                    // The view becomes visible when the animation starts, after any offset, not
                    // when showBanner is called; visibility is not checked, so each call replays
                    // the slide-in.
                    visibility = View.VISIBLE
                }
            })
        }
        startAnimation(showAnim)
    }
}
