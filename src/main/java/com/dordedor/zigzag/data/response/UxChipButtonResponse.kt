/*
 * Holds a chip button's display text, plus an optional landing URL, background color and log
 * payload.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class UxChipButtonResponse(
    val landingUrl: String?,
    val text: UxCommonText,
    val backgroundColor: UxCommonColor?,
    val ubl: UxUbl?,
)
