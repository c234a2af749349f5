/*
 * Builds a saved-product card from a PdpCatalogProduct, combining product fields with shop and
 * browsing type held as mutable state on the mapper instance. Values given to setShop and
 * setBrowsingType apply to every later mapToModel call on the same instance. Until they are
 * called, shopId and shopName are empty and the browsing type is DETAIL_BROWSER. The private
 * extension functions at the end convert the domain enums and price into the shared-model types
 * the card needs.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.BrowsingType
import com.dordedor.zigzag.domain.model.PdpCatalogProduct
import com.dordedor.zigzag.domain.model.PriceWithCurrency
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SellableStatus
import com.dordedor.zigzag.domain.model.ShippingFeeType
import com.dordedor.zigzag.domain.model.toSellableStatus
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.BrowsingType as SharedBrowsingType
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency as SharedPriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus as SharedSellableStatus
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import sm.LabConfigHelper
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

class PdpCatalogProductToSavedProductMapper : Mapper<PdpCatalogProduct, SavedProduct> {
    /**
     * Stays empty until setShop runs, and is kept for all later mappings rather than reset per
     * product.
     */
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
        // The shown price comes only from finalPriceWithCurrency, since finalPrice is fixed at 0.
        // A missing typical image becomes an empty string. Column count and image ratio are read
        // from lab configuration on each call. Shop status is always NOT_DEFINED.
        return SavedProduct(
            productCardItem = UxGoodsCard(
                goods = GoodsModel(
                    browsingType = browsingType.toShared(),
                    shopId = shopId,
                    catalogProductId = from.id,
                    name = from.name,
                    url = from.productUrl,
                    image = from.getTypicalImageUrl().orEmpty(),
                    webpImage = null,
                    jpegImage = null,
                    finalPrice = 0,
                    finalPriceWithCurrency = from.price.displayFinalPrice.finalPrice.priceWithCurrency.toShared(),
                    discountRate = from.price.displayFinalPrice.discountRate,
                    isZonly = from.isZonly,
                    isBrand = from.isBrand,
                    discountInfo = null,
                    isFreeShipping = from.shippingFeeType == ShippingFeeType.FREE_SHIPPING,
                    similarSearch = false,
                    isSavedProduct = from.isSavedProduct,
                    shopName = shopName,
                    sellableStatus = from.salesStatus.toSellableStatus().toShared()
                ),
                columnCount = LabConfigHelper.getLabConfigurations().goodsImageColumnCount,
                null,
                null,
                null,
                imageRatio = LabConfigHelper.getLabConfigurations().goodsImageAspectRatio,
                deleteAction = ShopDeleteAction.NONE
            ),
            shopStatus = ShopState.NOT_DEFINED
        )
    }
}

// PdpCatalogProduct carries the domain model's own enums and price; the saved-product card is built
// from the shared ones, which have the same constants and fields (as EpickProductToSavedProductMapper).
private fun BrowsingType.toShared(): SharedBrowsingType = SharedBrowsingType.valueOf(name)

/**
 * valueOf throws IllegalArgumentException if the shared enum has no constant with the same name.
 * The same applies to the BrowsingType conversion above.
 */
private fun SellableStatus.toShared(): SharedSellableStatus = SharedSellableStatus.valueOf(name)

/**
 * Arguments are passed by position, so their order must match the shared constructor's parameter
 * order.
 */
private fun PriceWithCurrency.toShared() = SharedPriceWithCurrency(
    currencyCode,
    fractionDigits,
    priceWithoutDecimal,
    displayCurrency,
    isCurrencyPrefix
)
