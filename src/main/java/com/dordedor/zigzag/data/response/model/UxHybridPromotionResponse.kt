/*
 * Carries a hybrid promotion component that pairs a native header with web page content and share
 * context.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxHybridPromotionHeader
import com.dordedor.zigzag.domain.model.UxHybridWebPage

/**
 * The three content fields are nullable but have no defaults, so each must be passed explicitly,
 * even as null.
 */
@StabilityInferred(parameters = 0)
data class UxHybridPromotionResponse(
    override val type: UxItemType,
    val nativeHeader: UxHybridPromotionHeader?,
    val webviewContent: UxHybridWebPage?,
    val shareContext: UxHybridShareContext?,
) : UxComponentResponse
