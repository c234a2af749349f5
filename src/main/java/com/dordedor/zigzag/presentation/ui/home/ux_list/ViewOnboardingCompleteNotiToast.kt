/*
 * Plays a pill-shaped toast: a loading animation shows for 800 ms, then the view widens from its
 * current width to fit the message plus horizontal padding, the message fades in, and three
 * seconds later the view hides. startAnim runs this on a main-thread coroutine and keeps the job
 * and animator set so onDetachedFromWindow can cancel both. The background is a white rounded
 * rectangle with a pink stroke.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import animation.EasingInterpolator
import com.dordedor.zigzag.databinding.ViewOnboardingCompleteNotiToastBinding
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class ViewOnboardingCompleteNotiToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewOnboardingCompleteNotiToastBinding.inflate(LayoutInflater.from(context), this, true)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var animationJob: Job? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * Reading this getter changes the receiver into a rectangle with a 2 dp stroke and white fill
     * and returns the same instance, so init can chain apply to add the corner radius.
     */
    private val GradientDrawable.background: GradientDrawable
        get() {
            this.shape = GradientDrawable.RECTANGLE
            this.setStroke(
                2.dpToPx(),
                ContextCompat.getColor(context, R.color.pink_400)
            )
            this.color = ContextCompat.getColorStateList(context, R.color.white)
            return this
        }

    init {
        val padding = context.resolveDimensionPixelSize(R.dimen.spacing_16)
        // Only horizontal padding is set; these values also go into the target width in startAnim.
        setPadding(padding, 0, padding, 0)
        setBackground(
            GradientDrawable().background.apply {
                cornerRadius = context.resolveDimensionPixelSize(R.dimen.corner_radius_full).toFloat()
            }
        )
        isClickable = false
    }

    private fun createWidthAnimator(start: Float, end: Float): Animator {
        return ValueAnimator.ofFloat(start, end).apply {
            duration = 400L
            interpolator = EasingInterpolator.EaseInOut
            // Each frame writes the animated width back through layoutParams, and reassigning
            // layoutParams requests a new layout pass.
            addUpdateListener { layoutParams = layoutParams.apply { width = (it.animatedValue as Float).toInt() } }
        }
    }

    private fun createFadeInAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.tvMessage, View.ALPHA, 0f, 1f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    // The message is made visible only when the fade starts, after the width
                    // animation, and alpha is set to 0 first so it does not flash at full opacity.
                    override fun onAnimationStart(animation: Animator) {
                        binding.tvMessage.alpha = 0f
                        binding.tvMessage.isVisible = true
                    }
                }
            )
        }
    }

    override fun onDetachedFromWindow() {
        animationJob?.cancel()
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 온보딩 완료 토스트 애니메이션 시작
     */
    fun startAnim() {
        // Each call launches a new job and replaces animationJob and animatorSet, so only the
        // latest pair is cancelled on detach.
        isVisible = true
        animationJob = scope.launch {
            binding.avLoading.isVisible = true

            delay(800L)

            binding.avLoading.cancelAnimation()
            binding.avLoading.isVisible = false

            // Measuring with UNSPECIFIED specs gives the message's unconstrained width,
            // independent of the view's current narrower width.
            binding.tvMessage.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val messageWidth = binding.tvMessage.measuredWidth

            animatorSet = AnimatorSet().apply {
                playSequentially(
                    createWidthAnimator(
                        measuredWidth.toFloat(),
                        paddingStart.toFloat() + messageWidth.toFloat() + paddingEnd.toFloat()
                    ),
                    createFadeInAnimator()
                )
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) = Unit
                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit

                        /**
                         * 글자 내용이 모두 나온 후 3초간 남아있다가 사라집니다.
                         */
                        override fun onAnimationEnd(animation: Animator) {
                            // The hide is queued on the view's handler, so it happens three
                            // seconds after the fade finishes.
                            postDelayed(
                                {
                                    isVisible = false
                                },
                                3000L
                            )
                        }
                    }
                )
                start()
            }
        }
    }

    companion object
}
