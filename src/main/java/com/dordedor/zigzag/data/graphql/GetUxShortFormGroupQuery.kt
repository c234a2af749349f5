/*
 * Query carrying a list of short form ids, bound to its string resource, and depending only on
 * DDPShortFormGroupFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUxShortFormGroupQuery(
    val shortFormIdList: List<String>
) : GraphResGraphQueries(R.string.query_ux_short_form_group) {
    override val dependencies: Set<DDPShortFormGroupFragment>
        get() = setOf(
            DDPShortFormGroupFragment
        )
}
