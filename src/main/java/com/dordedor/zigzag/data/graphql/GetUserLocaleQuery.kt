/*
 * Query bound to the user-locale resource; its default code input may be null, and it overrides no
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UserLocaleDefaultCodeInput

data class GetUserLocaleQuery(
    val defaultAosCodes: UserLocaleDefaultCodeInput?
) : GraphResGraphQueries(R.string.query_user_locale)
