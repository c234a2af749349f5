/*
 * Custom view that plays an onboarding-complete notice: a loading indicator shows for 800 ms, then
 * the view's width animates out to fit the message, the message fades in, and 3000 ms after that
 * the whole view hides. startAnim drives the sequence through a main-thread coroutine that builds
 * an AnimatorSet, and ToastShowListener with ToastHideRunnable handles the delayed hide.
 * animationJob and animatorSet hold the running work so onDetachedFromWindow can cancel it.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R
import animation.EasingInterpolator
import com.dordedor.zigzag.databinding.ViewOnboardingCompleteNotiToastBinding
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.extensions.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewOnboardingCompleteNotiToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOnboardingCompleteNotiToastBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The Main dispatcher keeps every view access inside startAnim on the UI thread, and
     * SupervisorJob keeps one failed launch from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var animationJob: Job? = null
    private var animatorSet: AnimatorSet? = null

    init {
        val horizontalPadding = context.resolveDimensionPixelSize(R.dimen.spacing_16)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        background = GradientDrawable().apply {
            setStroke(2.dpToPx(), ContextCompat.getColor(context, R.color.pink_400))
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resolveDimensionPixelSize(R.dimen.corner_radius_full).toFloat()
            setColor(ContextCompat.getColorStateList(context, R.color.white))
        }
        isClickable = false
    }

    override fun onDetachedFromWindow() {
        // Cancelling the job first stops a run that is still in its 800 ms delay, before any
        // AnimatorSet exists; cancelling the set stops one that is already playing.
        animationJob?.cancel()
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    fun startAnim() {
        isVisible = true
        animationJob = scope.launch {
            binding.avLoading.isVisible = true
            delay(800)
            binding.avLoading.cancelAnimation()
            binding.avLoading.isVisible = false

            val targetWidth = binding.tvMessage.run {
                // Measuring with no width limit gives the message's natural width, whatever size
                // the toast currently has.
                measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                measuredWidth
            }

            // Grow the toast to fit the message, then fade the message in
            animatorSet = AnimatorSet().apply {
                // Width runs from the view's current measuredWidth to the text width plus start
                // and end padding. For example, 200 px of text with 48 px on each side gives 296
                // px. The fade starts only after the width animation finishes.
                playSequentially(
                    createWidthAnimator(measuredWidth.toFloat(), targetWidth + paddingEnd.toFloat() + paddingStart.toFloat()),
                    createFadeInAnimator()
                )
                // This listener fires when the whole set ends, which schedules the hide.
                addListener(ToastShowListener(this@ViewOnboardingCompleteNotiToast))
                start()
            }
        }
    }

    private fun createWidthAnimator(from: Float, to: Float) = ValueAnimator.ofFloat(from, to).apply {
        duration = 400
        interpolator = EasingInterpolator.EaseInOut
        // Each frame writes the animated width into the layout params through updateWidth, so the
        // view is laid out again at every step.
        addUpdateListener { animator -> updateWidth(animator) }
    }

    private fun createFadeInAnimator() = ObjectAnimator.ofFloat(binding.tvMessage, View.ALPHA, 0f, 1f).apply {
        duration = 300
        interpolator = LinearInterpolator()
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Alpha is set to zero before the message becomes visible, so the message never
                // shows at full opacity before the first fade frame.
                binding.tvMessage.alpha = 0f
                binding.tvMessage.isVisible = true
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    private fun updateWidth(animator: ValueAnimator) {
        updateLayoutParams {
            // The float is truncated, so 295.7 becomes 295 px.
            width = (animator.animatedValue as Float).toInt()
        }
    }

    companion object
}
