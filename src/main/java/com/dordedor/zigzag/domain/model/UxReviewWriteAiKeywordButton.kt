/*
 * Pairs a button's changeText with an optional UxUbl, as plain data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteAiKeywordButton(
    val changeText: UxCommonText,
    val ubl: UxUbl?,
)
