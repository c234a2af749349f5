/*
 * Reaches the UserAccount through a result field holding a nested LoginMobileData object.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount

data class LoginCommonResponse(
    val result: LoginMobileData
) {
    data class LoginMobileData(
        val userAccount: UserAccount
    )
}
