/*
 * Shows a highlight banner with a border animation, an icon, a title, a button and a subtitle that
 * is either fixed text or a live countdown. setItem binds the model and, on the first bind when
 * the intro is enabled, builds and starts the intro animation that grows, fades, slides and scales
 * the view. Attachment, lifecycle visibility and window attachment each feed one signal into an
 * AnimationStateTracker. Its callback starts the countdown and border animation, or stops them.
 * Only one CountDownTimer is held at a time, and its ticks rewrite the subtitle text.
 */
package com.dordedor.zigzag.component.presentation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.design.DesignResources
import app.binding2.LottieBorderBinding
import app.ui.HighlightBannerUIModel
import app.ui.HighlightBannerUIModel.NudgeUIModel
import app.ui.HighlightBannerUIModel.NudgeUIModel.NudgeType
import com.dordedor.zigzag.R as R2
import app.ui.util.AnimationStateTracker
import app.ui.style.BannerVisibility
import app.ui.style.PaddedTextSpan
import app.ui.style.applyOutline
import app.ui.style.loadLottieFromUrl

class HighlightBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BannerVisibility {
    companion object {
        /**
         * Fraction handed to ColorUtils.withAlphaFraction together with the background colour's
         * RGB bits, producing the tinted banner fill.
         */
        private const val BACKGROUND_TINT_RATIO = 0.05f

        // 초기 애니메이션 상수
        private const val FADE_IN_DURATION = 400L
        /**
         * The slide starts at 300 ms, 100 ms before the fade-in starts at 400 ms, so the view is
         * already moving when it becomes visible.
         */
        private const val SLIDE_START_DELAY = FADE_IN_DURATION - 100L
        private const val SLIDE_DURATION = 200L
        private const val SCALE_START_DELAY = FADE_IN_DURATION
        private const val INITIAL_SCALE = 0.7f
        /**
         * The scale first passes this value and then settles back to 1, giving a small overshoot.
         */
        private const val OVERSHOOT_SCALE = 1.04f
        private const val INITIAL_TRANSLATION_Y = -300f

        // 타이머 관련 상수
        private const val TIMER_TICK_MS = 1000
        private const val SECONDS_PER_MINUTE = 60
    }

    private val binding: LottieBorderBinding = LottieBorderBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * The callback's Boolean parameter chooses between starting and stopping the countdown and
     * border animation. setItem, onResume/onPause and onAttachedToWindow/onDetachedFromWindow feed
     * the tracker.
     */
    private val visibilityController = AnimationStateTracker { binding ->
        if (binding) show() else hide()
    }

    /**
     * Resolved once on first use; it is the height shown by showLike and the end value of the
     * intro's height animator.
     */
    private val targetHeightLazy = lazy {
        resources.getDimensionPixelSize(R2.dimen.highlight_banner_height)
    }
    private val timerUnitSpacingLazy = lazy { resources.getDimensionPixelSize(DesignResources.Dimen.unit_spacing) }
    private val cornerRadius: Float = resources.getDimensionPixelSize(DesignResources.Dimen.corner_radius).toFloat()

    private var introAnimator: Animator? = null
    /**
     * Last bound model. setItem compares against it to skip identical rebinds, and the timer reads
     * its nudge on every tick.
     */
    private var item: HighlightBannerUIModel? = null
    private var backgroundColor = Color.WHITE

    private var countdownTimer: CountDownTimer? = null

    /**
     * Forced to false in the layout editor so previews show the final pose, not the hidden intro
     * pose.
     */
    private var shouldPlayInitialAnimation: Boolean = true

    init {
        if (isInEditMode) {
            shouldPlayInitialAnimation = false
        }
        setupViews()
    }

    // region UI Setup
    private fun setupViews() {
        // Puts the view in either its hidden intro pose or its final pose before any data arrives.
        if (shouldPlayInitialAnimation) {
            showGone()
        } else {
            showLike()
        }
        // Clipping is turned off here and on children and padding, so the overshoot scale and
        // rounded children are not cut at the view's bounds.
        this.clipToOutline = false

        binding.apply {
            // Container 라운드 처리
            borderView.setRadius(resources.getDimensionPixelSize(DesignResources.Dimen.banner_radius).toFloat())
            // 썸네일 라운드 처리
            imageView.applyOutline(resources.getDimensionPixelSize(R2.dimen.highlight_banner_icon_radius).toFloat())
            firstLottieView.applyOutline(resources.getDimensionPixelSize(DesignResources.Dimen.corner_radius).toFloat())

            // 버튼 라운드 처리
            val backgroundDrawable = GradientDrawable().apply { cornerRadius = this@HighlightBannerView.cornerRadius }
            // A placeholder rounded background; setButton replaces it with a coloured one on every
            // bind.
            secondText.background = backgroundDrawable
        }
        clipChildren = false
        clipToPadding = false
    }

    private fun showLike() {
        alpha = 1f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        // When layoutParams is still null, as it can be during construction, the height step is
        // skipped and only alpha, translation and scale are reset.
        layoutParams?.height = getTargetHeight()
    }

    private fun showGone() {
        // Height is left alone; the intro's height animator starts from 0 anyway.
        alpha = 0f
        translationY = INITIAL_TRANSLATION_Y
        scaleX = INITIAL_SCALE
        scaleY = INITIAL_SCALE
    }

    private fun show() {
        startTimer()
        binding.borderView.playAnimation()
    }

    private fun hide() {
        cancelTimer()
        binding.borderView.pauseAnimation()
    }
    // endregion

    // region Setup Data
    fun setItem(item: HighlightBannerUIModel?) {
        // Rebinding an equal model does nothing, so a running timer and animation are not
        // disturbed.
        if (this.item == item) return
        this.item = item

        // A null model only tells the tracker the banner is detached; the views keep their
        // previous content.
        if (item == null) {
            visibilityController.setAttached(false)
            return
        }

        setupSubtitle(item.nudge)
        setupBackground(item.backgroundColor, item.keyColor)
        setupIcon(item.isLottieIcon, item.icon)
        binding.titleText.setTextElement(item.title)
        setButton(item.button)

        // The intro is created at most once per view and starts immediately inside createAnimator,
        // so later binds never replay it.
        if (shouldPlayInitialAnimation && introAnimator == null) {
            introAnimator = createAnimator(getTargetHeight(), this)
        }

        visibilityController.setAttached(true)
    }

    private fun setupSubtitle(nudgeModel: NudgeUIModel) {
        binding.apply {
            secondLottieView.visibility = if (nudgeModel.icon != null) VISIBLE else GONE
            val iconUrl = nudgeModel.icon?.value
            secondLottieView.loadLottieFromUrl(iconUrl)
            // For a TIMER nudge the text is left for the countdown ticks to write.
            if (nudgeModel.type == NudgeType.TEXT) {
                firstText.setTextElement(nudgeModel.text)
            }
        }
    }

    fun setShouldPlayInitialAnimation(shouldPlay: Boolean) {
        this.shouldPlayInitialAnimation = shouldPlay
        // Once the intro exists, changing the flag no longer moves the view, so a running
        // animation is not overridden.
        if (introAnimator == null) {
            if (shouldPlay) {
                showGone()
            } else {
                showLike()
            }
        }
    }

    private fun setupBackground(backgroundColorFoundation: ColorFoundation?, keyColor: ColorFoundation) {
        // A null or unparsable background colour falls back to white.
        this.backgroundColor = backgroundColorFoundation?.parseColorCompat() ?: Color.WHITE

        binding.borderView.setBackgroundBannerColor(backgroundColor.withBackgroundAlpha())
        binding.borderView.setColor(keyColor.normal)
    }

    private fun setupIcon(isLottie: Boolean, icon: ImageFoundation?) {
        binding.apply {
            // The static image goes INVISIBLE, keeping its space in the layout, while the Lottie
            // view goes GONE. Both receive the icon source whichever is shown.
            imageView.visibility = if (isLottie) INVISIBLE else VISIBLE
            imageView.setImageFoundation(icon)
            firstLottieView.visibility = if (isLottie) VISIBLE else GONE
            val iconUrl = icon?.value
            firstLottieView.loadLottieFromUrl(iconUrl)
        }
    }

    private fun Int.withBackgroundAlpha(): Int {
        // Masks off the alpha byte so only the RGB bits are passed on with the tint ratio.
        val rgb = this and 0xffffff
        return ColorUtils.withAlphaFraction(rgb, BACKGROUND_TINT_RATIO)
    }

    /**
     * `itemSize` is the final height. `binding` is the view being animated, here always this
     * banner.
     */
    private fun createAnimator(itemSize: Int, binding: View): Animator {
        val heightAnimator = ValueAnimator.ofInt(0, itemSize).apply {
            duration = 400L
            addUpdateListener { animator ->
                binding.layoutParams?.apply {
                    height = animator.animatedValue as Int
                    binding.layoutParams = this
                }
            }
        }
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = FADE_IN_DURATION
            duration = 400L
            addUpdateListener { animator ->
                binding.alpha = animator.animatedValue as Float
            }
        }

        val translationYAnimator = ValueAnimator.ofFloat(INITIAL_TRANSLATION_Y, 0f).apply {
            startDelay = SLIDE_START_DELAY
            duration = SLIDE_DURATION
            addUpdateListener { animator ->
                binding.translationY = animator.animatedValue as Float
            }
        }

        val scaleOut = ValueAnimator.ofFloat(INITIAL_SCALE, OVERSHOOT_SCALE).apply {
            duration = 300L
            startDelay = SCALE_START_DELAY
            addUpdateListener { animator ->
                binding.scaleX = animator.animatedValue as Float
                binding.scaleY = animator.animatedValue as Float
            }
        }
        val scaleSettle = ValueAnimator.ofFloat(OVERSHOOT_SCALE, 1f).apply {
            duration = 200L
            addUpdateListener { animator ->
                binding.scaleX = animator.animatedValue as Float
                binding.scaleY = animator.animatedValue as Float
            }
        }

        // All children are timed from the set's start. Height runs 0–400 ms, slide 300–500 ms,
        // fade 400–800 ms and scale-up 400–700 ms. playSequentially starts the 200 ms settle after
        // the scale-up, so it runs 700–900 ms.
        return AnimatorSet().apply {
            play(heightAnimator)
            playTogether(alphaAnimator, translationYAnimator)
            playSequentially(scaleOut, scaleSettle)
            start()
        }
    }
    // endregion

    // region Countdown Timer
    private fun startTimer() {
        // No timer starts unless there is a model, a remaining time and a TIMER nudge.
        val model = item?.nudge ?: return
        val remainingTime = model.leftTime ?: return

        if (model.type != NudgeType.TIMER) return
        // Cancels any previous timer before replacing it, so two timers never write the subtitle
        // at once.
        countdownTimer?.cancel()
        countdownTimer = SubtitleCountdownTimer(remainingTime, this, model).start()
    }

    private fun cancelTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun updateTimerText(timeInMillis: Long) {
        val item = this.item?.nudge ?: return

        // Example: 3,725,000 ms gives 3725 s, so hours 1, minutes 2, seconds 5. Hours are not
        // wrapped at 24.
        val timeInSeconds = timeInMillis / 1000
        val hours = timeInSeconds / 3600
        val minutes = (timeInSeconds / 60) % 60
        val seconds = timeInSeconds % 60

        val delimiter = item.leftTimeDelimiter
        val format = item.timeUnitStr
        // Produces the delimiter, a space, then hours, minutes and seconds each formatted with
        // timeUnitStr and separated by the delimiter. The delimiters between units carry a
        // PaddedTextSpan built from the unit-spacing dimension.
        val spannableBuilder = SpannableStringBuilder().apply {
            append(delimiter)
            append(" ")
            append(String.format(format, hours))
            append(delimiter, PaddedTextSpan(getTimerUnitSpacing()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(String.format(format, minutes))
            append(delimiter, PaddedTextSpan(getTimerUnitSpacing()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(String.format(format, seconds))
        }

        binding.firstText.text = SpannedString(spannableBuilder)
    }
    // endregion

    // region Helper functions
    private fun getTargetHeight(): Int = targetHeightLazy.value

    private fun getTimerUnitSpacing(): Int = timerUnitSpacingLazy.value

    /**
     * Ticks once per TIMER_TICK_MS. `binding` here is the banner view, so `binding.binding` is the
     * banner's layout binding.
     */
    private class SubtitleCountdownTimer(
        millisInFuture: Long,
        private val binding: HighlightBannerView,
        private val model: NudgeUIModel
    ) : CountDownTimer(millisInFuture, TIMER_TICK_MS.toLong()) {

        override fun onTick(millisUntilFinished: Long) = binding.updateTimerText(millisUntilFinished)

        /**
         * When the timer finishes, the subtitle shows the nudge text again.
         */
        override fun onFinish() {
            // 타이머 종료 시 원래 텍스트로 복원
            binding.binding.firstText.setTextElement(model.text)
        }
    }
    // endregion

    private fun setButton(buttonElement: ButtonElement) = binding.secondText.run {
        setTextElement(buttonElement.text)
        val backgroundDrawable = GradientDrawable().apply { cornerRadius = this@HighlightBannerView.cornerRadius }

        // Without a parsable button colour the drawable keeps only its rounded corners and no fill
        // colour.
        buttonElement.backgroundColor?.parseColorCompat()?.let { color ->
            backgroundDrawable.setColor(color)
        }

        background = backgroundDrawable
    }

    /**
     * onResume and onPause come from BannerVisibility and feed the tracker's visibility signal.
     */
    override fun onResume() {
        visibilityController.setVisible(true)
    }

    override fun onPause() {
        visibilityController.setVisible(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityController.setEnabled(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityController.setEnabled(false)
    }
}
