/*
 * Converts recently browsed goods into a titled UI section. Each product card is wrapped in a
 * ProductCardViewModel, and the item's list index serves as both its log position and its item
 * position. Each view model also gets a log object and extra log data taken from the card's
 * optional ubl info.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.RecentBrowsedGoodsInfo
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsUiModels.RecentBrowsedGoodsItem
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsUiModels.RecentBrowsedGoodsSection
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import com.pelribex.logger.ks_log.logExtraDataOf
import productcard.ProductCardViewModel

class RecentBrowsedGoodsUIMapper : Mapper<RecentBrowsedGoodsInfo, RecentBrowsedGoodsSection> {
    companion object {
        /**
         * Applied to every item; unlike the saved-product mapper, it is not read from lab
         * configuration.
         */
        private const val DEFAULT_COLUMN_COUNT = 3.2f
    }

    override fun mapToModel(from: RecentBrowsedGoodsInfo): RecentBrowsedGoodsSection {
        val vm = from.itemList.mapIndexed { index, item ->
            RecentBrowsedGoodsItem(
                viewModel = ProductCardViewModel.Default(
                    productCardUxComponent = item.productCard,
                    logMetaIndex = index,
                    imageColumns = DEFAULT_COLUMN_COUNT
                ).apply {
                    // logObject receives null when ubl or its ublObject is null.
                    logObject(
                        item.productCard.additionalInfo.ubl?.ublObject?.let {
                            LogObjectFactory.toLogObject(
                                ublObject = it,
                                position = index
                            )
                        }
                    )
                    // The extra-data map is passed in every case, but it gets a SERVER_LOG entry
                    // only when ubl carries a serverLog.
                    logExtraData(
                        logExtraDataOf().apply {
                            item.productCard.additionalInfo.ubl?.serverLog?.let { serverLog ->
                                this[LogKey.SERVER_LOG] = serverLog
                            }
                        }
                    )
                },
                position = index
            )
        }

        return RecentBrowsedGoodsSection(
            title = from.title,
            itemList = vm
        )
    }
}
