/*
 * Carries one user account from a response; the account may be null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.feature.login.domain.model.UserAccount

data class GetUserAccountResponse(
    val userAccount: UserAccount?
)
