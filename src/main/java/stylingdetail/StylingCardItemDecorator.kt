/*
 * Binds one StylingCardItem into the card layout each time the holder is bound. The thumbnail
 * loads through Glide, and the texts and the save button's state come from the item's product
 * card. Both click listeners are set again on every bind, so a recycled holder always acts on the
 * item it shows now.
 */
package stylingdetail

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.dordedor.zigzag.databinding.StylingDetailCardItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.StylingCardItem
import com.dordedor.zigzag.presentation.ui.product_detail.GoodsBrowserParameter
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.shared_model.product.BrowsingType

/**
 * Draws one tagged product card of the styling detail: a tap on the card opens the product, a
 * tap on the save button hands the card to the item.
 */
class StylingCardItemDecorator(binding: ViewDataBinding) : DataBindingViewHolder<StylingCardItem>(binding) {

    /**
     * The cast needs a StylingDetailCardItemBinding; any other binding throws a ClassCastException
     * when the holder is built.
     */
    private val cardBinding = binding as StylingDetailCardItemBinding

    override fun bindItem(item: StylingCardItem) {
        val card = item.productCard
        Glide.with(cardBinding.ivThumbnail).load(card.product.requestUrl).into(cardBinding.ivThumbnail)
        cardBinding.tvShopName.text = card.shop.name
        cardBinding.tvName.text = card.product.name
        cardBinding.tvPrice.text = card.formattedFinalPrice.orEmpty()
        // The button shows the saved state only as bound; the click itself does not flip it, and a
        // rebind with an updated item does.
        cardBinding.ibSave.isSelected = card.isSavedProduct
        cardBinding.ibSave.setOnClickListener { item.onSaveClick() }
        // A tap whose view context is not an Activity does nothing.
        cardBinding.root.setOnClickListener { view ->
            val activity = view.context as? Activity ?: return@setOnClickListener
            // The card's browsing type comes from another enum and is matched by name; a name that
            // BrowsingType lacks falls back to NORMAL instead of throwing.
            val browsingType = runCatching { BrowsingType.valueOf(card.browsingType.name) }.getOrDefault(BrowsingType.NORMAL)
            activity.openProductDetail(
                GoodsBrowserParameter(card.product.shopId, card.product.catalogProductId, card.product.url, browsingType)
            )
        }
    }
}
