package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName

/**
 * The parent's id and type are transient so Gson skips them. Subclasses override both, and without
 * this Gson would see two "id" fields in one hierarchy and throw.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String,
) : DDPLayoutable {
    /**
     * The subtitle is read from either "sub_title" or "subtitle" but always written as
     * "sub_title".
     */
    data class DDPHeaderItem(
        val title: DDPText,
        @SerializedName(value = "sub_title", alternate = ["subtitle"])
        val subTitle: DDPText? = null,
        val image: DDPImage? = null,
        val button: DDPButton? = null,
    )
    data class DDPHeader(
        val title: UxCommonText,
        val subtitle: UxCommonText?,
        val image: UxCommonImage?,
        val button: UxCommonButton?,
    )
    data class DDPGridQuickMenu(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<DDPGridQuickMenuItem>,
    ) : DDPComponent(type, id)
    data class DDPGridQuickMenuItem(
        val id: String,
        val imageUrl: ImageFoundation,
        val landingUrl: String,
        val title: TextElement?,
        val ubl: UxUbl?,
    )
}
