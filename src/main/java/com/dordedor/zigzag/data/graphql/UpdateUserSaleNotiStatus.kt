/*
 * Pairs an UpdateNotiStatusInputInSale, not the plain UpdateNotiStatusInput, with the sale noti
 * status mutation resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UpdateNotiStatusInputInSale

data class UpdateUserSaleNotiStatus(
    val input: UpdateNotiStatusInputInSale
) : GraphResGraphQueries(R.string.mutation_update_user_sale_noti_status)
