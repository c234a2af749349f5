/*
 * Turns a ProductUIModel into a SavedProduct by filling a GoodsModel from the model's product,
 * price and optional shop fields and wrapping it in a UxGoodsCard. Unlike the two mappers above,
 * it takes the column count and log from the input instead of using fixed grid values or null.
 * Only the photo ratio is fixed.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.ShippingFeeType
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.GridSpanUtils

/**
 * The input's sellableStatus passes through unchanged with no sold-out fallback. The fourth
 * GoodsModel argument after the prices takes discountInfo, where the DDPProductCard mapper passes
 * null.
 */
class ZProductCardModelToSavedProductMapper : Mapper<ProductUIModel, SavedProduct> {
    /**
     * A null discount rate becomes 0. isBrand is true whenever productCard has a brand
     * element. Free shipping holds only for FREE_SHIPPING. A missing shop gives a null name,
     * ShopDeleteAction.NONE and ShopState.NOT_DEFINED.
     */
    override fun mapToModel(from: ProductUIModel) = SavedProduct(
        UxGoodsCard(
            GoodsModel(
                from.browsingType,
                from.product.shopId,
                from.product.catalogProductId,
                from.product.name,
                from.product.url,
                from.product.imageUrl,
                from.product.webpImageUrl,
                null,
                from.finalPrice,
                from.finalPriceWithCurrency,
                from.discountRate ?: 0,
                from.isZonly,
                from.productCard?.brand != null,
                from.discountInfo,
                from.product.shippingFeeType == ShippingFeeType.FREE_SHIPPING,
                false,
                from.isSoldOut(),
                from.shop?.name,
                from.sellableStatus,
            ),
            from.columnCount,
            null,
            from.log,
            imageRatio = GridSpanUtils.ratioPhoto(),
            deleteAction = from.shop?.deleteAction ?: ShopDeleteAction.NONE,
        ),
        from.shop?.status ?: ShopState.NOT_DEFINED
    )
}
