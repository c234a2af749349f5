/*
 * Wraps a UserAccount in a response model visible only inside this module.
 */
package com.dordedor.zigzag.feature.login.data.model.response

import com.dordedor.zigzag.feature.login.domain.model.UserAccount

internal data class LoginData(
    val userAccount: UserAccount,
)
