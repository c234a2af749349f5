/*
 * Parcelable PDP component holding a web url and an optional aspect ratio.
 */
package com.dordedor.zigzag.domain.model.pdp

import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPWebContent(
    override val type: PDPComponentType,
    override val id: String,
    val url: String,
    val aspectRatio: Float?,
) : PDPComponent
