/*
 * Ties the image text carousel query resource to an id; the override narrows the set's type, which
 * Kotlin's covariant Set allows.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPImageTextCarouselQuery(val id: String) : GraphResGraphQueries(R.string.query_ddp_image_text_carousel) {
    override val dependencies: Set<DDPImageTextCarouselFragment>
        get() = setOf(
            DDPImageTextCarouselFragment
        )
}
