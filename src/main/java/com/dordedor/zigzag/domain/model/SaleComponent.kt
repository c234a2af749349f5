/*
 * Defines the data models that describe the building blocks of a sale screen, all grouped under
 * one sealed interface. Every top-level component carries an id and a SaleComponentType. Nested
 * classes hold list entries, such as filter, tab and sorting items, plus snack bar and carousel
 * data. Two models plug into outside contracts: SaleHorizontalProductCard into DeepLinkStore and
 * SaleSortingItem into FilterItem. The models hold values only, with no shared state and no
 * required call order.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.atf.DeepLinkStore
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName
import filter2.FilterItem

/**
 * Being sealed, a when over SaleComponent can be exhaustive, so adding a subtype forces every such
 * when to handle it.
 */
sealed interface SaleComponent {
    val id: String
    /**
     * Set by whoever builds the object and not derived from the subclass, so nothing here stops a
     * SaleNotice from carrying SALE_TIME_DEAL.
     */
    val type: SaleComponentType

    /**
     * There is no constant for the recommend carousel; that case is expressed through DynamicType
     * on SaleTemplate.
     */
    enum class SaleComponentType() {
        SALE_TEMPLATE,
        SALE_TAB,
        SALE_SEGMENT,
        SALE_QUICK_MENU,
        SALE_CHIP_FILTER,
        SALE_LIST_HEADER,
        SALE_TIME_DEAL,
        SALE_NOTICE,
        SALE_HORIZONTAL_PRODUCT_CARD,
        SALE_COMPONENTS_ERROR,
        SALE_RAFFLE_CAROUSEL
    }

    enum class DynamicType {
        SALE_RECOMMEND_CAROUSEL
    }

    /**
     * Each serialized name equals its constant, so a renamed constant still reads and writes the
     * same JSON string.
     */
    enum class SaleStickyType {
        @SerializedName("SEGMENT") SEGMENT,
        @SerializedName("QUICK_MENU") QUICK_MENU,
        @SerializedName("CHIP_FILTER") CHIP_FILTER,
    }

    data class SaleSnackBarActionInfo(val title: String, val deeplink :String?)
    /**
     * Both fields are nullable, so a snack bar may carry a message with no action, or neither.
     */
    data class SaleSnackBarInfo(val message: String?, val actionInfo: SaleSnackBarActionInfo?)

    data class SaleTemplate(
        override val id: String,
        override val type: SaleComponentType,
        val dynamicType: DynamicType
    ): SaleComponent

    data class SaleTab(
        override val id: String,
        override val type: SaleComponentType,
        val itemList: List<SaleTabItem>
    ): SaleComponent

    data class SaleSegment(
        override val id: String,
        override val type: SaleComponentType,
        val itemList: List<SaleFilterItem>
    ): SaleComponent

    data class SaleQuickMenu(
        override val id: String,
        override val type: SaleComponentType,
        val itemList: List<SaleFilterItem>
    ): SaleComponent

    data class SaleChipFilter(
        override val id: String,
        override val type: SaleComponentType,
        val itemList: List<SaleFilterItem>
    ): SaleComponent

    data class SaleListHeader(
        override val id: String,
        override val type: SaleComponentType,
        val filterItemList: List<SaleFilterItem>,
        val sortingItemList: List<SaleSortingItem>
    ): SaleComponent

    /**
     * Only startTitle is optional; endTitle must always be supplied.
     */
    data class SaleTimeDeal(
        override val id: String,
        override val type: SaleComponentType,
        val title: String,
        val dateDeadline: Long,
        val startTitle: String?,
        val endTitle: String,
        val snackbarInfo: SaleSnackBarInfo?
    ): SaleComponent

    data class SaleNotice(
        override val id: String,
        override val type: SaleComponentType,
        val image: UxCommonImage,
        val backgroundColor: UxCommonColor
    ): SaleComponent

    /**
     * Here the time deal is optional, while each raffle carousel card requires one.
     */
    data class SaleHorizontalProductCard(
        override val id: String,
        override val type: SaleComponentType,
        val product: UxGoodsCard,
        val timeDeal: SaleTimeDeal?
    ): SaleComponent, DeepLinkStore {
        /**
         * The tracking id reuses the component id, so two cards sharing an id are tracked as one.
         */
        override fun getTrackingId(): String = id
    }

    data class SaleRaffleCarousel(
        override val id: String,
        override val type: SaleComponentType,
        val header: HeaderElement,
        val productItemList: List<SaleRaffleCarouselProductCard>,
    ): SaleComponent {

        /**
         * Pairs a product with its mandatory deal and with a progress state that tells running
         * raffles from upcoming ones.
         */
        data class SaleRaffleCarouselProductCard(
            val product: UxGoodsCard,
            val timeDeal: SaleTimeDeal,
            val progressType: SaleProgressType
        )
        enum class SaleProgressType {
            ON_GOING,
            SCHEDULED
        }
    }

    data class SaleRecommendCarouselData(
        override val id: String,
        override val type: SaleComponentType,
        val title: UxCommonText,
        val subTitle: UxCommonText?,
        val item: SaleProductCarousel
    ): SaleComponent

    /**
     * The type is a free-form String rather than an enum, so unknown values pass through
     * unchecked.
     */
    data class SaleFilterItem(
        val type: String,
        val id: String,
        val name: String?,
        val image: UxCommonImage?,
        val selected: Boolean,
        val disabled: Boolean,
        val ubl: UxUbl?
    )

    data class SaleTabItem(
        val id: String,
        val image: UxCommonImage,
        val selectedImage: UxCommonImage,
        val lottieImageUrl: UxCommonImageUrl?,
        val selectedLottieImageUrl: UxCommonImageUrl?,
        val text: String,
        val selected: Boolean,
        val ubl: UxUbl?
    )

    data class SaleSortingItem(
        val type: String,
        val id: String,
        override val name: String,
        override val description: String?,
        override val selected: Boolean,
        override val ubl: UxUbl?
    ) : FilterItem {
        /**
         * A computed getter, so it always matches id, including on copies made with copy().
         */
        override val filterId: String get() = id
    }

    /**
     * Does not implement SaleComponent, so it cannot appear wherever a SaleComponent is expected.
     */
    data class SaleNotification(
        val title: UxCommonText?,
        val buttonTitle: String?,
        val adNotiStatus: String?
    )

    /**
     * columnCount is a Float, so non-whole values can be stored.
     */
    data class SaleProductCarousel(
        val itemList: List<UxGoodsCard>,
        val columnCount: Float
    )
}
