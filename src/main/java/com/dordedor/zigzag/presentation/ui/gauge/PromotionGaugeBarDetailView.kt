package com.dordedor.zigzag.presentation.ui.gauge

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import actions.ActionMediator
import app.analytics3.ButtonElementTapped
import app.imageloader.ImageLoaderHolder
import animation.EasingInterpolator
import annotations.ViewConstructor
import cloud.ixmerio.sdk.common.extension.screenWidth
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ViewUxPromotionGaugeBarStepItemBinding
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.model.GaugeBarInfoUIModelImpl
import com.dordedor.zigzag.presentation.model.UxGaugeBarDetailUiModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView

/**
 * A view that displays a promotional gauge bar with normal steps and bonus steps.
 *
 * Step labels and dividers are laid out along the progress bars, and a progress
 * increase over the previous data is animated.
 *
 * @see GaugeBarView
 * @see UxGaugeBarDetailUiModel
 */
class PromotionGaugeBarDetailView @ViewConstructor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), GaugeBarView {
    override val containerView: View = this
    private val tvPrefixTitle: TextView by lazy { findViewById<TextView>(R.id.tvPrefixTitle) }
    override val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tvTitle) }
    override val tvDescription: TextView by lazy { findViewById<TextView>(R.id.tvDescription) }
    override val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressBar) }
    private val bonusProgressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.bonusProgressBar) }
    private val clProgress: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.clProgress) }
    private val ivCoupon: ImageView by lazy { findViewById<ImageView>(R.id.ivCoupon) }
    private val ivBonus: ImageView by lazy { findViewById<ImageView>(R.id.ivBonus) }
    private val btMore: View by lazy { findViewById<View>(R.id.btMore) }
    private val tvMore: TextView by lazy { findViewById<TextView>(R.id.tvMore) }
    private val ivPromotion: ImageView by lazy { findViewById<ImageView>(R.id.ivPromotion) }
    private val vMiniLoader: View by lazy { findViewById<View>(R.id.vMiniLoader) }
    private val groupContents: Group by lazy { findViewById<Group>(R.id.groupContents) }

    private val dividerWidth by lazy { context.resolveDimensionPixelSize(R.dimen.stroke_2) }
    private val dividerHeight by lazy { context.resolveDimensionPixelSize(R.dimen.gauge_bar_detail_progress_height) }
    private val displayWidth by lazy { context.screenWidth() }
    private val progressMargin by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_6) }

    private var progressBarRounding = false
    override val needProgressBarRounding: Boolean
        get() = progressBarRounding

    private var uiModel: UxGaugeBarDetailUiModel? = null
    private var gaugeBarInfo: GaugeBarInfoUIModel? = null
    private var mediator: ActionMediator? = null

    // Views added to clProgress; removed again before each new layout
    private val dividerViews = mutableListOf<View>()
    private val stepBindings = mutableListOf<ViewUxPromotionGaugeBarStepItemBinding>()

    // Layout values from the inflated layout, restored when a model no longer needs the changes
    private var ivBonusDefaultParams: ConstraintLayout.LayoutParams? = null
    private var bonusProgressBarDefaultWidth: Int? = null

    private var progressAnimator: ValueAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        ivBonusDefaultParams = ConstraintLayout.LayoutParams(ivBonus.layoutParams as ConstraintLayout.LayoutParams)
        bonusProgressBarDefaultWidth = bonusProgressBar.layoutParams.width
        btMore.setOnClickListener {
            // The button is read at tap time, so the tap follows the latest setModel.
            uiModel?.currentGaugeBarInfo?.actionButton?.let { button ->
                mediator?.dispatch(this, ButtonElementTapped(button))
            }
        }
    }

    fun setActionMediator(mediator: ActionMediator?) {
        this.mediator = mediator
    }

    override fun setGaugeStepUIModel(step: GaugeBarInfoUIModel.GaugeStepUIModel) {
        super.setGaugeStepUIModel(step)
        tvTitle.setTextElement(step.title, false, true)
        // The prefix title is shown only for a COMPLETE step.
        tvPrefixTitle.visibility = if (step.status == UxPromotionGaugeBarInfo.GaugeStatus.COMPLETE) View.VISIBLE else View.GONE
    }

    override fun setGaugeBarInfoUIModel(model: GaugeBarInfoUIModel?) {
        gaugeBarInfo = model
        super.setGaugeBarInfoUIModel(model)

        // Set action button
        val actionButton = model?.actionButton
        val actionImage = actionButton?.image
        if (actionImage != null) {
            ivPromotion.visibility = View.VISIBLE
            ImageLoaderHolder.createLoader(context)
                .setFileName(actionImage.value)
                .into(ivPromotion)
        } else {
            ivPromotion.visibility = View.GONE
        }
        tvMore.setTextElement(actionButton?.text)

        // Set coupon button
        val couponButton = model?.bonusStepList?.lastOrNull()?.bonusStepButton

        if (couponButton != null) {
            ivCoupon.visibility = View.VISIBLE
            ImageLoaderHolder.createLoader(context)
                .setFileName(couponButton.image?.value)
                .into(ivCoupon)
            ivCoupon.setOnClickListener {
                // The listener captures the button from this bind. A later model replaces the
                // listener, or hides the icon.
                mediator?.dispatch(this, ButtonElementTapped(couponButton))
            }
        } else {
            ivCoupon.visibility = View.GONE
        }

        // Set bonus image
        val bonusImage = model?.bonusStepList?.lastOrNull()?.bonusStep
        if (bonusImage != null) {
            ivBonus.visibility = View.VISIBLE
            ImageLoaderHolder.createLoader(context)
                .setFileName(bonusImage.value)
                .into(ivBonus)
        } else {
            ivBonus.visibility = View.GONE
        }

        // Adjust bonus image position based on steps availability
        ivBonusDefaultParams?.let { ivBonus.layoutParams = ConstraintLayout.LayoutParams(it) }
        if (model?.stepList.isNullOrEmpty()) {
            // No stepList and a single bonus step: clear the bonus icon's start constraint
            if ((model?.bonusStepList?.size ?: 0) == 1) {
                // The start constraint of the bonus icon is cleared only when there is no stepList
                // and exactly one bonus step.
                val constraintSet = ConstraintSet()
                constraintSet.clone(clProgress)
                constraintSet.clear(ivBonus.id, ConstraintSet.START)
                constraintSet.applyTo(clProgress)
            }
        }
    }

    fun setModel(model: UxGaugeBarDetailUiModel?) {
        // The model is stored even while loading, so taps during loading read its data.
        uiModel = model
        progressAnimator?.cancel()

        if (model?.isLoading == true) {
            vMiniLoader.visibility = View.VISIBLE
            groupContents.visibility = View.GONE
            // While loading, the content views keep their last state and are only hidden.
            return
        }

        vMiniLoader.visibility = View.GONE
        groupContents.visibility = View.VISIBLE

        val data = uiModel?.currentGaugeBarInfo
        setGaugeBarInfoUIModel(data)
        setStepViews(data)

        // Step views are built first. Progress is applied only when there is data.
        data?.let { applyProgress(uiModel?.previousGaugeBarInfo, it) }
    }

    private fun applyProgress(
        previousData: GaugeBarInfoUIModel?,
        currentData: GaugeBarInfoUIModel
    ) {
        // Setup progress bar maximum values
        val normalProgressMax = currentData.stepList.size * MAX_PROGRESS_PER_STEP
        val bonusProgressMax = currentData.bonusStepList.size * MAX_PROGRESS_PER_STEP

        progressBar.apply {
            max = normalProgressMax
        }

        bonusProgressBar.apply {
            max = bonusProgressMax
        }

        // Calculate target progress values
        val newNormalProgress = (currentData.sumStepListProgress() * 100).toInt()
        val newBonusProgress = (currentData.sumBonusStepListProgress() * 100).toInt()

        val oldStartProgress = currentData.getStartProgressValueFromPrevious(previousData)
        val oldStartProgressInt = oldStartProgress?.let { (it * 100).toInt() }
        // The normal and bonus values are added into one running total. setProgressValueByProgress
        // later splits this total back across the two bars.
        val newEndProgressInt = newNormalProgress + newBonusProgress

        // Animate if progress increased, otherwise set directly
        if (oldStartProgressInt != null && oldStartProgressInt < newEndProgressInt) {
            // The old value is shown at once so the bar holds it during the start delay, instead
            // of showing stale or final values.
            setProgressValueByProgress(oldStartProgressInt)

            progressAnimator = ValueAnimator.ofInt(oldStartProgressInt, newEndProgressInt).apply {
                startDelay = ANIMATION_START_DELAY_MILLIS
                duration = ANIMATION_DURATION_MILLIS
                interpolator = EasingInterpolator.EaseInOutQuartAlt
                addUpdateListener {
                    it.animatedValue.let { value ->
                        setProgressValueByProgress(value as Int)
                    }
                }
            }.also { it.start() }
        } else {
            progressBar.setProgress(newNormalProgress)
            bonusProgressBar.setProgress(newBonusProgress)
        }
    }

    /**
     * Distributes progress value between normal progress bar and bonus progress bar.
     * If progress exceeds normal progress bar max, fills it completely and shows overflow on bonus.
     * Otherwise, updates only normal progress bar and resets bonus to 0.
     *
     * @param value The total progress value in percentage (already converted *100).
     */
    private fun setProgressValueByProgress(value: Int) {
        // When the normal bar's max is 0 (no normal steps), every value goes to the bonus bar. For
        // example, with max 300 a value of 350 gives normal 300 and bonus 50.
        if (value >= progressBar.max) {
            progressBar.setProgress(progressBar.max)
            bonusProgressBar.setProgress(value - progressBar.max)
        } else {
            progressBar.setProgress(value)
            bonusProgressBar.setProgress(0)
        }
    }

    /**
     * Enum representing the position of a step view in the progress bar.
     */
    private enum class Position {
        LEFT,   // First step aligned to the left
        RIGHT,  // Last step aligned to the right
        CENTER, // Middle step centered
        BETWEEN // Step constrained between its neighbouring dividers
    }

    /**
     * Sets up the step views (dividers and step indicators) on the progress bar.
     * Removes existing views before creating new ones.
     *
     * Step views are arranged from left to right, with dividers between them.
     */
    private fun setStepViews(data: GaugeBarInfoUIModel?) {
        // Clean up existing views from ConstraintLayout
        dividerViews.forEach { clProgress.removeView(it) }
        dividerViews.clear()
        stepBindings.forEach { clProgress.removeView(it.root) }
        stepBindings.clear()

        // Setup bonus progress bar color based on first bonus step
        (data?.bonusStepList?.firstOrNull()?.gaugeColor as? GaugeBarInfoUIModelImpl.GaugeColorUIModelImpl)
            ?.let { it.copy(startColor = it.endColor) }
            ?.let { color ->
                bonusProgressBar.progressDrawable = createProgressDrawable(color)
            }

        if (data?.hasStepsWithSingleBonus == true) {
            // Single bonus step: use the fixed single-step width for the bonus progress bar
            val params = bonusProgressBar.layoutParams
            // The same fixed width is subtracted in calculateStepWidth, so the two must stay in
            // step.
            params.width = context.resolveDimensionPixelSize(R.dimen.gauge_bar_detail_bonus_progress_bar_single_step_width)
            bonusProgressBar.layoutParams = params
        } else {
            bonusProgressBarDefaultWidth?.let { width ->
                bonusProgressBar.layoutParams = bonusProgressBar.layoutParams.apply { this.width = width }
            }
        }
        // Calculate step width for positioning views
        val stepWidth = calculateStepWidth(data)
        // The firstStep leads the normal steps, so dividers and labels start from it.
        val steps = data?.stepList?.takeIf { it.isNotEmpty() }?.toMutableList()?.apply {
            data?.firstStep?.let { firstStep ->
                add(0, firstStep)
            }
        }
        val bonusSteps = data?.bonusStepList?.takeIf { it.isNotEmpty() }?.toMutableList()?.apply {
            // The firstStep is added to the bonus steps only when there are no normal steps, so it
            // appears on exactly one bar.
            if (steps.isNullOrEmpty()) {
                data?.firstStep?.let { firstStep ->
                    add(0, firstStep)
                }
            }
        }
        // This count includes the prepended firstStep. It is used only to pick the BETWEEN
        // position.
        val totalSteps = (steps?.size ?: 0) + (bonusSteps?.size ?: 0)

        // Layout step views on progress bar
        layoutSteps(steps, stepWidth, progressBar, data?.hasFirstStep ?: false, totalSteps)
        layoutSteps(bonusSteps, stepWidth, bonusProgressBar, data?.hasFirstStep ?: false, totalSteps)
    }

    /**
     * Calculates the width for each step based on progress bar width and number of steps.
     *
     * @param data The gauge bar UI model containing step information.
     * @return The calculated width for each step in pixels.
     */
    private fun calculateStepWidth(data: GaugeBarInfoUIModel?): Int {
        // measuredWidth is 0 before the first measure pass. In that case the screen width minus
        // spacing_32 is used as an estimate.
        val progressBarWidth = clProgress.measuredWidth.takeIf { it > 0 }
            ?: (displayWidth - context.resolveDimensionPixelSize(R.dimen.spacing_32))

        val hasBonusSteps = !data?.bonusStepList.isNullOrEmpty()
        val hasNormalSteps = !data?.stepList.isNullOrEmpty()

        // The gap between the two bars exists only when both normal and bonus steps are present.
        val margin = if (hasBonusSteps && hasNormalSteps) progressMargin else 0
        val singleBonusStepWidth = if (data?.hasStepsWithSingleBonus == true) {
            context.resolveDimensionPixelSize(R.dimen.gauge_bar_detail_bonus_progress_bar_single_step_width)
        } else {
            0
        }
        // The firstStep that is prepended is not counted here. A single bonus step has a fixed
        // width, so it is removed from the count. The count is kept at least 1 to avoid dividing
        // by zero. For example, 3 normal steps plus 1 single bonus gives (width - margin - fixed
        // width) / 3.
        val stepCount = data?.let { stepsData ->
            (stepsData.stepList.size + stepsData.bonusStepList.size).minus(if (stepsData.hasStepsWithSingleBonus) 1 else 0)
        }?.coerceAtLeast(1) ?: 1

        return (progressBarWidth - margin - singleBonusStepWidth) / stepCount
    }

    /**
     * Creates a divider view to separate steps on the progress bar.
     *
     * @return A view representing a divider between steps.
     */
    private fun createDividerView(): View {
        return View(context).apply {
            // A generated id is needed because ConstraintSet connects views by id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                dividerWidth,
                dividerHeight
            )
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
        }
    }

    /**
     * The bonus bar's drawable: a rounded track in [color]'s background color, and over it the
     * filled part as a left-to-right gradient from its start color to its end color, clipped to
     * the progress.
     */
    private fun createProgressDrawable(color: GaugeBarInfoUIModel.GaugeColorUIModel): Drawable {
        val radius = dividerHeight / 2f
        val track = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color.backgroundColor)
        }
        val fill = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(color.startColor, color.endColor)
        ).apply {
            cornerRadius = radius
        }
        return LayerDrawable(arrayOf(track, ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL))).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }

    /**
     * Creates a step view with the specified data and position.
     *
     * @param stepData The step information to display.
     * @param position The position type of the step view.
     * @return The binding of the configured step view.
     */
    private fun createStepView(stepData: GaugeBarInfoUIModel.GaugeStepUIModel, position: Position): ViewUxPromotionGaugeBarStepItemBinding {
        // The view is inflated with parent false, so it gets layout params for clProgress but is
        // not yet attached. layoutStepView adds it.
        return ViewUxPromotionGaugeBarStepItemBinding.inflate(
            LayoutInflater.from(context),
            clProgress,
            false
        ).apply {
            root.id = View.generateViewId()
            valueText.setTextElement(stepData.targetPriceText)
            stepText.setTextElement(stepData.couponDiscountRateTitle)

            container.gravity = when(position) {
                Position.LEFT -> Gravity.START
                Position.RIGHT -> Gravity.END
                else -> Gravity.CENTER
            }

            // Each binding is recorded here so that the next setStepViews call can remove it.
            stepBindings.add(this)
        }
    }

    /**
     * Layouts dividers and step views for a series of steps on a progress bar.
     *
     * @param steps List of step data to layout, null if no steps.
     * @param stepWidth Width of each step segment.
     * @param mainProgressBar The progress bar to attach dividers to.
     * @param hasFirstStep Whether the first step exists.
     * @param totalSteps Total number of steps.
     */
    private fun layoutSteps(
        steps: List<GaugeBarInfoUIModel.GaugeStepUIModel>?,
        stepWidth: Int,
        mainProgressBar: ProgressBar,
        hasFirstStep: Boolean,
        totalSteps: Int,
    ) {
        if (steps.isNullOrEmpty()) {
            mainProgressBar.visibility = View.GONE
            return
        }
        mainProgressBar.visibility = View.VISIBLE

        val dividersForSteps = mutableListOf<View>()

        steps.forEachIndexed { index, _ ->
            var currentDivider: View? = null

            // n steps get n - 1 dividers, because the last step has none. Divider i sits stepWidth
            // * (i + 1) from the bar start, so with stepWidth 100 the dividers fall at 100, 200,
            // and so on.
            if (index != steps.lastIndex) {
                createDividerView().let { divider ->
                    currentDivider = divider
                    dividerViews.add(divider)
                    dividersForSteps.add(divider)
                }
            }

            currentDivider?.let { divider ->
                clProgress.addView(divider)
                val constraintSet = ConstraintSet().apply {
                    // The set is cloned after addView so that it contains the new view. Otherwise,
                    // applyTo would drop that view's constraints.
                    clone(clProgress)
                    connect(divider.id, ConstraintSet.START, mainProgressBar.id, ConstraintSet.START, stepWidth * (index + 1))
                    connect(divider.id, ConstraintSet.TOP, mainProgressBar.id, ConstraintSet.TOP)
                    connect(divider.id, ConstraintSet.BOTTOM, mainProgressBar.id, ConstraintSet.BOTTOM)
                }
                constraintSet.applyTo(clProgress)
            }
        }

        var prevDividerView: View? = null
        steps.forEachIndexed { index, stepData ->
            val nextDividerView = dividersForSteps.getOrNull(index)
            // The order of the cases matters. Without a first step and with more than one step in
            // total, every step is BETWEEN, even the first and last.
            val position = when {
                !hasFirstStep && totalSteps > 1 -> Position.BETWEEN
                index == steps.lastIndex -> Position.RIGHT
                index == 0 -> Position.LEFT
                else -> Position.CENTER
            }

            layoutStepView(mainProgressBar, stepData, prevDividerView, nextDividerView, position)
            prevDividerView = nextDividerView
        }
    }

    /**
     * Layouts a single step view on the progress bar with appropriate positioning.
     *
     * @param mainProgressBar The progress bar to attach the step view to.
     * @param stepData The step information to display.
     * @param prevDividerView The previous divider view, null if first step.
     * @param nextDividerView The next divider view, null if last step.
     * @param position The position type of this step view.
     */
    private fun layoutStepView(
        mainProgressBar: ProgressBar,
        stepData: GaugeBarInfoUIModel.GaugeStepUIModel,
        prevDividerView: View?,
        nextDividerView: View?,
        position: Position
    ) {
        val stepBinding = createStepView(stepData, position)
        clProgress.addView(stepBinding.root)

        val constraintSet = ConstraintSet().apply {
            clone(clProgress)
            // LEFT is anchored at its start to the bar start, because index 0 has no previous
            // divider. RIGHT is anchored at its end to the bar end, because the last step has no
            // next divider. CENTER is centered on the previous divider, since both its start and
            // end connect to that divider.
            val prevId = when (position) {
                Position.LEFT -> prevDividerView?.id ?: mainProgressBar.id
                Position.RIGHT -> null
                Position.CENTER -> prevDividerView?.id
                Position.BETWEEN -> prevDividerView?.id ?: mainProgressBar.id
            }
            val nextId = when (position) {
                Position.LEFT -> null
                Position.RIGHT -> nextDividerView?.id ?: mainProgressBar.id
                Position.CENTER -> prevDividerView?.id
                Position.BETWEEN -> nextDividerView?.id ?: mainProgressBar.id
            }
            prevId?.let { connect(stepBinding.root.id, ConstraintSet.START, it, ConstraintSet.START) }
            nextId?.let { connect(stepBinding.root.id, ConstraintSet.END, it, ConstraintSet.END) }
            // Step labels sit on the bottom of clProgress, not on the progress bar.
            connect(stepBinding.root.id, ConstraintSet.BOTTOM, clProgress.id, ConstraintSet.BOTTOM)
        }

        constraintSet.applyTo(clProgress)
    }

    companion object {
        /**
         * Base progress value for a single step (before multiplying by step count).
         * Normal progress is multiplied by this to get max progress.
         */
        private const val MAX_PROGRESS_PER_STEP = 100

        /**
         * Delay before starting the progress animation in milliseconds.
         */
        private const val ANIMATION_START_DELAY_MILLIS = 500L

        /**
         * Duration of the progress animation in milliseconds.
         */
        private const val ANIMATION_DURATION_MILLIS = 500L
    }
}
