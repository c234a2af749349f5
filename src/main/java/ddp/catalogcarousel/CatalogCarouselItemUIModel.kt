/*
 * Builds the UI models for the items of a catalog carousel: banner items and horizontal product
 * cards, both under one sealed base that carries an optional log object and log data. Each
 * variant's companion extension `create` turns a domain model plus a component index and an item
 * index into a model. It works out the log object and log data once and captures them in the tap
 * callbacks, so every action it emits carries the same logging context. Banner display flags come
 * from ComponentStyle, while product card state lives in a saved-state holder that `clear()`
 * disposes.
 */
package ddp.catalogcarousel

import app.ui.CarouselItemModel
import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPImageCatalogCarouselVertical
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.StateFlow

/**
 * Neither subclass passes componentStyle, so this base property stays DDP for both; the banner's
 * chosen style is kept in its own `style` field.
 */
sealed class CatalogCarouselItemUIModel(
    open val logObject: LogObject?,
    open val logData: HashMap<LogExtraKey, Any>? = null,
    val componentStyle: ComponentStyle = ComponentStyle.DDP,
) : ItemDiffCallback.DiffItem, ScreenReadable {

    data class BannerUIModel(
        val banner: DDPBanner,
        override val imageRatio: Float,
        val showCouponBadge: Boolean, // HOME only
        val showTitleArrow: Boolean, // HOME only
        val hasMarginInTitles: Boolean, // HOME only
        val style: ComponentStyle,
        val onTapped: (DDPBanner) -> Unit,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val logIndex: LogIndex,
    ) : LoggableItemUIModel(logObject, logData), Trackable.TrackableItem, CarouselItemModel {

        companion object {

            /**
             * Used when the carousel's aspectRatio is null.
             */
            private const val defaultAspectRatio = 0.8f

            /**
             * Runs on the carousel model, so `banner` and `aspectRatio` are read from the
             * receiver; `index` is the component position and `itemIndex` the item's position
             * within it.
             */
            fun DDPImageCatalogCarouselVertical.create(
                componentStyle: ComponentStyle,
                index: Int,
                itemIndex: Int,
                onTapped: (DDPAction.LandingAction) -> Unit
            ): BannerUIModel {
                val logIndex = LogIndex(index, itemIndex)
                // Null when the banner has no UBL object; unlike the product card, there is no
                // fallback event.
                val logObject = banner.ubl?.ublObject?.let {
                    LogObjectType.createEvent(it, index)
                }
                // Starts from the index-based log data and adds the server log only when one is
                // present.
                val logData = logIndex.toDataLog().apply {
                    banner.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }

                // Exhaustive over the enum, so adding a ComponentStyle entry will not compile
                // until it is mapped here.
                val style = when (componentStyle) {
                    ComponentStyle.HOME -> ComponentStyle.HOME
                    ComponentStyle.DDP -> ComponentStyle.DDP
                }
                // Elvis binds tighter than `&&`, so this reads as HOME and a non-empty badge list;
                // a null badge list gives false.
                val showCouponBadge = style == ComponentStyle.HOME
                        && banner.badgeTypes?.isNotEmpty() ?: false
                val showTitleArrow = style == ComponentStyle.HOME

                val isMarginInTitle = style == ComponentStyle.HOME

                return BannerUIModel(
                    banner = banner,
                    imageRatio = aspectRatio ?: defaultAspectRatio,
                    showCouponBadge = showCouponBadge,
                    showTitleArrow = showTitleArrow,
                    hasMarginInTitles = isMarginInTitle,
                    style = style,
                    onTapped = { tappedBanner: DDPBanner? ->
                        onTapped(
                            DDPAction.LandingAction(
                                tappedBanner?.landingUrl,
                                logObject = logObject,
                                logExtraData = logData
                            )
                        )
                    },
                    logObject = logObject,
                    logData = logData,
                    logIndex = logIndex,
                )
            }
        }

        /**
         * For HOME with titleSecond null, this is true and showMarginInTitles is false; for HOME
         * with a second title, the two flip; for DDP, both are false.
         */
        val showTitleArrowOnly = hasMarginInTitles && banner.titleSecond == null

        /**
         * The carousel highlights the banners that show the title arrow (HOME only).
         */
        override val isHighlighted: Boolean get() = showTitleArrow
        val showMarginInTitles = hasMarginInTitles && !showTitleArrowOnly

        /**
         * These body properties are computed once, when the data class is constructed.
         */
        override val image: ImageFoundation = banner.image.ddpImageToImageFoundation()
        override val headline: TextElement = banner.titleFirst.ddpTextToTextElement()
        override val caption: TextElement? = banner.titleSecond?.ddpTextToTextElement()
        override val footnote: TextElement? = banner.subtitle?.ddpTextToTextElement()
        /**
         * Takes only the first badge type and skips it when it is an empty string; this does not
         * depend on style.
         */
        override val tag: TextElement? = banner.badgeTypes?.firstOrNull()?.takeIf { it.isNotEmpty() }
            ?.let { TextElement(text = it) }
        override val landingUrl: String? = banner.landingUrl
        /**
         * Joined with no separator, so a headline "A", a caption "B" and no subtitle give "AB".
         */
        override val contentDescription: String = banner.titleFirst.text +
                (banner.titleSecond?.text ?: "") +
                (banner.subtitle?.text ?: "")
        override val trackingId: String = logIndex.tagKeyOfLogIndex()

    }

    data class HorizontalProductCardUIModel(
        val savedStateHolder: DDPProductCardSavedStateHolder,
        val cardTapped: (DDPProductCard) -> Unit,
        val saveTapped: (DDPProductCard) -> Unit,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val logIndex: LogIndex,
    ) : CatalogCarouselItemUIModel(logObject, logData), Trackable.TrackableItem, ComponentItem, Clearable {

        companion object {

            fun DDPProductCard.create(
                index: Int,
                itemIndex: Int,
                cardTapped: (DDPAction.CardTap) -> Unit,
                saveTapped: (RequestToggleGoodsBookmark) -> Unit
            ): HorizontalProductCardUIModel {
                // If there is no UBL object, this falls back to a Product2 event typed
                // CATALOG_CAROUSEL_IMAGE, so `create` always yields a non-null log object.
                val logObject = ubl?.ublObject?.let {
                    LogObjectType.createEvent(it, index)
                } ?: LogObjectType.Product2(product.catalogProductId).buildEvent(
                    ComponentType.CATALOG_CAROUSEL_IMAGE,
                    index,
                )
                val logData: HashMap<LogExtraKey, Any> = createParamMap(
                    LogParam.COMPONENT_IDX to index,
                    LogParam.ITEM_IDX to itemIndex,
                    LogParam.SERVER_LOG to ubl?.serverLog
                )
                // Called on the receiving card, with brand name, review and badges turned off for
                // this carousel.
                val productCardState = convertDdpCard(
                    isShowBrandName = false,
                    isShowReview = false,
                    isShowBadges = false,
                )
                // A new holder is made on each `create` call, so each model owns the holder it
                // later disposes in `clear()`.
                val savedState = DDPProductCardSavedStateHolder(this, productCardState)
                return HorizontalProductCardUIModel(
                    savedStateHolder = savedState,
                    cardTapped = { cardTapped(DDPAction.CardTap(it, logObject, logData)) },
                    saveTapped = {
                        saveTapped(RequestToggleGoodsBookmark(it, logObject, logData))
                    },
                    logObject = logObject,
                    logData = logData,
                    logIndex = LogIndex(index, itemIndex),
                )
            }
        }

        /**
         * Fixed values; nothing in this class changes them.
         */
        val buttonStyle: ProductBase.ButtonStyle = ProductBase.ButtonStyle.NORMAL
        /**
         * This is fixed at false. Live saved state comes through productCardLike from the holder.
         */
        val saved: Boolean = false
        /**
         * Getters that read the holder on every access rather than copying its state.
         */
        override val productCard: ProductCardState
            get() = savedStateHolder.productCard
        override val productCardLike: StateFlow<ProductCardLike?>
            get() = savedStateHolder.productState
        override val isContents: Boolean
            get() = savedStateHolder.product.isContents
        override val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL
        /**
         * Uses the product name alone as the screen-reader text.
         */
        override val contentDescription: String = savedStateHolder.product.product.name
        override val trackingId: String = logIndex.tagKeyOfLogIndex()

        // Section of the log object, falling back to the card's UBL section
        override fun getSection(): Section? {
            val section = logObject?.sectionValue ?: savedStateHolder.product.ubl?.ublObject?.section
            // Yields null when neither source has a section.
            return section?.let { Section(it) }
        }

        override fun logObject(): LogObject? =
            logObject

        /**
         * Falls back to 0 only when logObject is null, which does not happen for models built by
         * `create`.
         */
        override fun getTrackingIndex(): Int =
            logObject?.idxValue ?: 0

        /**
         * Returns a fresh empty map rather than null when no log data was given.
         */
        override fun extraData(): HashMap<LogExtraKey, Any> =
            logData ?: createParamMap()

        override fun getCatalogProductIdModel(): LogObjectType.Product =
            LogObjectType.Product2(savedStateHolder.product.product.catalogProductId)

        override fun isSameItem(other: ComponentItem): Boolean {
            // Identity is the catalog product id; any other ComponentItem type gives a null right
            // side and so compares unequal.
            return savedStateHolder.product.product.catalogProductId == (other as? HorizontalProductCardUIModel)?.savedStateHolder?.product?.product?.catalogProductId
        }

        override fun clear() {
            // Releases the holder that `create` built for this model.
            savedStateHolder.dispose()
        }
    }

    /**
     * Holds resource ids: a text style for titles, one for captions, and a dimension for the
     * banner's maximum height.
     */
    enum class ComponentStyle(
        val titleStyle: Int,
        val captionStyle: Int,
        val bannerMaxHeight: Int,
    ) {

        /**
         * The home carousel uses smaller title and caption styles than DDP.
         */
        HOME(
            R.style.Body_18_Bold,
            R.style.Caption_12_Medium,
            R.dimen.ddp_component_catalog_carousel_image_vertical_banner_max_height_home
        ),

        DDP(
            R.style.Head_20_Bold,
            R.style.Body_13_Medium,
            R.dimen.ddp_component_catalog_carousel_image_vertical_banner_max_height_ddp
        )
    }

    /**
     * Passes logObject and logData straight to the base and adds nothing to it.
     */
    abstract class LoggableItemUIModel(logObject: LogObject?, logData: HashMap<LogExtraKey, Any>? = null) : CatalogCarouselItemUIModel(logObject, logData)
}
