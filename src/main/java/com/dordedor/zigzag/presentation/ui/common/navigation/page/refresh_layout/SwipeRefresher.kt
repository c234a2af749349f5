/*
 * A pull-to-refresh layout whose progress indicator is a Lottie drawable loaded asynchronously
 * from an asset. The constructor reads the asset name and frame offsets from XML, then installs a
 * drawable that is still empty. Once the composition loads, setupLoadingAnimation resolves the
 * start and end frames, links the pull gesture to the frame, and attaches
 * ProgressAnimatorListener.
 */
package com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.dordedor.zigzag.ui.ResourceIds

/**
 * Swipe refresh layout that uses a Lottie animation as its progress view.
 */
class SwipeRefresher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ZigzagSwipeRefreshLayout(context, attrs) {

    /**
     * These defaults survive only when no AttributeSet is given; with one, a missing attribute
     * becomes the UNSET marker instead.
     */
    private var startOffset: Int = DEFAULT_START_OFFSET
    private var endOffset: Int = DEFAULT_END_OFFSET
    private var animationAsset: String = DEFAULT_ANIMATION_ASSET

    init {
        // This must run before createLoadingDrawable, which reads animationAsset.
        readAttributes(context, attrs)
        setProgressView(createLoadingDrawable())
    }

    private fun createLoadingDrawable(): LottieDrawable {
        val drawable = LottieDrawable()
        // `this` is the SwipeRefresher, because the lambda has no receiver.
        loadComposition(drawable, animationAsset) {
            setupLoadingAnimation(this, drawable)
        }
        return drawable
    }

    private fun loadComposition(
        drawable: LottieDrawable,
        asset: String,
        onLoaded: () -> Unit,
    ) {
        LottieCompositionFactory.fromAsset(context, asset)
            .addListener { composition ->
                onCompositionLoaded(drawable, onLoaded, composition)
            }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, ResourceIds.Styleable.SwipeRefresher).apply {
            // Missing offsets are stored as -1, so setupLoadingAnimation can fall back to defaults
            // or to the composition's own frame range.
            startOffset = getInteger(1, UNSET_START_OFFSET)
            endOffset = getInteger(2, UNSET_END_OFFSET)
            animationAsset =
                getString(0) ?: DEFAULT_ANIMATION_ASSET
            recycle()
        }
    }

    /**
     * Narrows the drawable's playable range: playback starts at startValue, every loop after the
     * first restarts from endValue, and ending or cancelling resets the minimum to frame 0.
     */
    class ProgressAnimatorListener(
        private val drawable: LottieDrawable,
        private val startValue: Int,
        private val endValue: Int,
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
            // Resetting to 0 lets later setFrame calls from pulling reach frames below the
            // previous minimum again.
            drawable.setMinFrame(0)
        }

        override fun onAnimationEnd(animator: Animator) {
            drawable.setMinFrame(0)
        }

        override fun onAnimationRepeat(animator: Animator) {
            drawable.setMinFrame(endValue)
        }

        override fun onAnimationStart(animator: Animator) {
            drawable.setMinFrame(startValue)
        }
    }

    companion object {
        private const val UNSET_START_OFFSET = -1
        private const val UNSET_END_OFFSET = -1
        private const val DEFAULT_START_OFFSET = 90
        private const val DEFAULT_END_OFFSET = 110
        private val DEFAULT_ANIMATION_ASSET = "general_loading_ptr.json"

        private fun setupLoadingAnimation(
            refresher: SwipeRefresher,
            drawable: LottieDrawable,
        ) {
            // Example: with no offsets and the default asset, the values are 90 and 110. With no
            // offsets and a custom asset, start is the composition's last frame and end is its
            // first. Any value other than -1 is used as is.
            val startValue = when {
                refresher.startOffset == UNSET_START_OFFSET && refresher.animationAsset == DEFAULT_ANIMATION_ASSET -> {
                    DEFAULT_START_OFFSET
                }
                refresher.startOffset == UNSET_START_OFFSET -> {
                    drawable.maxFrame.toInt()
                }
                else -> refresher.startOffset
            }

            val endValue = when {
                refresher.endOffset == UNSET_END_OFFSET && refresher.animationAsset == DEFAULT_ANIMATION_ASSET -> {
                    DEFAULT_END_OFFSET
                }
                refresher.endOffset == UNSET_END_OFFSET -> {
                    drawable.minFrame.toInt()
                }
                else -> refresher.endOffset
            }

            // While pulling, the frame moves toward startValue in proportion to headerScale.
            refresher.setOnScrollOffsetListener { scrollOffset, headerScale ->
                applyScrollOffset(drawable, startValue, scrollOffset, headerScale)
            }
            drawable.addAnimatorListener(ProgressAnimatorListener(drawable, startValue, endValue))
        }

        private fun applyScrollOffset(
            drawable: LottieDrawable,
            baseOffset: Int,
            scrollOffset: Float,
            headerScale: Float,
        ) {
            // Example: baseOffset 90 and headerScale 0.5 give frame 45, and the Int conversion
            // truncates.
            val offset = (baseOffset * headerScale).toInt()
            drawable.setFrame(offset)
        }

        private fun onCompositionLoaded(
            drawable: LottieDrawable,
            onLoaded: () -> Unit,
            composition: LottieComposition,
        ) {
            drawable.setComposition(composition)
            // A count of -1 loops the animation without end, so onAnimationRepeat fires on every
            // cycle.
            drawable.setRepeatCount(-1)
            // This runs only after the composition is set, so the maxFrame and minFrame read in
            // setupLoadingAnimation belong to the loaded animation.
            onLoaded()
        }
    }
}
