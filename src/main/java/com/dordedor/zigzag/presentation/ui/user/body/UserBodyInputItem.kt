/*
 * Models the rows of the body input list: a header carrying an agreement URL, an option-list row
 * and a selection row, each tied to its layout through the base model. For diffing, option-list
 * and selection rows are matched by their data key, so a row whose values change is treated as the
 * same item, and any other pair falls back to the base comparison. Both keyed rows turn their
 * current choice into a SelectedOption, or null when nothing is selected, and the nested Tap
 * classes carry user actions as plain values.
 */
package com.dordedor.zigzag.presentation.ui.user.body

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SelectedOption
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.getString

sealed class UserBodyInputItem(@LayoutRes val layoutId: Int) : BaseBindingModel(layoutId), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = when {
        // Two selection rows with the same key count as one item even when selectedValue or
        // isExpanded differ, and content comparison is left to the base.
        this is UserBodyInputSelection && other is UserBodyInputSelection -> this.data.key == other.data.key
        this is UserBodyInputOptionList && other is UserBodyInputOptionList -> this.data.key == other.data.key
        else -> super.areItemsTheSame(other)
    }

    data class UserBodyInputHeader(
        val agreementUrl: String
    ) : UserBodyInputItem(R.layout.user_body_input_header) {

        fun toAgreementTap(): AgreementTap =
            AgreementTap(agreementUrl = agreementUrl)

        data class AgreementTap(
            val agreementUrl: String
        )
    }

    data class UserBodyInputOptionList(val data: UxUserBodyOptionListInputInfo) : UserBodyInputItem(R.layout.user_body_input_option_list), KeyedItem {
        @StringRes
        val titleRes = if (data.isMultiple) {
            R.string.user_body_input_dialog_option_multiple_selection
        } else {
            R.string.user_body_input_dialog_option_single_selection
        }

        fun toSelectedOption(): SelectedOption? =
            if (data.hasSelected) {
                SelectedOption(
                    data.key,
                    data.selectedOptionKeyList ?: emptyList()
                )
            } else null

        override val key: String get() = data.key
    }

    data class UserBodyInputSelection(
        val data: UxUserBodySelectionInputInfo,
        val isExpanded: Boolean = false
    ) : UserBodyInputItem(R.layout.user_body_input_selection), KeyedItem {
        val displayValue: String
            get() = data.selectedValue?.let { formatValue(data, it.toInt()) } ?: data.placeholder

        fun toSelectedOption(): SelectedOption? =
            if (data.hasSelected) {
                SelectedOption(
                    data.key,
                    listOf(displayValue)
                )
            } else null

        override val key: String get() = data.key

        companion object {
            fun formatValue(info: UxUserBodySelectionInputInfo, value: Int): String {
                // Min is checked before max, so if the two are equal the less-than-or-equal suffix
                // wins.
                val additionalInfo = when (value) {
                    info.min -> " " + ResourceUtils.getInstance().getString(R.string.less_than_or_equal)
                    info.max -> " " + ResourceUtils.getInstance().getString(R.string.greater_than_or_equal)
                    else -> ""
                }

                // The unit is joined without a space, while a suffix starts with one: value 170
                // with unit "cm", min 140 and max 190 gives "170cm", and value 140 gives "140cm"
                // followed by a space and the less-than-or-equal string.
                return value.toString() + info.measureUnit + additionalInfo
            }
        }

        data class ToggleExpandingTap(
            val key: String,
            val isExpanded: Boolean
        )
    }

    interface KeyedItem {
        val key: String
    }
}
