/*
 * Shows a reward message as a pill that animates in one character at a time, then covers it again
 * with a dimmed overlay and hides. setRewardText makes the view visible, and 1 s later the HTML is
 * parsed. Each character then rises and fades in while the vDimmed overlay slides left by the
 * text's width. After 2.5 s the overlay returns to 0 and the view goes GONE. Tracked animators are
 * cancelled on detach.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.databinding.PDPTooltipViewBinding
import motion.Interpolators

class PDPTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PDPTooltipViewBinding
    private val downAnimationDistance: Float
            by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_10).toFloat() }

    /**
     * Holds the slide-in and per-character animators; nothing is removed until
     * onDetachedFromWindow clears the set.
     */
    private val runningAnimators = mutableSetOf<Animator>()

    init {
        binding = PDPTooltipViewBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.drawable.bg_fill_tertiary_radius_full)
    }

    private fun scheduleSlideIn() {
        postDelayed({
            slideDimmedIn()
        }, 2500L)
    }

    private fun slideDimmedIn() {
        // Starts from wherever the overlay is now, normally the negative offset left by
        // animateMessageSlide, and brings it back to 0.
        val anim = ValueAnimator.ofFloat(binding.vDimmed.translationX, 0f).apply {
            duration = 300L
            interpolator = Interpolators.Default
            addUpdateListener(::updateDimmedOnFrame)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    //do nothing
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The whole tooltip, not only the overlay, is hidden at the end; Android also
                    // calls this after cancel(), so detaching during the slide hides the view too.
                    this@PDPTooltipView.visibility = GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                    //do nothing
                }

                override fun onAnimationRepeat(animator: Animator) {
                    //do nothing
                }

            })
        }
        runningAnimators.add(anim)
        anim.start()
    }

    private fun updateDimmedOnFrame(animator: ValueAnimator) {
        with(binding.vDimmed) {
            translationX = animator.animatedValue as Float
        }
    }

    fun setRewardText(text: HtmlFoundation?) {
        // Null hides the view at once and returns before any delayed work is posted.
        text ?: run {
            this.visibility = GONE
            return
        }
        this.visibility = View.VISIBLE
        postDelayed({
            applyRewardText(text)
        }, 1000L)

    }

    private fun applyRewardText(text: HtmlFoundation) {
        val htmlText = Html.fromHtml(text.normal, Html.FROM_HTML_MODE_LEGACY)
        animateSpans(htmlText)
    }

    private fun animateSpans(text: CharSequence) {
        val spannable = SpannableString(text)
        val spanPairs = mutableListOf<OffsetAlphaSpan>()

        for (i in text.indices) {
            // Each character gets its own span, starting at the negative distance, so each one can
            // move and fade on its own.
            val alphaSpan = OffsetAlphaSpan(-downAnimationDistance)
            spannable.setSpan(alphaSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanPairs.add(alphaSpan)
        }

        binding.tvTooltipMessage.text = spannable

        animateMessageSlide()

        // All the animators start together, but the reversal gives the last character the shortest
        // run: with 4 characters the last takes 200 ms and the first 200 + 60 × 3 = 380 ms.
        spanPairs.reversed().forEachIndexed { index, span ->

            val anim = ValueAnimator.ofFloat(-downAnimationDistance, 0f).apply {
                duration = 200 + (60L * index)
                interpolator = Interpolators.Default
                addUpdateListener {
                    span.offset = it.animatedValue as Float
                    // Alpha rises from 0 to 255 with the fraction, and reassigning the text makes
                    // the TextView redraw the changed spans.
                    span.alpha = (255 * it.animatedFraction).toInt()
                    binding.tvTooltipMessage.text = spannable
                }
            }
            runningAnimators.add(anim)
            anim.start()
        }
        scheduleSlideIn()
    }

    private fun animateMessageSlide() {
        val textView = binding.tvTooltipMessage
        // The overlay moves by the plain text's painted width plus both horizontal margins; for
        // example, 120 px of text with two 8 px margins gives -136.
        val startMargin = textView.paint.measureText(textView.text.toString()) +
                textView.marginStart +
                textView.marginEnd
        val slideAnimator = ValueAnimator.ofFloat(0f, -startMargin).apply {
            duration = 300L
            interpolator = Interpolators.Default
            addUpdateListener(::updateDimmedAfterSlide)
        }
        slideAnimator.start()
    }

    private fun updateDimmedAfterSlide(animator: ValueAnimator) {
        with(binding.vDimmed) {
            translationX = animator.animatedValue as Float
        }
    }

    override fun onDetachedFromWindow() {
        runningAnimators.forEach {
            if (it.isRunning) it.cancel()
        }
        runningAnimators.clear()
        super.onDetachedFromWindow()
    }

    companion object
}
