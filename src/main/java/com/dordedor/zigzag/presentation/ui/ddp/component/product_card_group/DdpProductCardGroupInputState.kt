/*
 * Holds the current selections for a product card group query and turns them into the filter input
 * for a request. create sets the category and sub-selection and starts with empty sets. Because
 * copy() is shallow, copies share the same MutableToggleSet instances.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import com.dordedor.zigzag.data.model.DDPProductCardGroupFilterInput
import com.dordedor.zigzag.util.MutableToggleSet
import com.dordedor.zigzag.util.nonEmptyOrNull

data class DdpProductCardGroupInputState(
    val categoryId: String? = null,
    val subSelectedId: String? = null,
    val filterIdSet: MutableToggleSet<String> = MutableToggleSet(),
    val shopFilterIdSet: MutableToggleSet<String> = MutableToggleSet(),
    val sortingId: String? = null,
    val subFilterIdSet: MutableToggleSet<String> = MutableToggleSet(),
) {

    companion object {

        fun create(categoryId: String?, subSelectedId: String?): DdpProductCardGroupInputState {
            return DdpProductCardGroupInputState(
                categoryId = categoryId,
                subSelectedId = subSelectedId,
                filterIdSet = MutableToggleSet(),
                shopFilterIdSet = MutableToggleSet(),
            )
        }
    }

    fun toFilterInput(): DDPProductCardGroupFilterInput {
        // The shop and sub-filter lists become null when hasItems is false. Filter ids are joined
        // with ";", so {"a","b"} gives "a;b", and the result then goes through nonEmptyOrNull.
        return DDPProductCardGroupFilterInput(
            selectionId = categoryId,
            subSelectionId = subSelectedId,
            shopIdList = if (shopFilterIdSet.hasItems()) shopFilterIdSet.toList() else null,
            filterId = filterIdSet.toList().joinToString(";").nonEmptyOrNull(),
            sortingId = sortingId,
            subFilterIdList = if (subFilterIdSet.hasItems()) subFilterIdSet.toList() else null,
        )
    }
}
