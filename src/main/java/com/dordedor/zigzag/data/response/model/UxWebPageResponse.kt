/*
 * Describes a web page component by its item type and a required url string.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType

data class UxWebPageResponse(
    override val type: UxItemType,
    val url: String,
) : UxComponentResponse
