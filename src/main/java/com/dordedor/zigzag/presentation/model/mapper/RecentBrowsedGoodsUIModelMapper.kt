/*
 * Builds the card list for recently browsed goods, one card per product component, in input order.
 * Each card gets a vertical product card model and the component's list position, which is reused
 * as the item index, the log event index and the logged componentIndex. Both logging payloads are
 * attached at creation, inside `apply`.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import app.analytics.LogParam
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.ProductCardUxComponent
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUiModel
import com.dordedor.zigzag.presentation.util.convertProductCard
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject

@StabilityInferred(parameters = 1)
class RecentBrowsedGoodsUIModelMapper : ValueMapper<List<ProductCardUxComponent>?, List<RecentBrowsedGoodsCardUIModel>> {
    override fun map(obj: List<ProductCardUxComponent>?): List<RecentBrowsedGoodsCardUIModel> {
        // A null or empty list is an error, not an empty result, so callers must handle
        // NoDataException.
        if (obj.isNullOrEmpty()) throw NoDataException()
        val recentBrowsedGoodsCardUIModelList = mutableListOf<RecentBrowsedGoodsCardUIModel>()
        // Three components give three cards at positions 0, 1 and 2, and each card uses that one
        // index in all four places.
        obj.forEachIndexed { index, productCardUxComponent ->
            val productCardUIModel = IntegratedProductCardUIModel.Vertical(
                productCardUxComponent.productCard,
                itemIndex = index,
                ratio = productCardUxComponent.productCard.additionalInfo.columnCount?.toFloat(),
                modelFactory = ::buildVerticalProductCard,
            ).apply {
                // This gets null, not an event, when either `ubl` or its `ublObject` is missing.
                updateUblLog(
                    productCardUxComponent.productCard.additionalInfo.ubl?.ublObject?.let {
                        LogObject.createEvent(it, index)
                    },
                )
                // The component index is the card's position, so the first card logs
                // componentIndex 0.
                updateLogExtraData(
                    createParamMap().also { data ->
                        data.putAll(
                            LogIndex(componentIndex = index).toDataLog(),
                        )
                        // The `return@also` leaves SERVER_LOG out when there is no server log, so
                        // the map holds only the index data.
                        data[LogParam.SERVER_LOG] =
                            productCardUxComponent.productCard.additionalInfo.ubl?.serverLog ?: return@also
                    },
                )
            }

            // The shop name is read from the component's own product card.
            recentBrowsedGoodsCardUIModelList += RecentBrowsedGoodsCardUIModel(
                cardUIModel = productCardUIModel,
                shopName = productCardUxComponent.productCard.shop.name,
                position = index,
            )
        }
        return recentBrowsedGoodsCardUIModelList
    }

    /**
     * The factory is handed to the card model as a function reference, and it passes `like` as the
     * similar-action model.
     */
    private companion object {
        fun buildVerticalProductCard(
            productCard: ProductCard,
            checkBox: ProductCardCheckBox,
            like: ProductCardLike,
        ): ProductCardUiModel = productCard.convertProductCard(
            checkBoxModel = checkBox,
            similarActionModel = like,
        )
    }
}
