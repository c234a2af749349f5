/*
 * Builds a tooltip bubble and shows it in a PopupWindow next to an anchor view. The chained
 * setters only store settings, and show reads them when it creates the popup. show works as a
 * toggle: it creates the popup when none is visible and dismisses the current one otherwise, and
 * it ties dismissal to the anchor's view-tree lifecycle. createPopup measures a ZTooltip, sizes
 * the window, measures again at that size, then places it with showAsDropDown using offsets picked
 * by arrow position. The popup's dismiss listener runs onPopupDismissed, which clears popupWindow
 * and records the time that show uses for its 150 ms debounce.
 */
package com.pelribex.design.z_components.tooltip

import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.dpToPxFloat
import com.pelribex.design.utils.getLocationOnScreen as locationOnScreen

/**
 * 기준 [View]에 툴팁을 노출하는 팝업 컴포넌트.
 * 기준 View의 생명주기가 종료(onDestroy)되면 자동으로 닫힙니다.
 *
 * Usage example:
 * ```
 * TooltipPopup()
 *       .setText("텍스트")
 *       .setAnchorCentered(true)
 *       .setArrowPosition(ZTooltip.ArrowPosition.TOP)
 *       .show(targetView)
 * ```
 *
 * @see [ZTooltip]
 */
public class TooltipPopup {
    /**
     * Holds the popup that is open now and is null otherwise; show and isShowing decide between
     * opening and closing from this field.
     */
    private var popupWindow: PopupWindow? = null
    private var text: CharSequence? = null
    private var dismissListener: PopupWindow.OnDismissListener? = null
    /**
     * Null means no choice was made, and the offset methods treat null the same as false, since
     * they test for true.
     */
    private var centerArrow: Boolean? = null
    private var colorRes: Int? = null
    private var textColorRes: Int? = null
    private var lastDismissTime: Long = 0L
    private var arrowPosition: ZTooltip.ArrowPosition = ZTooltip.ArrowPosition.TOP
    private var closeIconVisible = true
    /**
     * Null leaves the outside-touch behaviour to closeIconVisible in createPopup.
     */
    private var dismissOnTouchOutside: Boolean? = null
    private var maxLine: Int? = DEFAULT_MAX_LINE

    /**
     * Closes the tooltip when the anchor's lifecycle owner is destroyed, then unregisters itself
     * so the observer does not stay on that dead lifecycle.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dismiss()
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Uses the whole display from system resources, not the window, so a split-screen or inset
     * window still counts the full screen width.
     */
    private val screenSize: Point by lazy { computeScreenSize() }
    /**
     * The space left after the edge margin on both sides; computing this during construction
     * resolves the lazy screenSize right away.
     */
    private val availableWidth: Int = screenSize.x - dpToPxFloat(EDGE_MARGIN_DP) * 2
    /**
     * Caps the width at 300 dp or at the available width, whichever is smaller; for example, with
     * 1 px per dp on a 320 px screen, this gives min(300, 288) = 288.
     */
    private val maxWidth: Int = minOf(dpToPxFloat(MAX_WIDTH_DP), availableWidth)

    /**
     * 지정한 [anchor]에 툴팁을 노출합니다.
     * 이미 [PopupWindow]이 열려 있는 상태에서 호출하면 [dismiss]합니다.
     *
     * @param anchor [PopupWindow]의 [PopupWindow.showAsDropDown] 호출로 중심을 잡을 기준 [View]
     */
    fun show(anchor: View, x: Int = 0, y: Int = 0): TooltipPopup = apply {
        // A show that comes within 150 ms of a dismissal is ignored. For example, if the popup was
        // dismissed at t=1000 and show is called at t=1100, then 100 < 150 and nothing opens.
        if (System.currentTimeMillis() - lastDismissTime < SHOW_DEBOUNCE_MS) return@apply

        if (!isShowing()) {
            // Removing the observer before adding it keeps it from being registered twice when
            // show runs again on the same anchor.
            anchor.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
            anchor.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)

            popupWindow = createPopup(anchor, x, y).apply {
                // Every way the popup can close (close icon, tap, outside touch, dismiss()) goes
                // through this listener, so the reference and the debounce time stay current.
                setOnDismissListener { onPopupDismissed() }
            }
        } else {
            popupWindow?.dismiss()
        }
    }

    private fun createPopup(view: View, x: Int, y: Int): PopupWindow {
        val tooltip = ZTooltip(view.context).apply {
            setText(this@TooltipPopup.text)
            setCloseIconVisible(this@TooltipPopup.closeIconVisible)
            setAnchorView(view)
            setArrowPosition(this@TooltipPopup.arrowPosition)
            setMaxLine(this@TooltipPopup.maxLine)
            this@TooltipPopup.colorRes?.let { setColor(it) }
            this@TooltipPopup.textColorRes?.let { setTextColor(it) }
        }

        // This first pass measures the natural size, with width limited to the screen and height
        // unbounded; isFullWidth below compares this width with maxWidth.
        tooltip.measure(
            View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popup = PopupWindow(
            tooltip.rootView,
            computeWindowWidth(
                anchorView = view,
                tooltipRoot = tooltip.rootView,
                arrowPosition = arrowPosition,
                arrowMargin = tooltip.arrowMargin,
                offsetX = x,
                isFullWidth = tooltip.measuredWidth >= maxWidth,
            ),
            computeWindowHeight(
                tooltipRoot = tooltip.rootView,
                arrowPosition = arrowPosition,
                arrowMargin = tooltip.arrowMargin,
            )
        )

        // This second pass measures again within the chosen window size, so the measured width and
        // height that the offset methods read match the window.
        tooltip.measure(
            View.MeasureSpec.makeMeasureSpec(popup.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(popup.height, View.MeasureSpec.UNSPECIFIED)
        )

        tooltip.setOnClickCloseIconListener { popup.dismiss() }

        // Taps on the bubble close it only when no close icon is shown; with the icon, only the
        // icon closes it.
        tooltip.setOnClickListener {
            // 닫기 버튼을 표시하지 않을 때에는 툴팁을 터치하면 바로 닫힘
            if (!closeIconVisible) {
                popup.dismiss()
            }
        }

        // Outside touches close the popup only when there is no close icon to do it, unless
        // dismissOnTouchOutside decided it.
        popup.isOutsideTouchable = dismissOnTouchOutside ?: !closeIconVisible
        popup.animationStyle = DesignResources.ChipStyle.TooltipAnimation

        // If the anchor reports the WRAP_CONTENT constant as its size, it is measured without
        // limits and the measured value is used instead.
        val anchorWidth = if (view.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.measure(0, 0)
            view.measuredWidth
        } else {
            view.width
        }
        val anchorHeight = if (view.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.measure(0, 0)
            view.measuredHeight
        } else {
            view.height
        }

        // showAsDropDown places the popup's top-left corner at the anchor's bottom-left corner
        // plus the offsets.
        when (arrowPosition) {
            // The popup goes above the anchor. The anchor's screen x is subtracted, so the left
            // edge lands at screen x = horizontal offset − x. The y offset rises by anchor height
            // plus tooltip height: for an anchor 100 px tall and a tooltip 60 px tall, −160 puts
            // the bubble's bottom at the anchor's top.
            ZTooltip.ArrowPosition.BOTTOM -> {
                popup.showAsDropDown(
                    view,
                    -(view.locationOnScreen().x + x - computeHorizontalOffset(view, tooltip, centerArrow)),
                    -(anchorHeight + tooltip.measuredHeight) + y,
                )
            }

            // The popup goes below the anchor, with the same horizontal placement as BOTTOM.
            ZTooltip.ArrowPosition.TOP -> {
                popup.showAsDropDown(
                    view,
                    -(view.locationOnScreen().x + x - computeHorizontalOffset(view, tooltip, centerArrow)),
                    y,
                )
            }

            // The popup goes to the right of the anchor, moved past its width, with the vertical
            // position from computeVerticalOffset.
            ZTooltip.ArrowPosition.START -> {
                popup.showAsDropDown(
                    view,
                    anchorWidth + x,
                    computeVerticalOffset(anchorHeight, tooltip, centerArrow) + y,
                )
            }

            // The popup goes to the left of the anchor. popup.width is a real pixel value here
            // because computeWindowWidth always returns a number for END.
            ZTooltip.ArrowPosition.END -> {
                popup.showAsDropDown(
                    view,
                    -popup.width + x,
                    computeVerticalOffset(anchorHeight, tooltip, centerArrow) + y,
                )
            }

            else -> popup.showAsDropDown(view)
        }

        return popup
    }

    /**
     * Gives TOP and BOTTOM bubbles a minimum height of arrow height + arrow margin + the tooltip's
     * arrowMargin. For example, at 2 px per dp, 88 px plus arrowMargin is used when the measured
     * height is smaller; otherwise the window wraps its content.
     */
    private fun computeWindowHeight(
        tooltipRoot: View,
        arrowPosition: ZTooltip.ArrowPosition,
        arrowMargin: Int,
    ): Int {
        val neededMinimumBubble = dpToPxFloat(ARROW_HEIGHT_DP) + dpToPxFloat(ARROW_MARGIN_DP) + arrowMargin
        return when (arrowPosition) {
            ZTooltip.ArrowPosition.TOP,
            ZTooltip.ArrowPosition.BOTTOM,
            -> if (neededMinimumBubble > tooltipRoot.measuredHeight) {
                neededMinimumBubble
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * For END, the width is the room left of the anchor: with 1 px per dp, an anchor at x=200 and
     * offset 0, this is 184, capped by 300 dp and by the measured width, then raised to at least
     * 56 + arrowMargin. START does the same with the room to the right of the anchor. TOP and
     * BOTTOM use maxWidth only when the natural width reaches it.
     */
    private fun computeWindowWidth(
        anchorView: View,
        tooltipRoot: View,
        arrowPosition: ZTooltip.ArrowPosition,
        arrowMargin: Int,
        offsetX: Int,
        isFullWidth: Boolean,
    ): Int {
        val neededMinimumBubble = dpToPxFloat(ARROW_MIN_WIDTH_DP) + dpToPxFloat(ARROW_MARGIN_DP) + arrowMargin
        val screenWidth = screenSize.x
        return when (arrowPosition) {
            ZTooltip.ArrowPosition.END -> {
                val xInScreen = anchorView.locationOnScreen().x
                val desiredWidth = xInScreen - dpToPxFloat(EDGE_MARGIN_DP) + offsetX
                desiredWidth.coerceAtMost(dpToPxFloat(MAX_WIDTH_DP))
                    .coerceAtMost(tooltipRoot.measuredWidth)
                    .coerceAtLeast(neededMinimumBubble)
            }

            ZTooltip.ArrowPosition.START -> {
                val anchorXInScreen = anchorView.locationOnScreen().x
                // For example, on a 400 px screen, an anchor at x=200 that is 50 px wide leaves
                // 150 px, and 134 px after the 16 px edge margin.
                val roomInScreen = screenWidth - (anchorXInScreen + anchorView.width + offsetX)
                val availableAtRight = roomInScreen - dpToPxFloat(EDGE_MARGIN_DP)
                val desiredWidth = availableAtRight.coerceAtMost(dpToPxFloat(MAX_WIDTH_DP))
                desiredWidth.coerceAtMost(tooltipRoot.measuredWidth)
                    .coerceAtLeast(neededMinimumBubble)
            }

            else -> when {
                isFullWidth -> maxWidth
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Returns the screen x where the tooltip's left edge should sit. On the left half of the
     * screen, when the anchor's centre is within one tooltip width of the left edge and centring
     * is off, the tooltip is pinned to the edge margin. On the right half, it is pinned so its
     * right edge sits at the margin, and centerArrow has no effect there. In all other cases, the
     * tooltip is centred on the anchor.
     */
    private fun computeHorizontalOffset(
        anchorView: View,
        tooltipRoot: View,
        alignCenterArrow: Boolean?,
    ): Int {
        val centerX = anchorView.locationOnScreen().x + anchorView.measuredWidth / 2
        return if (centerX <= screenSize.x / 2) { // The center of the anchor view is located to the left of the center of the screen
            // For example, on a 1080 px screen, an anchor centre at 140 with a 400 px tooltip
            // gives the edge margin, or 140 − 200 = −60 when centring is on.
            if (centerX <= tooltipRoot.measuredWidth && alignCenterArrow != true) {
                dpToPxFloat(EDGE_MARGIN_DP).toInt()
            } else {
                centerX - tooltipRoot.measuredWidth / 2
            }
        } else {
            if (screenSize.x - centerX <= tooltipRoot.measuredWidth) {
                screenSize.x - tooltipRoot.measuredWidth - dpToPxFloat(EDGE_MARGIN_DP).toInt()
            } else {
                centerX - tooltipRoot.measuredWidth / 2
            }
        }
    }

    /**
     * When centring is on, the tooltip is centred on the anchor vertically: for an anchor 100 px
     * tall and a tooltip 60 px tall, −80 puts it from −80 to −20, centred at −50. Otherwise its
     * top lines up with the anchor's top.
     */
    private fun computeVerticalOffset(
        anchorHeight: Int,
        tooltipRoot: View,
        alignCenterArrow: Boolean?,
    ): Int = if (alignCenterArrow == true) {
        -(anchorHeight + tooltipRoot.measuredHeight) / 2
    } else {
        -anchorHeight
    }

    /**
     * The order matters: recording the time comes first for the debounce, and clearing popupWindow
     * makes the next show open a new popup instead of dismissing.
     */
    private fun onPopupDismissed() {
        lastDismissTime = System.currentTimeMillis()
        popupWindow = null
        dismissListener?.onDismiss()
    }

    private fun computeScreenSize(): Point {
        val displayMetrics = Resources.getSystem().displayMetrics
        return Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /** 팝업 윈도우를 닫습니다. */
    fun dismiss() {
        // The popup's dismiss listener set in show still runs here; setting the field to null also
        // covers the case where no popup is open.
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * 팝업이 현재 보이는 상태인지 여부를 반환합니다.
     */
    fun isShowing(): Boolean = popupWindow?.isShowing == true

    /**
     * 툴팁 화살표 위치를 설정합니다.
     * @param position [ZTooltip.ArrowPosition]
     */
    fun setArrowPosition(position: ZTooltip.ArrowPosition): TooltipPopup = apply {
        arrowPosition = position
    }

    /**
     * 화살표를 중앙 정렬할지 여부를 설정합니다.
     *
     * @param aligned `true` 중앙 정렬,  `false` 기본 정렬
     */
    fun setAnchorCentered(aligned: Boolean): TooltipPopup = apply {
        centerArrow = aligned
    }

    /**
     * 닫기 버튼 표시 여부를 설정합니다.
     *
     * @param visible `true` 표시,  `false` 숨김
     */
    fun setCloseIconVisible(visible: Boolean): TooltipPopup = apply {
        closeIconVisible = visible
    }

    /**
     * Whether a touch outside the tooltip closes it; without this, only a tooltip without close
     * icon closes so.
     */
    fun dismissOnTouchOutside(dismiss: Boolean): TooltipPopup = apply {
        dismissOnTouchOutside = dismiss
    }

    /**
     * Set background color
     *
     * @param color 배경 색
     */
    fun setColor(@ColorInt color: Int): TooltipPopup = apply {
        colorRes = color
    }

    /**
     * Set text color
     *
     * @param color 텍스트 색
     */
    fun setTextColor(@ColorInt color: Int): TooltipPopup = apply {
        textColorRes = color
    }

    /**
     * Set max line
     *
     * @param maxLine maxLine
     */
    fun setMaxLine(maxLine: Int?): TooltipPopup = apply {
        this.maxLine = maxLine
    }

    /**
     * Set text
     *
     * @param text text
     */
    fun setText(text: CharSequence?): TooltipPopup = apply {
        this.text = text
    }

    /**
     * Set dismiss listener
     *
     * @param listener 팝업이 닫힐 때 호출되는 리스너.
     */
    fun setOnDismissListener(listener: PopupWindow.OnDismissListener?): TooltipPopup = apply {
        dismissListener = listener
    }

    /**
     * The dp values are turned into pixels with dpToPxFloat each time they are used.
     */
    companion object {
        private const val ARROW_MARGIN_DP = 6f
        private const val MAX_WIDTH_DP = 300f
        private const val ARROW_MIN_WIDTH_DP = 50f
        private const val ARROW_HEIGHT_DP = 38f
        private const val EDGE_MARGIN_DP = 16f
        private const val DEFAULT_MAX_LINE = 3
        private const val SHOW_DEBOUNCE_MS = 150L
    }
}
