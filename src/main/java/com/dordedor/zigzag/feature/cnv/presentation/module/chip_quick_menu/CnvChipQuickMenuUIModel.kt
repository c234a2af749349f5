/*
 * Describes one chip of the quick menu: its icon, name, position and actions, plus
 * impression-logging data taken from an optional loggable. The Factory extension builds it from a
 * CnvChipQuickMenuBlock and sets selected while the block's dot-notification one-off is not done.
 * The view model later clears selected on click. The class implements BrandChip for display and
 * ImpressionData for tracking.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.chip_quick_menu

import app.ui.BrandChip
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipQuickMenuBlock
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import cnv.log.LazyLoggableModel
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel

data class CnvChipQuickMenuUIModel(
    override var selected: Boolean,
    override val icon: ImageFoundation,
    override val name: String,
    val itemPosition: Int,
    val actionList: List<CnvAction>,
    val oneOffId: String?,
    private val lazyLoggable: ImpressionData?,
) : BrandChip, ImpressionData {
    /**
     * Both values are read once at construction and are null when lazyLoggable is null.
     */
    override val logObject: LogObject? = lazyLoggable?.logObject
    override val logExtraData: HashMap<LogExtraKey, Any>? = lazyLoggable?.logExtraData

    var orderIndex: Int? = null
        private set

    /**
     * Data-class equality compares every constructor property, including selected, so a chip stops
     * matching its earlier copy once selected changes.
     */
    override fun isSameItem(other: BrandChip): Boolean = other is CnvChipQuickMenuUIModel && other == this

    companion object Factory {
        fun CnvChipQuickMenuBlock.create(
            index: Int,
            isOneOffDone: (String?) -> Boolean,
            provider: LogIndexProvider,
            logExtraData: HashMap<LogExtraKey, Any>? = null,
        ): CnvChipQuickMenuUIModel =
            CnvChipQuickMenuUIModel(
                icon = ImageFoundation(url = image.normal),
                name = title.text,
                actionList = actionList,
                itemPosition = index,
                oneOffId = dotNotification?.id,
                selected = !isOneOffDone(dotNotification?.id),
                lazyLoggable = ubl?.toLazyLoggableModel(provider, logExtraData),
            )
    }
}
