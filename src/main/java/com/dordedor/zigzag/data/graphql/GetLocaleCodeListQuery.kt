/*
 * Declares the locale code list query, filtered by an optional code type.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.locale.model.LocaleCodeType

/**
 * The type may be null, and the class still builds the same resource-backed query.
 */
data class GetLocaleCodeListQuery(
    val type: LocaleCodeType?
) : GraphResGraphQueries(R.string.query_locale_code_list)
