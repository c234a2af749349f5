package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

/**
 * One category of a store home's thumbnail category list; image and landing url may be missing.
 */
data class ShopUxStoreHomeThumbnailCategory(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val landingUrl: String?
) : UxItem
