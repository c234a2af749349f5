/*
 * Binds a SetOfferwallAgreeInput to the string resource mutation_set_offerwall_agreed through
 * GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SetOfferwallAgreeInput

data class SetOfferwallAgreed(
    val input: SetOfferwallAgreeInput,
) : GraphResGraphQueries(
    R.string.mutation_set_offerwall_agreed,
)
