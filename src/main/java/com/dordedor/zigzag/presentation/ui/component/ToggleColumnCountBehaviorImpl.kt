/*
 * Keeps the list's column count, switches it between 2 and 3, and rewrites list items so their
 * column-dependent fields match the new value. The starting count is read once from the supplier
 * lambda and sent to the mapper in init, so the mapper's override is set before any toggle
 * happens. Each toggle updates the held value, the mapper and the caller's setter in that order,
 * and then maps the list. onColumnCountRequested compares the held value with the supplier's
 * current value.
 */
package com.dordedor.zigzag.presentation.ui.component

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.AdBannerCardState
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ToolbarUIModel
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam

@StabilityInferred(parameters = 0)
class ToggleColumnCountBehaviorImpl(
    private val mapper: UxItemModelMapper,
    private val getColumnCount: () -> Int,
    private val setColumnCount: (Int) -> Unit
) : ToggleColumnCountBehavior<ListItemModel> {
    /**
     * Read only once, so later changes in the supplier are seen only through
     * onColumnCountRequested.
     */
    private var columnCount: Int = getColumnCount.invoke()

    init {
        mapper.setColumnCountOverride(columnCount)
    }

    /**
     * Returns the held value, not the supplier's value, and it changes only in toggleColumnCount.
     */
    override fun getColumnCount(): Int = columnCount

    override suspend fun toggleColumnCount(list: List<ListItemModel>): List<ListItemModel> {
        // Any value other than 2 becomes 2. For example 2 gives 3, 3 gives 2, and 1 gives 2.
        columnCount = if (columnCount == 2) 3 else 2
        mapper.setColumnCountOverride(columnCount)
        setColumnCount.invoke(columnCount)

        // The list keeps its size and order, and item types not listed here pass through
        // unchanged.
        val updated = list.map { model ->
            when (model) {
                is GoodsCardUIModel -> {
                    // The holder is updated in place before the copy, whose log data becomes the
                    // new count as a string, for example "3".
                    model.domainStateHolder.updateColumnCount(columnCount)
                    model.copy(
                        logExtraData = createParamMap(LogParam.CATALOG_VIEW_TYPE to columnCount.toString())
                    )
                }
                is ToolbarUIModel -> model.copy(columnCount = columnCount)
                is ChipAndSortingUIModel -> {
                    // Uses the first shifting button whose columnCount equals the new count; a
                    // null list or no match leaves iconButton null.
                    val button = model.columnShiftingButton?.firstOrNull { it.columnCount == columnCount }?.let { type ->
                        ButtonElement(
                            null,
                            image = type.iconUrl.uxCommonImageUrlToImageFoundation(),
                            ubl = type.ubl
                        )
                    }

                    val updatedHeader = model.header.copy(iconButton = button)
                    model.copy(
                        header = updatedHeader,
                        columnCount = columnCount
                    )
                }
                is CheckButtonAndSortingUiModel -> {
                    // A null sortAndColumn stays null.
                    model.copy(sortAndColumn = model.sortAndColumn?.copy(columnCount = columnCount))
                }
                is AdBannerCardState -> model.updatePosition(columnCount)
                is UxAdBannerCardUIModel -> model.copy(columnCount = columnCount)
                is UxBenefitsCardUIModel -> model.copy(columnCount = columnCount)
                else -> model
            }
        }
        return updated
    }

    override fun onColumnCountRequested(changeColumnCount: () -> Unit) {
        val current = columnCount
        val requested = getColumnCount.invoke()

        if (current != requested) {
            // Runs only when the values differ, for example held 2 and supplier 3; the held value
            // is not changed here.
            changeColumnCount.invoke()
        }
    }
}
