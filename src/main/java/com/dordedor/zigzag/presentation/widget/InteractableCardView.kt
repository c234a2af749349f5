/*
 * Card banner that runs an AutoPlayController while attached to a window, exposes ivBackground as
 * its background view, and shows badge text for the two nudge item types while hiding the badge
 * for every other item.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCarouselModels
import com.dordedor.zigzag.ui.widgets.banner.AutoPlayBanner

class InteractableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardView(context, attrs, defStyle), AutoPlayBanner {
    override val backgroundView: View? by lazy {
        findViewById<View>(R.id.ivBackground)
    }
    /**
     * Like backgroundView, resolved once by lazy, so a null from an early read stays null.
     */
    private val nudgeBadgeView: TextView? by lazy {
        findViewById<TextView>(R.id.tvNudgeBadge)
    }

    private val autoPlayer = AutoPlayBanner.AutoPlayController(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    fun setNudgeBadgeIfPossible(item: ProductCarouselModels.Item) {
        // Only NudgeBadgeItem and NudgeBadgeAltItem carry badge text; a NudgeBadgeItem whose
        // nudgeBadge is null yields null here, the same as any other item.
        val nudgeBadgeText: String? = when (item) {
            is ProductCarouselModels.Banner.Nudge.NudgeBadgeItem -> {
                item.nudgeBadge?.text
            }
            is ProductCarouselModels.Banner.Nudge.NudgeBadgeAltItem -> {
                item.nudgeBadge?.text
            }
            else -> {
                null
            }
        }
        // A non-null text updates the text and shows the badge view.
        nudgeBadgeText?.let { text ->
            nudgeBadgeView?.text = text
            nudgeBadgeView?.visibility = View.VISIBLE
        } ?: run {
            // GONE also takes the badge out of layout, so a card without text reserves no space
            // for it.
            nudgeBadgeView?.visibility = View.GONE
        }
    }

    override fun start() {
        autoPlayer.start()
    }

    override fun stop() {
        autoPlayer.stop()
    }
}
