/*
 * Describes an image component and maps it field for field onto UxImage, passing the optional
 * aspect ratio, log and link through unchanged, nulls included.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxImage

data class PDPImageResponse(
    override val type: PDPComponentType,
    val imageUrl: String,
    val aspectRatio: Float? = null,
    val log: String? = null,
    val linkUrl: String? = null,
) : PDPComponentResponse {
    fun toUxDomain(): UxImage {
        return UxImage(
                imageUrl = this.imageUrl,
                aspectRatio = this.aspectRatio,
                log = this.log,
                linkUrl = this.linkUrl
        )
    }
}
