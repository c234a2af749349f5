/*
 * A sort option that serves as both a FilterItem and an ItemDiffable. Gson reads its name from the
 * JSON field title.
 */
package com.dordedor.zigzag.domain.model

import app.analytics.ItemDiffable
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName
import filter2.FilterItem

data class SearchSorting(
    val id: String,
    @SerializedName("title")
    override val name: String,
    override val selected: Boolean,
    override val description: String?,
    override val ubl: UxUbl?,
) : FilterItem, ItemDiffable {
    /**
     * filterId always returns id, so both identify the same option.
     */
    override val filterId: String
        get() = id
}
