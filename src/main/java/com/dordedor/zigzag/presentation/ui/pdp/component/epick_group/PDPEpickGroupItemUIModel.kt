/*
 * Wraps one epick item and its LogIndex as a bindable carousel row. From these two values it
 * derives the tracking id, an optional log object, extra log data and an image-ratio string. The
 * click handler passes the log values on with the item's landing URL.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.epick_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPEpickGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.analytics.LogParam
import app.analytics.LogObject as UblLogMapper

data class PDPEpickGroupItemUIModel(
    val epickItem: PDPEpickGroup.PDPEpickItem,
    val logIndex: LogIndex
): BaseBindingModel(R.layout.view_pdp_component_epick_group_item),
    BindingDiffUtil.DiffItem, Trackable.TrackableItem {
    //region :: Fields
    override val trackingId = tagKeyOfLogIndex(logIndex)
    /**
     * This is null when the item has no ubl or ubl object. The component index from logIndex is
     * passed along with the ubl object.
     */
    val ublLogger: LogObject? = epickItem.ubl?.ublObject?.let {
        UblLogMapper.toLogObject(it, logIndex.componentIndex)
    }

    /**
     * Starts from the LogIndex data and adds the server log only when one is present, so items
     * without one carry only the index data.
     */
    val logExtraData: HashMap<LogExtraKey, Any> = logIndex.toDataLog().apply {
        epickItem.ubl?.serverLog?.let {
            put(LogParam.SERVER_LOG, it)
        }
    }
    //endregion

    //region :: Uis
    val imageRatio: String get() {
        // With no ratio on the item this yields "1:1.25".
        val ratio = epickItem.imageRatio ?: DEFAULT_IMAGE_RATIO
        return "1:$ratio"
    }
    //endregion

    //region :: Override
    override fun equals(other: Any?): Boolean {
        // Equality uses the same two fields as hashCode, so equal models hash alike when the
        // adapter diffs them.
        if (this === other) return true
        if (other !is PDPEpickGroupItemUIModel) return false
        if (epickItem != other.epickItem) return false
        if (logIndex != other.logIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = epickItem.hashCode()
        result = 31 * result + logIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "PDPEpickGroupItemUIModel(epickItem=$epickItem, logIndex=$logIndex)"
    }
    //endregion

    companion object {
        private const val DEFAULT_IMAGE_RATIO = 1.25F
    }
}
