/*
 * Wraps LocaleCode items; totalCount is stored separately, not computed from itemList.size.
 */
package com.dordedor.zigzag.service.locale.model

data class LocaleCodeList(
    val itemList: List<LocaleCode>,
    val totalCount: Int
)
