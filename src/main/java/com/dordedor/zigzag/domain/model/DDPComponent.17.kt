package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * The base fields are marked transient and the subclasses override them, so each subclass's own
 * type and id are the ones carried.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String,
) : DDPLayoutable {

    enum class DDPQuaneTecStyle {
        RECTANGLE,
        ROUND,
    }

    data class DDPQuaneTec(
        override val type: DDPComponentType,
        override val id: String,
        val item: DDPBanner,
        val style: DDPQuaneTecStyle? = DDPQuaneTecStyle.ROUND,
        override val trackingId: String = "",
    ) : DDPComponent(type, id), DDPTrackable

    /**
     * Here id comes before type, unlike DDPQuaneTec.
     */
    data class DDPSpecialExhibitionList(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<DDPSpecialExhibitionItem>,
    ) : DDPComponent(type, id) {

        data class DDPSpecialExhibitionItem(
            val id: String,
            val title: TextElement,
            val subTitle: TextElement?,
            val imageUrl: ImageFoundation,
            val landingUrl: String,
            val ubl: UxUbl?,
        )
    }

    data class DDPStyleTagEpickCardGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader?,
        val filterList: List<DDPListFilterItem>,
        val itemList: List<DDPStyleTagEpickCardItem>,
        val button: UxCommonButton,
        val ubl: UxUbl,
    ) : DDPComponent(type, id)
}
