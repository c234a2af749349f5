/*
 * Shows the Zigzin shipping group: a list of shipping details plus a description line that counts
 * down to the order cutoff time, followed by the shipping date text. setUiModel feeds the detail
 * list to a lazily created adapter and stores the cutoff state through bindCutoffModel. A
 * one-second CountDownTimer runs only between impressionTracker reporting visible and not visible.
 * Attach and detach, lifecycle resume and pause, and app bar scrolling feed that tracker. Each
 * text change posts a recalculation of the text's max width so it leaves room for the description
 * icon.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.decoration.TopSpacingItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ShippingContent
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.findAppBarLayout
import com.dordedor.zigzag.presentation.util.getHorizontalPadding
import com.dordedor.zigzag.presentation.util.getScaledWidth
import com.dordedor.zigzag.service.MetadataService
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.TimeUnit
import app.ui.util.AnimationStateTracker

class PDPZigzinShippingGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PDPShippingGroupView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Kept so the observer added on attach can be removed from the same lifecycle on detach.
     */
    private var lifecycle: Lifecycle? = null
    private var countDownTimer: CutoffCountDownTimer? = null

    /**
     * Absolute cutoff time in server-clock milliseconds; null means no countdown is shown.
     */
    private var orderCutoffTime: Long? = null
    private var cutoffSuffix: CharSequence = ""

    /**
     * 남은 시간이 이 값보다 작으면 강조 색상으로 표시한다.
     */
    private var warningThresholdMillis: Long = CutoffTimeKt.defaultHighlightThresholdMillis()

    /**
     * Highlight color parsed from the model; stays null when the color is missing or fails to
     * parse, and then the default is used.
     */
    private var cutoffColor: Int? = null
    /**
     * Resolved on first use rather than at construction.
     */
    private val defaultOrderCutoffTimeColorLazy = lazy { resolveDefaultCutoffColor() }
    private val defaultOrderCutoffTimeColor: Int get() = defaultOrderCutoffTimeColorLazy.value

    /**
     * Active handler, cleared on detach so an expiry while detached calls nothing;
     * boundOrderCutoffExpiredHandler keeps the model's copy for reattach.
     */
    private var orderCutoffExpiredHandler: (() -> Unit)? = null
    private var boundOrderCutoffExpiredHandler: (() -> Unit)? = null

    /**
     * Captured from layout params on attach and used in width calculations, since the measured
     * image width excludes the margin.
     */
    private var ivDescriptionMarginStart: Int = 0
    private var ivDescriptionHeight: Int = 0

    private val rvShippingDetails: RecyclerView by lazy { findRvShippingDetails() }
    private val flDescription: LinearLayout? by lazy { findFlDescription() }
    private val tvShippingDescription: TextView? by lazy { findTvShippingDescription() }
    private val ivDescription: ImageView? by lazy { findIvDescription() }

    /**
     * Created on first submitList, which also installs it on the RecyclerView.
     */
    private val shippingDetailAdapter: ShippingDetailAdapter by lazy {
        createShippingDetailAdapter()
    }

    private val impressionTracker = AnimationStateTracker { visible ->
        onImpressionChanged(visible)
    }

    override fun setUiModel(model: ShippingGroup?) {
        // Non-Zigzin models skip the detail list update, but their shipping content still drives
        // the cutoff text.
        val zigzinUiModel = model as? ZigzinShippingGroup
        if (zigzinUiModel != null) {
            shippingDetailAdapter.submitList(zigzinUiModel.shippingDetailList)
        }
        bindCutoffModel(model?.shippingContent)
        super.setUiModel(model)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the handler that onDetachedFromWindow nulled, so a view reattached without a
        // new model still reports expiry.
        orderCutoffExpiredHandler = boundOrderCutoffExpiredHandler
        impressionTracker.setEnabled(true)
        lifecycle = this.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(this)
        findAppBarLayout()?.addOnOffsetChangedListener(appBarOffsetListener)
        ivDescriptionMarginStart =
            (ivDescription?.layoutParams as? LinearLayout.LayoutParams)?.marginStart ?: 0
        ivDescriptionHeight = (ivDescription?.layoutParams?.height).unboxOrZero()
        // Posted so flDescription has been laid out and has a nonzero width when the max width is
        // computed.
        post { updateTextMaxWidth() }
    }

    override fun onDetachedFromWindow() {
        findAppBarLayout()?.removeOnOffsetChangedListener(appBarOffsetListener)
        impressionTracker.setEnabled(false)
        lifecycle?.removeObserver(this)
        lifecycle = null
        orderCutoffExpiredHandler = null
        super.onDetachedFromWindow()
    }

    override fun onResume(owner: LifecycleOwner) {
        impressionTracker.setFocused(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        impressionTracker.setFocused(false)
    }

    /**
     * The colour span covers only the time text; for example, text "abc" and suffix "xyz" give
     * "abc xyz" with the span on positions 0 to 3. An empty text yields just the suffix,
     * uncoloured.
     */
    private fun buildCutoffText(
        text: String,
        color: Int,
        suffix: CharSequence,
    ): CharSequence {
        return SpannableStringBuilder().apply {
            if (text.isNotEmpty()) {
                val start = length
                append(text)
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            // The space is only added when both parts are present, so neither side gets a stray
            // separator.
            if (text.isNotEmpty() && suffix.isNotEmpty()) {
                append(' ')
            }
            if (suffix.isNotEmpty()) {
                append(suffix)
            }
        }
    }

    private fun resolveDefaultCutoffColor(): Int {
        return ResourceUtils.resourceProvider.getColor(R.color.gray_900)
    }

    /**
     * Scrolling the app bar can move this view on or off screen, so every offset change re-checks
     * visibility.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        updateVisibilityTracking()
    }

    private fun findFlDescription(): LinearLayout? {
        return findViewById(ViewIds.flDescription)
    }

    private fun findIvDescription(): ImageView? {
        return findViewById(ViewIds.ivDescription)
    }

    /**
     * Clears only the countdown part; the shipping date suffix stays visible if present.
     */
    private fun onCutoffElapsed() {
        setCutoffText("", defaultOrderCutoffTimeColor)
        orderCutoffExpiredHandler?.invoke()
    }

    /**
     * Takes the largest of the drawable's width scaled to the layout height, the measured width
     * and the stored height. Without an image view it falls back to the stored height.
     */
    private fun measureIvDescriptionWidth(): Int {
        return ivDescription?.run {
            layoutParams?.height.unboxOrZero()
                .let { getScaledWidth(drawable, it) }
                .coerceAtLeast(measuredWidth.unboxOrZero())
                .coerceAtLeast(ivDescriptionHeight)
        } ?: ivDescriptionHeight
    }

    private fun findRvShippingDetails(): RecyclerView {
        return findViewById(ViewIds.rvShippingDetails)
    }

    private fun createShippingDetailAdapter(): ShippingDetailAdapter {
        return ShippingDetailAdapter().also { adapter ->
            rvShippingDetails.adapter = adapter
            // The guard keeps a second adapter creation from stacking duplicate top spacing.
            if (rvShippingDetails.itemDecorationCount == 0) {
                rvShippingDetails.addItemDecoration(TopSpacingItemDecoration(topMargin))
            }
        }
    }

    /**
     * Any previous timer is cancelled first so two timers never update the same text.
     */
    private fun startCountdown(endMillis: Long) {
        cancelCountdown()

        // Remaining time uses the server clock and is clamped at 0; for example, an end of 10,000
        // with server time 12,000 gives 0 and goes straight to expiry.
        val remain = (endMillis - MetadataService.currentServerTimeMillis).coerceAtLeast(0)
        if (remain <= 0L) {
            onCutoffElapsed()
            return
        }
        updateCountdownText(remain)

        val interval = TimeUnit.SECONDS.toMillis(1)
        // Ticks every 1000 ms, each tick redrawing the text through updateCountdownText.
        countDownTimer = CutoffCountDownTimer(remain, this, interval).also { it.start() }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun findTvShippingDescription(): TextView? {
        return findViewById(ViewIds.tvShippingDescription)
    }

    /**
     * Stores every cutoff field before deciding what to show, so the timer and tick callbacks read
     * the new model's values. A missing or already passed cutoff detaches the tracker and leaves
     * only the suffix.
     */
    private fun bindCutoffModel(content: ShippingContent?) {
        orderCutoffTime = content?.orderCutoffTime
        cutoffSuffix = content?.shippingDateText?.toCharSequence() ?: ""
        cutoffColor = content?.highlightColor?.normal?.parseColorOrNull()
        warningThresholdMillis =
            content?.highlightThresholdMillis ?: CutoffTimeKt.defaultHighlightThresholdMillis()
        orderCutoffExpiredHandler = content?.onOrderCutoffExpired
        // Saved separately because detach clears orderCutoffExpiredHandler and attach restores it
        // from here.
        boundOrderCutoffExpiredHandler = orderCutoffExpiredHandler
        if (orderCutoffTime == null) {
            impressionTracker.setAttached(false)
            setCutoffText("", defaultOrderCutoffTimeColor)
            return
        }

        val remain = orderCutoffTime!! - MetadataService.currentServerTimeMillis
        if (remain <= 0) {
            impressionTracker.setAttached(false)
            setCutoffText("", defaultOrderCutoffTimeColor)
            return
        }

        // Draws the first value immediately; the timer itself only starts once the tracker reports
        // visible.
        updateCountdownText(remain)
        impressionTracker.setAttached(true)
        // A countdown already running is restarted so it follows the new cutoff.
        countDownTimer?.let { startCountdown(orderCutoffTime!!) }
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        // With a threshold of 600,000 ms, 300,000 ms left uses the highlight color, while exactly
        // 600,000 ms uses the default color.
        val isThreshold = millisUntilFinished < warningThresholdMillis
        val nextText = CutoffTimeKt.formatCutoffTime(millisUntilFinished)
        val nextColor = if (isThreshold) cutoffColor ?: defaultOrderCutoffTimeColor
        else defaultOrderCutoffTimeColor
        setCutoffText(nextText, nextColor)
    }

    /**
     * The countdown exists only while visible, and becoming visible restarts it from the current
     * server time rather than resuming the old timer.
     */
    private fun onImpressionChanged(visible: Boolean) {
        if (visible) {
            orderCutoffTime?.let(::startCountdown)
        } else {
            cancelCountdown()
        }
    }

    private fun setCutoffText(
        nextText: String,
        color: Int,
    ) {
        val suffix = cutoffSuffix
        val hasText = nextText.isNotEmpty()
        val hasSuffix = suffix.isNotEmpty()
        // With neither countdown nor suffix the view is hidden and its text cleared instead of
        // showing an empty line.
        if (!hasText && !hasSuffix) {
            tvShippingDescription?.text = null
            tvShippingDescription?.isGone = true
            return
        }
        tvShippingDescription?.text = buildCutoffText(nextText, color, suffix)
        tvShippingDescription?.isVisible = true

        // Posted because the new text can change layout, and the width must be read after that
        // pass.
        post {
            updateTextMaxWidth()
        }
    }

    private fun updateTextMaxWidth() {
        // Returns early before layout, when the parent width is still 0, leaving the previous max
        // width in place.
        val parent = flDescription ?: return
        val parentWidth = parent.width
        val view = tvShippingDescription ?: return
        if (parentWidth <= 0) return

        // The icon's space counts only when it is VISIBLE, with its start margin added.
        val ivWidth = ivDescription.takeIf { it?.visibility == VISIBLE }
            ?.let { measureIvDescriptionWidth() }
            ?.plus(ivDescriptionMarginStart) ?: 0
        // For example, a parent of 360 px with 32 px horizontal padding and a 24 px icon with an 8
        // px margin gives 296. The result is clamped at 0 when padding and icon exceed the width.
        val nextMaxWidth = (parentWidth - parent.getHorizontalPadding() - ivWidth)
            .coerceAtLeast(0)

        // Setting maxWidth only on change avoids extra layout requests from repeated posts.
        if (view.maxWidth != nextMaxWidth) {
            view.maxWidth = nextMaxWidth
        }
    }

    private fun updateVisibilityTracking() {
        // Visible only when the view and its ancestors are shown and some part of it is on screen.
        impressionTracker.setVisible((isShown && getGlobalVisibleRect(Rect())))
    }

    /**
     * Holds the view strongly; cancelCountdown is what stops the callbacks from reaching it.
     */
    private class CutoffCountDownTimer(
        millisInFuture: Long,
        private val view: PDPZigzinShippingGroupView,
        countDownInterval: Long,
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            view.updateCountdownText(millisUntilFinished)
        }

        override fun onFinish() {
            view.onCutoffElapsed()
        }
    }

    /**
     * All items use one layout, whose resource id doubles as the view type.
     */
    class ShippingDetailAdapter :
        DataBindingAdapter<ZigzinShippingDetail>(null, ItemDiffCallback()) {

        override fun getItemViewType(position: Int): Int {
            return R.layout.view_pdp_component_shipping_detail
        }

        override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ZigzinShippingDetail> {
            return BindingItemViewHolder(binding)
        }
    }
}
