/*
 * Defines a page query keyed by a page id. It keeps the base class's dependencies, since it does
 * not override them.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPPageInfoQuery(
    val pageId: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_page_info
    )
