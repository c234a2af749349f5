/*
 * Models a single chip button: its text plus an optional landing URL, background color and log
 * data.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxChipButtonResponse(
    val landingUrl: String?,
    val text: UxCommonText,
    val backgroundColor: UxCommonColor?,
    val ubl: UxUbl?,
)
