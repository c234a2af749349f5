package com.dordedor.zigzag.service.gauge_bar.view

import android.graphics.Typeface
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import kotlin.math.roundToInt

/**
 * A view that shows the promotion gauge bar: the active step's title, description and progress.
 * Implementations supply the views; the default setters bind the model to them.
 */
interface GaugeBarView {
    val containerView: View
    val tvTitle: TextView
    val tvDescription: TextView?
    val progressBar: ProgressBar

    /**
     * When true, the progress is rounded to the nearest value instead of truncated.
     */
    val needProgressBarRounding: Boolean
        get() = false

    /**
     * Applied to the title when not null.
     */
    val titleTypeface: Typeface?
        get() = null

    /**
     * A null model, or one without an active step, hides the container; otherwise the active
     * step is bound and the container shown.
     */
    fun setGaugeBarInfoUIModel(gaugeBarInfo: GaugeBarInfoUIModel?) {
        val step = gaugeBarInfo?.findActiveStep()
        if (step == null) {
            containerView.visibility = View.GONE
            return
        }
        setGaugeStepUIModel(step)
        containerView.visibility = View.VISIBLE
    }

    fun setGaugeStepUIModel(gaugeStepUIModel: GaugeBarInfoUIModel.GaugeStepUIModel) {
        titleTypeface?.let { tvTitle.typeface = it }
        tvTitle.setTextElement(gaugeStepUIModel.title)
        tvDescription?.let { description ->
            description.setTextElement(gaugeStepUIModel.description)
            description.visibility = if (gaugeStepUIModel.description == null) View.GONE else View.VISIBLE
        }
        val value = gaugeStepUIModel.progress * progressBar.max
        progressBar.progress = if (needProgressBarRounding) value.roundToInt() else value.toInt()
    }

    fun toggleExpanded(expanded: Boolean) {}

    fun setExpanded(expanded: Boolean) {
        toggleExpanded(expanded)
    }

    /**
     * Callbacks from the floating gauge bar to the screen hosting it. Every member has a no-op
     * default, so a screen overrides only what it reacts to.
     */
    interface FloatingViewHandler {
        fun isEnabled(): Boolean = false
        fun setEnabled(enabled: Boolean) {}
        fun setGaugeBarEnabled(enabled: Boolean) {
            setEnabled(enabled)
        }
        fun isGaugeBarVisible(): Boolean = isEnabled()
        fun hasFloatingView(): Boolean = false

        fun isImpressionSent(): Boolean = false
        fun setImpressionSent(sent: Boolean) {}
        fun isImpressionLogged(): Boolean = isImpressionSent()
        fun setImpressionLogged(logged: Boolean) {
            setImpressionSent(logged)
        }

        fun onClose() {}
        fun clearGaugeBar() {}
        fun hideGaugeBar() {}
        fun onGaugeReset() {}
        fun onTooltipDismissed() {}
        fun onFloatingViewDetached() {}
        fun onFloatingCollapsed() {}

        fun onVisibilityChanged(visible: Boolean) {}
        fun onFloatingViewVisibilityChanged(visible: Boolean) {
            onVisibilityChanged(visible)
        }
        fun onFloatingBannerVisibilityChanged(visible: Boolean) {}
        fun setBannerVisible(isVisible: Boolean) {}
        fun setContentSelected(isSelected: Boolean) {}
        fun onExpandedChanged(expanded: Boolean) {}

        fun onHeightChanged(height: Int) {}
        fun onFloatingViewHeightChanged(height: Int) {
            onHeightChanged(height)
        }
        fun onFloatingHeightChanged(height: Int) {
            onHeightChanged(height)
        }
        fun updateOffset(offset: Int) {}
        fun onScrolled(dy: Int) {}
        fun onPageScrollConsumed(deltaY: Int) {}
        fun onSwipeDirection(up: Boolean) {}
        fun onGaugeBarProgressChanged(progress: Int) {}

        fun bindButton(element: ButtonElement) {}
        fun onButtonClick(button: ButtonElement) {}
        fun onButtonClicked(element: ButtonElement) {
            onButtonClick(element)
        }
        fun onElementClick(element: ButtonElement) {
            onButtonClick(element)
        }
        fun onActionClick(button: ButtonElement) {
            onButtonClick(button)
        }
        fun onGaugeBarButtonClick(button: ButtonElement) {
            onButtonClick(button)
        }
    }
}
