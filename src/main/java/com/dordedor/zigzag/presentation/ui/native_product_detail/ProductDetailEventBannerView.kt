package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import motion.Interpolators
import listeners.AnimationListenerAdapter as SimpleAnimationListener

class ProductDetailEventBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private var viewedCallback: (() -> Unit)? = null

    private val showOffset = 300L
    private val showDuration = 300L
    private val hideDuration = 200L
    private val interpolator = Interpolators.BannerInterpolator

    /**
     * Acts only on a change of visibility, so repeated calls with the same value never restart an
     * animation.
     */
    fun setEventBannerVisible(isVisible: Boolean) {
        if (isVisible && visibility == GONE) {
            fadeIn(true)
        } else if (!isVisible && visibility == VISIBLE) {
            fadeOut()
        }
    }

    fun setEventBannerViewed(onViewed: (() -> Unit)?) {
        viewedCallback = onViewed
    }

    private fun fadeIn(withAnimation: Boolean) {
        val alpha = AlphaAnimation(0f, 1f).apply {
            duration = 400
        }
        val scaleIn = ScaleAnimation(
            0.7f, 1.04f, // Start and end values for the X axis scaling
            0.7f, 1.04f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of Y scaling
        ).apply {
            duration = 300
        }
        val scaleOut = ScaleAnimation(
            1.04f, 1f, // Start and end values for the X axis scaling
            1.04f, 1f, // Start and end values for the Y axis scaling
        ).apply {
            duration = 200
        }
        // The set's duration and interpolator are pushed to every child, so alpha and both scales
        // run over the same 300 ms.
        AnimationSet(true).apply {
            // withAnimation only adds a 300 ms start delay; the fade-in itself always plays.
            startOffset = if (withAnimation) showOffset else 0
            duration = showDuration
            interpolator = this@ProductDetailEventBannerView.interpolator
            addAnimation(alpha)
            addAnimation(scaleIn)
            addAnimation(scaleOut)
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationStart(animation: Animation?) {
                    // Visibility is already set before startAnimation; the set keeps the view
                    // transparent through the start offset.
                    visibility = VISIBLE
                }
            })
            visibility = VISIBLE
            startAnimation(this)
        }
        // Runs as soon as the fade-in is scheduled, not when it finishes, and again on every GONE
        // to visible change.
        viewedCallback?.invoke()
    }

    private fun fadeOut(withDuration: Long? = null) {
        if (visibility == GONE) return
        val translateOut = AlphaAnimation(1f, 0f)
        AnimationSet(true).apply {
            duration = withDuration ?: hideDuration
            interpolator = this@ProductDetailEventBannerView.interpolator
            addAnimation(translateOut)
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    // GONE is set only after the fade ends so the view stays drawn while its alpha
                    // drops.
                    visibility = GONE
                }
            })
            startAnimation(this)
        }
    }
}
