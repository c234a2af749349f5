package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement

/**
 * The base fields are JVM-transient, so serializers that skip transient fields read and write only
 * each subclass's own id and type.
 */
sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String
) : DDPLayoutable {

    /**
     * This holder does not extend DDPComponent, so it carries no id or type.
     */
    data class DDPCatalogCarouselIconItemList(
        val header: HeaderElement,
        val item: DDPCatalogCarousel
    )

    data class DDPCatalogCarouselImage(
        override val id: String,
        override val type: DDPComponentType,
        val aspectRatio: Float?,
        val banner: DDPBanner,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    data class DDPCatalogCarouselImageVertical(
        override val id: String,
        override val type: DDPComponentType,
        val aspectRatio: Float?,
        val banner: DDPBanner,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    data class DDPCatalogCarouselImageVerticalGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<DDPCatalogCarouselImageVertical>
    ) : DDPComponent(type, id)

    data class DDPCatalogCarouselMosaic(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeaderItem?,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    /**
     * This holder also sits outside the sealed hierarchy. columnCount is a Float and may be null.
     */
    data class DDPCatalogCarouselSchedule(
        val itemList: List<DDPProductCardItemWithSchedule>,
        val moreButton: ButtonElement?,
        val columnCount: Float?
    )
}
