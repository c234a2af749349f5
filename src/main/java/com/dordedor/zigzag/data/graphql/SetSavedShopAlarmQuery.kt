/*
 * Binds a SetSavedShopAlarmInput to the string resource mutation_set_saved_shop_alarm and lists
 * ShopUxCommonTextFragment as its sole dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.ShopUxCommonTextFragment
import com.dordedor.zigzag.data.model.SetSavedShopAlarmInput
import com.pelribex.network.core.graphql.GraphElements

data class SetSavedShopAlarmQuery(
    val input: SetSavedShopAlarmInput,
) : GraphResGraphQueries(
    R.string.mutation_set_saved_shop_alarm,
) {
    /**
     * The custom getter builds a new set on each read instead of storing one.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            ShopUxCommonTextFragment,
        )
}
