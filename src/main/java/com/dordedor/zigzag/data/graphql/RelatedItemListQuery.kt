/*
 * Describes a related-item request from a scene, an action and an optional catalog product id, and
 * lists the fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.pelribex.network.core.graphql.GraphFragment

@StabilityInferred(parameters = 0)
data class RelatedItemListQuery(
    // 스크린
    val scene: String,
    // 액션 id
    val action: String,
    // 기준 카탈로그 id (optional)
    val catalogProductId: String?,
) : GraphResGraphQueries(
    resId = R.string.query_related_item_list,
) {
    /**
     * The fragments are put into a new set on each read of this property.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(UxGoodsCardItemFragment, UxLineWithMarginFragment.INSTANCE)
}
