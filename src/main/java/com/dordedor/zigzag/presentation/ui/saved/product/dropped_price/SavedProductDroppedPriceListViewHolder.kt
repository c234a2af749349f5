/*
 * Binds dropped-price list rows. For a card model with a card binding, it strikes through the
 * original price, rebuilds the badge row and gives the action button a white background; other
 * model and binding pairs get only the base binding. The id comes from the card's product goods
 * and falls back to the notification binding's saved product.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.dropped_price

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedProductDroppedPriceCardItemBinding
import com.dordedor.zigzag.databinding.SavedProductDroppedPriceNotificationItemBinding
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.ks_components.button.KSButton
import com.pelribex.design.z_components.product.model.ProductCardImage
import ui.metadata.BadgeTextView

class SavedProductDroppedPriceListViewHolder(binding: ViewDataBinding) :
    BindingItemViewHolder<SavedProductUiModel>(binding) {

    override fun bindItem(
        item: SavedProductUiModel
    ) {
        // Runs before the card-specific tweaks below, so those tweaks are applied on top of the
        // base binding.
        super.bindItem(item)
        (item as? SavedProductUiModel.DroppedPriceCardUiModel)?.run {
            (binding as? SavedProductDroppedPriceCardItemBinding)?.run {
                originalPriceView.applyStrikeThrough()
                tagLayout.bindBadges(badges)
                actionButton.setWhiteBackground()
            }
        }
    }

    /**
     * Gives null when a card binding has a null anywhere in the product chain, because the
     * fallback cast to the notification binding then fails too.
     */
    override fun id(): Any? {
        return (binding as? SavedProductDroppedPriceCardItemBinding)?.product?.item?.productCard?.goods
            ?: (binding as? SavedProductDroppedPriceNotificationItemBinding)?.savedProduct
    }
}

/**
 * Rebuilds the badges from scratch on every bind: all old child views are removed, then each badge
 * adds one child in list order, with its height fixed to the small badge height.
 */
private fun FlexboxLayout.bindBadges(list: List<ProductCardImage>) {
    val originHeight: Int = resources.getDimensionPixelSize(R.dimen.z_new_product_card_small_badge_height)
    removeAllViews()
    list.forEach { badge ->
        when (badge) {
            is ProductCardImage.UrlImage -> {
                ImageView(context).apply {
                    layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, originHeight)
                    ImageLoaderHolder.createLoader(context)
                        .setFileName(badge.urlValue)
                        .setScaleType(ImageView.ScaleType.FIT_CENTER)
                        .into(this)
                }
            }
            is ProductCardImage.ViewImage -> {
                // Adds the badge's own view instance instead of creating a new one.
                badge.viewValue
            }
            is ProductCardImage.TextInfo -> {
                (BadgeTextView(context).apply {
                    bind(badge, originHeight)
                })
            }
            is ProductCardImage.ResourceImage -> ImageView(context).apply {
                // Keeps the drawable's aspect ratio, since the height is fixed and the width
                // wraps.
                adjustViewBounds = true
                layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, originHeight)
                setImageDrawable(ContextCompat.getDrawable(context, badge.drawableResValue))
            }
        }.let(this::addView)
    }
}
private fun TextView.applyStrikeThrough() {
    // ORs the flag in, so any paint flags already set are kept.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

private fun KSButton.setWhiteBackground() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
}
