/*
 * Logs image-view impressions for saved product rows while the fragment is resumed. A product card
 * sends a product event that is indexed by its adapter position, along with folder, keyword and
 * component parameters. A dropped-price notification row sends only its saved product's log
 * object.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import app.analytics2.ImpressionLog
import com.dordedor.zigzag.databinding.SavedProductCardItemBinding
import com.dordedor.zigzag.databinding.SavedProductDroppedPriceNotificationItemBinding
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam as PropertyKey
import tracking2.StatsEvents
import tracking2.ViewTrackable

internal class ImageViewTrackingListener(private val fragment: SavedProductFragment) : StatsEvents {
    override fun onImpression(viewTrackable: ViewTrackable) {
        if (!fragment.isResumed) return

        with(viewTrackable as? SavedProductCardViewHolder ?: return) {
            when (val binding = binding) {
                is SavedProductCardItemBinding -> {
                    val productModel = binding.productCardItem ?: return
                    // The position serves as both the section index and ITEM_IDX, so a card at
                    // position 3 logs 3 for both. A null position means the item is not in the
                    // list, and nothing is logged.
                    val index = fragment.productAdapterOf.getItemPosition(productModel) ?: return
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation = fragment.navigation,
                        logObject = LogObject.Product2(productModel.savedProduct.product.catalogProductId)
                            .createEventWithSectionIndex(sectionIndex = index),
                        data = createParamMap(
                            ExtraKey.VIEW_TYPE to ImpressionLog.ViewType.IMAGE,
                            PropertyKey.FOLDER_ID to fragment.viewModelOf.selectedFolderId.orEmpty(),
                            PropertyKey.CATEGORY_KEY to fragment.viewModelOf.searchKeyword.orEmpty(),
                            PropertyKey.ITEM_IDX to index,
                            PropertyKey.COMPONENT_IDX to fragment.componentIndex
                        )
                    )
                }
                is SavedProductDroppedPriceNotificationItemBinding -> {
                    AnalyticsLogger.logNavigationObject(fragment.navigation, binding.savedProduct?.logObject ?: return)
                }
            }
        }
    }
}
