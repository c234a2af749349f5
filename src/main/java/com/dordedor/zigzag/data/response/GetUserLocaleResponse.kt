/*
 * Response wrapper carrying the user locale, declared non-null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.service.locale.model.UserLocale

data class GetUserLocaleResponse(
    val userLocale: UserLocale,
)
