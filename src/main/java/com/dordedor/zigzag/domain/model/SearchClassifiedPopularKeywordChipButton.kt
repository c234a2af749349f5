/*
 * Value type for a chip button in which every field, including its UxUbl, is nullable.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class SearchClassifiedPopularKeywordChipButton(
    val id: String?,
    val text: UxCommonText?,
    val selected: Boolean?,
    val ubl: UxUbl?
)
