/*
 * Groups a segment's key, title, description and an optional UxUbl.
 */
package com.dordedor.zigzag.domain.model.onboarding

import com.dordedor.zigzag.log.model.UxUbl

data class Segment(
    val key: String,
    val title: String,
    val description: String,
    val ubl: UxUbl?,
)
