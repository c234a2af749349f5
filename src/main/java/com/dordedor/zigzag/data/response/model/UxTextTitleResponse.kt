/*
 * Describes a text title component: text and isHtml are required, while info, subText and
 * isSponsored have null defaults.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemInfoResponse
import com.dordedor.zigzag.component.data.model.UxItemType

data class UxTextTitleResponse(
    override val type: UxItemType,
    val info: UxItemInfoResponse? = null,
    val isHtml: Boolean,
    val subText: String? = null,
    val text: String,
    val isSponsored: Boolean? = null,
) : UxComponentResponse
