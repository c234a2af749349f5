/*
 * Shows or hides a floating banner with a slide-up-and-fade animation, driven by whether
 * FloatBannerInfo is present. bannerShown records the requested state, and setFloatBanner animates
 * only when that state flips. showBanner does nothing unless the banner is requested, and
 * hideBanner does nothing once the view is GONE. The init block requests a zero-length hide, so
 * the view becomes GONE through the end listener.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.dordedor.zigzag.domain.model.pdp.PdpPromotionInfo
import listeners.AnimationListenerAdapter as SimpleAnimationListener

class ProductDetailPromotionFloatBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val showOffset = 200L
    private val duration = 300L
    /**
     * Ease-in-out cubic curve with control points (0.65, 0) and (0.35, 1).
     */
    private val interpolator: Interpolator = PathInterpolatorCompat.create(0.65f, 0.0f, 0.35f, 1.0f)

    /**
     * Requested state, updated before any animation runs; it can differ from the current
     * visibility while an animation plays.
     */
    private var bannerShown = false

    init {
        hideBanner(duration = 0L)
    }

    fun setFloatBanner(floatBanner: PdpPromotionInfo.FloatBannerInfo?) {
        // Example: null then non-null shows with the offset; a second non-null call changes
        // nothing; then null hides.
        val shouldShow = floatBanner != null
        val wasShown = bannerShown
        bannerShown = shouldShow

        if (!wasShown && shouldShow) {
            showBanner(withAnimation = true)
        } else if (wasShown && !shouldShow) {
            hideBanner()
        }
    }

    /**
     * Called without arguments, it replays the entrance with no delay.
     */
    fun showBanner(withAnimation: Boolean = false) {
        if (!bannerShown) {
            return
        }
        // Y moves from one full own height below the resting place up to it; X stays fixed.
        val translationIn = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
        )
        val alpha = AlphaAnimation(0f, 1f)
        AnimationSet(true).apply {
            // The 200 ms delay applies only to the animated first appearance.
            startOffset = if (withAnimation) showOffset else 0L
            duration = this@ProductDetailPromotionFloatBannerView.duration
            interpolator = this@ProductDetailPromotionFloatBannerView.interpolator
            addAnimation(translationIn)
            addAnimation(alpha)
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationStart(animation: Animation?) {
                    visibility = VISIBLE
                }
            })
            startAnimation(this)
        }
    }

    fun hideBanner(duration: Long? = null) {
        if (visibility == GONE) return
        val translationOut = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
        )
        val alpha = AlphaAnimation(1f, 0f)
        AnimationSet(true).apply {
            // Null falls back to the 300 ms default; init passes 0.
            this.duration = duration ?: this@ProductDetailPromotionFloatBannerView.duration
            interpolator = this@ProductDetailPromotionFloatBannerView.interpolator
            addAnimation(translationOut)
            addAnimation(alpha)
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    // GONE is set only after the fade ends, so the exit stays visible while it
                    // plays.
                    visibility = GONE
                }
            })
            startAnimation(this)
        }
    }
}
