/*
 * Builds a SavedProduct from a DDPProductCard by copying its product, price and shop fields into a
 * GoodsModel. It wraps that in a UxGoodsCard with the normal grid columns and photo ratio, and
 * pairs it with the shop's status. The delete action and one-day delivery also come from the card.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.GridSpanUtils

class ProductToSavedProductMapper : Mapper<DDPProductCard, SavedProduct> {
    /**
     * Sellable status uses the product's converted salesStatus first. Only when that is null does
     * it fall back on isSoldOut(): a null status with isSoldOut() true gives SOLD_OUT, and
     * otherwise ON_SALE.
     */
    override fun mapToModel(from: DDPProductCard) = SavedProduct(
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
                from.discountRate,
                from.isZonly,
                from.isBrand,
                null,
                from.product.isFreeShipping(),
                false,
                from.isSavedProduct,
                from.shop.name,
                from.product.salesStatus?.toSellableStatus()
                    ?: if (from.isSoldOut()) SellableStatus.SOLD_OUT else SellableStatus.ON_SALE,
            ),
            GridSpanUtils.columnCountNormal(),
            null,
            null,
            imageRatio = GridSpanUtils.ratioPhoto(),
            deleteAction = from.shop.deleteAction,
            oneDayDelivery = from.oneDayDelivery,
        ),
        from.shop.status
    )
}
