/*
 * Groups style tags under one category, which has an id and a display name.
 */
package com.dordedor.zigzag.domain.model

data class EPickStyleCategory(
    val id: String,
    val name: String,
    val styleTagList: List<EPickStyleTag>
)
