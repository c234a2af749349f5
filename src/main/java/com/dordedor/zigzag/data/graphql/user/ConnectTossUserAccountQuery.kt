/*
 * Wraps a ConnectTossUserAccountInput together with the Toss connect mutation, which is stored as
 * an Android string resource and passed to the base class.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.ConnectTossUserAccountInput

/**
 * As a data class, two queries with equal input are equal and have the same hash.
 */
data class ConnectTossUserAccountQuery(
    val input: ConnectTossUserAccountInput
) : GraphResGraphQueries(
    resId = R.string.mutation_connect_with_toss_user_account
)
