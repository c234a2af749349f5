/*
 * Binds the short-form init id list query resource to an id and a list of included ids.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDdpShortFormInitIdListQuery(
    val id: String,
    val includeShortFormIdList: List<String>,
) : GraphResGraphQueries(
    resId = R.string.query_ddp_short_form_init_id_list,
)
