/*
 * A floating coupon banner that fades in as a narrow box, widens to show the subtitle and a live
 * expiry countdown, holds, then narrows to show the title and link icon. A coupon enters through
 * setCoupon or refresh, then applyCoupon, which hides any current banner before showCoupon fills
 * the texts and colors. A posted layout check then measures the children and chains the expand and
 * collapse animations. The running Animator and CountDownTimer are shared state, so every hide or
 * reset path cancels them first. Host lifecycle pause and resume stop and rebuild the countdown
 * from server time.
 */
package com.dordedor.zigzag.presentation.ui.component.banner_coupon

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.FloatingBannerCouponLayoutBinding
import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setStrokeFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.util.CancelAwareAnimatorListener
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.design.extensions.dpToPx
import animation.EasingInterpolator
import java.util.concurrent.TimeUnit
import shape.CornerRadius

class FloatingBannerCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    /**
     * Durations and delays are in milliseconds; the slide offset is negative, so the content
     * slides in from, and back out to, the left.
     */
    companion object {
        private const val DEFAULT_COLOR = "#FFFFFF"
        private const val SLIDE_OFFSET_DP = -9
        private const val FADE_DURATION = 200L
        private const val WIDTH_DURATION = 300L
        private const val FADE_START_DELAY = 200L
        private const val HOLD_DELAY = 2300L
    }

    private lateinit var binding: FloatingBannerCouponLayoutBinding

    private var coupon: UxBannerCoupon? = null

    /**
     * Only changed when a coupon is set, so it describes that coupon as of setCoupon and not a
     * later clock.
     */
    private var bannerCouponState: BannerCouponState? = null
    /**
     * At most one timer runs; every start path cancels the previous one first so two timers never
     * write the description at once.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isLaidOut = false
    private var onClickLinkListener: ((UxBannerCoupon) -> Unit)? = null
    private var onBannerShownListener: ((UxBannerCoupon) -> Unit)? = null
    private var countDownExpiredListener: (() -> Unit)? = null

    /**
     * Holds whichever AnimatorSet ran last (expand, collapse or hide), so a new show or hide can
     * strip its listeners and cancel it.
     */
    private var animator: Animator? = null
    private var lifecycle: Lifecycle? = null

    /**
     * Resolved lazily because resources are only needed once the view has a context; the
     * difference between the two is used when measuring the collapsed width.
     */
    private val marginEndExpanded by lazy { resources.getDimensionPixelSize(R.dimen.spacing_16) }
    private val marginEndCollapsed by lazy { resources.getDimensionPixelSize(R.dimen.spacing_12) }

    fun getBannerCouponState() = bannerCouponState

    fun setOnClickLinkListener(listener: ((UxBannerCoupon) -> Unit)?) {
        onClickLinkListener = listener
    }

    fun setOnBannerShownListener(listener: ((UxBannerCoupon) -> Unit)?) {
        onBannerShownListener = listener
    }

    fun setCountDownExpiredListener(listener: (() -> Unit)?) {
        countDownExpiredListener = listener
    }

    // Animatable property for a view's layout width, created anew on each access
    private val layoutWidthProperty: Property<View, Int>
        get() = object : Property<View, Int>(Int::class.java, "layoutWidth") {
            override fun get(view: View): Int = view.layoutParams.width

            // Assigning layoutParams back (not just mutating the width) makes the view request a
            // new layout, so each animation frame actually resizes it.
            override fun set(view: View, value: Int) {
                view.layoutParams = view.layoutParams.apply {
                    width = value
                }
            }
        }

    /**
     * Lays out the full content (subtitle, title, icon, description) at WRAP_CONTENT while the
     * view is still fully transparent, so the posted layout check can measure every child before
     * anything is seen.
     */
    private fun showCoupon(coupon: UxBannerCoupon) {
        visibility = VISIBLE
        alpha = 0f
        applyStroke(coupon.highlightColor)
        // WRAP_CONTENT lets the next layout pass size the view to all visible children, which
        // scheduleLayoutCheck reads back.
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Colors apply only when the highlight color parses; otherwise the text and icon keep
        // their previous tint, which a reused view may still carry from an earlier coupon.
        coupon.highlightColor?.let { highlightColor ->
            highlightColor.parseColorCompat()?.toInt()?.let { color ->
                binding.descriptionView.setTextColor(color)
                binding.titleView.setTextColor(color)
                BindingAdapterFunctions.setImageTintColorCode(binding.iconView, highlightColor.normal)
                TextViewCompat.setCompoundDrawableTintList(binding.titleView, ColorStateList.valueOf(color))
            }
        }
        binding.subtitleView.text = coupon.textExpanded
        binding.titleView.text = coupon.textCollapsed
        // Cleared here and filled by startTimer; with no future expiry no timer starts and the
        // description stays empty.
        binding.descriptionView.text = null
        binding.subtitleView.visibility = VISIBLE
        binding.titleView.visibility = VISIBLE
        binding.iconView.visibility = if (coupon.landingUrl.isNullOrEmpty()) GONE else VISIBLE
        binding.descriptionView.visibility = if (coupon.hasExpirationDate()) VISIBLE else GONE
        // The bottom spacer only appears when both the countdown and the expanded text are shown,
        // and its width is later subtracted from the collapsed width.
        binding.bottomSpace.visibility = if (coupon.hasExpirationDate() && !coupon.textExpanded.isNullOrEmpty()) VISIBLE else GONE
        binding.topSpace.updateLayoutParams {
            width = marginEndExpanded
        }
        startCountDown()
        scheduleLayoutCheck()
    }

    /**
     * Called on resume, because the timer was cancelled on pause; recomputing from server time
     * stops the display from drifting by the time spent paused. A coupon without an expiry date is
     * left untouched.
     */
    private fun refreshCountDown() {
        this.coupon?.couponExpirationDate?.let { expirationDate ->
            val diff = expirationDate - MetadataService.getCurrentServerTimeMillis()
            if (diff > 0) {
                startTimer(diff)
            } else {
                cancelTimer()
                // Once the deadline has passed, the display is pinned to a zero duration instead
                // of leaving the last ticked value.
                binding.descriptionView.text = 0L.formatDuration()
            }
        }
    }

    /**
     * A missing expiry date counts as 0, so diff is negative and the timer is only cancelled.
     */
    private fun startCountDown() {
        val diff = (coupon?.couponExpirationDate ?: 0L) - MetadataService.getCurrentServerTimeMillis()
        cancelTimer()
        if (diff > 0) {
            startTimer(diff)
        }
    }

    /**
     * Posted so it runs after the layout pass started by showCoupon, when child widths are real.
     * If the view was hidden in between, nothing is animated.
     */
    private fun scheduleLayoutCheck(): Boolean = post {
        if (visibility != VISIBLE) return@post
        val layoutMarginDiff = marginEndExpanded - marginEndCollapsed
        with(binding) {
            // Example: couponLayout 300px, subtitle 120px, bottomSpace 8px, margin difference 4px
            // gives a collapsed width of 168px; with title 100px and icon 24px the expanded width
            // is 176px.
            val descriptionViewWidth = bottomSpace.takeIf { it.visibility == VISIBLE }?.width ?: 0
            val descriptionBasedWidth = couponLayout.width - subtitleView.width - descriptionViewWidth - layoutMarginDiff
            val titleBasedWidth = couponLayout.width - titleView.width - iconView.width
            // The expanded width removes the title and icon, leaving room for the subtitle and
            // description. The collapsed width removes the subtitle and bottom spacer, leaving
            // room for the title and icon.
            animateLayoutExpand(expandedWidth = titleBasedWidth, collapsedWidth = descriptionBasedWidth)
        }

        isLaidOut = true
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Writes the first value at once, because CountDownTimer's first tick can lag. For diff 90000
     * the text shows 90 s of duration right away, then updates about once a second.
     */
    private fun startTimer(diff: Long) {
        val countDownInterval = TimeUnit.SECONDS.toMillis(1L)
        binding.descriptionView.text = diff.formatDuration()
        countDownTimer?.cancel()
        // start() returns the timer itself, so the stored field is the running instance that
        // cancelTimer can stop.
        countDownTimer = ExpireCountDownTimer(diff, countDownInterval).start()
    }

    /**
     * Switches to the subtitle-only content, shrinks the view to a square of the banner height,
     * and plays the reveal that collapses back to that square.
     */
    private fun animateLayoutExpand(expandedWidth: Int, collapsedWidth: Int) {
        binding.subtitleView.visibility = VISIBLE
        binding.titleView.visibility = GONE
        binding.iconView.visibility = GONE
        binding.topSpace.updateLayoutParams {
            width = marginEndExpanded
        }
        // The banner height is reused as the starting width, so the view begins as a square before
        // widening.
        val couponHeight = resources.getDimensionPixelSize(R.dimen.floating_banner_coupon_height)
        layoutParams = layoutParams.apply {
            width = couponHeight
            height = resources.getDimensionPixelSize(R.dimen.floating_banner_coupon_height)
        }

        // Timeline: the view fades in over 0–200 ms; from 200 ms it widens to expandedWidth by 500
        // ms while the content fades and slides in by 400 ms; from 2300 ms it narrows back to the
        // square by 2600 ms while the content fades and slides out.
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@FloatingBannerCouponView, View.ALPHA, 0f, 1f).apply {
                    interpolator = EasingInterpolator.Linear
                    duration = FADE_DURATION
                },
                ObjectAnimator.ofInt(this@FloatingBannerCouponView, layoutWidthProperty, couponHeight, expandedWidth).apply {
                    interpolator = EasingInterpolator.EaseInOutCubic
                    duration = WIDTH_DURATION
                    startDelay = FADE_START_DELAY
                },
                ObjectAnimator.ofFloat(binding.couponLayout, View.ALPHA, 0f, 1f).apply {
                    interpolator = EasingInterpolator.Linear
                    duration = FADE_DURATION
                    startDelay = FADE_START_DELAY
                },
                ObjectAnimator.ofFloat(binding.couponLayout, View.TRANSLATION_X, SLIDE_OFFSET_DP.dpToPx().toFloat(), 0f).apply {
                    interpolator = EasingInterpolator.EaseInOutCubic
                    duration = FADE_DURATION
                    startDelay = FADE_START_DELAY
                },
                ObjectAnimator.ofInt(this@FloatingBannerCouponView, layoutWidthProperty, expandedWidth, couponHeight).apply {
                    interpolator = EasingInterpolator.EaseInOutCubic
                    duration = WIDTH_DURATION
                    startDelay = HOLD_DELAY
                },
                ObjectAnimator.ofFloat(binding.couponLayout, View.ALPHA, 1f, 0f).apply {
                    interpolator = EasingInterpolator.Linear
                    duration = FADE_DURATION
                    startDelay = HOLD_DELAY
                },
                ObjectAnimator.ofFloat(binding.couponLayout, View.TRANSLATION_X, 0f, SLIDE_OFFSET_DP.dpToPx().toFloat()).apply {
                    interpolator = EasingInterpolator.EaseInOutCubic
                    duration = FADE_DURATION
                    startDelay = HOLD_DELAY
                },
            )
            addListener(
                object : CancelAwareAnimatorListener() {
                    // Delayed animators do not apply their start values until their delay ends, so
                    // the content alpha is forced to 0 here to keep it hidden during the first 200
                    // ms. The shown listener fires once the reveal begins.
                    override fun notifyStarted(animation: Animator) {
                        binding.couponLayout.alpha = 0f
                        this@FloatingBannerCouponView.coupon?.let { onBannerShownListener?.invoke(it) }
                    }

                    // Chains the second phase from the square width to the measured collapsed
                    // width.
                    override fun notifyEnded(animation: Animator) {
                        animateLayoutCollapse(couponHeight, collapsedWidth)
                    }
                },
            )
            start()
        }
    }

    /**
     * Swaps the content to title, optional icon and collapsed margin before starting, so the
     * content fading in is the collapsed layout.
     */
    private fun animateLayoutCollapse(startWidth: Int, endWidth: Int) {
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofInt(this@FloatingBannerCouponView, layoutWidthProperty, startWidth, endWidth).apply {
                    interpolator = EasingInterpolator.EaseInOutCubic
                    duration = WIDTH_DURATION
                },
                ObjectAnimator.ofFloat(binding.couponLayout, View.ALPHA, 0f, 1f).apply {
                    interpolator = EasingInterpolator.Linear
                    duration = FADE_DURATION
                },
                ObjectAnimator.ofFloat(binding.couponLayout, View.TRANSLATION_X, SLIDE_OFFSET_DP.dpToPx().toFloat(), 0f).apply {
                    interpolator = EasingInterpolator.EaseInOutCubic
                    duration = FADE_DURATION
                },
            )
            binding.topSpace.updateLayoutParams {
                width = marginEndCollapsed
            }
            binding.bottomSpace.visibility = GONE
            binding.iconView.visibility = if (this@FloatingBannerCouponView.coupon?.landingUrl.isNullOrEmpty()) GONE else VISIBLE
            binding.subtitleView.visibility = GONE
            binding.titleView.visibility = VISIBLE

            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    // Going back to WRAP_CONTENT lets later text changes resize the view instead
                    // of staying at the measured width.
                    override fun onAnimationEnd(animation: Animator) {
                        this@FloatingBannerCouponView.updateLayoutParams {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }
                },
            )
            start()
        }
    }

    /**
     * The background is always the default color; the stroke takes the highlight color, or falls
     * back to the default when none is given.
     */
    private fun applyStroke(highlightColor: ColorFoundation?) {
        setStrokeFoundation(
            ColorFoundation(DEFAULT_COLOR),
            StrokeFoundation(
                highlightColor ?: ColorFoundation(DEFAULT_COLOR),
                1f,
                CornerRadius.DEFAULT.dp,
            ),
        )
    }

    private fun updateBannerState(item: UxBannerCoupon?) {
        if (item == null) {
            bannerCouponState = null
            return
        }
        // Order decides precedence: a coupon not yet downloaded is BEFORE_GET_COUPON even if used
        // or expired, and a used coupon wins over the remaining-time check.
        bannerCouponState = when {
            !item.isDownloadCoupon -> BannerCouponState.BEFORE_GET_COUPON
            item.isUseCoupon -> BannerCouponState.AFTER_USE_COUPON
            item.hasRemainingTime(MetadataService.getCurrentServerTimeMillis()) -> BannerCouponState.TIMER
            else -> BannerCouponState.EXPIRE_COUPON
        }
    }

    /**
     * A null or expired coupon only hides. Hidden views, or callers passing hasCoupon true, get a
     * hide and then a fresh showCoupon. A coupon already showing only restarts its countdown.
     */
    private fun applyCoupon(coupon: UxBannerCoupon?, hasCoupon: Boolean) {
        when {
            coupon == null -> hideWithAnimation()
            coupon.hasExpirationDate() && coupon.isExpired() -> hideWithAnimation()
            visibility != VISIBLE || hasCoupon -> hideWithAnimation {
                showCoupon(coupon)
            }
            else -> startCountDown()
        }
    }

    /**
     * With the default false, a visible banner only restarts its countdown; true forces a full
     * hide and replay.
     */
    fun refresh(hasCoupon: Boolean = false) {
        applyCoupon(coupon, hasCoupon)
    }

    /**
     * A coupon without an expiry date is never treated as expired; an expiry exactly at the
     * current server time is.
     */
    private fun UxBannerCoupon.isExpired(): Boolean =
        couponExpirationDate?.let { expirationDate -> expirationDate - MetadataService.getCurrentServerTimeMillis() <= 0L } == true

    fun reset() {
        cancelTimer()
        // Listeners are removed before cancel because cancelling calls onAnimationEnd, which would
        // otherwise chain a collapse or run a pending hide callback.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        countDownExpiredListener = null
        onClickLinkListener = null
        onBannerShownListener = null
    }

    /**
     * With hasCoupon true the banner vanishes at once with no animation; otherwise it plays the
     * animated hide.
     */
    fun hide(hasCoupon: Boolean = false) {
        if (hasCoupon) {
            cancelTimer()
            animator?.removeAllListeners()
            animator?.cancel()
            visibility = GONE
            return
        }
        hideWithAnimation()
    }

    /**
     * Stops the timer and any running animation, then narrows the view to the banner height while
     * the content fades and slides out. doOnEnd runs after the view is GONE, or at once if it was
     * not visible.
     */
    private fun hideWithAnimation(doOnEnd: (() -> Unit)? = null) {
        cancelTimer()
        animator?.removeAllListeners()
        animator?.cancel()
        if (visibility == VISIBLE) {
            val fullWidth = resources.getDimensionPixelSize(R.dimen.floating_banner_coupon_height)
            animator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofInt(this@FloatingBannerCouponView, layoutWidthProperty, width, fullWidth).apply {
                        interpolator = EasingInterpolator.EaseInOutCubic
                        duration = WIDTH_DURATION
                    },
                    ObjectAnimator.ofFloat(binding.couponLayout, View.ALPHA, 1f, 0f).apply {
                        interpolator = EasingInterpolator.Linear
                        duration = FADE_DURATION
                    },
                    ObjectAnimator.ofFloat(binding.couponLayout, View.TRANSLATION_X, 0f, SLIDE_OFFSET_DP.dpToPx().toFloat()).apply {
                        interpolator = EasingInterpolator.EaseInOutCubic
                        duration = FADE_DURATION
                    },
                )
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            visibility = GONE
                            doOnEnd?.invoke()
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }
                    },
                )
                start()
            }
        } else {
            // Nothing is on screen to animate, so the follow-up (such as showCoupon) runs
            // synchronously.
            doOnEnd?.invoke()
        }
    }

    // region 초기화 함수
    private fun initBinding() {
        // Inflated with this view as parent and attached, so the layout becomes this FrameLayout's
        // child. The view starts hidden and transparent until a coupon is shown.
        binding = FloatingBannerCouponLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            visibility = GONE
            alpha = 0f
            // Reads the coupon at click time, so clicks always report the current coupon and are
            // ignored when none is set.
            couponLayout.setOnClickListener {
                coupon?.let { onClickLinkListener?.invoke(it) }
            }
        }
    }

    /**
     * Adding the observer to a lifecycle already at RESUMED replays ON_RESUME, so attaching also
     * refreshes the countdown.
     */
    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }
    // endregion

    // region 이벤트 관련 함수
    private fun invokeCountDownExpired() {
        countDownExpiredListener?.invoke()
    }
    // endregion

    // region 외부에서 사용하는 함수
    fun setCoupon(coupon: UxBannerCoupon?, hasCoupon: Boolean = false) {
        // Uses equality, so an equal coupon neither resets state nor replays the animation.
        if (coupon == this.coupon) return
        this.coupon = coupon
        updateBannerState(coupon)
        clearAnimation()
        // Passing true forces the hide-then-show path even when the banner is already visible.
        // With hasCoupon true the coupon is only stored and shown later through refresh.
        if (!hasCoupon) applyCoupon(coupon, true)
    }
    // endregion

    private fun pauseCountDown() {
        cancelTimer()
    }

    private fun resumeCountDown() {
        refreshCountDown()
    }

    // region 생명주기 함수
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is looked up only after attach, since the view tree owner is not reachable
        // before then; a null owner leaves the countdown without pause and resume handling.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer on detach stops a detached view from being kept alive by the host
        // lifecycle.
        unregisterLifecycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initBinding()
    }

    /**
     * Only pause and resume matter: pause stops the ticking timer and resume rebuilds it from the
     * current server time.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumeCountDown()
            Lifecycle.Event.ON_PAUSE -> pauseCountDown()
            else -> {}
        }
    }

    private fun unregisterLifecycle() {
        lifecycle?.removeObserver(this)
    }
    // endregion

    private inner class ExpireCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * The description is not set to zero here; the last tick's text stays until the listener
         * or a refresh changes it.
         */
        override fun onFinish() {
            invokeCountDownExpired()
        }

        /**
         * Called roughly once per second on the main thread with the time left, which is formatted
         * straight into the description.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.descriptionView.text = millisUntilFinished.formatDuration()
        }
    }
}
