/*
 * Builds the list-item model for one catalog icon in a carousel from a domain item. The companion
 * extension `create` maps the thumbnail, marks the selected item and assembles the analytics
 * payloads. It also wraps the caller's two-argument click handler in a one-argument callback. The
 * finished model then serves diffing through `isSameItem`, and impression tracking through `image`
 * and `trackingId`, both fixed from the thumbnail and `LogIndex` given at creation.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon

import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselIconItem
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.ui.DiffItem

/**
 * `isEnabled` here marks selection: `create` sets it true only for the item whose id equals the
 * selected id.
 */
data class DDPCatalogCarouselIconCategoryUIModel(
    val catalogProductId: String,
    val thumbnail: ImageFoundation,
    val logObject: LogObject?,
    val log: HashMap<LogExtraKey, Any>?,
    override val isEnabled: Boolean,
    val logIndex: LogIndex,
    val onClick: (String) -> Unit,
) : ItemDiffCallback.DiffItem, Trackable.TrackableItem, DiffItem {
    override val image: ImageFoundation
        get() = thumbnail

    /**
     * Computed once from `logIndex` at construction; a `copy` with a new `logIndex` recomputes it
     * because `copy` runs the constructor.
     */
    override val trackingId: String = logIndex.tagKeyOfLogIndex()

    /**
     * Items are the same when they share a catalog product id.
     */
    override fun isSameItem(other: DiffItem): Boolean {
        // Selection, thumbnail and logging are ignored here, so two models for the same product
        // that differ only in `isEnabled` still count as the same item.
        return other is DDPCatalogCarouselIconCategoryUIModel && other.catalogProductId == catalogProductId
    }

    companion object {
        fun DDPCatalogCarouselIconItem.create(
            selectedID: String,
            itemIndex: Int,
            componentIndex: Int,
            onClick: (String, RequestSendLog) -> Unit
        ): DDPCatalogCarouselIconCategoryUIModel {
            // This is null when the item has no `ubl` or no `ublObject`; the click below still
            // fires, passing the null log object in `RequestSendLog`.
            val logObject = ubl?.ublObject?.let {
                LogObjectFactory.createEventWithSectionIndex(it, componentIndex)
            }

            // Both indices always go into the map, while the server-log value handed in is null
            // whenever `ubl` is absent.
            val logMap = createParamMap(
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to itemIndex,
                LogParam.SERVER_LOG to ubl?.serverLog
            )

            return DDPCatalogCarouselIconCategoryUIModel(
                catalogProductId = catalogProductId,
                thumbnail = thumbnail.ddpImageToImageFoundation(),
                logObject = logObject,
                log = logMap,
                isEnabled = catalogProductId == selectedID,
                logIndex = LogIndex(componentIndex, itemIndex),
            ) {
                // The click always reports this item's own catalog product id.
                onClick(catalogProductId, RequestSendLog(logObject, logMap))
            }
        }
    }
}
