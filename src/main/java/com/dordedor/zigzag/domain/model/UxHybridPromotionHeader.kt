/*
 * Describes a promotion header's media: a full-quality and a low-quality image, an optional ratio
 * and an optional video, each nullable.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonVideo

data class UxHybridPromotionHeader(
    val image: ImageFoundation?,
    val lowQualityImage: ImageFoundation?,
    val ratio: Float?,
    val video: UxCommonVideo?,
)
