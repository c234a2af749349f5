/*
 * Binds a SetThirdProvideAgreeInput to the string resource mutation_set_third_provide_agreed
 * through GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SetThirdProvideAgreeInput

data class SetThirdProvideAgreed(
    val input: SetThirdProvideAgreeInput,
) : GraphResGraphQueries(
    R.string.mutation_set_third_provide_agreed,
)
