/*
 * Wraps the localeCodeList field, with the property name serving as its JSON key.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.service.locale.model.LocaleCodeList

data class GetLocaleCodeListResponse(
    val localeCodeList: LocaleCodeList
)
