/*
 * Bundles a minimum text length and attachment count with the texts used for media and character
 * count.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class UxCheckTextCondition(
    val minTextLength: Int,
    val minAttachmentCount: Int,
    val mediaText: UxCommonText,
    val charCountText: UxCommonText,
)
