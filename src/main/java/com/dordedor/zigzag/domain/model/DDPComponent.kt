/*
 * Models the parts of a layout as one sealed hierarchy of DDPLayoutable types: each DDPComponent
 * subclass passes its own id and type up to the base constructor, whose backing fields are marked
 * transient, so Gson skips them and uses the subclass copies instead. Nested plain data classes
 * describe the items, headers, buttons, timers and date ranges that those components hold, and
 * several input classes carry nullable filter, selection and sorting ids. DDPProductCard is the
 * shared product card: it can be written to a Parcel, and it works out price, sold-out, closed and
 * ranking display values from its fields on each read. ReviewSummary and StoryShopInfo write their
 * Parcel contents by hand, so their write and read orders must stay in step.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.domain.paris.element.BadgeElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.dordedor.zigzag.model.shop.ShopIdentifiable
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.dordedor.zigzag.model.shop.Shop
import fa.formattedNumber
import ip.formatted
import kotlinx.parcelize.Parcelize
import android.os.Parcel
import de.CategoryGroup
import java.util.ArrayList
import de.DDPGroupComponent
import de.CategoryListProvider
import co.TrackingIdentifiable
import com.dordedor.zigzag.data.response.HasStoryResponse
import com.dordedor.zigzag.model.shop.ShopState
import do_.ProductItemGroup
import com.dordedor.zigzag.presentation.model.ShopOwnable as ShopOwnerInfo
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.pelribex.imageloader.legacy.ReferrerImageSource

// Holder types for a group of selected brands and for each brand in that group.
sealed class DDPComponent(
    @Transient open override val type: DDPComponentType,
    @Transient open override val id: String
) : DDPLayoutable {

    /**
     * Passes its own id and type to DDPComponent, so the base properties and these overrides
     * report the same values. backgroundColor is required, while the border and refreshInterval
     * may be null.
     */
    data class DDPAlignedPromotionBanner(
        override val id: String,
        override val type: DDPComponentType,
        val alignment: String,
        val backgroundColor: ColorFoundation,
        val backgroundBorder: StrokeFoundation?,
        val refreshInterval: Float?,
        val itemList: List<DDPAlignedPromotionBannerItem>
    ) : DDPComponent(type, id)

    /**
     * Not a component itself; it lives only inside a banner's itemList, with an optional icon and
     * landing URL and a required title.
     */
    data class DDPAlignedPromotionBannerItem(
        val id: String,
        val icon: ImageFoundation?,
        val isLottieIcon: Boolean,
        val title: TextElement,
        val landingUrl: String?,
        val ubl: UxUbl?
    ) {

        /**
         * True only for a non-null, non-empty URL. Null and an empty string both give false, while
         * any other text, even a run of spaces, gives true.
         */
        val hasLandingUrl: Boolean get() = landingUrl.isNullOrEmpty().not()
    }

    /**
     * Not a component. DDPCatalogCarouselImage, DDPRollingImageBanner and DDPQuaneTec hold it.
     * Defaults let a caller leave out ubl, dimmed, showMoreButton and shopId. dimmed is a nullable
     * Boolean, so an explicit null differs from its false default.
     */
    data class DDPBanner(
        val id: String,
        val titleFirst: DDPText,
        val titleSecond: DDPText?,
        val subtitle: DDPText?,
        val image: DDPImage,
        val badgeTypes: List<String>?,
        val landingUrl: String?,
        val log: String?,
        val ubl: UxUbl? = null,
        val dimmed: Boolean? = false,
        val showMoreButton: Boolean = false,
        val shopId: String? = null
    )

    /**
     * Shared constants of the sealed class, reached as DDPComponent.IGNORED_ID and
     * DDPComponent.IGNORED_INDEX. Because they are const, each use site gets the value inlined at
     * compile time.
     */
    companion object {
        const val IGNORED_ID = ""
        /**
         * Lies outside every valid zero-based list index, so it cannot clash with a real position.
         */
        const val IGNORED_INDEX = -1
    }

    /**
     * Only text is required. landingUrl may be null, and log and ubl default to null.
     * DDPHeaderItem holds it as its optional button.
     */
    data class DDPButton(
        val text: String,
        val landingUrl: String?,
        val log: String? = null,
        val ubl: UxUbl? = null,
    )

    /**
     * One entry of DDPCalendarItemGroup. saleSchedule gives its start and end as two Long values,
     * and saleStatus picks one of three fixed states from the nested enum. discountRate,
     * promotionBadge and ubl default to null.
     */
    data class DDPCalendarItem(
        val id: String,
        val image: ImageFoundation,
        val landingUrl: String,
        val title: TextElement,
        val description: TextElement,
        val saleSchedule: DDPDateRange,
        val saleStrategy: TextElement,
        val saleStatus: DDPSelectedSaleStatus,
        val discountRate: TextElement? = null,
        val promotionBadge: BadgeElement? = null,
        val ubl: UxUbl? = null,
    ) {

        /**
         * Exactly three states. Any exhaustive when-expression over them must gain a branch if a
         * constant is added.
         */
        enum class DDPSelectedSaleStatus {
            ON_SALE, PREPARED, CLOSED
        }
    }

    /**
     * Passes type and id to the superclass by name. The result matches the positional
     * DDPComponent(type, id) calls used by the other subclasses.
     */
    data class DDPPelsaRioGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<PelsaRioItem>,
    ) : DDPComponent(
        type = type,
        id = id,
    ) {

        /**
         * imageUrl and landingUrl are required. badge and cardInnerBadge are plain nullable
         * strings, not badge elements.
         */
        data class PelsaRioItem(
            val title: TextElement,
            val subTitle: TextElement?,
            val imageUrl: ImageFoundation,
            val badge: String?,
            val cardInnerBadge: String?,
            val landingUrl: String,
            val ubl: UxUbl?,
        )
    }

    /**
     * header is required here, while button, a UxCommonButton, may be absent. The items are the
     * DDPCalendarItem values defined above.
     */
    data class DDPCalendarItemGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader,
        val itemList: List<DDPCalendarItem>,
        val button: UxCommonButton?
    ) : DDPComponent(type, id)

    /**
     * Wraps one DDPCatalogCarousel with an optional header, button and category row. Gson fills
     * category from either the category_list key or the category key, and writes it back under
     * category_list. style defaults to null, which is neither SHOP nor PRODUCT.
     */
    data class DDPCarouselData(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val button: ButtonElement?,
        val item: DDPCatalogCarousel,
        @SerializedName(value = "category_list", alternate = ["category"])
        val category: List<DDPCategoryItem>?,
        val style: DDPCatalogCarouselStyle? = null
    ) : DDPComponent(type, id) {

        /**
         * Two styles. Code that reads style must also handle null, its default.
         */
        enum class DDPCatalogCarouselStyle {
            SHOP, PRODUCT
        }
    }

    /**
     * The product row shared by many carousel components below. columnCount is a Float, so a
     * fractional count such as 2.5 can be stored, and null means no count was given.
     * withChangedData defaults to true and moreButton to null.
     */
    data class DDPCatalogCarousel(
        val itemList: List<DDPProductCard>,
        val columnCount: Float?,
        val moreButton: UxCommonButton? = null,
        val withChangedData: Boolean = true
    )

    /**
     * Pairs a row of icons, each tied to a catalogProductId, with one product carousel. header is
     * required here.
     */
    data class DDPCatalogCarouselIcon(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val iconList: List<DDPCatalogCarouselIconItem>,
        val item: DDPCatalogCarousel
    ) : DDPComponent(type, id)

    data class DDPCatalogCarouselIconItem(
        val catalogProductId: String,
        val thumbnail: ImageFoundation,
        val ubl: UxUbl?
    )

    /**
     * The same header-and-carousel pair as DDPCatalogCarouselIcon, but without the icons, id or
     * type, so it is not a component.
     */
    data class DDPCatalogCarouselIconItemList(
        val header: HeaderElement,
        val item: DDPCatalogCarousel
    )

    /**
     * Holds exactly the same fields as DDPCatalogCarouselImageVertical. The two differ only by
     * class, so code that tells them apart must match on the type, not on the fields.
     */
    data class DDPCatalogCarouselImage(
        override val id: String,
        override val type: DDPComponentType,
        val aspectRatio: Float?,
        val banner: DDPBanner,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    /**
     * DDPCatalogCarouselImageVerticalGroup collects these. Each one is a full component with its
     * own id and type.
     */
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

    /**
     * Takes the DDPHeaderItem header, which is built from DDPText, rather than a HeaderElement.
     */
    data class DDPCatalogCarouselMosaic(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeaderItem?,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    /**
     * Unlike DDPCatalogCarousel, each card here comes with its own DDPDateRange schedule, and the
     * more button is a ButtonElement.
     */
    data class DDPCatalogCarouselSchedule(
        val itemList: List<DDPProductCardItemWithSchedule>,
        val moreButton: ButtonElement?,
        val columnCount: Float?
    )

    /**
     * DDPSelectedProductCardGroup also embeds this type as its optional topCarousel.
     */
    data class DDPCatalogCarouselSelected(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    /**
     * timer carries its own status and an optional due date, separate from the per-card schedules
     * inside item.
     */
    data class DDPCatalogCarouselTimeDeal(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val timer: DDPTimer,
        val item: DDPCatalogCarouselSchedule,
    ) : DDPComponent(type, id)

    /**
     * Declares type before id, the reverse of most of its siblings, so positional construction
     * must follow this order. itemList may be null as well as empty.
     */
    data class DDPCategory(
        override val type: DDPComponentType,
        override val id: String,
        val itemList: List<DDPCategoryItem>?,
    ) : DDPComponent(type, id)

    /**
     * The icons here are DDPIconCategory values, each with a required key, title, landing URL and
     * icon.
     */
    data class DDPCategoryGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<DDPIconCategory>?,
    ) : DDPComponent(type, id)

    /**
     * Not a component: it holds two nullable icon lists, top and grid, under one title.
     */
    data class DDPCategoryBottomSheet(
        val title: TextElement,
        val topItemList: List<DDPIconCategory>?,
        val gridItemList: List<DDPIconCategory>?,
    )

    /**
     * Both categoryId and categoryKey may be null, so a category may carry either, both or
     * neither. selected defaults to false, but ubl has no default and must always be passed.
     */
    data class DDPCategoryItem(
        val categoryId: String?,
        val categoryKey: String?,
        val title: DDPText,
        val landingUrl: String?,
        val selected: Boolean = false,
        val ubl: UxUbl?,
    )

    /**
     * Its menu entries are UxCommonButton values rather than a dedicated item type.
     */
    data class DDPDepartmentEntryMenu(
        override val type: DDPComponentType,
        override val id: String,
        val itemList: List<UxCommonButton>,
    ) : DDPComponent(type, id), DDPLayoutable

    /**
     * Each entry of categoryGroupList pairs one chip with its own list of product cards.
     */
    data class DDPChipButtonCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val categoryGroupList: List<DDPChipProduct>,
    ) : DDPComponent(type, id), DDPLayoutable {

        data class DDPChipProduct(
            val id: String,
            val category: DDPChip,
            val itemList: List<DDPProductCard>,
        )

        /**
         * selected is a nullable Boolean, so it has three states: true, false and null.
         */
        data class DDPChip(
            val title: TextElement,
            val imageUrl: ImageFoundation?,
            val selected: Boolean?,
            val ubl: UxUbl?,
        )
    }

    /**
     * Both ends are Long values. The class itself does not check that dateStarted comes before
     * dateEnded.
     */
    data class DDPDateRange(
        val dateStarted: Long,
        val dateEnded: Long,
    )

    /**
     * Implements UxFilterSortable on top of a string id. id and description have initializers, so
     * each is computed once when the object is built, not on every read.
     */
    data class SelroVanItem(
        override val strId: String,
        override val name: String,
        override val selected: Boolean,
        val icon: UxCommonImage?,
        override val ubl: UxUbl?,
    ) : UxFilterSortable {

        // Numeric id parsed from strId; falls back to 0 when strId is not a number
        override val id: Int = strId.toIntOrNull() ?: 0
        /**
         * Stored once and identical for every instance. toUxFilter passes it on as the filter
         * description.
         */
        override val description: String = ""

        /**
         * Builds a Filter from this item. position is always 0 and disabled is always false,
         * whatever the source. imageUrl is null when the icon, its url or the normal variant is
         * missing. Example: strId "12" gives a Filter with id 12 and strId "12".
         */
        fun toUxFilter() = Filter(
            id = id,
            strId = strId,
            name = name,
            selected = selected,
            description = description,
            imageUrl = icon?.url?.normal,
            position = 0,
            disabled = false,
        )
    }

    /**
     * Header built from DDPText. Gson reads subTitle from either the sub_title key or the subtitle
     * key, and every field except title defaults to null.
     */
    data class DDPHeaderItem(
        val title: DDPText,
        @SerializedName(value = "sub_title", alternate = ["subtitle"])
        val subTitle: DDPText? = null,
        val image: DDPImage? = null,
        val button: DDPButton? = null,
    )

    /**
     * Header built from UxCommon types. Unlike DDPHeaderItem it has no defaults, so every field
     * must be passed.
     */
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

    /**
     * Unlike most items, title may be absent while the image and landing URL are required.
     */
    data class DDPGridQuickMenuItem(
        val id: String,
        val imageUrl: ImageFoundation,
        val landingUrl: String,
        val title: TextElement?,
        val ubl: UxUbl?,
    )

    data class DDPIconCategory(
        val key: String,
        val title: TextElement,
        val landingUrl: String,
        val icon: ImageFoundation,
        val ubl: UxUbl?
    )

    /**
     * webpUrl defaults to null, which leaves url as the only image address given.
     */
    data class DDPImage(val url: String, val webpUrl: String? = null)

    /**
     * Declares type before id. A null subItems differs from an empty list, and isAnimated must
     * always be given.
     */
    data class DDPHomeQuickMenu(
        override val type: DDPComponentType,
        override val id: String,
        val menuItems: List<DDPHomeQuickMenuItem>,
        val subItems: List<DDPHomeQuickMenuItem>?,
        val isAnimated: Boolean
    ) : DDPComponent(type = type, id = id) {

        /**
         * dotInfo carries an optional one-off notification attached to this menu item.
         */
        data class DDPHomeQuickMenuItem(
            val id: String,
            val name: TextElement,
            val imageUrl: ImageFoundation,
            val landingUrl: String?,
            val dotInfo: UxOneOffNotificationInfo?,
            val ubl: UxUbl?
        )
    }

    data class DDPImageCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader?,
        val itemList: List<DDPImageCarouselItem>,
    ) : DDPComponent(type, id)

    /**
     * imageUrl is a plain String here, not an ImageFoundation as in most other items.
     */
    data class DDPImageCarouselItem(
        val id: String,
        val imageUrl: String,
        val landingUrl: String,
        val ubl: UxUbl?,
    )

    /**
     * imageRatio and columnCount are nullable Floats; null means the value was not supplied.
     */
    data class DDPImageTextCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val imageRatio: Float?,
        val columnCount: Float?,
        val header: HeaderElement?,
        val itemList: List<DDPImageTextCarouselItem>,
    ) : DDPComponent(type, id)

    /**
     * header is required here, unlike most carousels, whose header is nullable.
     */
    data class DDPImageAndTitleDescCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val itemList: List<ImageAndTitleDescCarouselItem>,
    ) : DDPComponent(type, id) {

        /**
         * landingUrl is a StringFoundation rather than a plain String.
         */
        data class ImageAndTitleDescCarouselItem(
            val imageUrl: ImageFoundation,
            val landingUrl: StringFoundation,
            val mainTitle: TextElement,
            val mainTitleImage: ImageFoundation?,
            val subTitle: TextElement?,
            val ubl: UxUbl?,
        )
    }

    /**
     * Combines a required category row, a product carousel, an optional button and optional age
     * filters built from SelroVanItem.
     */
    data class DDPMultilineCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val category: List<DDPCategoryItem>,
        val item: DDPCatalogCarousel,
        val button: ButtonElement?,
        val ageFilterList: List<SelroVanItem>?,
    ) : DDPComponent(type = type, id = id)

    data class DDPImageTextCarouselItem(
        val id: String,
        val landingUrl: String?,
        val imageUrl: ImageFoundation,
        val title: TextElement?,
        val subTitle: TextElement?,
        val ubl: UxUbl?
    )

    /**
     * Not a component: it holds recommended shops, each with its own product cards.
     */
    data class DDPItemTagRecommendProduct(
        val itemList: List<DDPItemTagRecommendShop>,
        ) {

        /**
         * Implements ShopIdentifiable through shopId and mainDomain. Gson reads mainDomain from
         * the shop_main_domain key.
         */
        data class DDPItemTagRecommendShop(
            override val shopId: String,
            @SerializedName("shop_main_domain") override val mainDomain: String,
            val name: StringFoundation,
            val url: String,
            val logoUrl: String,
            val itemList: List<DDPProductCard>,
            val moreButton: ButtonElement?,
        ) : ShopIdentifiable
    }

    /**
     * Both id and title may be null; selected is required.
     */
    data class DDPListFilterItem(
        val id: String?,
        val title: UxCommonText?,
        val selected: Boolean,
        val ubl: UxUbl?,
    )

    data class DDPMultilineCarouselItem(
        val item: DDPCatalogCarousel,
        val button: ButtonElement?,
    )

    /**
     * Parcelize generates the Parcel code for this card from its constructor properties, so each
     * property type has to be one that Parcel can carry. ReviewSummary supplies its own
     * hand-written code for that. The getters below recompute their values on each read and store
     * nothing.
     */
    @Parcelize
    data class DDPProductCard(
        val product: Product,
        val shop: Shop,
        val discountRate: Int,
        val browsingType: BrowsingType,
        val isBrand: Boolean,
        val isZonly: Boolean,
        val umdProductId: String?,
        val finalPrice: Int,
        val finalPriceWithCurrency: PriceWithCurrency,
        val maxPrice: Int,
        val maxPriceWithCurrency: PriceWithCurrency,
        val isSavedProduct: Boolean,
        val ranking: Int?,
        val leftTopProductBadge: LeftTopProductBadge?,
        val reviewSummary: ReviewSummary?,
        val log: String?,
        val brandNameBadgeList: List<UxDisplayBadge>?,
        val metadataEmblemBadgeList: List<UxDisplayBadge>?,
        val thumbnailEmblemBadgeList: List<UxDisplayBadge>?,
        val thumbnailNudgeBadgeList: List<UxDisplayBadge>?,
        val ubl: UxUbl?,
        val badgeList: List<UxDisplayBadge>?,
        val cardItemStyle: String?,
    ) : Parcelable {
        // Falls back to the plain positive final price when the currency price can't be formatted
        val formattedFinalPrice: String?
            get() = finalPriceWithCurrency.formatted() ?: finalPrice.takeIf { it > 0 }?.formattedNumber()
        /**
         * Appends a non-breaking space after the number; fromHtml turns "&nbsp;" into U+00A0, so
         * ranking 3 becomes "3" plus that space, which does not collapse or wrap. Null ranking
         * gives null.
         */
        val rankingText: String?
            get() = ranking?.let { HtmlCompat.fromHtml("$it&nbsp;", HtmlCompat.FROM_HTML_MODE_LEGACY)?.toString() }
        /**
         * Shows the pre-discount price only when a final price can be shown and discountRate is
         * positive. A discountRate of 0, or a missing price, gives false.
         */
        val showOriginalPrice: Boolean
            get() = isPriceAvailable && discountRate > 0
        /**
         * Compares with CLOSED, so a null salesStatus counts as not closed.
         */
        val isClosed: Boolean
            get() = product.salesStatus == SalesStatus.CLOSED
        /**
         * cardItemStyle is passed to CardItemStyle.safeValueOf as it is, null included.
         */
        val isContents: Boolean
            get() = CardItemStyle.safeValueOf(cardItemStyle) == CardItemStyle.Contents
        /**
         * Depends on formattedFinalPrice. With finalPrice 0 and no formatted currency price, that
         * value is null, so this is false.
         */
        val isPriceAvailable: Boolean
            get() = !formattedFinalPrice.isNullOrEmpty()
        // Without a sales status, sold-out is derived from the price
        val isSoldOut: Boolean
            get() = if (product.salesStatus != null) {
                product.salesStatus == SalesStatus.SOLD_OUT
            } else {
                // PriceStatus decides this from the currency price with its decimals removed.
                PriceStatus.isSoldOut(finalPriceWithCurrency.priceWithoutDecimal)
            }
        /**
         * True when either check holds. A closed product counts even if it is not sold out.
         */
        val isSoldOutOrClosed: Boolean
            get() = isSoldOut || isClosed
        /**
         * A ranking of 0 still counts as visible; only null hides it.
         */
        val isVisibleRanking: Boolean
            get() = ranking != null

        // Carried through Gson and the parcel only; no caller reads its fields.
        @Parcelize
        class LeftTopProductBadge : Parcelable

        /**
         * The product of a DDP card. The WebP image is preferred when set; fallbackUrl gives the
         * plain image.
         */
        @Parcelize
        data class Product(
            override val shopId: String,
            override val catalogProductId: String?,
            val name: String,
            val url: String,
            val imageUrl: String,
            val webpImageUrl: String? = null,
            val salesStatus: SalesStatus?,
            val shippingFeeType: ShippingFeeType,
        ) : ProductIdentifiable, ReferrerImageSource, Parcelable {
            /**
             * The first image to request: the WebP address when it is set, otherwise the plain
             * image.
             */
            override val requestUrl: String
                get() = webpImageUrl ?: imageUrl
            override val fallbackUrl: String
                get() = imageUrl
            /**
             * The product page URL serves as the referrer for image requests.
             */
            override val referrer: String
                get() = url
        }

        /**
         * Writes its Parcel by hand because reviewScore is a nullable Float, which Parcel has no
         * direct nullable write for. A leading int marks whether a score follows.
         */
        data class ReviewSummary(
            val reviewScore: Float? = null,
            val reviewCount: String? = null,
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the flag, then the optional float, then the string, and createFromParcel must
             * read in exactly this order. Example: score 4.5 with count "12" writes 1, 4.5, "12",
             * while a null score writes 0, "12".
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (reviewScore == null) {
                    out.writeInt(0) // null 여부
                } else {
                    out.writeInt(1) // not null 여부
                    out.writeFloat(reviewScore)
                }

                // writeString accepts null, so a missing reviewCount comes back as null.
                out.writeString(reviewCount)
            }

            /**
             * Reads the flag first. Kotlin evaluates constructor arguments left to right, so the
             * flag, the float and the string are read in the order they were written.
             */
            class Creator : Parcelable.Creator<ReviewSummary> {
                override fun createFromParcel(parcel: Parcel): ReviewSummary {
                    return ReviewSummary(
                        if(parcel.readInt() == 0) null else parcel.readFloat(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ReviewSummary?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ReviewSummary> = Creator()
            }
        }
    }

    /**
     * Also a CategoryGroup.Group, so categoryList, subCategoryList and itemList override members
     * of that interface. filterList and sortingList are required, while shopFilterList may be
     * null.
     */
    data class DDPProductCardGroup(
        override val type: DDPComponentType,
        override val id: String,
        override val categoryList: List<DDPCategoryItem>,
        override val subCategoryList: List<DDPCategoryItem>?,
        override val itemList: List<DDPProductCard>,
        val shopFilterList: List<SelroVanItem>?,
        val filterList: List<SelroVanItem>,
        val sortingList: List<SelroVanItem>,
        val header: DDPHeaderItem?,
        val captionTitle: TextElement?,
        val after: String?
    ) : DDPComponent(type, id), CategoryGroup.Group

    /**
     * Wraps one product card with its date range. productStatusDescription defaults to null.
     */
    data class DDPProductCardItemWithSchedule(
        val item: DDPComponent.DDPProductCard,
        val schedule: DDPComponent.DDPDateRange,
        val productStatusDescription: ProductStatusDescription? = null
    ) {
        /**
         * shouldShowProduct is a required flag carried with the title and subtitle.
         */
        data class ProductStatusDescription(
            val title: TextElement,
            val subtitle: TextElement,
            val shouldShowProduct: Boolean,
        )
    }

    data class DDPProductRecommendGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val item: DDPCatalogCarousel,
        val refreshButton: UxCommonButton?,
        val ddpProductRecommendGroupStyle: DDPProductRecommendGroupStyle?
    ) : DDPComponent(type, id) {

        /**
         * Two styles, and ddpProductRecommendGroupStyle may also be null.
         */
        enum class DDPProductRecommendGroupStyle {
            PAGINATION,
            BUTTON
        }
    }

    /**
     * displayItemCount is a nullable Float, so it can hold fractional counts.
     */
    data class DDPQuickMenu(
        override val type: DDPComponentType,
        override val id: String,
        val header: DDPHeaderItem,
        val displayItemCount: Float?,
        val itemList: List<QuickMenuItem>,
        val isAnimated: Boolean
    ) : DDPComponent(type, id) {
        data class QuickMenuItem(
            val id: String,
            val image: DDPImage,
            val title: DDPText,
            val subtitle: DDPText?,
            val landingUrl: String?,
            val ubl: UxUbl? = null
        )
    }

    /**
     * Gson reads filterList from the filters key.
     */
    data class DDPRecommendItemTagShop(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader?,
        @SerializedName("filters")
        val filterList: List<DDPListFilterItem>,
    ) : DDPComponent(
        type = type,
        id = id
    )

    data class DDPRecommendStore(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val storeList: List<RecommendStoreItem>?
    ) : DDPComponent(
        type = type,
        id = id
    ) {
        /**
         * Both products and backgroundColor may be null.
         */
        data class RecommendStoreItem(
            val storeName: TextElement,
            val landingUrl: String?,
            val products: List<DDPProductCard>?,
            val backgroundColor: ColorFoundation?,
            val ubl: UxUbl?
        )
    }

    data class DDPRollingBandBanner(
        override val id: String,
        override val type: DDPComponentType,
        val itemList: List<DDPBandBanner>
    ) : DDPComponent(
        type = type,
        id = id
    ) {
        /**
         * DdpCatalogCarouselBrandTimeDeal also reuses this type as its optional band banner.
         */
        data class DDPBandBanner(
            val iconImage: ImageFoundation?,
            val title: TextElement,
            val shopName: TextElement?,
            val landingUrl: String?,
            val ubl: UxUbl?
        )
    }

    /**
     * aspectRatio is a required Float here. showButton applies to the whole set of banners, while
     * each DDPBanner also has its own showMoreButton.
     */
    data class DDPRollingImageBanner(
        override val id: String,
        override val type: DDPComponentType,
        val aspectRatio: Float,
        val itemList: List<DDPBanner>,
        val showButton: Boolean,
    ) : DDPComponent(type, id)

    /**
     * ddpType and deepLink are both optional strings beside the required placeholder text.
     */
    data class DDPSearch(
        override val id: String,
        override val type: DDPComponentType,
        val searchPlaceholder: DDPText,
        val ddpType: String?,
        val deepLink: String?,
    ) : DDPComponent(type, id)

    /**
     * Not a component: a set of selected cards with a totalCount and an optional after string.
     */
    data class DDPSelectedCardListGroup(
        val header: HeaderElement?,
        val categoryList: List<DDPCategoryItem>,
        val subCategoryList: List<DDPCategoryItem>?,
        val item: DDPCatalogCarousel,
        val totalCount: Int,
        val after: String?,
    )

    data class DDPSelectedMDsPickProductCardGroup(
        override val type: DDPComponentType,
        override val id: String,
        val header: HeaderElement?,
        val categoryList: List<DDPCategoryItem>,
        val itemList: List<DDPProductCard>,
    ) : DDPComponent(type, id)

    /**
     * Implements DDPGroupComponent, whose members categoryList, itemList and subCategoryList are
     * overridden here.
     */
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

        // True when either list has at least one entry; false when both are empty.
        fun hasFilterOrSorting(): Boolean = filterList.isNotEmpty() || sortingList.isNotEmpty()
    }

    /**
     * A component in its own right, so each item in DDPShortFormGroup carries its own id and type.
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

    /**
     * updateInterval is an Int and itemAspectRatio a required Float, while isAutoRolling may be
     * null.
     */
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

    /**
     * Two shapes. DDPQuaneTec uses ROUND unless it is given another.
     */
    enum class DDPQuaneTecStyle {
        RECTANGLE,
        ROUND,
    }

    /**
     * style defaults to ROUND but stays nullable, so an explicit null is kept. It is also
     * DDPTrackable through trackingId.
     */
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

    /**
     * button and ubl are required here, unlike most groups, where they are optional. The items are
     * themselves DDPStyleTagEpickCardItem components.
     */
    data class DDPStyleTagEpickCardGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader?,
        val filterList: List<DDPListFilterItem>,
        val itemList: List<DDPStyleTagEpickCardItem>,
        val button: UxCommonButton,
        val ubl: UxUbl,
    ) : DDPComponent(type, id)

    /**
     * Parcelable through Parcelize. color defaults to null and isHtml to false.
     */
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
         * The styling is identified by the component id itself.
         */
        override val stylingId: String
            get() = id

        override val styleName: String
            get() = styleTag.name

        /**
         * A null productTags gives an empty list, and tags whose product has no catalogProductId
         * are dropped. Example: tags with ids "a", null and "b" give ["a", "b"].
         */
        override val catalogProductIdList: List<String>
            get() = productTags?.mapNotNull { it.item.product.catalogProductId } ?: emptyList()

        data class DDPStylingStyleTag(
            val id: String,
            val name: String
        )
    }

    data class DDPTextBadge(
        val text: TextElement,
        val backgroundColor: ColorFoundation?
    )

    /**
     * dueDate may be null whatever the status is.
     */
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

    /**
     * header and category are required here, unlike the optional headers of most siblings.
     */
    data class DDPZigzinRecommendProduct(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val category: List<DDPCategoryItem>,
        val itemList: List<DDPProductCard>
    ) : DDPComponent(type, id)

    /**
     * Implements CategoryListProvider. The explicit field target puts SerializedName on the
     * backing field, so Gson reads itemList from the product_list key. Both lists may be null.
     */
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

    /**
     * bookmarkSortingList is required, while totalCount and moreButton may be null.
     */
    data class DdpBookmarkShopCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val totalCount: Int?,
        val bookmarkSortingList: List<SelroVanItem>,
        val bookmarkList: List<DdpBookmarkShopItem>,
        val moreButton: ButtonElement?
    ) : DDPComponent(type, id) {

        /**
         * Implements both ShopIdentifiable and TrackingIdentifiable. Gson reads mainDomain from
         * the shop_main_domain key.
         */
        data class DdpBookmarkShopItem(
            override val shopId: String,
            @SerializedName("shop_main_domain") override val mainDomain: String,
            val newItemCount: Int,
            val name: StringFoundation,
            val url: String,
            val logo: ImageFoundation,
            val shopStatus: ShopState?,
            val hasStory: HasStoryResponse? = null
        ) : ShopIdentifiable, TrackingIdentifiable {
            /**
             * Tracking uses the shop id itself, so two items of the same shop share a tracking id.
             */
            override val trackingId: String get() = shopId
        }
    }

    /**
     * All three selections default to null, so an input with nothing chosen can be built with no
     * arguments.
     */
    data class DdpBookmarkShopFilterInput(
        val filterId: String? = null,
        val selectionId: String? = null,
        val sortingId: String? = null
    )

    /**
     * carousel may be null as well as empty. Each of its entries carries its own schedule beside
     * the group-wide schedule.
     */
    data class DdpCatalogCarouselBrandTimeDeal(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader,
        val schedule: DDPDateRange,
        val bandBanner: DDPRollingBandBanner.DDPBandBanner?,
        val carousel: List<DDPProductCardItemWithSchedule>?,
        val exposeNotificationButton: Boolean,
        val button: UxCommonButton?,
        val ubl: UxUbl?,
    ) : DDPComponent(type, id)

    /**
     * shopIdList is the only required field; the two filter inputs default to null.
     */
    data class DdpFollowBookmarkGroupInput(
        val shopIdList: List<String>,
        val bookmarkFilter: DdpBookmarkShopFilterInput? = null,
        val bookmarkProductInput: DdpProductCardGroupFilterInput? = null,
    )

    data class DdpBookmarkShopNewItemsEntry(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val storeList: List<DdpBookmarkNewItemShop>?,
        val totalCount: Int?,
        val landingUrl: String?,
    ) : DDPComponent(type, id) {
        /**
         * Plain fields, not ShopIdentifiable overrides, even though they hold an id and a main
         * domain.
         */
        data class DdpBookmarkNewItemShop(
            val id: String,
            val mainDomain: String,
            val name: StringFoundation,
            val typicalImageUrl: String,
            val url: String,
        )
    }

    /**
     * Every field defaults to null.
     */
    data class DdpProductCardGroupFilterInput(
        val filterList: List<String>? = null,
        val selectionId: String? = null,
        val subSelectionId: String? = null,
        val sortingId: String? = null,
    )

    /**
     * Meets three interfaces from one set of fields: productId serves as both catalogProductId and
     * trackingId.
     */
    data class DdpRecommendProduct(
        override val shopId: String,
        val productId: String,
        val externalCode: String? = null,
        val url: String,
        val imageUrl: String,
        val browsingType: BrowsingType,
    ) : TrackingIdentifiable, ProductIdentifiable, ProductItemGroup.Item {

        override val catalogProductId: String
            get() = productId

        /**
         * Always null; this product carries no shop product number.
         */
        override val shopProductNo: String?
            get() = null

        override val trackingId: String
            get() = productId
    }

    data class DdpRecommendShopCard(
        val shop: UxShopGroup.UxShopCardItem,
        val productList: List<DdpRecommendProduct>,
        val styleList: List<DdpShopStyle>?,
        val category: String? = null,
        val backgroundColor: ColorFoundation,
        val logo: ImageFoundation,
    ) {

        // A missing main domain is passed on as an empty string
        fun toShopIdentifiable(): ShopId {
            // Builds a new ShopId on each call from the shop card's id and main domain.
            return ShopId(shop.id, shop.mainDomain ?: "")
        }

        /**
         * A minimal ShopIdentifiable that holds only the two identifying values.
         */
        data class ShopId(
            override val shopId: String,
            override val mainDomain: String,
        ) : ShopIdentifiable
    }

    /**
     * recommendList defaults to null, and totalCount may be null too.
     */
    data class DdpRecommendShopList(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val totalCount: Int?,
        val recommendList: List<DdpRecommendShopCard>? = null
    ) : DDPComponent(type, id)

    /**
     * isAuthor is required. storyIcon and shopInfo are separate lists, and nothing here ties an
     * icon to a shop.
     */
    data class DdpStoryShopInfoCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val storyIcon: List<StoryIcon>,
        val shopInfo: List<StoryShopInfo>,
        val isAuthor: Boolean
    ) : DDPComponent(type, id) {

        /**
         * Writes and reads its own Parcel, implementing writeToParcel and CREATOR by hand instead
         * of using Parcelize.
         */
        data class StoryShopInfo(
            override val shopId: String,
            override val isMine: Boolean,
            val name: StringFoundation,
            val thumbnailUrl: String,
            val updatedAt: Long,
            val isNew: Boolean,
            @SerializedName("has_coupon") val coupon: Coupon
        ) : Parcelable, ShopOwnerInfo {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StoryShopInfo> = object : Parcelable.Creator<StoryShopInfo> {
                    // Reads the fields in exactly the order writeToParcel writes them; one read
                    // out of step would shift every later value. shopId and thumbnailUrl are
                    // non-null when written, so the !! assertions hold for parcels this class
                    // wrote.
                    override fun createFromParcel(parcel: Parcel) = StoryShopInfo(
                        shopId = parcel.readString()!!,
                        isMine = parcel.readInt() != 0,
                        name = parcelableCreator<StringFoundation>().createFromParcel(parcel),
                        thumbnailUrl = parcel.readString()!!,
                        updatedAt = parcel.readLong(),
                        isNew = parcel.readInt() != 0,
                        coupon = parcelableCreator<Coupon>().createFromParcel(parcel)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<StoryShopInfo>(size)
                }
            }

            override fun describeContents() = 0

            /**
             * Booleans go out as 1 or 0 and are read back as true for any non-zero int. name and
             * coupon write their contents inline without a class name, so the reader calls their
             * creators directly.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(shopId)
                dest.writeInt(if (isMine) 1 else 0)
                name.writeToParcel(dest, flags)
                dest.writeString(thumbnailUrl)
                dest.writeLong(updatedAt)
                dest.writeInt(if (isNew) 1 else 0)
                coupon.writeToParcel(dest, flags)
            }
        }

        /**
         * Not parcelable; only StoryShopInfo and Coupon are written to a Parcel.
         */
        data class StoryIcon(
            val type: StoryIconType,
            val title: String
        ) {

            enum class StoryIconType {
                STORY_UPLOAD_ICON,
                MY_STORY_DRAWER_ICON
            }
        }

        /**
         * Parcelize generates its Parcel code, which StoryShopInfo reaches through writeToParcel
         * and parcelableCreator.
         */
        @Parcelize
        data class Coupon(
            val hasCoupon: Boolean,
            val issuable: Boolean
        ) : Parcelable
    }

    data class DdpShopStyle(
        val color: String,
        val value: String
    )

    /**
     * Every field defaults to null. filterIdList takes several ids, while each of the others takes
     * one.
     */
    data class DdpSelectedProductCardGroupInput(
        val filterIdList: List<String>? = null,
        val selectionId: String? = null,
        val subSelectionId: String? = null,
        val sortingId: String? = null
    )

    /**
     * Not a component. header may be null, while itemList is required.
     */
    data class SelectedBrandGroup(
        val header: HeaderElement?,
        val itemList: List<SelectedBrand>
    ) {
        /**
         * imageList holds several images per brand, and isSavedShop is a required flag.
         */
        data class SelectedBrand(
            val id: String,
            val shopId: String,
            val landingUrl: String,
            val title: TextElement,
            val subtitle: TextElement,
            val imageList: List<ImageFoundation>,
            val isSavedShop: Boolean,
            val ubl: UxUbl?
        )
    }
}
