/*
 * Data class that meets SearchFilterValue and HasFilterInput by overriding value, selected and
 * input as constructor properties.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

/**
 * Only ubl may be null, and no field has a default.
 */
data class ListFilter(
    val count: Int,
    override val value: String,
    override val selected: Boolean,
    val id: String,
    val path: String,
    override val input: SearchFilterValueInput,
    val disabled: Boolean,
    val ubl: UxUbl?,
) : SearchFilterValue, HasFilterInput
