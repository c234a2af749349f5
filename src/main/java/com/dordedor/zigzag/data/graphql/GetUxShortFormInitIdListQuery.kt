/*
 * Query taking one id plus a list of short form ids, with no dependencies override.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUxShortFormInitIdListQuery(
    val id: String,
    val includeShortFormIdList: List<String>
) : GraphResGraphQueries(R.string.query_ux_short_form_init_id_list)
