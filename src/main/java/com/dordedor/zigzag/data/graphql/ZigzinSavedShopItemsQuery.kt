/*
 * Describes a paged query for items saved from one shop: constructor values are the query's
 * variables, the superclass receives the string resource id of the query text, and dependencies
 * lists the fragments that text uses.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment

import fragment.DefaultGraphFragment

data class ZigzinSavedShopItemsQuery(
    val shopId: String = "",
    val categoryId: String?,
    val sortingId: String?,
    val after: String?,
    val includeTheme: Boolean,
    val subFilterIdList: List<String?>?,
) : GraphResGraphQueries(R.string.query_zigzin_saved_shop_items) {
    /**
     * The getter builds a new set on every read, so nothing is cached between calls.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(
            UxGoodsCardItemFragment,
            UxCommonHtmlTextFragment.INSTANCE,
            UxOneOffNotificationInfoFragment.INSTANCE,
            UxCommonTextFragment,
            DefaultGraphFragment.INSTANCE,
        )
}
