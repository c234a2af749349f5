/*
 * Holds the inputs for paging through one shop's style content list. The cursor may be null, and
 * includeTheme is a required flag sent with every request.
 */
package com.dordedor.zigzag.data.graphql.store_home

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.ShopUxShortFormContentFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetStoreHomeStyleContentListQuery(
    val shopId: String,
    val cursor: String?,
    val includeTheme: Boolean,
) : GraphResGraphQueries(resId = R.string.query_shop_style_contents_list) {
    /**
     * The getter builds a new set on every access, listing only the short-form content fragment.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            ShopUxShortFormContentFragment.INSTANCE,
        )
}
