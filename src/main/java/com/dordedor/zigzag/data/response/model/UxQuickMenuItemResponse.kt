package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class UxQuickMenuItemResponse(
    val id: String?,
    val name: UxCommonText,
    val imageUrl: UxCommonImage,
    val landingUrl: String? = null,
    val categoryKey: String? = null,
    val badgeImage: UxCommonImage? = null,
    val dotInfo: UxOneOffNotificationInfoResponse? = null,
    val ubl: UxUbl? = null,
)
