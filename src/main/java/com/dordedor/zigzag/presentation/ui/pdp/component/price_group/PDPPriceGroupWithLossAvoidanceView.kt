/*
 * A price-group layout with an added loss-avoidance block: a colored top bar with a logo, an
 * optional description badge, and a remaining-time label that shows either a day count or a
 * one-second countdown. setUiModel binds everything and stores the model. The countdown is later
 * cancelled and rebuilt from that stored model on lifecycle ON_STOP/ON_START, on AppBarLayout
 * offset changes that move the view off or on screen, and on detach. Only one CountDownTimer runs
 * at a time, because each bind cancels the previous one first.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_group

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.findAppBarLayout
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.runIfVisible
import com.google.android.material.appbar.AppBarLayout

class PDPPriceGroupWithLossAvoidanceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), LifecycleEventObserver {

    companion object {
        /**
         * CountDownTimer interval, so onTick refreshes the label about once per second.
         */
        private const val tickIntervalMillis = 1000L
    }

    /**
     * Each child view is looked up by id on first access and then cached by the lazy delegate.
     */
    private val vgPriceInfo by lazy { findViewById<PDPPriceGroupView>(R.id.vgPriceInfo) }
    private val clTopContainer by lazy {
        findViewById<ConstraintLayout>(R.id.clTopContainer).apply {
            // The listener is set only when clTopContainer is first accessed, which happens only
            // once a non-null pointColor is bound; viewModel is read at click time.
            setOnClickListener { viewModel?.onLossAvoidanceClick() }
        }
    }
    private val clDescriptionBadgeContainer by lazy { findViewById<ConstraintLayout>(R.id.clDescriptionBadgeContainer) }
    private val btLogo by lazy { findViewById<Button>(R.id.btLogo) }
    private val tvDescriptionBadge by lazy { findViewById<TextView>(R.id.tvDescriptionBadge) }
    private val ivDescriptionBadgeIcon by lazy { findViewById<ImageView>(R.id.ivDescriptionBadgeIcon) }
    private val ivLogoArrow by lazy { findViewById<ImageView>(R.id.ivLogoArrow) }
    private val ivTimer by lazy { findViewById<ImageView>(R.id.ivTimer) }
    private val tvRemainingTime by lazy { findViewById<TextView>(R.id.tvRemainingTime) }
    private val digitRollingView by lazy { findViewById<DigitRollingView>(R.id.digitRollingView) }

    /**
     * Read at click time by clTopContainer and handed to vgPriceInfo during setUiModel, so call
     * setViewModel before setUiModel for the inner view to receive it.
     */
    private var viewModel: PdpPriceGroupComponentViewModel? = null
    private var uiModel: PDPPriceGroupUIModel? = null
    /**
     * Holds the running timer, or null when none is running.
     */
    private var countDownTimer: CountDownTimer? = null

    // LifecycleEventObserver 적용을 위한 lifecycleOwner
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Fires on every scroll offset of the app bar; updateVisibility acts only when the on-screen
     * state flips, so continuous scrolling does not restart the countdown.
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, _ ->
            updateVisibility()
        }
    /**
     * Starts true, so the first offset check while on screen does nothing, and one that finds the
     * view off screen cancels the countdown.
     */
    private var isVisibleOnScreen = true

    private fun updateVisibility() {
        this.apply {
            val rect = Rect()
            // A view that is fully clipped, or whose visible part has zero height, counts as off
            // screen.
            val isViewVisible = getGlobalVisibleRect(rect) && rect.height() > 0
            if (isViewVisible != isVisibleOnScreen) {
                isVisibleOnScreen = isViewVisible
                if (isViewVisible) {
                    // Returning on screen rebinds from the stored uiModel, so the countdown
                    // restarts from its remainingTimeMillis().
                    bindRemainingTime(uiModel?.lossAvoidance)
                } else {
                    cancelCountDown()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerLifecycle()
        // When no AppBarLayout is found, scroll visibility is not tracked and only the lifecycle
        // and detach paths stop the countdown.
        findAppBarLayout()?.let {
            it.addOnOffsetChangedListener(offsetChangedListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterLifecycle()
        // Stops the timer from updating a detached view; it restarts only on a later ON_START,
        // visibility transition or setUiModel.
        cancelCountDown()
        findAppBarLayout()?.let {
            it.removeOnOffsetChangedListener(offsetChangedListener)
        }
    }

    private fun unregisterLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    private fun registerLifecycle() {
        // Only a context that is itself a LifecycleOwner is observed; otherwise no lifecycle
        // events arrive.
        val currentLifecycleOwner = context as? LifecycleOwner
        // Skips re-registering when reattached to the same owner, and moves the observer when the
        // owner changes.
        if (currentLifecycleOwner != null && lifecycleOwner != currentLifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = currentLifecycleOwner
            currentLifecycleOwner.lifecycle.addObserver(this)
        }
    }

    /**
     * A LifecycleRegistry replays the events up to its current state to a newly added observer, so
     * attaching while started also delivers ON_START and rebinds from any stored uiModel.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> bindRemainingTime(uiModel?.lossAvoidance)
            Lifecycle.Event.ON_STOP -> cancelCountDown()
            else -> {}
        }
    }

    fun setUiModel(model: PDPPriceGroupUIModel?) {
        // A null model or null lossAvoidance returns before anything is stored, leaving the
        // previous binding and countdown in place.
        model ?: return
        val lossAvoidance = model.lossAvoidance ?: return
        uiModel = model

        vgPriceInfo.setUiModel(model)
        vgPriceInfo.setViewModel(viewModel)

        // The color values are converted with toInt() to the int that setBackgroundColor takes.
        lossAvoidance.backgroundColor?.let { setBackgroundColor(it.toInt()) }
        lossAvoidance.pointColor?.let { color -> clTopContainer.setBackgroundColor(color.toInt()) }
        ivLogoArrow.visibility = if (lossAvoidance.shouldShowLogoArrow) View.VISIBLE else View.GONE

        // On success the drawable is sized and placed on the button; on failure the logo text is
        // shown instead.
        ImageLoaderHolder
            .createLoader(btLogo.context)
            .setFileName(lossAvoidance.logoImageUrl)
            .load(
                view = btLogo,
                onResourceReady = { drawable -> applyLogoDrawable(lossAvoidance, drawable) },
                onLoadFailed = { fallbackLogoText(lossAvoidance, drawable = null) },
            )

        // The block's receiver is the badge container, which is passed on to bindDescriptionBadge.
        clDescriptionBadgeContainer.runIfVisible(lossAvoidance.hasDescriptionBadgePrefixPrice()) {
            bindDescriptionBadge(lossAvoidance, this)
        }

        // Runs last; it cancels any countdown left from the previous model before starting a new
        // one.
        bindRemainingTime(lossAvoidance)
    }

    fun setViewModel(model: PdpPriceGroupComponentViewModel?) {
        model ?: return
        this.viewModel = model
    }

    private fun applyLogoDrawable(lossAvoidance: PDPPriceGroupUIModel.LossAvoidanceUIModel, drawable: Drawable) {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // A drawable without a usable intrinsic size, such as one reporting -1, cannot be scaled,
        // so the logo text is used.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            fallbackLogoText(lossAvoidance, drawable)
            return
        }

        val targetHeight = btLogo.context.resources.getDimensionPixelSize(R.dimen.spacing_18)
        // Keeps the aspect ratio at a fixed height: a 120x40 image with a 36 px target height gets
        // a width of 36 * 3 = 108.
        val targetWidth = (targetHeight * (intrinsicWidth.toFloat() / intrinsicHeight.toFloat())).toInt()
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        // setCompoundDrawables uses the bounds set just above, so the logo is drawn at the scaled
        // size.
        btLogo.setCompoundDrawables(drawable, null, null, null)
    }

    private fun fallbackLogoText(lossAvoidance: PDPPriceGroupUIModel.LossAvoidanceUIModel, drawable: Drawable?) {
        // With no logoText, the button keeps whatever it already shows.
        lossAvoidance.logoText?.let { btLogo.setTextElement(it) }
    }

    private fun bindDescriptionBadge(
        lossAvoidance: PDPPriceGroupUIModel.LossAvoidanceUIModel,
        clDescriptionBadgeContainer: ConstraintLayout,
    ) {
        val badge = lossAvoidance.descriptionBadgeUIModel
        // A null badge clears the text but leaves the colors and icon from an earlier bind.
        tvDescriptionBadge.text = badge?.descriptionBadgePostfixBadgeText
        // Color strings are parsed first; a value that parseColorCompat returns as null is
        // skipped.
        badge?.descriptionBadgeBackgroundColor?.parseColorCompat()?.let { clDescriptionBadgeContainer.setBackgroundColor(it.toInt()) }
        badge?.let { digitRollingView.setData(it) }
        badge?.descriptionBadgeTextColor?.parseColorCompat()?.let { tvDescriptionBadge.setTextColor(it.toInt()) }
        badge?.descriptionBadgeIconUrl?.let { iconFoundation ->
            ivDescriptionBadgeIcon.setImageFoundation(iconFoundation)
        }
    }

    private fun bindRemainingTime(lossAvoidance: PDPPriceGroupUIModel.LossAvoidanceUIModel?) {
        // Cancels before the null check, so a null model still stops any running timer.
        cancelCountDown()
        lossAvoidance ?: return

        val remainingDays = lossAvoidance.remainingDays()
        // Null days shows the end text without the timer icon; positive days shows a day count;
        // zero or negative counts down from remainingTimeMillis().
        when {
            remainingDays == null -> {
                // The countdown branch sets a minimum width from a dimension resource; both static
                // branches reset it to 0.
                tvRemainingTime.minWidth = 0
                tvRemainingTime.text = context.getString(R.string.product_detail_loss_avoidance_at_end)
                ivTimer.visibility = View.GONE
            }

            remainingDays > 0 -> {
                tvRemainingTime.minWidth = 0
                tvRemainingTime.text =
                    context.getString(R.string.product_detail_loss_avoidance_after_days, remainingDays)
                ivTimer.visibility = View.VISIBLE
            }

            else -> {
                tvRemainingTime.minWidth = context.resolveDimensionPixelSize(
                    R.dimen.product_detail_loss_avoidance_timer_text_min_width,
                )
                // With no remainingTimeMillis(), the text and timer icon keep whatever the last bind
                // set.
                lossAvoidance.remainingTimeMillis()?.let { millis ->
                    startCountDown(millis)
                    ivTimer.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun startCountDown(millis: Long) {
        // Replacing the reference is safe only because every caller path cancels the previous
        // timer first.
        countDownTimer = RemainingTimeCountDown(millis).also { it.start() }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * An inner class so that it can write to tvRemainingTime and clear the outer countdownTimer.
     */
    private inner class RemainingTimeCountDown(millis: Long) : CountDownTimer(millis, tickIntervalMillis) {
        /**
         * CountDownTimer calls onTick right after start, so a 5000 ms timer shows about 5 s at
         * once and then roughly each second.
         */
        override fun onTick(millisUntilFinished: Long) {
            tvRemainingTime.text = context.getString(
                R.string.product_detail_loss_avoidance_after_time,
                millisUntilFinished.formatDuration(),
            )
        }

        override fun onFinish() {
            // Clears the reference to the finished timer; the label is then set to a zero
            // duration, because the last tick may show about one second left.
            cancelCountDown()
            tvRemainingTime.text = context.getString(
                R.string.product_detail_loss_avoidance_after_time,
                0L.formatDuration(),
            )
        }
    }
}
