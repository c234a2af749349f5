/*
 * Models the three kinds of search autocomplete rows, each tied to its own layout and wrapping one
 * domain record. Each subclass computes flags from its record once at construction, so the bound
 * view can show or hide optional parts. The shared areItemsTheSame lets a diff treat two rows as
 * one item when both are the same subclass with equal records.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import badge2.AutoCompleteBadge as StoreBadge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SearchAutoComplete
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class SearchAutoCompleteItemModel(
    @LayoutRes val layoutRes: Int
) : ItemDiffCallback.DiffItem {
    data class DefaultItemModel(
        val data: SearchAutoComplete
    ) : SearchAutoCompleteItemModel(layoutRes = R.layout.search_auto_complete_default_item) {
        private val hasTypeText = !data.typeText.isNullOrEmpty()

        val hasTypeTextValue
            get() = hasTypeText
    }

    data class StoreHomeItemModel(
        val data: SearchAutoComplete.StoreHome,
        val badgeList: List<StoreBadge>?
    ) : SearchAutoCompleteItemModel(layoutRes = R.layout.search_auto_complete_shop_item) {
        private val hasTypeText = !data.typeText.isNullOrEmpty()
        private val hasBadgeList = !data.badgeList.isNullOrEmpty()

        val hasBadgeListValue
            get() = hasBadgeList
        val hasTypeTextValue
            get() = hasTypeText
    }

    data class KeywordHistoryItemModel(
        val data: SearchAutoComplete.KeywordHistory
    ) : SearchAutoCompleteItemModel(layoutRes = R.layout.search_auto_complete_search_history_item) {
        private val hasSubText = data.subText.isNotEmpty()

        val hasSubTextValue
            get() = hasSubText
    }

    /**
     * Only the records are compared, so two StoreHomeItemModel rows with equal data but different
     * badgeList still count as the same item. Rows of different subclasses fall through to the
     * parent rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is DefaultItemModel && other is DefaultItemModel) {
            data == other.data
        } else if (this is StoreHomeItemModel && other is StoreHomeItemModel) {
            data == other.data
        } else if (this is KeywordHistoryItemModel && other is KeywordHistoryItemModel) {
            data == other.data
        } else {
            super.areItemsTheSame(other)
        }
    }
}
