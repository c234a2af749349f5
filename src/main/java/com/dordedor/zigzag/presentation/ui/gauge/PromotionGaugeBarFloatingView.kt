/*
 * Shows a floating promotion card with a title, a description row, a progress bar and a coupon
 * button, built from a UxPromotionGaugeBarInfo and its active step. The card animates between an
 * expanded layout and a collapsed pill that fits the title, and while the first step is READY it
 * loops an idle progress "nudge". The gaugeBarInfo, expanded and startPending fields plus the
 * progress job are shared between the layout listener, the setters and the click handlers. Clicks,
 * visibility and every height change go out through a FloatingViewHandler, which must be set
 * before those events happen or they are dropped.
 */
package com.dordedor.zigzag.presentation.ui.gauge

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import animation.Interpolators
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.gauge.UxPromotionGaugeBarInfo
import com.dordedor.zigzag.domain.model.gauge.UxPromotionGaugeBarInfo.GaugeStatus
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import app.analytics.LogParam as LogKey
import com.dordedor.zigzag.service.log.LogObjectFactory.Companion.toLogObject
import com.google.android.material.card.MaterialCardView
import com.dordedor.zigzag.databinding.PromotionGaugeBarBinding
import display.ScreenUtils
import image.ImageLoaderFactory
import com.pelribex.logger.ks_log.LogExtraKey
import logging.LogExtras
import com.pelribex.logger.ks_log.LogObject
import util.ContextDimens
import util.ParisViewUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PromotionGaugeBarFloatingView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle), GaugeBarView {

    // Inflated with attachToParent = true, so the layout's views become direct children of this
    // card.
    private val binding = PromotionGaugeBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var gaugeBarInfo: UxPromotionGaugeBarInfo? = null
    private val collapseHeight by lazy { ContextDimens.getDimen(context, R.dimen.gauge_bar_floating_view_collapse_height) }
    private val expandHeight by lazy { ContextDimens.getDimen(context, R.dimen.gauge_bar_floating_view_expand_height) }
    private val radiusForCollapse by lazy { ContextDimens.getDimen(context, R.dimen.corner_radius_20).toFloat() }
    private val radiusForExpand by lazy { ContextDimens.getDimen(context, R.dimen.corner_radius_8).toFloat() }
    private val paddingTopForCollapse by lazy { ContextDimens.getDimen(context, R.dimen.spacing_10) }
    private val paddingTopForExpand by lazy { ContextDimens.getDimen(context, R.dimen.spacing_16) }
    // Expanded target width: screen width minus one spacing_16, regardless of the parent's size.
    private val maxWidth by lazy {
        (ScreenUtils.screenWidth(context) - ContextDimens.getDimen(context, R.dimen.spacing_16))
    }

    // 쿠폰 이미지 사이즈
    private val couponIconSize by lazy { ContextDimens.getDimen(context, R.dimen.gauge_bar_coupon_icon_image_size) }

    override val containerView: View = this
    override val tvTitle = binding.tvTitle
    override val tvDescription = binding.tvDescription
    override val progressBar = binding.progressBar
    // runCatching turns a failed font load into a null typeface instead of an exception.
    override val titleTypeface by lazy { context.runCatching { ResourcesCompat.getFont(this, R.font.pretendard_medium) }.getOrNull() }

    // 애니메이션 관련
    private var gaugeAnimator: Animator? = null
    private var progressJob: Job? = null
    private var progressAnimator: Animator? = null
    // True means the idle progress loop may be started on the next layout pass. It is cleared once
    // a start is scheduled, and set back whenever the loop is cancelled or the view is detached.
    private var startPending = true

    // Main dispatcher, so animators created in the loop start on the UI thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Starts true to match the expanded radius set in init.
    private var expanded = true
    private var floatingViewHandler: FloatingViewHandler? = null

    // Collapsed and COMPLETE opens the cart, and any non-COMPLETE status fires the banner action
    // when an action button exists. Expanded and COMPLETE does nothing here, because the
    // description row handles that case.
    private val onContainerClickListener = OnClickListener {
        gaugeBarInfo?.findActiveStep()?.let { step ->
            if (step.status == GaugeStatus.COMPLETE && !expanded) {
                notifyCartClicked()
            } else if (step.status != GaugeStatus.COMPLETE) {
                gaugeBarInfo?.actionButton?.let {
                    floatingViewHandler?.onBannerClick(
                        ButtonElement.ButtonElementTapped(it)
                    )
                }
            }
        }
    }

    // Runs on every layout pass. The guards in scheduleProgressAnimation make repeat calls no-ops
    // once the loop is scheduled.
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        scheduleProgressAnimation()
    }

    private val onDescriptionClickListener = OnClickListener {
        gaugeBarInfo?.findActiveStep()?.let { step ->
            if (step.status == GaugeStatus.COMPLETE) {
                notifyCartClicked()
            }
        }
    }

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        radius = radiusForExpand
        elevation = ContextDimens.getDimen(context, R.dimen.spacing_4).toFloat()
        strokeWidth = ContextDimens.getDimen(context, R.dimen.stroke_1)
        strokeColor = ContextCompat.getColor(context, R.color.gauge_bar_floating_view_line_color)

        binding.progressBar.apply {
            // Progress uses a 0..1000 scale, so a step fraction of 0.4 becomes 400. 25 is the
            // floor that setGaugeStep and the idle animation also return to, so the bar never
            // looks empty.
            max = 1000
            progress = 25
        }

        binding.clContainer.setOnClickListener(onContainerClickListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a single registration, since init already added the same listener
        // and attach can happen more than once.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    // Width the collapsed card needs: measured title text, plus the right compound drawable (index
    // 2), plus start and end margins. For example, 120px text, a 16px arrow and 12px margins give
    // 160. The text view's padding is not added.
    private fun calculateTitleWidth(): Int {
        return binding.tvTitle.run {
            val textWidth = text?.let {
                val textSize = paint?.measureText(it, 0, it.length)?.toInt() ?: 0
                val iconSize = compoundDrawables.getOrNull(2)?.intrinsicWidth?.takeIf { it > 0 } ?: 0
                return@let textSize + iconSize
            } ?: 0
            val startMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val endMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            textWidth + startMargin + endMargin
        }
    }

    // Becoming VISIBLE before any gauge info is set is refused. The visibility stays as it was and
    // the handler is told the height is 0.
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE && gaugeBarInfo == null) {
            floatingViewHandler?.onGaugeViewHeightChanged(0)
            return
        }

        val wasGone = this.visibility == GONE
        super.setVisibility(visibility)

        // Fades in only on a GONE to VISIBLE change, not from INVISIBLE.
        if (wasGone && visibility == VISIBLE) {
            alpha = 0f
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200
                interpolator = Interpolators.Standard
                addUpdateListener {
                    alpha = it.animatedValue as Float
                }
            }.start()
        }

        // The handler hears about visibility only when GONE-ness actually changes.
        if (wasGone != (this.visibility == GONE)) {
            floatingViewHandler?.onGaugeViewVisibilityChanged(this.visibility == VISIBLE)
        }

        // 상태 변경이 없는 경우에도 높이는 항상 전달
        floatingViewHandler?.onGaugeViewHeightChanged(if (visibility == VISIBLE) measuredHeight else 0)
    }

    // A first step that is not READY stops the loop and re-arms it. Otherwise the loop is started
    // at most once per arming, and only while visible. The pre-draw listener followed by post
    // defers the start until the view has been laid out and drawn.
    private fun scheduleProgressAnimation() {
        if (gaugeBarInfo?.firstStepItem?.status != GaugeStatus.READY) {
            cancelAnimations()
            startPending = true
            return
        }
        if (progressJob?.isActive == true || !startPending || visibility != VISIBLE) {
            return
        }

        startPending = false

        OneShotPreDrawListener.add(this) {
            post {
                progressJob = scope.launch {
                    // Every 10 seconds one forward-then-back cycle plays (600ms delay, 400ms
                    // forward, 500ms back, 1.5s in total), then the bar idles. progressAnimator
                    // keeps only the newest set.
                    while (isActive) {
                        val animatorSet = AnimatorSet()
                        animatorSet.playSequentially(createProgressAnimators())
                        progressAnimator = animatorSet
                        animatorSet.start()
                        delay(10000)
                    }
                }
            }
        }
    }

    fun collapse() {
        animateExpansion(false)
    }

    fun expand() {
        animateExpansion(true)
    }

    // Calls made while the view is already in the target state, or while another expansion is
    // running, are dropped rather than queued. expanded flips immediately, so click handling
    // follows the target state during the animation.
    private fun animateExpansion(expand: Boolean) {
        if (expanded == expand || gaugeAnimator?.isRunning == true) {
            return
        }
        expanded = expand

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            createAlphaAnimator(expand),
            createWidthAnimator(expand),
            createHeightAnimator(expand),
            createPaddingAnimator(expand),
            createRadiusAnimator(expand)
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The gauge group is shown at the start of expanding so that its fade-in is
                // visible.
                if (expand) {
                    binding.groupGauge.visibility = View.VISIBLE
                }
            }
            override fun onAnimationEnd(animation: Animator) {
                // After a collapse the group is hidden only if the fade fully finished. Inside
                // this branch expand is false, so the assignment always yields GONE.
                if (!expand && binding.tvPromotion.alpha == 0f) {
                    binding.groupGauge.visibility = if (expand) View.VISIBLE else View.GONE
                }
                // Clearing the reference lets the next collapse or expand call through the
                // isRunning guard.
                gaugeAnimator = null
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        gaugeAnimator = animatorSet
        animatorSet.start()
    }

    // Starts from the progress bar's current alpha and drives all three views together. At 100ms
    // it runs half as long as the size animators, so the content is faded out before the resize
    // ends.
    private fun createAlphaAnimator(expand: Boolean): Animator {
        val start = binding.progressBar.alpha
        val end = if (expand) 1.0f else 0.0f
        val views = listOf(binding.progressBar, binding.llDescription, binding.tvPromotion)
        return ValueAnimator.ofFloat(start, end).apply {
            this.duration = 100
            interpolator = Interpolators.Standard
            addUpdateListener {
                views.forEach { view ->
                    view.alpha = it.animatedValue as Float
                }
            }
        }
    }

    // Runs from the current measured width to either maxWidth or the title-fitting width. Each
    // frame reassigns layoutParams to trigger a relayout.
    private fun createWidthAnimator(expand: Boolean): Animator {
        val originWidth = measuredWidth
        val targetWidth = if (expand) maxWidth else calculateTitleWidth()
        return ValueAnimator.ofInt(originWidth, targetWidth).apply {
            this.duration = 200
            interpolator = Interpolators.Standard
            addUpdateListener {
                layoutParams = layoutParams.apply {
                    width = it.animatedValue as Int
                }
            }
        }
    }

    // Each frame also reports the new height to the handler, so the host can follow the card's
    // size.
    private fun createHeightAnimator(expand: Boolean): Animator {
        val originHeight = measuredHeight
        val targetHeight = if (expand) expandHeight else collapseHeight
        return ValueAnimator.ofInt(originHeight, targetHeight).apply {
            this.duration = 200
            interpolator = Interpolators.Standard
            addUpdateListener {
                layoutParams = layoutParams.apply {
                    height = it.animatedValue as Int
                    floatingViewHandler?.onGaugeViewHeightChanged(this.height)
                }
            }
        }
    }

    // Only the top padding of tvTitle changes, moving the title between its collapsed and expanded
    // positions.
    private fun createPaddingAnimator(expand: Boolean): Animator {
        val start = binding.tvTitle.paddingTop
        val end = if (expand) paddingTopForExpand else paddingTopForCollapse
        return ValueAnimator.ofInt(start, end).apply {
            this.duration = 200
            interpolator = Interpolators.Standard
            addUpdateListener {
                val newPadding = it.animatedValue as Int
                binding.tvTitle.apply {
                    setPadding(paddingLeft, newPadding, paddingRight, paddingBottom)
                }
            }
        }
    }

    // Morphs the corner radius from its current value toward the collapsed or expanded radius.
    private fun createRadiusAnimator(expand: Boolean): Animator {
        val start = radius
        val end = if (expand) radiusForExpand else radiusForCollapse
        return ValueAnimator.ofFloat(start, end).apply {
            this.duration = 200
            interpolator = Interpolators.Standard
            addUpdateListener {
                radius = it.animatedValue as Float
            }
        }
    }

    // On the 0..1000 scale, the forward animator moves the bar from 2.5% to 30% and the backward
    // one returns it to the 25 floor.
    private fun createProgressAnimators(): List<Animator> {
        val progressForward = ValueAnimator.ofInt(25, 300).apply {
            startDelay = 600
            duration = 400
            interpolator = Interpolators.ProgressForward
            addUpdateListener {
                progressBar.progress = it.animatedValue as Int
            }
        }

        val progressBackward = ValueAnimator.ofInt(300, 25).apply {
            duration = 500
            interpolator = Interpolators.ProgressBackward // 애니메이션 가속도 커브 재정의
            addUpdateListener {
                progressBar.progress = it.animatedValue as Int
            }
        }
        return listOf(progressForward, progressBackward)
    }

    // The coroutine is cancelled first, so the loop cannot start a new set after the current one
    // is cancelled.
    private fun cancelAnimations() {
        progressJob?.cancel()
        progressJob = null

        progressAnimator?.cancel()
        progressAnimator = null
    }

    // Bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
    // draws with the drawable's existing bounds.
    private fun loadIconDrawable(@DrawableRes iconId: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, iconId, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }

    // The info is stored before the interface default runs, so any step it applies reads the new
    // actionButton. When collapsed, the width is re-fitted to the new title.
    override fun setGaugeBarInfo(info: UxPromotionGaugeBarInfo?) {
        gaugeBarInfo = info
        super.setGaugeBarInfo(info)

        if (!expanded) {
            layoutParams = layoutParams.apply {
                width = calculateTitleWidth()
            }
        }
    }

    // The coupon image loads asynchronously into a square of couponIconSize above tvPromotion. The
    // step fraction is scaled to 0..1000 with a floor of 25, so 0.01 gives 25 and 0.4 gives 400.
    override fun setGaugeStep(step: UxPromotionGaugeBarInfo.UxPromotionGaugeStep) {
        super.setGaugeStep(step)
        applyStepToViews(step)

        ImageLoaderFactory.create(context)
            .setImageUrl(step.couponButton.image?.url)
            .setRequestListener({ imageDrawable ->
                imageDrawable?.setBounds(0, 0, couponIconSize, couponIconSize)
                binding.tvPromotion.setCompoundDrawables(null, imageDrawable, null, null)
                return@setRequestListener false
            }).load()

        step.couponButton.text?.let { couponTextElement ->
            //  GaugeButton 텍스트
            ParisViewUtils.setTextElement(
                textView = binding.tvPromotion,
                textElement = couponTextElement
            )
        } ?: run {
            // Cleared so that the previous step's coupon text does not linger.
            binding.tvPromotion.text = ""
        }

        // progressbar
        progressBar.progress = (step.progress * 1000).toInt().coerceAtLeast(25)
    }

    /**
     * 혜택 단계에 따른 그룹뷰의 아이템 뷰를 업데이트
     */
    private fun applyStepToViews(step: UxPromotionGaugeBarInfo.UxPromotionGaugeStep) {
        /**
         * 체크박스 뷰
         */
        binding.ivDescription.isVisible = (step.status == GaugeStatus.READY)

        /**
         * 장바구니 뷰(달성 상태)
         */
        binding.ivCart.isVisible = (step.status == GaugeStatus.COMPLETE)

        /**
         * 우측 화살표 영역(버튼 리액션 처리)
         */
        // 1. progress 타이틀 뷰의 drawable
        val titleDrawable = if (step.status != GaugeStatus.COMPLETE && gaugeBarInfo?.actionButton != null) {
            // The arrow appears only when the container click would fire the banner action: the
            // step is not COMPLETE and an action button exists.
            loadIconDrawable(R.drawable.icon_arrow_right_regular_16)
        } else {
            null
        }
        binding.tvTitle.setCompoundDrawables(null, null, titleDrawable, null)

        // 2. description 뷰의 drawable
        binding.tvDescription.apply {
            if (step.status == GaugeStatus.COMPLETE) {
                // When COMPLETE, the description row becomes a cart link with fixed text and its
                // own arrow.
                binding.llDescription.setOnClickListener(onDescriptionClickListener)
                val descriptionArrowDrawable = loadIconDrawable(R.drawable.icon_arrow_right_light_16)
                setCompoundDrawables(null, null, descriptionArrowDrawable, null)
                setTextColor(ContextCompat.getColor(context, R.color.gray_700))
                text = context.getString(R.string.gauge_bar_go_to_cart_description)
            } else {
                // 그외 상태는 텍스트 설명을 Paris 서버에서 내려주는 대로 처리
                step.description?.let { textElement ->
                    ParisViewUtils.setTextElement(this, textElement)
                }
                // Non-COMPLETE steps drop the arrow and the click target.
                setCompoundDrawables(null, null, null, null)

                binding.llDescription.setOnClickListener(null)
                // Set explicitly because setOnClickListener(null) leaves the view clickable.
                binding.llDescription.isClickable = false
            }
        }
        // The checkbox tint follows the description's color for every status. An unparseable or
        // missing color leaves the tint unchanged.
        step.description?.color?.let { colorString ->
            ParisViewUtils.parseColorCompat(colorString)?.toInt()?.let {
                binding.ivDescription.imageTintList = ColorStateList.valueOf(it)
            }
        }
    }

    // Stops the loop and re-arms it. The listener removed here is re-added in onAttachedToWindow.
    override fun onDetachedFromWindow() {
        cancelAnimations()
        startPending = true
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    private fun notifyCartClicked() {
        floatingViewHandler?.onCartBtnClick()
    }

    fun setFloatingViewHandler(handler: FloatingViewHandler?) {
        this.floatingViewHandler = handler
    }

    // Returns null when there is no info, no active step or no server log.
    fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? {
        val serverLog = gaugeBarInfo?.findActiveStep()?.ubl?.serverLog

        return serverLog?.let { LogExtras.logExtraDataOf(LogKey.SERVER_LOG to serverLog) }
    }

    // Converts the active step's ublObject into a LogObject. Returns null when any link in that
    // chain is missing.
    fun getImpressionLogObject(): LogObject? {
        val ublObject = gaugeBarInfo?.findActiveStep()?.ubl?.ublObject
        return ublObject?.toLogObject()
    }

    companion object

    // Every callback has a default no-op body, so implementers override only what they need.
    interface FloatingViewHandler {
        /**
         * This class never reads or writes this flag.
         */
        var isSentGaugeViewImpressionLog: Boolean

        fun onBannerClick(
            buttonTapped: ButtonElement.ButtonElementTapped
        ) {}

        fun onCartBtnClick() {}
        fun onGaugeViewVisibilityChanged(isVisible: Boolean) {}
        fun onGaugeViewHeightChanged(height: Int) {}
    }
}
