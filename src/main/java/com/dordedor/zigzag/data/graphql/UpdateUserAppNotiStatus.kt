/*
 * Pairs an UpdateNotiStatusInput with the string resource of the app noti status mutation.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UpdateNotiStatusInput

data class UpdateUserAppNotiStatus(
    val input: UpdateNotiStatusInput,
) : GraphResGraphQueries(R.string.mutation_update_user_app_noti_status)
