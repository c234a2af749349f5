/*
 * Wraps one quick-menu domain item with its click action and logging data as a bindable grid row,
 * which also gives a screen-reader label, a diff identity and a view-tracking key.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.DDPGridQuickMenuItem
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class DDPGridQuickMenuItemUIModel(
    val item: DDPGridQuickMenuItem,
    val onClick: () -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val logIndex: LogIndex,
) : BaseBindingModel(R.layout.ddp_component_grid_quick_menu_item),
    ScreenReadable,
    ItemDiffCallback.DiffItem,
    Trackable.TrackableItem {

    /**
     * Re-read on each access, and falls back to an empty string when the title, its text or its
     * value is null.
     */
    override val contentDescription: String get() {
        return item.title?.text?.value ?: ""
    }

    /**
     * Computed from logIndex once, when each instance is constructed.
     */
    override val trackingId: String = logIndex.tagKeyOfLogIndex()
}
