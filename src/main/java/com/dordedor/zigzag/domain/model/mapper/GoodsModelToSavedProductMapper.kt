/*
 * Wraps a GoodsModel in a SavedProduct whose card uses the normal grid column count and the photo
 * image ratio.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.GridSpanUtils

class GoodsModelToSavedProductMapper : Mapper<GoodsModel, SavedProduct> {
    /**
     * No shop data comes in, so the delete action is fixed to NONE and the shop state to
     * NOT_DEFINED, and the two middle card arguments stay null.
     */
    override fun mapToModel(from: GoodsModel) = SavedProduct(
        UxGoodsCard(
            from,
            GridSpanUtils.columnCountNormal(),
            null,
            null,
            imageRatio = GridSpanUtils.ratioPhoto(),
            deleteAction = ShopDeleteAction.NONE,
        ),
        ShopState.NOT_DEFINED
    )
}
