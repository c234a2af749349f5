/*
 * Builds a selectable category chip from a chip block and keeps its selected state in a private
 * MutableStateFlow, exposed to observers only as a read-only StateFlow. Impression logging is
 * handed to the lazily built loggable model when the block has one, and to EmptyLoggable
 * otherwise, so `logObject` and `logExtraData` always read from a non-null delegate. The owning
 * view model changes selection through `setSelected`, and anything collecting `isSelectedFlow`
 * sees the new value.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.category_chip_tab

import app.ui.CategoryChipItem
import cnv.log.EmptyLoggable
import cnv.log.LazyLoggableModel
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipBlock
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CnvCategoryChipItem(
    override val icon: ImageFoundation?,
    override val name: TextElement,
    override val subtitle: TextElement?,
    private val _isSelected: MutableStateFlow<Boolean>,
    loggableModel: ImpressionData?,
) : CategoryChipItem, ImpressionData {

    companion object Factory {

        /**
         * The subtitle comes from the block's `selectedText`, and a logging model is built only
         * when the block has a `ubl` value.
         */
        fun create(block: CnvChipBlock, logIndexProvider: LogIndexProvider) = CnvCategoryChipItem(
            icon = block.imageIcon?.toImageFoundation(),
            name = block.text.toTextElement(),
            subtitle = block.selectedText?.toTextElement(),
            _isSelected = MutableStateFlow(block.isSelected),
            loggableModel = block.ubl?.toLazyLoggableModel(logIndexProvider),
        )
    }

    private val viewTrackingDelegate: ImpressionData = loggableModel ?: EmptyLoggable

    override val isSelectedFlow: StateFlow<Boolean> = _isSelected.asStateFlow()

    override val logObject: LogObject? get() = viewTrackingDelegate.logObject

    override val logExtraData: HashMap<LogExtraKey, Any>? get() = viewTrackingDelegate.logExtraData

    override fun isSameItem(other: CategoryChipItem): Boolean {
        // The selection flows are compared by reference, and each `create` call makes its own
        // flow, so two chips built separately with equal names are never the same item.
        return other is CnvCategoryChipItem &&
            name == other.name &&
            isSelectedFlow === other.isSelectedFlow
    }

    fun setSelected(selected: Boolean) {
        // This writes to the same flow that `isSelectedFlow` wraps, so the view updates without a
        // rebind.
        _isSelected.value = selected
    }
}
