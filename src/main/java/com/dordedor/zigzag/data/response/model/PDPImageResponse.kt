/*
 * Turns an image component response into a UxImage. The component type is dropped, while the
 * optional ratio, log and link pass through as given.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class PDPImageResponse(
    override val type: PDPComponentType,
    val imageUrl: String,
    val aspectRatio: Float? = null,
    val log: String? = null,
    val linkUrl: String? = null,
) : PDPComponentResponse {
    fun toUxDomain(): UxImage {
        return UxImage(
            imageUrl,
            aspectRatio,
            log,
            linkUrl,
        )
    }
}
