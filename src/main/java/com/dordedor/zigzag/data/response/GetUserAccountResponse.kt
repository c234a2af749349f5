/*
 * Response wrapper for the user account, which may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount

data class GetUserAccountResponse(
    val userAccount: UserAccount?,
)
