package com.dordedor.zigzag.domain.model

import de.DDPGroupComponent

/**
 * Each subclass overrides type and id with its own constructor values and passes the same values
 * up to this constructor.
 */
sealed class DDPComponent(

    @Transient open val type: DDPComponentType,
    @Transient open val id: String

) : DDPLayoutable {

    data class DDPSelectedProductCardGroup(

        override val type: DDPComponentType,
        override val id: String,

        val totalCount: Int,
        override val categoryList: List<DDPCategoryItem>,
        override val itemList: List<DDPProductCard>,
        override val subCategoryList: List<DDPCategoryItem>?,
        val topCarousel: DDPCatalogCarouselSelected?,
        val sortingList: List<SelroVanItem>,
        val filterList: List<SelroVanItem>,
        val after: String?

    ) : DDPComponent(type, id), DDPGroupComponent {

        /**
         * False only when both filterList and sortingList are empty.
         */
        fun hasFilterOrSorting(): Boolean = filterList.isNotEmpty() || sortingList.isNotEmpty()
    }

    /**
     * Here and in DDPShortFormGroup, id comes before type, the reverse of
     * DDPSelectedProductCardGroup, so positional calls must follow each class's own order.
     */
    data class DDPShorFormItem(

        override val id: String,
        override val type: DDPComponentType,

        val title: String,
        val thumbnailImageUrl: String,
        val videoUrl: String,

        val mappingItemList: List<DDPProductCard>?,
        val ubl: UxUbl?

    ) : DDPComponent(type, id)

    data class DDPShortFormGroup(

        override val id: String,
        override val type: DDPComponentType,

        val isAutoRolling: Boolean?,
        val updateInterval: Int?,
        val itemColumnCount: Float?,
        val itemAspectRatio: Float,
        val header: DDPHeader?,
        val itemList: List<DDPShorFormItem>

    ) : DDPComponent(type, id)

}
