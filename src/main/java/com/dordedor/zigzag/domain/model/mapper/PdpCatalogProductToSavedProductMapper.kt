package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.BrowsingType
import com.dordedor.zigzag.domain.model.GoodsModel
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.ShippingFeeType
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.pdp.PdpCatalogProduct
import com.dordedor.zigzag.domain.model.toSellableStatus
import com.dordedor.zigzag.model.shop.ShopDeleteAction
import com.dordedor.zigzag.model.shop.ShopState
import util.goodsImageColumnCount
import util.labConfigurations
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

/**
 * Shop and browsing type are mutable state on the mapper. Call the setters before mapToModel;
 * otherwise shopId and shopName stay empty and browsingType stays DETAIL_BROWSER. A shared
 * instance keeps the last values set.
 */
class PdpCatalogProductToSavedProductMapper : Mapper<PdpCatalogProduct, SavedProduct> {
    private var shopId: String = ""
    private var shopName: String = ""
    private var browsingType: BrowsingType = BrowsingType.DETAIL_BROWSER

    fun setBrowsingType(browsingType: BrowsingType) {
        this.browsingType = browsingType
    }

    fun setShop(shopId: String, shopName: String) {
        this.shopId = shopId
        this.shopName = shopName
    }

    override fun mapToModel(from: PdpCatalogProduct): SavedProduct {
        // The unnamed arguments depend on the named ones staying at their declared positions.
        // Reordering any argument either fails to compile or passes values to the wrong
        // parameters.
        return SavedProduct(
            product = UxGoodsCard(
                product = GoodsModel(
                    browsingType = browsingType,
                    shopId = shopId,
                    null,
                    id = from.id,
                    name = from.name,
                    productUrl = from.productUrl,
                    imageUrl = from.typicalImageUrl.orEmpty(),
                    null,
                    null,
                    0,
                    priceWithCurrency = from.price.displayFinalPrice.finalPrice.priceWithCurrency,
                    discountRate = from.price.displayFinalPrice.discountRate,
                    isZonly = from.isZonly,
                    isBrand = from.isBrand,
                    null,
                    isShippingFree = from.shippingFeeType == ShippingFeeType.FREE_SHIPPING,
                    false,
                    isLiked = from.isSavedProduct,
                    shopName = shopName,
                    sellableStatus = from.salesStatus.toSellableStatus()
                ),
                imageColumns = labConfigurations.goodsImageColumnCount,
                null,
                null,
                null,
                imageRatio = labConfigurations.goodsImageAspectRatio,
                deleteAction = ShopDeleteAction.NONE
            ),
            state = ShopState.NOT_DEFINED
        )
    }
}
