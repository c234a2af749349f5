/*
 * Models one numeric row of the body-input selection list, inflated from a fixed layout and
 * matched in diffing by its value alone.
 */
package com.dordedor.zigzag.presentation.ui.user.body.selection

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

/**
 * 신체 입력 선택의 단일 아이템 UI 모델
 */
@StabilityInferred(parameters = 1)
data class UserBodyInputSelectionItemUiModel(
    val sectionKey: String,
    val sectionLabel: String,
    val label: String,
    val value: Int,
) : StringResourceItem(R.layout.user_body_input_selection_item), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other is UserBodyInputSelectionItemUiModel) {
            // Rows with equal values count as the same item even when their labels or sectionKey
            // differ.
            return value == other.value
        }
        return super.areItemsTheSame(other)
    }
}
