/*
 * Binds a string-resource query text to a list of ids and declares one fragment dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUxShortFormItemListQuery(
    val idList: List<String>
) : GraphResGraphQueries(
    R.string.query_ux_short_form_item_list,
) {
    override val dependencies get() = setOf(DDPShortFormItemFragment)
}
