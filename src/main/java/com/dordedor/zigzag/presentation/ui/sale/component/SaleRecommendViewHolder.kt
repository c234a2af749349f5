/*
 * Binds one sale item into a data-binding layout and exposes that layout to view tracking, with an
 * identifier taken from whichever of three known binding types is in use.
 */
package com.dordedor.zigzag.presentation.ui.sale.component

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.SaleItemGoodsCardVerticalBinding
import com.dordedor.zigzag.databinding.SaleRaffleCarouselGoodsCardBinding
import com.dordedor.zigzag.databinding.SaleRaffleCarouselItemGoodsCardVerticalBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.sale.BaseSaleItem
import tracking2.ViewTrackable

class SaleRecommendViewHolder<T: BaseSaleItem>(
    binding: ViewDataBinding,
    val itemListener: ResultCallback? = null
) : DataBindingViewHolder<T>(binding), ViewTrackable {

    override fun bindItem(item: T) {
        // Set on every bind so a recycled holder shows the new item.
        binding.setVariable(49, item)

        // 리스너가 있을 때만 바인딩에 연결한다.
        itemListener?.let { binding.setVariable(67, it) }
    }

    override fun getItemView(): View {
        return binding.root
    }

    override fun getVisibleRatioThreshold(): Float {
        // Names ViewTrackable explicitly to take the interface's default threshold.
        return super<ViewTrackable>.getVisibleRatioThreshold()
    }

    /**
     * 바인딩 종류별로 아이템 식별자를 반환한다.
     */
    override fun id(): Any? {
        // For example, a goods card binding with no saleItem yields null, as does any other
        // binding class.
        return when(val bd = binding) {
            is SaleItemGoodsCardVerticalBinding -> bd.saleItem?.goodsCard?.goods?.catalogProductId
            is SaleRaffleCarouselItemGoodsCardVerticalBinding -> bd.raffleItem?.logObject?.id
            is SaleRaffleCarouselGoodsCardBinding -> bd.raffleCarouselModel?.logObject?.id
            else -> null
        }
    }
}
