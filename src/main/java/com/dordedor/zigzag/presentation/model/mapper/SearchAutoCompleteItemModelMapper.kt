/*
 * Wraps each autocomplete domain item in the item model type its view needs, and maps store-home
 * badges on the way.
 */
package com.dordedor.zigzag.presentation.model.mapper

import badge.BadgeElementMapper
import com.dordedor.zigzag.domain.model.SearchAutoComplete
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel

class SearchAutoCompleteItemModelMapper : ValueMapper<List<SearchAutoComplete>, List<SearchAutoCompleteItemModel>> {

    override fun map(from: List<SearchAutoComplete>?): List<SearchAutoCompleteItemModel> {
        // Null input gives an empty list rather than an error.
        if (from == null) return emptyList()
        return from.map { item ->
            when (item) {
                is SearchAutoComplete.StoreHome -> {
                    // A null badge list stays null rather than becoming an empty list.
                    val badgeList = item.badgeList?.map { badge ->
                        BadgeElementMapper.map(badge)
                    }
                    SearchAutoCompleteItemModel.StoreHomeItemModel(item, badgeList)
                }
                is SearchAutoComplete.KeywordHistory -> {
                    SearchAutoCompleteItemModel.KeywordHistoryItemModel(item)
                }
                else -> {
                    SearchAutoCompleteItemModel.DefaultItemModel(item)
                }
            }
        }
    }
}
