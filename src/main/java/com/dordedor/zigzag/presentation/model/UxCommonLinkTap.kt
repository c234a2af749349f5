/*
 * Describes a link tap: a landing URL with optional UBL and log index, the index defaulting to
 * null.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl

data class UxCommonLinkTapModel(
    val landingUrl: String,
    val ubl: UxUbl?,
    val logIndex: LogIndex? = null,
)
