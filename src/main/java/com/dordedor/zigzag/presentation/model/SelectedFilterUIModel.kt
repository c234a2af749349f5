/*
 * Models one chip in the selected filters list and supplies its logging data. The event comes from
 * the UBL object when it maps to a log target. Otherwise it is a button event for the selected
 * filters component. Any server log is attached as an extra parameter.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import app.analytics.StringId

data class SelectedFilterUIModel(
    val name: String,
    val icon: SearchFilterIcon? = null,
    val isShowIconBorder: Boolean = false,
    val tag: String,
    val ubl: UxUbl?,
) : BaseBindingModel(R.layout.selected_filter_list_item), ItemDiffCallback.DiffItem, LogSource {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areItemsTheSame(other)
    }

    /**
     * The return inside let exits getLogEvent with the mapped target, so the fallback is built
     * only when there is no UBL object or it does not map.
     */
    override fun getLogEvent(): LogObject =
        run {
            val uxObject = this.ubl?.ublObject
            if (uxObject != null) {
                LogTarget.fromUxObject(uxObject)?.let { return it }
            }
            // Falls back to a component event keyed by the UBL object id or the filter name
            return LogTarget.Button(StringId(this.ubl?.ublObject?.id ?: this.name))
                .createEvent(ComponentType.SELECTED_FILTERS)
        }

    /**
     * Yields null when there is no UBL or no server log, so no extra data is attached.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        this.ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
}
