/*
 * Groups an optional native header, web page and share data into one promotion that can be used as
 * a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.model.js.ShareContentData

data class UxHybridPromotion(
    val nativeHeader: UxHybridPromotionHeader?,
    val webviewContent: UxHybridWebPage?,
    val shareContentData: ShareContentData?,
) : UxItem
