/*
 * Exposes the query_scroll_mission string resource as a singleton GraphResGraphQueries object.
 */
package com.dordedor.zigzag.data.graphql.todaybenefit

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

object GetDalmeLinQuery : GraphResGraphQueries(
    R.string.query_scroll_mission
)
