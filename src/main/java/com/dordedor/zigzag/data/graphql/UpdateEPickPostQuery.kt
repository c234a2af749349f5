/*
 * Carries a single EPick post update input alongside its mutation string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UpdateEPickPostInput

data class UpdateEPickPostQuery(
    val input: UpdateEPickPostInput
): GraphResGraphQueries(R.string.mutation_update_epick_post)
