/*
 * Parcelable PDP component with a url, an optional aspect ratio and an optional UxUbl tied to a
 * button.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPWebDescription(
    override val type: PDPComponentType,
    override val id: String,
    val url: String,
    val aspectRatio: Float?,
    val buttonUbl: UxUbl?,
) : PDPComponent
