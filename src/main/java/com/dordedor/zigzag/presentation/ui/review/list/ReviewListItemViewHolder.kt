/*
 * One view holder serves every review list row kind and derives its tracking data from whichever
 * generated binding it holds. Each override checks the binding's concrete type and reads that
 * binding's model. Only the horizontal product card supplies extra data, a tracking index, image
 * URLs and a catalog product id, and every other row gets defaults. id() returns a per-row
 * identity for most row kinds, and bindItem pushes the list item into the layout.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.view.View
import androidx.databinding.ViewDataBinding
import app.analytics.LogObject
import com.dordedor.zigzag.component.presentation.view.common.collectPresentFields
import com.dordedor.zigzag.databinding.ReviewEmptyFilterBinding
import com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding
import com.dordedor.zigzag.databinding.ReviewListExternalItemBinding
import com.dordedor.zigzag.databinding.ReviewListItemBinding2
import com.dordedor.zigzag.databinding.ReviewListItemBodyTypeBannerBinding
import com.dordedor.zigzag.databinding.ReviewListItemEventSimpleBannerBinding
import com.dordedor.zigzag.databinding.ReviewListItemProductGroupFilterBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteBenefitBoostItemBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteRankingItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.logger.ks_log.LogExtraKey
import tracking2.ViewTrackable

class ReviewListItemViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<ReviewListItem2>(binding),
    ViewTrackable,
    ProductTrackingSource {

    override fun getItemView(): View =
        binding.root

    /**
     * Falls back to super.extraData() both for rows that are not cards and for a card whose model
     * or logExtraData is null.
     */
    override fun extraData(): HashMap<LogExtraKey, Any> =
        when (binding) {
            is ReviewHorizontalProductCardBinding -> binding.model?.logExtraData
            else -> null
        } ?: super.extraData()

    /**
     * Returns 0 for every row that is not a card and for a card with no model.
     */
    override fun getTrackingIndex(): Int =
        when (binding) {
            is ReviewHorizontalProductCardBinding -> binding.model?.goodsPosition ?: 0
            else -> 0
        }

    val productImageUrls: List<String>
        get() = when (binding) {
            is ReviewHorizontalProductCardBinding -> binding.model?.data?.collectPresentFields() ?: emptyList()
            else -> emptyList()
        }

    /**
     * For a card this is always a Product2, even when the model or its catalogProductId is null,
     * because the nullable id is wrapped rather than checked.
     */
    override fun getCatalogProductIdModel(): LogObject.Product? =
        when (binding) {
            is ReviewHorizontalProductCardBinding -> LogObject.Product2(binding.model?.productIdentifier?.catalogProductId)
            else -> null
        }

    /**
     * Review, external review and event banner rows return an id, while the other listed rows
     * return the bound model itself. The product card and any unlisted binding return null.
     */
    override fun id(): Any? {
        return when (binding) {
            is ReviewListItemBinding2 -> binding.model?.review?.id
            is ReviewListItemBodyTypeBannerBinding -> binding.reviewBodyModel
            is ReviewListExternalItemBinding -> binding.review?.data?.id
            is ReviewWritingCompleteRankingItemBinding -> binding.reviewRanking
            is ReviewWritingCompleteBenefitBoostItemBinding -> binding.completeItem
            is ReviewListItemEventSimpleBannerBinding -> binding.bannerModel?.banner?.id
            is ReviewEmptyFilterBinding -> binding.emptyModel
            is ReviewListItemProductGroupFilterBinding -> binding.productGroupFilter
            else -> null
        }
    }

    override fun bindItem(item: ReviewListItem2) {
        // Uses the same variable id as the sort dialog's view holder.
        binding.setVariable(49, item)
    }

}
