/*
 * Query object carrying a shop id that passes a mutation string resource to its base class.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * As a data class, two instances with the same shopId are equal.
 */
data class VisitStyleTabQuery(
    val shopId: String
) : GraphResGraphQueries(R.string.mutation_visit_style_tab)
