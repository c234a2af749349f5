/*
 * Turns the module body's chip blocks into a list of CnvCategoryChipItem in the same order. Each
 * chip gets an ItemLogIndex that nests its position under the module's log index provider, so the
 * chip at index 2 logs with itemIndex 2.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.category_chip_tab

import app.ui.CategoryChipItem
import app.ui.CategoryChipListData
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCategoryChipTabModuleBody

data class CnvCategoryChipTabUIModel(override val itemList: List<CategoryChipItem>) : CategoryChipListData {

    companion object {
        /**
         * Because the list keeps chip order, item positions match positions in `body.chipList`.
         */
        fun create(body: CnvCategoryChipTabModuleBody, logIndexProvider: LogIndexProvider): CnvCategoryChipTabUIModel {
            return CnvCategoryChipTabUIModel(
                itemList = body.chipList.mapIndexed { index, block ->
                    CnvCategoryChipItem.create(
                        block = block,
                        logIndexProvider = ItemLogIndex(
                            parent = logIndexProvider,
                            itemIndex = index,
                        ),
                    )
                }
            )
        }
    }
}
