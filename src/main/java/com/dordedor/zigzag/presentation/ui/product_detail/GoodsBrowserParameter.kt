/*
 * Turns several product shapes (DDP card, product card, saved product, UI model, goods model) into
 * one value holding the four fields needed to open a product detail: shop id, catalog product id,
 * url and browsing type. Each companion method copies these fields from its source. Only
 * fromDdpProductCard picks between two shop ids, and only fromProductCard supplies a default
 * browsing type. The methods from, fromGoods and create all give the same result as
 * fromGoodsModel.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel

/**
 * 상품 상세로 이동하는데 필요한 데이터를 묶은 객체
 */
data class GoodsBrowserParameter(
    val shopId: String,
    val catalogProductId: String?,
    val url: String,
    val browsingType: BrowsingType
) {
    companion object Factory {
        fun fromDdpProductCard(ddpProductCard: DDPProductCard): GoodsBrowserParameter {
            // For DETAIL_BROWSER, INTERNAL_BROWSER and Z_BROWSER, the shop id is taken from the
            // card's shop. Any other type takes it from the product. For example, a card with
            // NORMAL uses product.shopId, even if shop.shopId differs.
            val shopId = when(ddpProductCard.browsingType) {
                BrowsingType.DETAIL_BROWSER,
                BrowsingType.INTERNAL_BROWSER,
                BrowsingType.Z_BROWSER,
                -> ddpProductCard.shop.shopId
                else -> ddpProductCard.product.shopId
            }
            return GoodsBrowserParameter(
                shopId = shopId,
                catalogProductId = ddpProductCard.product.catalogProductId,
                url = ddpProductCard.product.url,
                browsingType = ddpProductCard.browsingType
            )
        }

        /**
         * The url is the card's landing url, not the card url object itself. A null browsing type
         * in additionalInfo becomes NORMAL, so the result always has a type.
         */
        fun fromProductCard(card: ProductCard): GoodsBrowserParameter {
            return GoodsBrowserParameter(
                shopId = card.shopId,
                catalogProductId = card.catalogProductId,
                url = card.url.landingUrl,
                browsingType = card.additionalInfo.browsingType ?: BrowsingType.NORMAL
            )
        }

        fun fromSavedProduct(savedProduct: SavedProduct): GoodsBrowserParameter {
            val shopId = when(savedProduct.product.browsingType) {
                BrowsingType.DETAIL_BROWSER,
                BrowsingType.INTERNAL_BROWSER,
                BrowsingType.Z_BROWSER,
                -> savedProduct.product.shopId
                else -> savedProduct.product.shopId
            }
            return GoodsBrowserParameter(
                shopId = shopId,
                catalogProductId = savedProduct.product.catalogProductId,
                url = savedProduct.product.url,
                browsingType = savedProduct.product.browsingType
            )
        }

        /**
         * The browsing type is read from the UI model itself, while the other fields come from its
         * product.
         */
        fun fromProductCardModel(productCard: ProductUIModel): GoodsBrowserParameter {
            return GoodsBrowserParameter(
                shopId = productCard.product.shopId,
                catalogProductId = productCard.product.catalogProductId,
                url = productCard.product.url,
                browsingType = productCard.browsingType
            )
        }

        fun fromGoodsModel(goods: GoodsModel): GoodsBrowserParameter {
            return GoodsBrowserParameter(
                shopId = goods.shopId,
                catalogProductId = goods.catalogProductId,
                url = goods.url,
                browsingType = goods.browsingType
            )
        }

        /**
         * This and the next two methods are aliases of fromGoodsModel. They give the same result
         * for the same goods.
         */
        fun from(goods: GoodsModel): GoodsBrowserParameter = fromGoodsModel(goods)

        fun fromGoods(goods: GoodsModel): GoodsBrowserParameter = fromGoodsModel(goods)

        fun create(item: GoodsModel): GoodsBrowserParameter = fromGoodsModel(item)
    }
}
