/*
 * Describes one UX component: a group of banners built from child items.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType

/**
 * Only type, id and itemList lack defaults; other fields stay null when omitted.
 */
data class UxImageBannerGroupResponse(
    override val type: UxItemType,

    val aspectRatio: Float? = null,

    val id: String,

    val isAutoRolling: Boolean? = null,

    val itemList: List<UxItemChildResponse>,

    val updateInterval: Int? = null
) : UxComponentResponse
