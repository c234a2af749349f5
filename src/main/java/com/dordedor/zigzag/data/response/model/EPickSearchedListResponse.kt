/*
 * Without SerializedName, Gson matches the key epickSearchedList by property name and exposes its
 * itemList of EPickSearched.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.EPickSearched

data class EPickSearchedListResponse(
    val epickSearchedList: EPickSearchedList,
) {
    data class EPickSearchedList(
        val itemList: List<EPickSearched>,
    )
}
