/*
 * Models a ranking component that wraps exactly one DDPCatalogCarousel. It adds an optional
 * header, button, category list and carousel style, and gives Gson a naming rule for its category
 * field.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCatalogCarousel
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselStyle
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.google.gson.annotations.SerializedName

/**
 * Gson maps category to the JSON key category_list. When reading, Gson also accepts the key
 * category. The category list and style are both nullable, and style defaults to null when the
 * constructor is called without it.
 */
data class DDPProductRankingGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement?,
    val button: ButtonElement?,
    val item: DDPCatalogCarousel,
    @SerializedName(alternate = ["category"], value = "category_list")
    val category: List<DDPCategoryItem>?,
    val style: DDPCatalogCarouselStyle? = null,
) : DDPComponent
