/*
 * Renders a gauge-bar card with a title row, a promotion image, a coupon button, a progress bar
 * and an expand button, and switches it between an expanded and a collapsed height. The init block
 * reads two style attributes and calls initViews, which snaps to the starting state;
 * setGaugeBarInfoUIModel and setGaugeStepUIModel then fill in content, and image loads finish
 * asynchronously through bindTitle. A posted visibility check plays a one-time intro animation and
 * reports height and shown state to floatingViewHandler. The tooltip is one-shot: it is shown only
 * after the intro ends or a collapse finishes, and only while shouldShowTooltip is set.
 */
package com.dordedor.zigzag.presentation.ui.gauge

import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.PromotionGaugeViewBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.getScreenLocation
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.imageloader.ImageLoaderHolder
import java.util.HashMap

/**
 * Implements GaugeBarView and reads the expanded and full-round flags from styled attributes, so
 * it is meant to be inflated from XML.
 */
class PromotionGaugeBarFloatingContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GaugeBarView {
    companion object {
        /**
         * The progress bar works in thousandths, so a step progress of 0.5 becomes 500.
         */
        private const val PROGRESS_MAX = 1000
        /**
         * Minimum progress shown, so the bar is never drawn empty: a step progress of 0.004 gives
         * 4, which is raised to 15.
         */
        private const val PROGRESS_INITIAL = 15
        private const val EXPAND_DELAY_MILLIS = 150L
        private const val FADE_DELAY_MILLIS = 100L

        /**
         * Moves the promotion text up by the same amount the view shrinks: if expanded margin is
         * 10 px, expand height 100 px and collapse height 60 px, the result is 10 - 100 + 60 = -30
         * px. applyHeightAnimation reaches the same value when the animated height equals
         * collapseHeight.
         */
        private fun calculateTvPromotionCollapsedMargin(view: PromotionGaugeBarFloatingContentView): Int =
            view.tvPromotionExpandedMarginTop - view.expandHeight + view.collapseHeight

        private fun resolveTitleArrowIconWidth(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.gauge_bar_floating_title_arrow_icon_width)

        private fun resolveTitleArrowIconHeight(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.gauge_bar_floating_title_arrow_icon_height)

        private fun resolveCouponIconWidth(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.gauge_bar_coupon_icon_image_width)

        private fun resolveCouponIconHeight(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.gauge_bar_coupon_icon_image_height)

        private fun resolveProgressBarExpandedMarginTop(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.spacing_20)

        /**
         * Same shift as the promotion text, applied to the progress bar's expanded top margin.
         */
        private fun calculateProgressBarCollapsedMarginTop(view: PromotionGaugeBarFloatingContentView): Int =
            view.progressBarExpandedMarginTop - view.expandHeight + view.collapseHeight

        private fun resolveCollapseHeight(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.gauge_bar_floating_view_collapse_height)

        private fun resolveExpandHeight(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.gauge_bar_floating_view_expand_height)

        private fun resolveSpacing10(context: Context): Int =
            resolveDimensionPixelSize(context, R.dimen.spacing_10)

        /**
         * The dismiss listener forwards the event to floatingViewHandler through
         * onTooltipDismissed.
         */
        private fun createTooltip(view: PromotionGaugeBarFloatingContentView) =
            TooltipPopup()
                .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
                .setCloseIconVisible(false)
                .setOnDismissListener { view.onTooltipDismissed() }
    }

    /**
     * Inflated and attached before any other field, since the view fields below and every method
     * read from it.
     */
    private val binding = PromotionGaugeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy because the collapsed margins below are derived from this value and expandHeight on
     * first use.
     */
    private val collapseHeight by lazy { resolveCollapseHeight(context) }
    private val expandHeight by lazy { resolveExpandHeight(context) }
    private val couponIconWidth by lazy { resolveCouponIconWidth(context) }
    private val couponIconHeight by lazy { resolveCouponIconHeight(context) }
    private val titleArrowIconWidth by lazy { resolveTitleArrowIconWidth(context) }
    private val titleArrowIconHeight by lazy { resolveTitleArrowIconHeight(context) }
    private val progressBarExpandedMarginTop by lazy { resolveProgressBarExpandedMarginTop(context) }
    /**
     * Lazy and derived, so it is first computed from the two heights and the expanded margin when
     * updateLayoutMargins needs it.
     */
    private val progressBarCollapsedMarginTop by lazy { calculateProgressBarCollapsedMarginTop(this) }
    private val tvPromotionExpandedMarginTop by lazy { resolveSpacing10(context) }
    private val tvPromotionCollapsedMarginTop by lazy { calculateTvPromotionCollapsedMargin(this) }
    private val titleView = binding.tvTitle
    private val progressBarView = binding.progressBar
    /**
     * tvDescription returns this field.
     */
    private var descriptionView: TextView? = null
    /**
     * Last container visibility seen by updateContainerVisibilityState; set in init so the first
     * posted check only reacts to a real change.
     */
    private var lastContainerVisibility: Int
    /**
     * The running expand or collapse animation; transitionExpanded refuses to start while it runs,
     * and applyExpandedState cancels it.
     */
    private var currentAnimator: Animator? = null
    private var visibilityAnimator: Animator? = null
    private var gaugeBarInfo: GaugeBarInfoUIModel? = null
    val hasGaugeBarInfo: Boolean get() = gaugeBarInfo != null
    var floatingViewHandler: GaugeBarView.FloatingViewHandler? = null
    /**
     * Set by the host; showTooltipIfNeeded clears it once the tooltip is actually shown.
     */
    var shouldShowTooltip = false
    /**
     * Guards the intro animation so it plays only the first time the container goes from GONE to
     * VISIBLE.
     */
    private var introPlayed = false
    /**
     * Attached to the whole view in initViews, so a tap anywhere not consumed by a child reports
     * the action button.
     */
    private val actionClickListener = OnClickListener { onActionButtonClick(it) }
    /**
     * The model is stored before the inherited call, so gaugeBarInfo already holds it while that
     * call runs.
     */
    override fun setGaugeBarInfoUIModel(gaugeBarInfo: GaugeBarInfoUIModel?) {
        this.gaugeBarInfo = gaugeBarInfo
        super.setGaugeBarInfoUIModel(gaugeBarInfo)
    }
    /**
     * Created on first use; initViews triggers that during construction through toggleExpanded.
     */
    private val tooltip by lazy { createTooltip(this) }
    /**
     * Binds one step: the title and promotion image, the coupon icon loaded into the top drawable
     * of tvPromotion, the coupon text and the scaled progress.
     */
    override fun setGaugeStepUIModel(gaugeStepUIModel: GaugeBarInfoUIModel.GaugeStepUIModel) {
        super.setGaugeStepUIModel(gaugeStepUIModel)
        loadPromotionImage(gaugeStepUIModel)
        ImageLoaderHolder.createLoader(context)
            .setFileName(gaugeStepUIModel.couponButton.image?.url)
            .load(binding.tvPromotion, ::applyCouponIcon)
        binding.tvPromotion.setTextElement(gaugeStepUIModel.couponButton.text)
        binding.progressBar.progress = (gaugeStepUIModel.progress * PROGRESS_MAX).toInt().coerceAtLeast(PROGRESS_INITIAL)
    }
    /**
     * Set from the style attribute in init, and kept in step with the visible state by
     * applyExpandedState and transitionExpanded.
     */
    private var expanded = false
    /**
     * Either argument leaves the view collapsed: true animates through transitionExpanded, false
     * applies the state immediately. Any open tooltip is dismissed first.
     */
    override fun toggleExpanded(expanded: Boolean) {
        tooltip.dismiss()
        if (expanded) {
            transitionExpanded(false)
        } else {
            applyExpandedState(false)
        }
    }
    private var fullRound = false
    override val tvDescription: TextView? get() = descriptionView
    override val tvTitle: TextView get() = titleView
    override val progressBar: ProgressBar get() = progressBarView
    /**
     * Before the view has a parent, this is the view itself, so visibility checks made in init
     * read this view's own visibility.
     */
    override val containerView: View get() =
        (parent as? View) ?: this
    /**
     * Builds the impression extra data from the active step's server log, paired with
     * LogParam.SERVER_LOG. It returns null when there is no model, no active step, no ubl data or
     * no server log.
     */
    fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? =
        gaugeBarInfo
            ?.findActiveStep()
            ?.ubl
            ?.serverLog
            ?.let(LogParam.SERVER_LOG::to)
            ?.let { createParamMap(it) }
    /**
     * Converts the active step's ubl object into a log object, with the same null chain as
     * getImpressionLogExtraData.
     */
    fun getImpressionLogObject(): LogObject? =
        gaugeBarInfo
            ?.findActiveStep()
            ?.ubl
            ?.ublObject
            ?.let { LogObjectFactory.fromUxObject(it) }
    /**
     * Called once from init after the attributes are read; both branches apply the starting state
     * without animation.
     */
    private fun initViews() {
        if (expanded) {
            setExpandedState(false)
        } else {
            toggleExpanded(false)
        }
        // Sets max before progress, so the initial 15 is read against the 1000 scale.
        binding.progressBar.apply {
            max = PROGRESS_MAX
            progress = PROGRESS_INITIAL
        }
        setOnClickListener(actionClickListener)
        binding.btnExpand.setOnClickListener {
            onExpandButtonClick()
        }
        // Full-round changes only margins and widths, so it can follow the state setup.
        if (fullRound) {
            applyFullRoundLayout()
        }
    }
    /**
     * The views cross-faded against visibleWhenCollapsedViews; the animators read the first
     * entry's alpha as the start value.
     */
    private val visibleWhenExpandedViews by lazy {
        listOf(binding.progressBar, binding.vTooltipAnchor, binding.tvPromotion)
    }
    private val visibleWhenCollapsedViews by lazy {
        listOf(binding.btnExpand)
    }
    private fun areAllVisible(views: List<View>): Boolean =
        views.all { it.isVisible }
    /**
     * With no image path, the title is bound at once without an icon. Otherwise the title is bound
     * from the load callbacks, using the active step of gaugeBarInfo rather than the argument,
     * with the drawable on success or with no icon after hiding the image on failure.
     */
    private fun loadPromotionImage(gaugeStepUIModel: GaugeBarInfoUIModel.GaugeStepUIModel) {
        val imagePath = gaugeStepUIModel.image?.value
        if (imagePath.isNullOrEmpty()) {
            binding.ivPromotion.visibility = View.GONE
            bindTitle(gaugeStepUIModel, null)
            return
        }
        binding.ivPromotion.visibility = VISIBLE
        ImageLoaderHolder.createLoader(context)
            .setFileName(imagePath)
            .setScaleType(ImageView.ScaleType.FIT_CENTER)
            .setRequestListener(
                { drawable ->
                    gaugeBarInfo?.findActiveStep()?.let {
                        bindTitle(it, drawable)
                    }
                    false
                },
                {
                    binding.ivPromotion.visibility = View.GONE
                    gaugeBarInfo?.findActiveStep()?.let {
                        bindTitle(it, null)
                    }
                    false
                },
            )
            .into(binding.ivPromotion)
    }
    /**
     * Hides the prefix text and promotion image when the estimated title row would not fit.
     * Estimate = prefix width + title width + icon intrinsic width + spacing_10; with 60 + 200 +
     * 24 + 30 = 314 px against 300 px available, both are hidden. Nothing here makes them visible
     * again.
     */
    private fun adjustTitlePrefix(gaugeIconDrawable: Drawable?) {
        // Before layout, measuredWidth is 0, so the width is measured from the text and the end
        // drawable instead.
        val prefixWidth = if (binding.tvTitlePrefix.isVisible) {
            binding.tvTitlePrefix.measuredWidth.takeIf { it > 0 }?.toFloat() ?: binding.tvTitlePrefix.measureTextWidth()
        } else {
            0f
        }
        val titleWidth = binding.tvTitle.measuredWidth.takeIf { it > 0 }?.toFloat()
            ?: binding.tvTitle.measureTextWidth()
        val estimateWidth = prefixWidth + titleWidth + gaugeIconDrawable?.intrinsicWidth.unboxOrZero() +
            resolveDimensionPixelSize(context, R.dimen.spacing_10)
        // If the title container has not been measured yet, the available width is estimated as
        // screen width minus the horizontal margins of the container and of the title container.
        val availableWidth = binding.clTitleContainer.measuredWidth.takeIf { it > 0 }
            ?: run {
                val screenWidth = context.resources.displayMetrics.widthPixels
                val containerMargin = ((containerView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) +
                    ((containerView.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
                val layoutMargin = ((binding.clTitleContainer.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) +
                    ((binding.clTitleContainer.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
                screenWidth - containerMargin - layoutMargin
            }
        // A tie also hides them, since the estimate already includes spacing.
        if (estimateWidth >= availableWidth) {
            binding.tvTitlePrefix.visibility = View.GONE
            binding.ivPromotion.visibility = View.GONE
        }
    }
    /**
     * Shows the tooltip once, only when it is requested, the container is VISIBLE, the tooltip
     * text is non-empty and the anchor is attached. If any check fails the flag stays set, so a
     * later call can still show it.
     */
    private fun showTooltipIfNeeded() {
        if (shouldShowTooltip && (containerView.visibility == VISIBLE)) {
            val tooltipUIModel = gaugeBarInfo?.tooltip
            if (!tooltipUIModel?.text?.text.isNullOrEmpty()) {
                if (binding.vTooltipAnchor.isAttachedToWindow) {
                    // The flag is cleared before showing, which makes the tooltip one-shot.
                    shouldShowTooltip = false
                    val anchorPosition = binding.vTooltipAnchor.getScreenLocation()
                    // The x offset subtracts the anchor's screen x from a fixed offset, so the
                    // tooltip's position does not depend on where the anchor sits on screen; y
                    // lifts it by spacing_2.
                    tooltip.setText(gaugeBarInfo?.tooltip?.text?.text)
                        .show(
                            binding.vTooltipAnchor,
                            resolveDimensionPixelSize(context, R.dimen.gauge_bar_tooltip_x_offset) - anchorPosition.x,
                            -resolveDimensionPixelSize(context, R.dimen.spacing_2),
                        )
                }
            }
        }
    }
    private fun onTooltipDismissed() {
        floatingViewHandler?.onTooltipDismissed()
    }
    /**
     * Applies a state without animation. The running animator is cancelled first so its end
     * listener runs before the visibility and alpha set here, and these values stay.
     */
    private fun applyExpandedState(expanded: Boolean) {
        currentAnimator?.cancel()
        currentAnimator = null
        this.expanded = expanded
        visibleWhenExpandedViews.setViewsVisible(expanded)
        visibleWhenCollapsedViews.setViewsVisible(!expanded)
        visibleWhenExpandedViews.setViewsAlpha(if (expanded) 1.0f else 0.0f)
        visibleWhenCollapsedViews.setViewsAlpha(if (!expanded) 1.0f else 0.0f)
        updateLayoutMargins(expanded)
        // Posted to a later main-thread message. Reassigning layoutParams requests a new layout
        // with the new height, and the handler is told only while the container is VISIBLE.
        post {
            layoutParams = layoutParams.also {
                it.height = if (expanded) expandHeight else collapseHeight
                if (containerView.visibility == VISIBLE) {
                    floatingViewHandler?.onHeightChanged(it.height)
                }
            }
        }
    }
    private fun setExpandedState(animate: Boolean) {
        if (animate) {
            transitionExpanded(true)
        } else {
            applyExpandedState(true)
        }
    }
    /**
     * Animates to the given state. It does nothing if the view is already there or an animation is
     * running, and the flag is updated at once so repeated calls return early. Expanding:
     * collapsed views fade 0–100 ms, height 150–300 ms, expanded views fade 200–300 ms; collapsing
     * runs the same steps in reverse order.
     */
    private fun transitionExpanded(expanded: Boolean) {
        if (this.expanded == expanded) return
        if (currentAnimator?.isRunning == true) return
        this.expanded = expanded
        val animatorSet = AnimatorSet().apply {
            playTogether(
                createExpandedViewsAnimator(expanded),
                createCollapsedViewsAnimator(expanded),
                createHeightAnimator(expanded),
            )
            addListener(object : AnimatorListenerAdapter() {
                // Incoming views become visible at the start so they can fade in from the current
                // alpha.
                override fun onAnimationStart(animation: Animator) {
                    if (expanded) {
                        visibleWhenExpandedViews.setViewsVisible(true)
                    } else {
                        visibleWhenCollapsedViews.setViewsVisible(true)
                    }
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                // Outgoing views are removed only at the end; after a collapse this is one of the
                // two points where the tooltip may appear.
                override fun onAnimationEnd(animation: Animator) {
                    if (expanded) {
                        visibleWhenCollapsedViews.setViewsVisible(false)
                    } else {
                        visibleWhenExpandedViews.setViewsVisible(false)
                        showTooltipIfNeeded()
                    }
                    currentAnimator = null
                }
            })
        }
        currentAnimator = animatorSet
        animatorSet.start()
    }
    /**
     * Starts from the first expanded view's current alpha, or 1 for an empty list. The fade-in
     * waits until the height animation is halfway through.
     */
    private fun createExpandedViewsAnimator(expanded: Boolean): Animator =
        ValueAnimator.ofFloat(visibleWhenExpandedViews.getFirstViewAlpha(), if (expanded) 1.0f else 0.0f).apply {
            duration = 100L
            interpolator = EasingInterpolator.EaseInOut
            startDelay = if (expanded) 200L else 0L
            addUpdateListener { visibleWhenExpandedViews.setViewsAlpha(it.animatedValue as Float) }
        }
    /**
     * Mirrors createExpandedViewsAnimator: it fades out first when expanding and fades in last,
     * after a 200 ms delay, when collapsing.
     */
    private fun createCollapsedViewsAnimator(expanded: Boolean): Animator =
        ValueAnimator.ofFloat(visibleWhenCollapsedViews.getFirstViewAlpha(), if (expanded) 0.0f else 1.0f).apply {
            duration = 100L
            interpolator = EasingInterpolator.EaseInOut
            startDelay = if (expanded) 0L else 200L
            addUpdateListener { visibleWhenCollapsedViews.setViewsAlpha(it.animatedValue as Float) }
        }
    /**
     * Animates from the current measured height. Each frame goes through applyHeightAnimation,
     * which also moves the margins.
     */
    private fun createHeightAnimator(expanded: Boolean): Animator = ValueAnimator.ofInt(measuredHeight, if (expanded) expandHeight else collapseHeight).apply {
        duration = 150L
        interpolator = EasingInterpolator.EaseInOut
        startDelay = if (expanded) 150L else 0L
        addUpdateListener { animator ->
            applyHeightAnimation(animator)
        }
    }
    /**
     * Snaps both top margins to their expanded or collapsed values. Writing layoutParams back
     * triggers a new layout.
     */
    private fun updateLayoutMargins(expanded: Boolean) = with(binding) {
        (progressBar.layoutParams as MarginLayoutParams).topMargin =
            if (expanded) progressBarExpandedMarginTop else progressBarCollapsedMarginTop
        progressBar.layoutParams = progressBar.layoutParams as MarginLayoutParams

        (tvPromotion.layoutParams as MarginLayoutParams).topMargin =
            if (expanded) tvPromotionExpandedMarginTop else tvPromotionCollapsedMarginTop
        tvPromotion.layoutParams = tvPromotion.layoutParams as MarginLayoutParams
    }
    /**
     * Full-round layouts only fade the container in; others also slide it up. Either way the
     * tooltip check runs when the animation ends.
     */
    private fun startVisibilityAnimation() {
        visibilityAnimator = if (fullRound) {
            createFadeAnimation()
        } else {
            createFadeInAnimator()
        }
        visibilityAnimator?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onIntroAnimationEnd()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }
    private fun onIntroAnimationEnd() {
        showTooltipIfNeeded()
    }
    /**
     * Sets the container alpha to 0 before returning, so it stays hidden until the animator
     * starts.
     */
    private fun createFadeAnimation(): Animator {
        containerView.alpha = 0f
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = EasingInterpolator.EaseInOut
            addUpdateListener { valueAnimator ->
                containerView.alpha = valueAnimator.animatedValue as Float
            }
        }
    }
    /**
     * Intro timeline: the container starts moved down by the current height, fades in over 0–200
     * ms, slides back up over 100–300 ms, and then the current state's views and the title
     * container fade from 0 over 300–400 ms.
     */
    private fun createFadeInAnimator(): Animator {
        val containerTranslationY = if (expanded) expandHeight.toFloat() else collapseHeight.toFloat()
        containerView.translationY = containerTranslationY
        val animatedViews = (if (expanded) visibleWhenExpandedViews else visibleWhenCollapsedViews) + binding.clTitleContainer
        animatedViews.setViewsAlpha(0f)
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L; interpolator = EasingInterpolator.EaseInOut
            addUpdateListener { containerView.alpha = it.animatedValue as Float }
        }
        val translateAnimator = ValueAnimator.ofFloat(containerView.translationY, 0f).apply {
            duration = 200L
            interpolator = EasingInterpolator.EaseInOut
            startDelay = 100L
            addUpdateListener { containerView.translationY = it.animatedValue as Float }
        }
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100L
            interpolator = EasingInterpolator.EaseInOut
            startDelay = 300L
            addUpdateListener { valueAnimator ->
                animatedViews.setViewsAlpha(valueAnimator.animatedValue as Float)
            }
        }
        return AnimatorSet().apply {
            playTogether(fadeInAnimator, translateAnimator, alphaAnimator)
        }
    }
    /**
     * Replaces the default horizontal margins of the title, promotion text and progress bar, and
     * the expand button width, with the full-round dimensions.
     */
    private fun applyFullRoundLayout() {
        (binding.clTitleContainer.layoutParams as MarginLayoutParams).let { layoutParams ->
            layoutParams.rightMargin = resolveDimensionPixelSize(context, R.dimen.gauge_bar_floating_title_margin_end_for_full_round)
            layoutParams.leftMargin = resolveDimensionPixelSize(context, R.dimen.spacing_16)
            binding.clTitleContainer.layoutParams = layoutParams
        }
        binding.btnExpand.apply {
            layoutParams = layoutParams.also {
                it.width = resolveDimensionPixelSize(context, R.dimen.gauge_bar_floating_expand_btn_width_for_full_round)
            }
        }
        (binding.tvPromotion.layoutParams as MarginLayoutParams).let { layoutParams ->
            layoutParams.rightMargin = resolveDimensionPixelSize(context, R.dimen.spacing_6)
            binding.tvPromotion.layoutParams = layoutParams
        }
        (binding.progressBar.layoutParams as MarginLayoutParams).let { layoutParams ->
            layoutParams.leftMargin = resolveDimensionPixelSize(context, R.dimen.spacing_16)
            binding.progressBar.layoutParams = layoutParams
        }
    }
    /**
     * Binds the title, arrow icon and optional prefix, then runs the fit check. The title gets a
     * left gap only if a prefix or image is still visible after that check.
     */
    private fun bindTitle(
        gaugeStepUIModel: GaugeBarInfoUIModel.GaugeStepUIModel,
        gaugeIconDrawable: Drawable?,
    ) {
        binding.tvTitle.setTextElement(gaugeStepUIModel.title, false, true)
        setTitleArrowIcon(gaugeStepUIModel)
        val prefixTitle = gaugeStepUIModel.prefixTitle
        if (prefixTitle != null) {
            binding.tvTitlePrefix.setTextElement(prefixTitle, false, true)
            binding.tvTitlePrefix.visibility = View.VISIBLE
        } else {
            binding.tvTitlePrefix.visibility = View.GONE
        }
        adjustTitlePrefix(gaugeIconDrawable)
        (binding.tvTitle.layoutParams as MarginLayoutParams).let { layoutParams ->
            val hasPrefixView = (binding.tvTitlePrefix.isVisible || binding.ivPromotion.isVisible)
            layoutParams.leftMargin = resolveDimensionPixelSize(
                context,
                if (hasPrefixView) R.dimen.spacing_3 else R.dimen.spacing_0,
            )
            binding.tvTitle.layoutParams = layoutParams
        }
    }
    /**
     * Without an arrow icon, all compound drawables of the title are cleared. Otherwise the icon
     * is loaded and set as its end drawable by applyTitleArrowIcon.
     */
    private fun setTitleArrowIcon(gaugeStepUIModel: GaugeBarInfoUIModel.GaugeStepUIModel) {
        val arrowIconPath = gaugeStepUIModel.arrowIcon?.value
        if (arrowIconPath.isNullOrEmpty()) {
            tvTitle.setCompoundDrawables(null, null, null, null)
            return
        }
        ImageLoaderHolder.createLoader(context)
            .setFileName(arrowIconPath)
            .load(tvTitle, ::applyTitleArrowIcon)
    }
    /**
     * Ties the margins to the animated height: delta is 0 at expandHeight, giving the expanded
     * margins, and equals collapseHeight - expandHeight at the collapsed end, giving the same
     * values as the companion calculations. Each frame also reports the height to the handler.
     */
    private fun applyHeightAnimation(animator: ValueAnimator) {
        val animatedHeight = animator.animatedValue as Int
        val delta = animatedHeight - expandHeight
        binding.apply {
            with(progressBar.layoutParams as MarginLayoutParams) {
                topMargin = progressBarExpandedMarginTop + delta
                progressBar.layoutParams = this
            }
            with(tvPromotion.layoutParams as MarginLayoutParams) {
                topMargin = tvPromotionExpandedMarginTop + delta
                tvPromotion.layoutParams = this
            }
        }
        layoutParams = layoutParams.also {
            it.height = animatedHeight
            floatingViewHandler?.onHeightChanged(animatedHeight)
        }
    }
    /**
     * Runs only when the container's visibility differs from the last seen value. GONE to VISIBLE
     * plays the intro once. Any change into or out of GONE reports shown state: GONE to INVISIBLE
     * reports false. Height is then reported as measuredHeight, or 0 when not VISIBLE.
     */
    private fun updateContainerVisibilityState() {
        if (lastContainerVisibility != containerView.visibility) {
            val wasGone = lastContainerVisibility == View.GONE
            if (wasGone && containerView.visibility == VISIBLE && !introPlayed) {
                introPlayed = true
                startVisibilityAnimation()
            }
            if (wasGone != (containerView.visibility == GONE)) {
                floatingViewHandler?.onExpandedChanged(containerView.visibility == VISIBLE)
            }
            floatingViewHandler?.onHeightChanged(if (containerView.visibility == VISIBLE) measuredHeight else 0)
            lastContainerVisibility = containerView.visibility
        }
    }
    /**
     * Falls back to 1 for an empty list, matching a fully shown view.
     */
    private fun List<View>.getFirstViewAlpha(): Float = firstOrNull()?.alpha ?: 1.0f
    /**
     * Width the text would need on one line, from a copy of the view's paint, plus the end
     * drawable and its padding when that drawable has a positive width. The relative end slot is
     * checked first, then the right slot.
     */
    private fun TextView.measureTextWidth(): Float {
        var width = Layout.getDesiredWidth(text, TextPaint(paint))
        val drawableEnd = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        width += drawableEnd?.bounds?.width().unboxOrZero().takeIf { it > 0 }?.plus(compoundDrawablePadding) ?: 0
        return width
    }
    private fun List<View>.setViewsAlpha(alpha: Float) {
        forEach { it.alpha = alpha }
    }
    private fun List<View>.setViewsVisible(visible: Boolean) {
        forEach { it.visibility = if (visible) VISIBLE else View.GONE }
    }
    private fun onActionButtonClick(view: View) {
        gaugeBarInfo?.actionButton?.let { actionButton ->
            floatingViewHandler?.onActionClick(actionButton)
        }
    }
    private fun onExpandButtonClick() {
        setExpandedState(true)
    }
    /**
     * changedView may be this view or an ancestor. The check is posted, so containerView's
     * visibility is read after the current change has been dispatched.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        post {
            updateContainerVisibilityState()
        }
    }
    /**
     * Fixed bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
     * draws with the drawable's own bounds.
     */
    private fun applyCouponIcon(drawable: Drawable) {
        drawable.setBounds(0, 0, couponIconWidth, couponIconHeight)
        binding.tvPromotion.setCompoundDrawables(null, drawable, null, null)
    }
    /**
     * Sized like applyCouponIcon and placed in the end slot that measureTextWidth includes.
     */
    private fun applyTitleArrowIcon(drawable: Drawable) {
        drawable.setBounds(0, 0, titleArrowIconWidth, titleArrowIconHeight)
        tvTitle.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Placed after every property declaration, so the attribute values written here are not reset
     * by the property defaults, which run first in declaration order.
     */
    init {
        lastContainerVisibility = containerView.visibility
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PromotionGaugeBarFloatingContentView, 0, 0)
            // Index 0: initially expanded, index 1: full round layout
            expanded = typedArray.getBoolean(0, false)
            // Read before initViews, which applies the full-round layout only when this is set.
            fullRound = typedArray.getBoolean(1, false)
            // Recycled right after both values are read, since the typed array is not used again.
            typedArray.recycle()
        }
        initViews()
    }
}
