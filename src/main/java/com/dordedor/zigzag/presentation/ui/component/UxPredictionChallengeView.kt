/*
 * Shows a prediction challenge, made of texts, a nested list of choices, a submit button and
 * footer text, inside a FrameLayout. setItem binds a model; when the model is disabled, the submit
 * button shows a countdown to endDate that is rebuilt every second from the disabled text
 * template. Attaching registers a scroll listener on the parent RecyclerView and resumes the
 * countdown, and detaching reverses both. The listener logs at most one impression event per
 * attach. Listener and logger are read when rows bind, when a click happens and when a scroll
 * happens, so setListeners must run before binding for choice rows to get the mediator.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogObject
import app.analytics.LogParam
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ViewPredictionChallengeBinding
import com.dordedor.zigzag.databinding.ViewUxPredictionChallengeItemBinding
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.BottomSpacingItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.runIfVisible
import com.dordedor.zigzag.presentation.util.setOnSafeClickListener
import com.dordedor.zigzag.util.getVisibleAreaRatio
import com.pelribex.logger.ks_log.createParamMap
import tracking2.StatsEvents

@StabilityInferred(parameters = 0)
class UxPredictionChallengeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPredictionChallengeBinding = ViewPredictionChallengeBinding.inflate(LayoutInflater.from(context), this, true)
    private var logger: StatsEvents? = null
    private var listener: ActionMediator? = null
    /**
     * One-shot impression flag: set on attach and cleared after the first scroll that sees the
     * view more than half visible.
     */
    private var attached: Boolean = false

    private var countDownTimer: CountDownTimer? = null
    private val adapter = object : ListAdapter<UxPredictionChallengeUIModel.ChallengeItemUIModel, UxPredictionChallengeViewHolder>(ItemDiffCallback<UxPredictionChallengeUIModel.ChallengeItemUIModel>()) {
        override fun onBindViewHolder(holder: UxPredictionChallengeViewHolder, position: Int) {
            // getOrNull means an out-of-range position binds nothing instead of throwing.
            currentList.getOrNull(position)?.let {
                // Passes the listener held at bind time, so rows bound before setListeners get
                // null.
                holder.bind(it, listener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UxPredictionChallengeViewHolder {
            return UxPredictionChallengeViewHolder(
                ViewUxPredictionChallengeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The check is strictly greater than 0.5, so exactly half visible does not log. It
            // only runs on scroll events, so a view that is never scrolled never logs.
            if (binding.root.getVisibleAreaRatio(recyclerView) > 0.5 && attached) {
                binding.model?.let { item ->
                    item.ubl?.let { ubl ->
                        ubl.ublObject?.also { ublObject ->
                            logger?.logEvent(
                                LogObject.createEvent(ublObject, item.logIndex.componentIndex),
                                createParamMap(
                                    LogParam.COMPONENT_IDX to item.logIndex.componentIndex,
                                    LogParam.ITEM_IDX to item.logIndex.itemIndex
                                ).also { params ->
                                    ubl.serverLog?.let {
                                        // The server log param is added only when the ubl has one.
                                        params[LogParam.SERVER_LOG] = it
                                    }
                                }
                            )
                        }
                    }
                }
                // Cleared even when model, ubl or ublObject is null, so each attach gets only one
                // attempt.
                attached = false
            }
        }
    }

    init {
        with(binding.challengeList) {
            adapter = this@UxPredictionChallengeView.adapter
            // With no item animator, submitList changes are drawn without item animations.
            itemAnimator = null

            val bottomSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_8)
            addItemDecoration(BottomSpacingItemDecoration(bottomSpacing))
        }
    }

    fun setListeners(mediator: ActionMediator?, statsEvents: StatsEvents?) {
        this.logger = statsEvents
        this.listener = mediator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no parent RecyclerView is found, no scroll listener is added and no impression is
        // logged.
        this.findParentRecyclerView()?.addOnScrollListener(scrollListener)
        attached = true
        // Resumes the countdown after a reattach when the bound model is disabled.
        startCountDownIfNeeded()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.findParentRecyclerView()?.removeOnScrollListener(scrollListener)
        attached = false
        // Stops ticks from updating the button while the view is off the window.
        cancelCountDown()
    }


    fun setItem(item: UxPredictionChallengeUIModel) {
        with(binding) {
            model = item

            adapter.submitList(item.items)

            // first text
            firstText.runIfVisible(visible = !item.mainTitle.isEmpty) {
                text = item.mainTitle.text
            }

            // second text
            secondText.runIfVisible(visible = item.subTitle?.isEmpty == false) {
                BindingAdapterFunctions.setHtmlOrDefaultText(this, item.subTitle?.html?.normal, false, item.subTitle?.text?.value, true)
            }

            // confirm button
            submitButton.setOnSafeClickListener {
                // Checks the item captured at bind time when the click happens; a null isDisabled
                // passes this check.
                if (item.hasSelectedItem && item.isDisabled != true) {
                    listener?.onAction(it, UxPredictionChallengeUIModel.UxPredictionChallengeEvent.ConfirmTap(item))
                }
            }

            // 버튼 상태 적용
            submitButton.isSelected = item.hasSelectedItem
            // Only an explicit false enables the button, so a null isDisabled leaves it disabled.
            submitButton.isEnabled = item.isDisabled == false

            // Any timer from the previous item is cancelled before a new countdown starts. The
            // countdown then overwrites the button text on each tick.
            if (item.isDisabled == true) {
                cancelCountDown()
                startCountDown(this, item)
            } else {
                cancelCountDown()
                submitButton.runIfVisible(visible = item.predictChallengeButton != null) {
                    val selected = item.hasSelectedItem
                    cancelCountDown()
                    val buttonText = if (selected) {
                        item.predictChallengeButton?.selected?.text
                    } else {
                        item.predictChallengeButton?.normal?.text
                    }
                    text = buttonText
                }
            }

            // The footer text shows only for a disabled item that has a footerButton.
            titleText.runIfVisible(visible = item.isDisabled == true && item.footerButton != null) {
                text = item.footerButton?.text?.text
                setOnSafeClickListener {
                    if (item.footerButton != null) {
                        listener?.onAction(it, UxPredictionChallengeUIModel.UxPredictionChallengeEvent.MoreTap(item))
                    }
                }
            }
        }

    }


    /**
     * countText 생성 메서드
     */
    private fun buildCountdownText(item: UxPredictionChallengeUIModel, binding: ViewPredictionChallengeBinding, time: String): SpannedString {
        // Splits the disabled template on "%s" and rebuilds it as the part before, then the time,
        // then the part after. For example, "Ends in %s" with time T becomes "Ends in " plus T.
        // With a null template only T remains, and text after a second "%s" is dropped.
        val spannableBuilder = SpannableStringBuilder()
        val localeText = item.predictChallengeButton?.disabled?.text?.split("%s")
        spannableBuilder.append(localeText?.getOrNull(0).orEmpty())
        val spanEffects: Array<Any> = arrayOf(
            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color_semantic_accent_primary)),
            TypefaceSpan("monospace")
        )

        val startIndex = spannableBuilder.length
        spannableBuilder.append(time)
        val endIndex = spannableBuilder.length

        // Both spans cover only the time range, so the template text keeps its default color and
        // typeface.
        for (span in spanEffects) {
            spannableBuilder.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spannableBuilder.append(localeText?.getOrNull(1).orEmpty())

        return SpannedString(spannableBuilder)
    }

    /**
     * binding이 존재하면서, 카운트다운 중복 실행 방지
     */
    private fun startCountDownIfNeeded() {
        // Does nothing when no model has been bound yet.
        binding.model?.let { item ->
            if (item.isDisabled == true && countDownTimer == null) {
                startCountDown(binding, item)
            }
        }
    }

    /**
     * CountDownTimer 생성, 종료 로직
     */
    private fun startCountDown(binding: ViewPredictionChallengeBinding, item: UxPredictionChallengeUIModel) {
        // A null or non-positive endDate starts no timer, so countDownTimer stays null. Otherwise
        // the duration is endDate minus the current time in milliseconds.
        item.endDate?.takeIf { it > 0 }?.let { endDate ->
            val millis = endDate - System.currentTimeMillis()
            countDownTimer = object : CountDownTimer(millis, TICK_INTERVAL_MILLIS) {

                override fun onTick(millisUntilFinished: Long) {
                    updateCountdown(millisUntilFinished)
                }

                override fun onFinish() {
                    // Clearing the reference lets startCountDownIfNeeded start a new timer on a
                    // later attach.
                    countDownTimer = null
                    updateCountdown(ZERO_DELAY)
                }

                private fun updateCountdown(remainingMillis: Long) {
                    val formatted = remainingMillis.formatDuration()
                    val text = buildCountdownText(item, binding, formatted)
                    // The visibility flag is whether the built text is non-empty.
                    binding.submitButton.runIfVisible(visible = text.isNotEmpty()) {
                        this.text = text
                    }
                }
            }.also { it.start() }
        }
    }

    /**
     * countTimer 데이터 변경 관련
     */
    private fun cancelCountDown() {
        // Safe to call with no timer running; the field is always left null afterwards.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        /**
         * One tick per second, which sets how often the countdown text is rebuilt.
         */
        private const val TICK_INTERVAL_MILLIS: Long = 1_000L
        private const val ZERO_DELAY = 0L
    }
}
