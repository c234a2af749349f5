/*
 * Holds the arguments of the zigzin categorized items query, whose text sits in a string resource,
 * along with the fragments it depends on. Only categoryId is required; the other four arguments
 * are nullable.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment

import fragment.DefaultGraphFragment

data class ZigzinCategorizedItemsQuery(
    val categoryId: String,
    val subCategoryId: String?,
    val sortingId: String?,
    val after: String?,
    val subFilterIdList: List<String>?,
) : GraphResGraphQueries(R.string.query_zigzin_categorized_items) {

    /**
     * Six fragment objects are listed, and toSet drops any repeat; because this is a getter, every
     * read builds a new set.
     */
    override val dependencies: Set<GraphFragment>
        get() = listOf(
            UxGoodsCardItemFragment,
            UxFullWidthImageBannerGroupFragment.INSTANCE,
            UxCommonHtmlTextFragment.INSTANCE,
            UxOneOffNotificationInfoFragment.INSTANCE,
            UxCommonTextFragment,
            DefaultGraphFragment.INSTANCE,
        ).toSet()
}
