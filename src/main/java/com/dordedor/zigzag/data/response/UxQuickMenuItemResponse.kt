/*
 * Describes one quick menu entry; id, name and imageUrl must be passed, id possibly as null, while
 * every later property defaults to null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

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
