/*
 * Holds a RecertificationPasswordInput and gives GraphResGraphQueries the recertification password
 * resource id, overriding nothing else.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.RecertificationPasswordInput

data class SetRecertificationPasswordQuery(val input: RecertificationPasswordInput) : GraphResGraphQueries(R.string.mutation_recertification_password)
