/*
 * Describes a banner as a UX component: id, main copy and landing URL are required, while image,
 * sub copy, log and background color may be left out and then default to null.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

@StabilityInferred(parameters = 0)
data class UxAdDisplayXMidBannerResponse(
    override val type: UxItemType,
    val id: String,
    val imageUrl: String? = null,
    val mainCopy: String,
    val subCopy: String? = null,
    val landingUrl: String,
    val log: String? = null,
    val backgroundColor: UxCommonColor? = null
) : UxComponentResponse {

    /**
     * Restates the interface's own position getter, so the banner reports whatever
     * UxComponentResponse supplies.
     */
    override val position: Int?
        get() = super.position
}
