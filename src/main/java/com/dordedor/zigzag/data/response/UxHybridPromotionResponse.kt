/*
 * Describes a hybrid promotion: a native header, web page content and share context, all nullable
 * without defaults.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxHybridPromotionHeader
import com.dordedor.zigzag.domain.model.UxHybridWebPage

data class UxHybridPromotionResponse(
    override val type: UxItemType,
    val nativeHeader: UxHybridPromotionHeader?,
    val webviewContent: UxHybridWebPage?,
    val shareContext: UxHybridShareContext?,
) : UxComponentResponse
