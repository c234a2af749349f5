/*
 * Builds a query from an id and a short-form ID list, and declares no fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetUxShortFormInitIdListQuery(
    val id: String,
    val includeShortFormIdList: List<String>,
) : GraphResGraphQueries(R.string.query_ux_short_form_init_id_list)
