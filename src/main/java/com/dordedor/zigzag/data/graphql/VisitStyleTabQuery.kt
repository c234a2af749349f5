/*
 * Carries a shop id and is bound to the visit-style-tab mutation resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class VisitStyleTabQuery(
    val shopId: String,
) : GraphResGraphQueries(R.string.mutation_visit_style_tab)
