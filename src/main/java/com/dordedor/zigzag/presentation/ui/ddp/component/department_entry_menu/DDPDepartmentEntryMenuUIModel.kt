/*
 * Holds the data for one entry in the department entry menu: its title, image, landing URL,
 * logging data and a click callback that takes a String. It also acts as a list item with its own
 * layout, diff support, screen-reader text and a tracking id taken from its log index.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

/**
 * Data-class equality compares every constructor property, and the onClick lambda is compared only
 * by reference.
 */
data class DDPDepartmentEntryMenuUIModel(
    val title: UxCommonText?,
    val image: UxCommonImage?,
    val landingUrl: String?, // 랜딩 URL
    val displayItemCount: Float? = null,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>? = null,
    val logIndex: LogIndex,
    val onClick: (String) -> Unit,
): StringResourceItem(R.layout.ddp_component_department_entry_menu_item),
   ItemDiffCallback.DiffItem,
   ScreenReadable,
   Trackable.TrackableItem {

    // trackingId 프로퍼티
    override val trackingId: String = tagKeyOfLogIndex(logIndex)

    /**
     * Falls back to an empty string when the title or its text is null.
     */
    override val contentDescription: String
        get() = title?.text ?: ""
}
