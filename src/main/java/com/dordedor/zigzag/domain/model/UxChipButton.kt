/*
 * Describes a chip button by its text, an optional landing URL, an optional background color and
 * an optional UxUbl value, and can stand wherever a UxItem is expected.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class UxChipButton(
    val landingUrl: String?,
    val text: UxCommonText,
    val backgroundColor: UxCommonColor?,
    val ubl: UxUbl?,
) : UxItem
