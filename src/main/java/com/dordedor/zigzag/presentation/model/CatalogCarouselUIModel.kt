/*
 * Defines a read-only shape for a catalog carousel and a factory that builds it from a
 * DDPCatalogCarouselBasic. The factory converts the header and both buttons to UI elements with
 * the imported extension converters and passes the products, column count, categories and style
 * through. Every property has an initializer, so the source is read once, when create runs, not on
 * each access.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselStyle
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.extension.ddpButtonToButtonElement
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement

interface CatalogCarouselUIModel {
    val header: HeaderElement?
    val item: CatalogCarouselItem
    val button: ButtonElement?
    val categories: List<DDPCategoryItem>?
    val style: DDPCatalogCarouselStyle?

    interface CatalogCarouselItem {
        val itemList: List<DDPProductCard>
        val columnCount: Float?
        val moreButton: ButtonElement?
        val isChangedData: Boolean
    }

    companion object CatalogCarouselModelFactory {
        /**
         * Being an extension declared in the companion, it can be called inside
         * with(CatalogCarouselUIModel) or after importing it from CatalogCarouselModelFactory.
         */
        fun DDPCatalogCarouselBasic.create(): CatalogCarouselUIModel = object : CatalogCarouselUIModel {
            // this@create is needed because inside the object expression a bare header would
            // resolve to this object's own property, not the source; a null source header stays
            // null without conversion.
            override val header: HeaderElement? = this@create.header?.let { it.ddpHeaderItemToHeaderElement() }
            override val item: CatalogCarouselItem = object : CatalogCarouselItem {
                override val itemList: List<DDPProductCard> = this@create.item.itemList
                override val columnCount: Float? = this@create.item.columnCount
                override val moreButton: ButtonElement? =
                    this@create.item.moreButton?.let { it.uxCommonButtonToButtonElement() }
                // The source's withChangedData flag is exposed under the name isChangedData.
                override val isChangedData: Boolean = this@create.item.withChangedData
            }
            override val button: ButtonElement? = this@create.button?.let { it.ddpButtonToButtonElement() }
            // The source field category feeds categories unchanged, null included.
            override val categories: List<DDPCategoryItem>? = this@create.category
            override val style: DDPCatalogCarouselStyle? = this@create.style
        }
    }
}
