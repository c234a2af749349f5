/*
 * Describes one selectable filter chip as a list item, with its action type, id, label, optional
 * status text and icon, selection state, and optional logging data.
 */
package com.dordedor.zigzag.domain.model

import app.analytics.LogParam
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

data class UxFilterChip(
    val type: UxFilterChipActionType,
    val id: String,
    val name: String,
    val commonStatusText: UxCommonStatusText?,
    val icon: UxCommonImage?,
    val selected: Boolean,
    val ubl: UxUbl?,
) : UxItem {
    /**
     * This is rebuilt on every read, and a null ubl gives a SERVER_LOG entry whose value is null.
     */
    val serverLog: HashMap<LogExtraKey, Any>
        get() = createParamMap(LogParam.SERVER_LOG to ubl?.serverLog)
}
