/*
 * Unwraps searched items nested under epickSearchedList.itemList into domain EPickSearched
 * objects.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.EPickSearched

data class EPickSearchedListResponse(
    val epickSearchedList: EPickSearchedList,
) {
    data class EPickSearchedList(
        val itemList: List<EPickSearched>,
    )
}
