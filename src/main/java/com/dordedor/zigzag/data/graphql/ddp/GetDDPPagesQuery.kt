/*
 * Defines a query keyed by a type string. It keeps the base class's dependencies unchanged.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPPagesQuery(
    val type: String
) :
    GraphResGraphQueries(
        R.string.query_ddp_pages
    )
