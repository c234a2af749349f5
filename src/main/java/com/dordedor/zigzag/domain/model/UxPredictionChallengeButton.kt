/*
 * Groups the disabled, normal and selected texts for one prediction button with optional UxUbl
 * data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPredictionChallengeButton(
    val disabled: UxCommonText,
    val normal: UxCommonText,
    val selected: UxCommonText,
    val ubl: UxUbl?
)
