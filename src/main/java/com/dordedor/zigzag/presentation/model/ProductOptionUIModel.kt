/*
 * Defines the row types for a product option picker list: expandable section headers, dividers and
 * option rows, each carrying the layout it is drawn with. All rows implement DiffItem, so a list
 * differ can match rows by identity per subtype and then compare their contents.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.OptionValue
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/** 상품 주문 옵션 UI Model */
sealed class ProductOptionUIModel(
    @LayoutRes val layoutId: Int,
): ItemDiffCallback.DiffItem {

    /** 상품 주문 옵션 섹션 UI Model */
    data class OptionHeaderUIModel(
        val id: String,
        val name: String,
        val optionList: List<OptionValue>?,
        val isExpanded: Boolean,
        val expandTap: ExpandTap.Expanded = ExpandTap.Expanded(id),
    ) : ProductOptionUIModel(R.layout.review_product_option_header_item) {

        /** 체크된 옵션 개수 (옵션 목록이 없으면 0) */
        val checkedCount: Int get() = optionList?.count { it.isChecked } ?: 0

        /**
         * Returns false both when optionList is null and when no option is checked, so it agrees
         * with checkedCount > 0.
         */
        fun hasCheckedOption(): Boolean = optionList?.any { it.isChecked } ?: false

        sealed class ExpandTap {
            /**
             * The header's expandTap defaults to Expanded(id), so two headers with the same id
             * carry equal tap payloads.
             */
            data class Expanded(val id: String) : ExpandTap()
        }
    }

    /** 섹션 하위 구분선 UI Model */
    data class OptionHeaderDividerUIModel(
        val isShow: Boolean,
    ) : ProductOptionUIModel(R.layout.review_product_option_header_divider_item)

    data class OptionItemUIModel(
        val data: OptionValue,
        val parentId: String,
        val isChecked: Boolean,
        val isExpanded: Boolean,
        val checked: CheckedState.Checked = CheckedState.Checked(data),
    ) : ProductOptionUIModel(R.layout.review_product_option_sub_item) {

        sealed class CheckedState {
            data class Checked(val data: OptionValue) : CheckedState()
        }
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            this is OptionHeaderUIModel && other is OptionHeaderUIModel ->
                this.id == other.id
            // Dividers count as the same row only when isShow matches, so toggling isShow appears
            // to the differ as a removal plus an insertion rather than a change.
            this is OptionHeaderDividerUIModel && other is OptionHeaderDividerUIModel ->
                this.isShow == other.isShow
            // Option rows match on data.id alone, regardless of parentId.
            this is OptionItemUIModel && other is OptionItemUIModel ->
                this.data.id == other.data.id
            else -> super.areItemsTheSame(other)
        }
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            // The checked payload is built from data, so comparing data covers it, and parentId is
            // not compared. Headers and dividers use the interface's default comparison.
            this is OptionItemUIModel && other is OptionItemUIModel ->
                this.data == other.data &&
                        this.isChecked == other.isChecked &&
                        this.isExpanded == other.isExpanded
            else -> super.areContentsTheSame(other)
        }
    }
}
