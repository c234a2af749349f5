/*
 * Models two kinds of rows in a shop ranking list, a product row and a "more" row, each bound to
 * its own layout. The layout resource handed to the base class is also what getStringRes returns.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.shared_model.product.GoodsModel

sealed class RankingItemUIModel(private val layoutRes: Int) : StringResourceItem(layoutRes), ItemDiffCallback.DiffItem {
    override fun getStringRes(): Int = layoutRes

    /**
     * Only the two positions are required; for example, with data null and goodsPosition 3 the
     * tracking id is "c_t_3".
     */
    data class GoodsUIModel(
        val data: GoodsModel? = null,
        val log: String? = null,
        val goodsPosition: Int,
        val shopPosition: Int,
    ) : RankingItemUIModel(R.layout.ranking_goods_list_item), Trackable.TrackableItem {
        // Falls back to the goods position when there is no catalog product id.
        override val trackingId: String = "c_t_${data?.catalogProductId ?: goodsPosition}"
    }

    data class MoreUIModel(
        val data: CarouselUIModel.CarouselMoreUIModel,
        val shopData: ShopRanking,
        val shopPosition: Int,
    ) : RankingItemUIModel(R.layout.view_ux_item_goods_carousel_more)
}
