package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.Parcelize

/**
 * Subclasses override type and id as their own constructor properties and pass the same values up
 * here.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String
) : DDPLayoutable {

    @Parcelize
    data class DDPText(
        val text: String,
        val color: String? = null,
        val isHtml: Boolean = false
    ): Parcelable

    /**
     * @param id ui element id
     * @param type ddp component type
     */
    data class DDPStyleTagEpickCardItem(
        override val id: String,
        override val type: DDPComponentType,
        val imageUrl: String,
        val landingUrl: String,
        val ubl: UxUbl?
    ) : DDPComponent(type = type, id = id)

    /**
     * @param id ui element id
     * @param type ddp component type
     */
    data class DDPStylingCardItem(
        override val id: String,
        override val type: DDPComponentType,
        val storeType: StoreType,
        override val shopId: String?,
        val thumbnailUrl: String,
        val thumbnailRatio: UxCommonImageRatio,
        val productTags: List<StylingProductTag>? = emptyList(),
        val styleTag: DDPStylingStyleTag,
        val isSavedStyling: Boolean,
        val ubl: UxUbl?
    ) : DDPComponent(type = type, id = id), StylingIdentifiable {

        /**
         * The styling id is the component id itself, so the two never diverge.
         */
        override val stylingId: String
            get() = id

        override val styleName: String
            get() = styleTag.name

        /**
         * A null productTags gives an empty list, and tags whose catalogProductId is null are
         * dropped, so this list can be shorter than productTags.
         */
        override val catalogProductIdList: List<String>
            get() = productTags?.mapNotNull { it.item.product.catalogProductId } ?: emptyList()

        data class DDPStylingStyleTag(
            val id: String,
            val name: String
        )
    }

    /**
     * Nested only; it is not a DDPComponent subtype.
     */
    data class DDPTextBadge(
        val text: TextElement,
        val backgroundColor: ColorFoundation?
    )
}
