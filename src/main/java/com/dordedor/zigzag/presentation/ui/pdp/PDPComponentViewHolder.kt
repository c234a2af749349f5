package com.dordedor.zigzag.presentation.ui.pdp

import app.analytics.LogObject
import app.analytics.Section
import app.analytics.ObjectSection
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.databinding.AdBannerCardBinding
import com.dordedor.zigzag.databinding.BeautyProductSummaryBinding
import com.dordedor.zigzag.databinding.ReviewListItemBinding2
import com.dordedor.zigzag.databinding.ReviewListItemEventSimpleBannerBinding
import com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding
import com.dordedor.zigzag.databinding.SimpleTextBannerBinding
import com.dordedor.zigzag.databinding.UxItemGoodsCardBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentAdDisplayXMidBannerBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentFittingModelTitleItemBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentReviewGroupBinding
import com.dordedor.zigzag.databinding.ZigzinShippingGroupBinding
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import tracking2.ViewTrackable

/**
 * PDP 컴포넌트를 DataBinding으로 표시하는 ViewHolder.
 *
 * 바인딩 종류에 따라 트래킹용 id, 섹션, 로그 정보를 제공한다.
 */
class PDPComponentViewHolder(binding: ViewDataBinding) :
    LifeCycleDataBindingViewHolder<ReviewListItem2>(binding), ViewTrackable,
    ProductTrackingSource {
    /**
     * Only goods-card bindings carry tracking data. Every other binding returns null, 0 or an
     * empty list in these overrides.
     */
    override fun getSection(): Section? {
        return when (binding) {
            is UxItemGoodsCardBinding -> {
                binding.goodsItem?.domainStateHolder?.value?.ubl?.ublObject?.section?.let {
                    Section(it)
                }
            }

            else -> null
        }
    }

    override fun getItemView(): View {
        return binding.root
    }

    override fun trackingPath(): String? {
        return when (binding) {
            is UxItemGoodsCardBinding -> binding.goodsItem?.domainStateHolder?.value?.log
            else -> null
        }
    }

    override fun getUxUbl(): UxUbl? {
        return when (binding) {
            is UxItemGoodsCardBinding -> binding.goodsItem?.domainStateHolder?.value?.ubl
            else -> null
        }
    }

    /**
     * A goods card with no goodsItem also returns 0, so 0 does not tell it apart from other
     * bindings.
     */
    override fun getTrackingIndex(): Int {
        return when (binding) {
            is UxItemGoodsCardBinding -> binding.goodsItem?.goodsPosition ?: 0
            else -> 0
        }
    }

    /**
     * logExtraData is added last, so its entries replace logIndex entries that have the same key.
     * If the map is not a HashMap (or the binding is another one), an empty map is sent.
     */
    override fun extraData(): HashMap<LogExtraKey, Any> {
        return when (binding) {
            is UxItemGoodsCardBinding -> createParamMap().toMutableMap().apply {
                binding.goodsItem?.logIndex?.toDataLog()?.let { putAll(it) }
                binding.goodsItem?.logExtraData?.let { putAll(it) }
            } as? HashMap<LogExtraKey, Any>

            else -> null
        } ?: createParamMap()
    }

    override fun getTags(): List<String> {
        return when (binding) {
            is UxItemGoodsCardBinding -> binding.goodsItem?.getTags() ?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * For a goods card this returns a Product2 even when goodsItem is null, with a null
     * catalogProductId. Other bindings return null.
     */
    override fun getCatalogProductIdModel(): LogObject.Product? {
        return when (binding) {
            is UxItemGoodsCardBinding -> LogObject.Product2(catalogProductId = binding.goodsItem?.domainStateHolder?.value?.goods?.catalogProductId)
            else -> null
        }
    }

    override fun bindItem(item: ReviewListItem2) {
        // The item always goes into the component layout's item variable (id 49, the id every
        // component binding takes), whatever the binding type.
        binding.setVariable(BR.item, item)
    }

    /**
     * The id type differs by binding. The result is null for bindings not listed here, or when the
     * bound model is absent. Both banner bindings use the banner id.
     */
    override fun id(): Any? {
        return when (val bind = binding) {
            is ViewPdpComponentReviewGroupBinding -> bind.reviewGroup?.id

            is SimpleTextBannerBinding -> bind.item?.id

            is BeautyProductSummaryBinding -> bind.summary?.id

            is ReviewListItemBinding2 -> bind.model?.review?.id

            is ViewPdpComponentAdDisplayXMidBannerBinding -> bind.adPresenter?.id

            is ViewPdpComponentFittingModelTitleItemBinding -> bind.titleUIModel?.id

            is ZigzinShippingGroupBinding -> bind.shippingViewModel?.id

            is AdBannerCardBinding -> bind.model?.trackingId

            is ReviewListItemHeaderBinding -> bind.item?.reviewEventSimpleBanner?.id

            is ReviewListItemEventSimpleBannerBinding -> {
                bind.bannerModel?.banner?.id
            }

            else -> null
        }
    }
}
