package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlin.jvm.Transient

/**
 * Base fields are transient, so serializers that honor the modifier skip them; each subclass
 * overrides type and id with its own fields, which then carry the values once.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String
) : DDPLayoutable {

    data class DDPIconCategory(
        val key: String,
        val title: TextElement,
        val landingUrl: String,
        val icon: ImageFoundation,
        val ubl: UxUbl?
    )

    /**
     * webpUrl defaults to null, so url alone is enough to build one.
     */
    data class DDPImage(val url: String, val webpUrl: String? = null)

    data class DDPHomeQuickMenu(
        override val type: DDPComponentType,
        override val id: String,
        val menuItems: List<DDPHomeQuickMenuItem>,
        val subItems: List<DDPHomeQuickMenuItem>?,
        val isAnimated: Boolean
    ) : DDPComponent(type = type, id = id) {

        data class DDPHomeQuickMenuItem(
            val id: String,
            val name: TextElement,
            val imageUrl: ImageFoundation,
            val landingUrl: String?,
            val dotInfo: UxItem.UxOneOffNotificationInfo?,
            val ubl: UxUbl?
        )
    }
}
