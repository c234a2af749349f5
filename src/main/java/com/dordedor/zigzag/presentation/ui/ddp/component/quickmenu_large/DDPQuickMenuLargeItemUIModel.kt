/*
 * Immutable model for one cell of the large quick menu. It pairs a domain quick-menu item with its
 * click action, optional log data and a LogIndex, and names the item layout through
 * StringResourceItem. It also supplies screen-reader text and a tracking id derived from the
 * LogIndex.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.DDPQuickMenu
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class DDPQuickMenuLargeItemUIModel(
    val item: DDPQuickMenu.QuickMenuItem,
    val onClick: () -> Unit,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>? = null,
    val logIndex: LogIndex,
) :  StringResourceItem(R.layout.ddp_component_quickmenu_large_item),
    ScreenReadable,
    ItemDiffCallback.DiffItem,
    Trackable.TrackableItem {

    /**
     * Title and subtitle are joined with no separator, and a null subtitle adds nothing, e.g. "A"
     * and "B" give "AB".
     */
    override val contentDescription: String
        get() = item.title.text + (item.subtitle?.text ?: "")

    /**
     * Computed once at construction from logIndex and not recomputed afterwards.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)

    /**
     * Compares all five constructor properties, including the onClick lambda, so diffing treats
     * models with different click lambdas as different items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DDPQuickMenuLargeItemUIModel) return false

        if (item != other.item) return false
        if (onClick != other.onClick) return false
        if (logObject != other.logObject) return false
        if (log != other.log) return false
        if (logIndex != other.logIndex) return false

        return true
    }

    /**
     * Mixes the same five fields as equals with the usual 31 multiplier, and null optional fields
     * count as 0. A field added to one method must be added to the other to keep equal objects
     * hashing alike.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + (logObject?.hashCode() ?: 0)
        result = 31 * result + (log?.hashCode() ?: 0)
        result = 31 * result + logIndex.hashCode()
        return result
    }

    companion object {
        const val VERSION_TAG = "1:1.18"
    }
}
