/*
 * Shows reward text as a tooltip that slides an anchor out, fades each character in with a
 * staggered drop, slides the anchor back in, then hides the view. setRewardText stores the HTML
 * text and, after a delay, sets the tracker's attached flag if the lifecycle is resumed. Window
 * attach and detach set its enabled flag, and lifecycle resume and pause set its focused flag. The
 * tracker's callback cancels any running set and, when enabled, parses the stored text and calls
 * animateText.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.PdpTooltipBinding
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.util.AnimationStateTracker

class PDPAffiliateTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * Inflated with attachToRoot true, so the tooltip children become children of this layout.
     */
    private val binding = PdpTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept so cancelAnimation can stop the previous run before a new one starts.
     */
    private var runningSet: AnimatorSet? = null
    /**
     * Stored on attach so detach can remove the observer and the delayed check in setRewardText
     * can read its state. It stays null if no owner is found, and then that check never passes.
     */
    private var lifecycle: Lifecycle? = null
    private var rewardText: HtmlFoundation? = null
    /**
     * Lazy, so the dimension is resolved on the first character update.
     */
    private val downAnimationDistance by lazy { getSpacing(context) }
    /**
     * One span per character of the current text, in text order; the list index sets each span's
     * stagger.
     */
    private val charViews = mutableListOf<BadgeTextStyle>()

    // Restarts the text animation whenever the tracked state turns on
    private val rewardVisibility = AnimationStateTracker { enabled ->
        cancelAnimation()
        if (enabled) {
            // If there is no stored text or its normal value is null, the callback only cancels.
            rewardText?.normal?.let { rawText ->
                val parsedNormal = Html.fromHtml(rawText, Html.FROM_HTML_MODE_LEGACY)
                animateText(parsedNormal)
            }
        }
    }

    init {
        setBackgroundResource(R.drawable.bg_fill_tertiary_radius_full)
    }

    /**
     * Slide-in moves the anchor from minus the container width to 0; slide-out does the reverse.
     */
    private fun updateSlideIn(
        animator: ValueAnimator
    ) {
        binding.tooltipAnchor.translationX = (animator.animatedValue as Float)
    }

    private fun updateSlideOut(
        animator: ValueAnimator
    ) {
        binding.tooltipAnchor.translationX = (animator.animatedValue as Float)
    }

    // Each character drops in and fades in, staggered by its index
    private fun updateCharViews(animator: ValueAnimator) {
        // Elapsed milliseconds, since the fade animator runs linearly from 0 to its own duration.
        val currentTime = animator.animatedValue as Float
        charViews.forEachIndexed { index, charView ->
            val charDelay = index * STAGGER_MS
            val charDuration = BASE_DURATION_MS
            val totalCharDuration = charDuration + charDelay
            // Every character starts at time 0, but its delay lengthens its span of progress.
            // Index 2 gets 120 + 200 = 320 ms, so at 160 ms progress is 0.5, while index 0
            // finishes at 200 ms.
            val progress = currentTime.coerceIn(0f, totalCharDuration.toFloat()) / totalCharDuration
            val charProgress = EasingInterpolator.EaseInOutCubic.interpolator.getInterpolation(progress)
            // The baseline shift goes from minus the spacing to 0, and alpha from 0 to 255, as
            // eased progress goes from 0 to 1.
            charView.baselineShift = -downAnimationDistance * (1 - charProgress)
            charView.alpha = (charProgress * 255).toInt()
        }

        // The spans are changed in place, so the text view is invalidated to redraw them.
        binding.tooltipText.invalidate()
    }


    private fun cancelAnimation() {
        runningSet?.cancel()
        runningSet = null
    }

    private fun createFadeInAnimator(): Animator {
        // This equals the last character's delay plus the base duration: 5 characters give 4 * 60
        // + 200 = 440 ms.
        val totalCharDuration = (charViews.size - 1) * STAGGER_MS + BASE_DURATION_MS
        return ValueAnimator.ofFloat(0f, totalCharDuration.toFloat()).apply {
            duration = totalCharDuration
            interpolator = EasingInterpolator.Linear.interpolator

            addUpdateListener(::updateCharViews)
        }
    }

    private fun createSlideInAnimator(containerWidth: Float): Animator {
        return ValueAnimator.ofFloat(-containerWidth, 0f).apply {
            duration = ANIMATION_DURATION_MS
            // Within the set, slide-in begins 2500 ms after slide-out and fade start together.
            startDelay = START_DELAY_MS
            interpolator = EasingInterpolator.EaseInOutCubic.interpolator
            addUpdateListener(::updateSlideIn)
        }
    }

    private fun createSlideOutAnimator(containerWidth: Float): Animator {
        return ValueAnimator.ofFloat(0f, -containerWidth).apply {
            duration = ANIMATION_DURATION_MS
            interpolator = EasingInterpolator.EaseInOutCubic.interpolator
            addUpdateListener(::updateSlideOut)
        }
    }


    private fun animateText(text: CharSequence) {
        if (text.isEmpty()) return

        val spannableString = SpannableString(text)
        // Drops the spans of an earlier run so only the new text's spans are updated.
        charViews.clear()

        for (i in text.indices) {
            val charView = BadgeTextStyle().also {
                charViews.add(it)
            }
            spannableString.setSpan(charView, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tooltipText.text = spannableString

        runningSet = AnimatorSet().apply {
            val containerWidth = binding.tooltipText.run {
                // Measured text width plus start and end margins, each counted as 0 when the
                // layout params carry no margins.
                paint.measureText(text.toString()) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            }
            val slideInAnimator = createSlideInAnimator(containerWidth)
            val fadeAnimator = createFadeInAnimator()
            val slideOutAnimator = createSlideOutAnimator(containerWidth)

            // Slide-out runs 0 to 300 ms, and slide-in runs 2500 to 2800 ms. The set ends when its
            // longest member ends.
            playTogether(slideOutAnimator, fadeAnimator, slideInAnimator)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Cancelling a started animator also delivers onAnimationEnd, so a cancelled
                    // run hides the view as well.
                    this@PDPAffiliateTooltipView.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }.also { it.start() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering as an observer routes resume and pause into the tracker.
        rewardVisibility.setEnabled(true)
        lifecycle = this.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        rewardVisibility.setEnabled(false)
        lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        rewardVisibility.setFocused(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        rewardVisibility.setFocused(false)
        // Attached is only set true by the delayed check in setRewardText, so a later resume sets
        // focused alone.
        rewardVisibility.setAttached(false)
        super.onPause(owner)
    }

    fun setRewardText(rewardText: HtmlFoundation?) {
        if (rewardText == null) {
            // A null value hides the view but keeps any earlier stored text.
            visibility = GONE
        } else {
            visibility = VISIBLE
            this.rewardText = rewardText
            val showDelayMs = SHOW_DELAY_MS
            // Each call posts its own check after one second; earlier posts are not removed.
            postDelayed({
                if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true)
                    rewardVisibility.setAttached(true)
            }, showDelayMs)
        }
    }

    private fun getSpacing(context: Context) = context.resolveDimensionPixelSize(R.dimen.spacing_10)

    /**
     * All values are in milliseconds.
     */
    companion object {
        private const val SHOW_DELAY_MS = 1000L
        private const val START_DELAY_MS = 2500L
        private const val BASE_DURATION_MS = 200L
        private const val STAGGER_MS = 60L
        private const val ANIMATION_DURATION_MS = 300L
    }
}
