/*
 * Groups the three button labels for AI review writing with an optional UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteAiButton(
    val generateText: UxCommonText,
    val regenerateText: UxCommonText,
    val rewriteButtonText: UxCommonText,
    val ubl: UxUbl?
)
