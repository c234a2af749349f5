package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.EpickProduct
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.ShopDeleteAction
import com.dordedor.zigzag.domain.model.ShopState
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.GoodsModel

import ha.orZero

import sm.LabConfigHelper
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

/**
 * Each call reads column count and aspect ratio from LabConfigHelper, so mapped cards follow the
 * configuration current at mapping time.
 */
class EpickProductToSavedProductMapper : Mapper<EpickProduct, SavedProduct> {
    /**
     * Null freeShipping or isSavedProduct become false, null title or productUrl become empty, and
     * salesStatus wins over sellableStatusUsingPrice whenever it is non-null.
     */
    override fun mapToModel(from: EpickProduct): SavedProduct {
        // The unnamed null, 0 and false arguments bind by position, so reordering GoodsModel or
        // UxGoodsCard parameters silently shifts them.
        return SavedProduct(
            uxGoodsCard = UxGoodsCard(
                goodsModel = GoodsModel(
                    browsingType = from.browsingType,
                    shopId = from.shopId,
                    shopProductNo = from.shopProductNo,
                    catalogProductId = from.catalogProductId,
                    title = from.title.orEmpty(),
                    productUrl = from.productUrl.orEmpty(),
                    imageUrl = from.imageUrl,
                    webpImageUrl = from.webpImageUrl,
                    null,
                    0,
                    null,
                    finalPrice = from.finalPrice,
                    finalPriceWithCurrency = from.finalPriceWithCurrency,
                    discountRate = from.discountRate.orZero(),
                    isZmarket = from.isZonly,
                    isBrand = from.isBrand,
                    null,
                    hasFreeShipping = from.freeShipping == true,
                    false,
                    _isSaved = from.isSavedProduct ?: false,
                    shopName = from.shopName,
                    sellableStatus = from.salesStatus ?: from.sellableStatusUsingPrice
                ),
                imageColumnInt = LabConfigHelper.getLabConfigurations().goodsImageColumnCount,
                null,
                null,
                null,
                imageRatioFloat = LabConfigHelper.getLabConfigurations().goodsImageAspectRatio,
                deleteAction = ShopDeleteAction.NONE,
                badgeList = from.badgeList,
                brandNameBadgeList = from.brandNameBadgeList,
                metadataEmblemBadgeList = from.metadataEmblemBadgeList,
                thumbnailEmblemBadgeList = from.thumbnailEmblemBadgeList,
                thumbnailNudgeBadgeList = from.thumbnailNudgeBadgeList,
                cardItemStyle = from.cardItemStyle
            ),
            shopState = ShopState.NOT_DEFINED
        )
    }
}
