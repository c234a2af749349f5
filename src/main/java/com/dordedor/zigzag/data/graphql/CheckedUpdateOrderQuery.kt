/*
 * Singleton that passes the mutation_checked_update_order string resource to GraphResGraphQueries
 * and holds no variables.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object CheckedUpdateOrderQuery : GraphResGraphQueries(
    R.string.mutation_checked_update_order
)
