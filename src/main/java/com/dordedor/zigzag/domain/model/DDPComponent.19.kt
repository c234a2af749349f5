package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName
import de.CategoryListProvider

/**
 * Base type and id are transient so Gson skips them; each subclass overrides both with its own
 * backing fields, and Gson rejects a class whose fields share a JSON name with its superclass's
 * fields.
 */
sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String
) : DDPLayoutable {

    data class DDPTimer(
        val status: DDPTimerStatus,
        val dueDate: Long?,
        val ubl: UxUbl? = null
    ) {
        enum class DDPTimerStatus {
            ACTIVATED,
            EXPIRED
        }
    }

    data class DDPTextBandBanner(
        override val type: DDPComponentType,
        override val id: String,
        val title: TextElement,
        val backgroundColor: ColorFoundation?,
        val iconImageUrl: ImageFoundation?,
        val ubl: UxUbl?
    ) : DDPComponent(type, id)

    data class DDPZigzinRecommendProduct(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val category: List<DDPCategoryItem>,
        val itemList: List<DDPProductCard>
    ) : DDPComponent(type, id)

    data class DdpBookmarkProductCardGroup(
        override val id: String,
        override val type: DDPComponentType,
        override val categoryList: List<DDPCategoryItem>?,
        @field:SerializedName(value = "product_list")
        override val itemList: List<DDPProductCard>?,
        val headerItem: HeaderElement?,
        val after: String?,
        val filterList: List<SelroVanItem>?,
        val sortingList: List<SelroVanItem>?,
        val captionTitle: TextElement?,
        val moreButton: ButtonElement?
    ) : DDPComponent(type, id), CategoryListProvider
}
