/*
 * Groups DDPShorFormItemV2 entries as a DDPComponent with an id and type.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader

/**
 * Of the layout values only itemAspectRatio is required; auto-rolling, interval, column count and
 * header may be null.
 */
data class DDPShortFormGroupV2(
    override val id: String,
    override val type: DDPComponentType,
    val isAutoRolling: Boolean?,
    val updateInterval: Int?,
    val itemColumnCount: Float?,
    val itemAspectRatio: Float,
    val header: DDPHeader?,
    val itemList: List<DDPShorFormItemV2>,
) : DDPComponent
