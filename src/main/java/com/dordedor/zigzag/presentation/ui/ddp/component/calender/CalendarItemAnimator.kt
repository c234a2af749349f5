/*
 * Runs the entrance animation for a calendar catalog item and its neighbours: each animated view
 * starts transparent and shifted right, then fades to full opacity while sliding back to
 * translationX 0. playAnimations builds one AnimatorSet per group, each with its own start delay,
 * and plays them all together under a single parent set, so the delays alone set the stagger. The
 * parent set is kept in currentAnimator so the next call can cancel a run still in progress. The
 * animating flag is set on start, but this class never clears it; callers reset it with
 * setAnimating.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import animation.EasingInterpolator
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListItemBinding

/**
 * This class provides animation for calender catalog item.
 *
 * 1. slide & fade in item image and banner
 * 2. slide & fade in text
 *
 */
class CalendarItemAnimator {
    companion object {
        // alpha
        private const val transparentAlpha = 0.0f
        private const val opaqueAlpha = 1.0f

        // duration
        private const val bannerDuration = 500L
        private const val textDuration = 300L // Text animations are 200ms shorter

        // banner animation offset
        private const val bannerOffset = 60.0f

        // text animation offset
        private const val textOffset = 20.0f

        // banner return to origin
        private const val zeroOffset = 0.0f

        // delays
        private const val delayShort = 100L
        private const val delayMedium = 200L
        private const val delayLong = 200L
        private const val delayExtra = 200L
        private const val delayLongest = 300L
    }

    /**
     * Parent set of the latest playAnimations call, cancelled if a new run starts while it is
     * still running.
     */
    private var currentAnimator: Animator? = null
    /**
     * Unlike isAnimationRunning, this stays true after the animation ends until a caller clears
     * it.
     */
    private var animating = false

    /**
     * Animates alpha from 0 up to alpha with linear timing, so the view starts fully transparent
     * whatever its current alpha.
     */
    private fun createFadeAnimator(view: View, duration: Long, alpha: Float = opaqueAlpha): Animator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, transparentAlpha, alpha).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Moves translationX from offset pixels back to 0 with ease-out; bannerOffset starts the view
     * 60px to the right.
     */
    private fun createSlideAnimator(view: View, offset: Float, duration: Long): Animator {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offset, zeroOffset).apply {
            this.duration = duration
            interpolator = EasingInterpolator.EaseOutQuad
        }
    }

    fun isAnimating(): Boolean = animating

    fun isAnimationRunning(): Boolean = currentAnimator?.isRunning == true

    fun setAnimating(isAnimating: Boolean) {
        this.animating = isAnimating
    }

    fun playAnimations(
        currentItemBinding: DdpComponentCalendarCatalogListItemBinding,
        previousItemBinding: DdpComponentCalendarCatalogListItemBinding?,
        nextItemBinding: DdpComponentCalendarCatalogListItemBinding?,
        nudgingBadgeView: View,
        saleScheduleView: View,
        promotionBadgeView: View,
    ) {
        // Cancel existing animation if it's running
        if (currentAnimator?.isRunning == true) {
            // Stops the old run so two parent sets don't drive the same views' alpha and
            // translation at once.
            currentAnimator?.cancel()
        }

        // Previous item banner slides & fades in
        val previousItemExitSet = AnimatorSet().apply {
            // With no previous item this set has no children, yet it is still added to the parent
            // set below.
            previousItemBinding?.let { binding ->
                val animators = listOf(
                    createSlideAnimator(binding.ivBanner, bannerOffset, bannerDuration),
                    createSlideAnimator(binding.vDimmed, bannerOffset, bannerDuration),
                    createFadeAnimator(binding.ivBanner, bannerDuration),
                    createFadeAnimator(binding.vDimmed, bannerDuration),
                )
                playTogether(animators)
            }
        }

        // Current item banner enters to full opacity after a short delay
        val currentBodyEnterSet = AnimatorSet().apply {
            startDelay = delayShort
            val animators = listOf(
                createSlideAnimator(currentItemBinding.flBanner, bannerOffset, bannerDuration),
                createFadeAnimator(currentItemBinding.flBanner, bannerDuration),
            )
            playTogether(animators)
        }

        // Next item banner enters to full opacity with longer delay
        val currentBottomBannerEnterSet = AnimatorSet().apply {
            // The 200ms delay is applied only when a next item exists; otherwise the set stays
            // empty.
            nextItemBinding?.let { binding ->
                startDelay = delayLong
                val animators = listOf(
                    createSlideAnimator(binding.ivBanner, bannerOffset, bannerDuration),
                    createSlideAnimator(binding.vDimmed, bannerOffset, bannerDuration),
                    createFadeAnimator(binding.ivBanner, bannerDuration),
                    createFadeAnimator(binding.vDimmed, bannerDuration),
                )
                playTogether(animators)
            }
        }

        // Opacity animations for badges and sale schedule
        val opacityAnimationSet = AnimatorSet().apply {
            // Badges and schedule start with the next banner at 200ms and use the banner duration,
            // finishing at about 700ms.
            startDelay = delayExtra
            val animators = listOf(
                createFadeAnimator(nudgingBadgeView, bannerDuration),
                createFadeAnimator(saleScheduleView, bannerDuration),
                createFadeAnimator(promotionBadgeView, bannerDuration),
            )
            playTogether(animators)
        }

        val titleAnimationSet = AnimatorSet().apply {
            startDelay = delayExtra
            val animators = listOf(
                createSlideAnimator(currentItemBinding.tvTitle, textOffset, textDuration),
                createFadeAnimator(currentItemBinding.tvTitle, textDuration),
            )
            playTogether(animators)
        }

        val descriptionAnimationSet = AnimatorSet().apply {
            // Description trails the title by 100ms; both move for 300ms, so they end at 600ms and
            // 500ms.
            startDelay = delayLongest
            val animators = listOf(
                createSlideAnimator(currentItemBinding.tvDescription, textOffset, textDuration),
                createFadeAnimator(currentItemBinding.tvDescription, textDuration),
            )
            playTogether(animators)
        }

        val mainAnimatorSet = AnimatorSet().apply {
            // Children run in parallel, so their own startDelays set the order: previous banner
            // 0–500ms, current banner 100–600ms, next banner and badges 200–700ms.
            playTogether(
                previousItemExitSet,
                currentBodyEnterSet,
                currentBottomBannerEnterSet,
                opacityAnimationSet,
                titleAnimationSet,
                descriptionAnimationSet,
            )
        }

        mainAnimatorSet.start()
        // Stored so the next call and isAnimationRunning see this run.
        currentAnimator = mainAnimatorSet
        animating = true
    }
}
