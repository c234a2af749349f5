/*
 * Describes one popular-keyword chip button; every field is nullable, so callers must handle
 * missing values.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class SearchClassifiedPopularKeywordChipButtonResponse(
    val id: String?,
    val text: UxCommonText?,
    val selected: Boolean?,
    val ubl: UxUbl?,
)
