/*
 * Describes a request tied to a string resource and keyed by a category id, and declares the two
 * shared fragments the request depends on.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment

@StabilityInferred(parameters = 0)
data class OneDayDeliveryBannerQuery(
    val categoryId: String,
) : GraphResGraphQueries(
    resId = R.string.query_one_day_delivery_banner,
) {
    /**
     * The getter builds a new set on every read.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(UxCommonColorFragment, UxCommonTextFragment)
}
