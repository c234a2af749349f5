/*
 * Carries a full-width image banner group component, with its child items and optional display
 * settings.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType

/**
 * Optional fields default to null, so building one needs only type, id and itemList.
 */
@StabilityInferred(parameters = 0)
data class UxFullWidthImageBannerGroupResponse(
    override val type: UxItemType,
    val aspectRatio: Float? = null,
    val id: String,
    val isAutoRolling: Boolean? = null,
    val itemList: List<UxItemChildResponse>,
    val updateInterval: Int? = null
) : UxComponentResponse
