/*
 * Shows one store banner with its image, a title and optional remaining-time text, plus an entry
 * animation and a per-second countdown. setData stores the model, hides both texts, fills them,
 * starts the countdown when the model has remaining text, and loads the image, reporting to
 * renderedListener on success or failure. startEntryAnimation reveals the hidden texts by fading
 * and sliding them. The model's title goes into binding.subtitle, and the remaining time goes into
 * binding.title. Detaching cancels both the timer and the animation, and a thumbnail click is
 * forwarded to actionMediator with the stored model.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import actions.ActionMediator
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.StoreBannerItemBinding
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.DateFormatUtils
import resource.resolveString

class StoreHomeImageBannerItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val flagOne = 1

        private const val tickInterval = 1000L
        /**
         * Durations in milliseconds for the entry animators.
         */
        private const val fadeDuration = 400L
        private const val alphaDuration = 400L
        private const val slideDuration = 200L
    }

    private val binding = StoreBannerItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer: CountDownTimer? = null
    private var data: BannerUIModel? = null
    private var animator: Animator? = null

    init {
        // Clicks do nothing until setData has stored a model; actionMediator is read at click
        // time, so it can be assigned after construction.
        binding.thumbnail.setOnClickListener {
            data?.let {
                actionMediator?.onBannerClicked(binding.thumbnail, it)
            }
        }
    }

    var actionMediator: ActionMediator? = null
    var renderedListener: ResultCallback? = null
    /**
     * Picks one of three texts: the ended string once the end is past; a day count when
     * daysSinceNow is at least 1; otherwise the remaining milliseconds passed through
     * formatDuration. For example, with 5 hours left and daysSinceNow at 0, formatDuration
     * receives 18,000,000 inside store_home_remain.
     */
    private fun formatRemain(endDate: Long): String = ResourceUtils.getResourceProvider().run {
        val roundedDaysSinceNow = DateFormatUtils.daysSinceNow(endDate)
        if (endDate - MetadataService.currentServerTime() < 0) {
            resolveString(R.string.store_home_store_pick_end)
        } else if (roundedDaysSinceNow >= 1) {
            getString(R.string.store_home_remain, getString(R.string.store_home_day, roundedDaysSinceNow))
        } else {
            getString(R.string.store_home_remain, (endDate - MetadataService.currentServerTime()).formatDuration())
        }
    }

    private fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    /**
     * Fades binding.title from 0 to 1 over 400 ms; onAnimationStart sets alpha to 0 before showing
     * the view, so it does not flash at full opacity.
     */
    private fun createRemainDaysFadeAnimator(): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = fadeDuration
        animator.interpolator = EasingInterpolator.EaseInOut.interpolator
        animator.addUpdateListener {
            val newAlpha = it.animatedValue as Float
            binding.title.alpha = newAlpha
        }
        animator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                with(binding.title) {
                    alpha = 0f
                    isVisible = true
                }
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        return animator
    }

    /**
     * Fades binding.subtitle, which holds the model's title, from 0 to 1 over 400 ms.
     */
    private fun createTitleFadeAnimator(): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = alphaDuration
        animator.interpolator = EasingInterpolator.EaseInOut.interpolator
        animator.addUpdateListener {
            val newAlpha = it.animatedValue as Float
            binding.subtitle.alpha = newAlpha
        }
        animator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                with(binding.subtitle) {
                    alpha = 0f
                    isVisible = true
                }
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        return animator
    }

    /**
     * Moves binding.subtitle up from a spacing_5 pixel offset to 0 in 200 ms, so the slide ends
     * halfway through the fade.
     */
    private fun createTitleSlideAnimator(): Animator {
        val slideDistance = context.resolveDimensionPixelSize(R.dimen.spacing_5).toFloat()
        val animator = ValueAnimator.ofFloat(slideDistance, 0f)
        animator.duration = slideDuration
        animator.interpolator = EasingInterpolator.EaseInOut.interpolator
        animator.addUpdateListener {
            val newTranslationY = it.animatedValue as Float
            binding.subtitle.translationY = newTranslationY
        }
        animator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                with(binding.subtitle) {
                    translationY = slideDistance
                    isVisible = true
                }
            }


            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        return animator
    }

    fun startEntryAnimation() {
        // Ignores calls while an animation runs; a finished or cancelled set allows the animation
        // to be started again.
        if (animator?.isRunning == true) {
            return
        }

        val animatorSet = AnimatorSet()

        val fadeDaysAnimator = createTitleFadeAnimator()
        val slideDaysAnimator = createTitleSlideAnimator()

        val initialTitleAnimators = arrayListOf(fadeDaysAnimator, slideDaysAnimator)

        // The remaining-time view is animated in only when the model has remaining text; otherwise
        // it stays hidden from setData.
        if (data?.hasRemainingText == true) {
            initialTitleAnimators.add(createRemainDaysFadeAnimator())
        }
        // All animators start at the same moment and share the same easing.
        animatorSet.playTogether(initialTitleAnimators)
        animator = animatorSet
        animatorSet.start()
    }

    fun startCountdown() {
        val endDate = data?.dateEnded ?: return
        // The timer == null check stops setData and onAttachedToWindow from each creating a timer.
        if (data?.hasRemainingText == true && timer == null) {
            timer = RemainTimer(endDate, this).start()
        }
    }

    fun stopCountdown() {
        timer?.cancel()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        stopCountdown()
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    fun setData(data: BannerUIModel?) {
        data ?: return
        this.data = data
        // Both texts start hidden and become visible only through startEntryAnimation.
        with(binding.subtitle) {
            isVisible = false
            text = data.title
        }
        with(binding.title) {
            isVisible = false
        }
        if (data.hasRemainingText) {
            // The text is set at once so it is current before the first tick; a null dateEnded
            // leaves the previous text.
            data.dateEnded?.let { binding.title.text = formatRemain(it) }
            startCountdown()
        }
        // An empty image URL falls back to the alternative one
        val imageUrl = (
            data.imageUrl?.takeIf { imageUrl -> imageUrl.isNotEmpty() }
                ?: data.fallbackImageUrl
            )

        // A failed load shows the fill color; renderedListener is called for success and for error
        // alike, and each callback returns false.
        ImageLoaderHolder.createLoader(context)
            .setFileName(imageUrl)
            .setErrorRes(R.color.color_semantic_fill_primary)
            .setScaleType(ImageView.ScaleType.CENTER_CROP)
            .setTransition(CrossFadeMode.CROSS_FADE)
            .setRequestListener(
                { resource: Drawable? ->
                    renderedListener?.onResult(data)
                    false
                },
                { error: Throwable? ->
                    renderedListener?.onResult(data)
                    false
                }
            ).into(binding.thumbnail)
    }

    /**
     * The duration is fixed from server time when the timer is built, and the timer keeps a
     * reference to the view so it can rewrite binding.title on each tick.
     */
    private class RemainTimer(private val endDate: Long, private val view: StoreHomeImageBannerItemView) : CountDownTimer(endDate - MetadataService.currentServerTime(), tickInterval) {
        override fun onTick(millisUntilFinished: Long) {
            view.binding.title.text = view.formatRemain(endDate)
        }

        override fun onFinish() {
            // Once the end passes, formatRemain yields the ended string. The timer field is not
            // cleared here, so no new timer starts until stopCountdown runs.
            view.binding.title.text = view.formatRemain(endDate)
        }
    }
}
