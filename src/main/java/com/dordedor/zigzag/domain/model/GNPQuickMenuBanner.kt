/*
 * Pairs a banner image URL with its background color. Both are required, so a banner cannot be
 * built without either one.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

@StabilityInferred(parameters = 0)
data class GNPQuickMenuBanner(
    val imageUrl: UxCommonImageUrl,
    val backgroundColor: UxCommonColor
)
