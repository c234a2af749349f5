/*
 * Shows or removes a one-time tooltip on a product card by adding a ProductCardTooltipView to the
 * ConstraintLayout that holds the card's thumbnail. decorate picks the path: with no model, or
 * once the one-off id is marked shown, any tooltip there is removed; otherwise a fresh tooltip
 * replaces the old one. Tapping cancel marks the id shown, so later decorate calls on any card
 * hide it.
 */
package decorator.productcard

import actions.ActionMediator
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel.ProductTooltipUIModel
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.design.extensions.getDimensionPixelSize
import com.pelribex.design.z_components.product.base.ProductBase
import ui.product.tooltip.ProductCardTooltipView

class TooltipDecorator : Decorator<ProductTooltipUIModel> {

    private var model: ProductTooltipUIModel? = null
    private var tooltipViewId = View.NO_ID
    private var host: ActionMediator? = null

    override fun decorate(target: ProductBase) {
        if (model == null || OneOffManager.isShown(MORE_BUTTON_TOOLTIP_ONE_OFF_ID)) {
            hideTooltip(target)
        } else {
            showTooltip(target)
        }
    }

    override fun setModel(model: ProductTooltipUIModel?) {
        this.model = model
    }

    fun setHost(host: ActionMediator?) {
        this.host = host
    }

    private fun showTooltip(target: ProductBase) {
        val parent = (target.thumbnailView.parent as ConstraintLayout)
        // Remove an earlier tooltip first so that rebinding a reused card does not stack copies;
        // only the first match is removed.
        parent.children.firstOrNull { it is ProductCardTooltipView }?.let { parent.removeView(it) }
        val tooltipView = ProductCardTooltipView(target.context)
        tooltipViewId = View.generateViewId()
        tooltipView.id = tooltipViewId
        // Posted so the width check runs later, after the view has been added and can be laid out;
        // measured at this point, its width would read 0.
        target.post { applySmallTextIfNarrow(tooltipView, parent) }

        parent.addView(tooltipView)
        // Placement and text are set only for the MoreButton type; other types keep their default
        // layout params and text.
        if (model?.toolTipType == ProductTooltipUIModel.ToolTipType.MoreButton) {
            with((tooltipView.layoutParams as ConstraintLayout.LayoutParams)) {
                // bottom to the top of product_metadata, end to the parent's end (id 0)
                bottomToTop = R.id.product_metadata
                endToEnd = 0
                setMargins(
                    0,
                    0,
                    parent.resources.getDimensionPixelSize(R.dimen.spacing_4),
                    -parent.resources.getDimensionPixelSize(R.dimen.spacing_8),
                )
                tooltipView.layoutParams = this
            }
        }
        if (model?.toolTipType == ProductTooltipUIModel.ToolTipType.MoreButton) {
            tooltipView.apply {
                setTitleAndMessage(
                    resources.getString(R.string.tooltip_title_more_button),
                    resources.getString(R.string.tooltip_message_more_button),
                )
                setCancelButtonClickListener { onCancelClicked(tooltipView, it) }
            }
        }
    }

    private fun hideTooltip(target: ProductBase) {
        val parent = target.thumbnailView.parent as ConstraintLayout
        parent.children.firstOrNull { it is ProductCardTooltipView }?.let { parent.removeView(it) }
    }

    private inline fun applySmallTextIfNarrow(view: ProductCardTooltipView, layout: ConstraintLayout) {
        // Compares the measured width with recommend_goods_tooltip_width. For example, 120px
        // against a 150px limit switches to the short message, and both text views get the small
        // font size in pixels.
        if (view.width < getDimensionPixelSize(layout.context, R.dimen.recommend_goods_tooltip_width)) {
            val title = view.resources.getString(R.string.tooltip_title_more_button)
            val message = view.resources.getString(R.string.tooltip_small_message_more_button)
            view.setTitleAndMessage(title, message)
            val fontSize = getDimensionPixelSize(layout.context, R.dimen.recommend_goods_small_tooltip_font_size)
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            view.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        }
    }

    private inline fun onCancelClicked(view: ProductCardTooltipView, clicked: View) {
        // Persisting the id makes every later decorate take the hide path; hiding this view also
        // covers the card on screen now, without waiting for a rebind.
        OneOffManager.markShown(MORE_BUTTON_TOOLTIP_ONE_OFF_ID)
        view.visibility = View.GONE
    }

    companion object {
        const val MORE_BUTTON_TOOLTIP_ONE_OFF_ID = "MORE_BUTTON_TOOLTIP_ONE_OFF_ID"
    }
}
