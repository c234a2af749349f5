package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation

sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String,
) : DDPLayoutable {

    data class DDPImageCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader?,
        val itemList: List<DDPImageCarouselItem>,
    ) : DDPComponent(type, id)

    /**
     * Nested item, not a DDPComponent, so it is neither DDPLayoutable nor matched by when.
     */
    data class DDPImageCarouselItem(
        val id: String,
        val imageUrl: String,
        val landingUrl: String,
        val ubl: UxUbl?,
    )

    data class DDPImageTextCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val imageRatio: Float?,
        val columnCount: Float?,
        val header: HeaderElement?,
        val itemList: List<DDPImageTextCarouselItem>,
    ) : DDPComponent(type, id)

    /**
     * header is required here, unlike the other carousels.
     */
    data class DDPImageAndTitleDescCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val itemList: List<ImageAndTitleDescCarouselItem>,
    ) : DDPComponent(type, id) {

        data class ImageAndTitleDescCarouselItem(
            val imageUrl: ImageFoundation,
            val landingUrl: StringFoundation,
            val mainTitle: TextElement,
            val mainTitleImage: ImageFoundation?,
            val subTitle: TextElement?,
            val ubl: UxUbl?,
        )
    }

}
