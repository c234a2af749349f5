/*
 * Turns a list of product detail page components into UI list items of type ReviewListItem2.
 * mapComponents walks the list and hands each element, with a running position, to mapComponent.
 * mapComponent sends UxItems to mapUxItem and PDP components to mapPdpComponent, which picks a
 * view model by component type. Both paths build the same PDPComponentViewModel.Parameters from
 * the constructor's Parameters, and several branches hand work to the shared UxItemModelMapper.
 * The position counter and crJson are mutable state read during mapping, and reset() restarts the
 * positions together with the UxItemModelMapper.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.domain.model.pdp.PDPAdBannerCard
import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.domain.model.pdp.PDPBenefitContent
import com.dordedor.zigzag.domain.model.pdp.PDPCenterAlignedTextBanner
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.domain.model.pdp.PDPColorSwatchCarousel
import com.dordedor.zigzag.domain.model.pdp.PDPCommonTextWithImage
import com.dordedor.zigzag.domain.model.pdp.PDPComponent
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPEpickGroup
import com.dordedor.zigzag.domain.model.pdp.PDPExpandableExplanation
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPFittingModel
import com.dordedor.zigzag.domain.model.pdp.PDPFullWidthNoticeBanner
import com.dordedor.zigzag.domain.model.pdp.PDPGoodsGroup
import com.dordedor.zigzag.domain.model.pdp.PDPHorizontalCardGroup
import com.dordedor.zigzag.domain.model.pdp.PDPImageBannerGroup
import com.dordedor.zigzag.domain.model.pdp.PDPLiveBanner
import com.dordedor.zigzag.domain.model.pdp.PDPMaxRewardBenefitInfo
import com.dordedor.zigzag.domain.model.pdp.PDPNormalShippingGroup
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.domain.model.pdp.PDPPriceGroup
import com.dordedor.zigzag.domain.model.pdp.PDPProductCard
import com.dordedor.zigzag.domain.model.pdp.PDPRecommendProductHeader
import com.dordedor.zigzag.domain.model.pdp.PDPReviewGroup
import com.dordedor.zigzag.domain.model.pdp.PDPRollingBanner
import com.dordedor.zigzag.domain.model.pdp.PDPShopSummary
import com.dordedor.zigzag.domain.model.pdp.PDPSimpleNotice
import com.dordedor.zigzag.domain.model.pdp.PDPSimpleTextBanner
import com.dordedor.zigzag.domain.model.pdp.PDPSingleHorizontalCardGroup
import com.dordedor.zigzag.domain.model.pdp.PDPSkeleton
import com.dordedor.zigzag.domain.model.pdp.PDPStyleReviewGroup
import com.dordedor.zigzag.domain.model.pdp.PDPTextLink
import com.dordedor.zigzag.domain.model.pdp.PDPTitleWithProductSummary
import com.dordedor.zigzag.domain.model.pdp.PDPVerticalGroup
import com.dordedor.zigzag.domain.model.pdp.PDPWebContent
import com.dordedor.zigzag.domain.model.pdp.PDPWebDescription
import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingBanner
import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingGroup
import com.dordedor.zigzag.domain.model.pdp.PdpEstimatedLowestPriceInfo
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.common.component.ComponentHost
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner.PDPRollingImageBannerComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.BeautyProductSummaryViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.benefit.PDPBenefitContentComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info.EstimatedLowestPriceInfoViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.PDPFittingModelComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.full_width_notice_banner.PDPFullWidthNoticeBannerComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.PDPHorizontalCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.PDPMaxRewardBenefitViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PDPPriceBenefitSummaryComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPNormalShippingGroupViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPZigzinShippingGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.vertical_group.PDPVerticalGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content.PDPWebContentComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionComponentViewModel
import com.dordedor.zigzag.util.GridSpanUtils
import pdp.banner.CenterAlignedTextBanner
import elralor.PDPExpandableExplanationViewModel
import ui.pdp.component.MidBannerComponent
import pdp.recommend.RecommendProductHeaderComponent
import pdp.shop.PDPShopSummaryComponentViewModel
import app.pdp.notice.SimpleNoticeComponent
import ui.pdp.simpletextbanner.PDPSimpleTextBannerViewModel
import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalCardGroupComponentViewModel
import app.pdp.textlink.PdpTextLinkComponent
import pdp.textimage.PdpTextWithImageComponent

/**
 * Holds the page settings and the shared UxItemModelMapper. A single instance carries position and
 * crJson state between calls, so it is tied to one mapping run until reset() is called.
 */
class PdpUiModelMapper(
    private val parameters: Parameters,
    private val uxItemModelMapper: UxItemModelMapper,
) {
    /**
     * Supplies the values for every component's Parameters. action, renderedListener and
     * trackingIdDelegate go to each component, while productId reaches only the three
     * price-related view models and extraInfo only the title view model. extraInfo defaults to
     * null when not supplied.
     */
    data class Parameters(
        val productId: String,
        val action: ComponentHost,
        val renderedListener: ResultCallback?,
        val trackingIdDelegate: TrackingStore?,
        val extraInfo: LiveData<PDPExtraInfo?>? = null,
    )

    // Position counter that keeps running across mapComponents calls until reset()
    private var index: Int = 0
    /**
     * Price input handed to the price-benefit, estimated-lowest-price and max-reward view models.
     * It is read when each such component is mapped, so assigning it later leaves models already
     * built with whatever they received then.
     */
    var crJson: CrJson? = null

    /**
     * Gives the mid banner its own type and everything else UNKNOWN. The type only labels the
     * Parameters built in mapUxItem, and routing there is done by the item's class, not by this
     * value.
     */
    private fun resolveUxItemType(item: UxItem): PDPComponentType {
        return when (item) {
            is UxAdDisplayXMidBanner -> PDPComponentType.UX_AD_DISPLAY_X_MID_BANNER
            else -> PDPComponentType.UNKNOWN
        }
    }

    /**
     * Builds Parameters from the component, then picks a view model or UI model by type. Most
     * branches narrow the component with a safe cast, so a mismatch between type and class yields
     * a view model with null content instead of an exception. Any type without a branch returns
     * null, which mapComponents drops.
     */
    private fun mapPdpComponent(itemPosition: Int, component: PDPComponent): ReviewListItem2? {
        // A skeleton is typed by its shape, so a loading placeholder gets the same view model as
        // the real component of that shape.
        val type = when (component) {
            is PDPSkeleton -> component.shape
            else -> component.type
        }
        // id falls back to the empty string when the component has none, so the view model never
        // receives a null id.
        val componentParameters = PDPComponentViewModel.Parameters(
            type = type,
            action = parameters.action,
            id = component.id.orEmpty(),
            itemPosition = itemPosition,
            renderedListener = parameters.renderedListener,
            trackingIdDelegate = parameters.trackingIdDelegate,
        )
        // Example: a PDPPriceGroup with type PDP_PRICE_GROUP becomes a
        // PdpPriceGroupComponentViewModel at its position. An unlisted type such as UNKNOWN
        // reaches the else branch and gives null.
        return when (type) {
            // Only the title view model receives extraInfo, the optional LiveData from Parameters,
            // which may be null.
            PDPComponentType.PDP_TITLE_WITH_PRODUCT_SUMMARY -> PDPTitleViewModel(
                componentParameters,
                component as? PDPTitleWithProductSummary,
                parameters.extraInfo,
            )

            PDPComponentType.PDP_PRICE_GROUP -> PdpPriceGroupComponentViewModel(
                componentParameters,
                component as? PDPPriceGroup,
            )

            // Goods groups also receive the shared uxItemModelMapper, the same instance used by
            // mapUxItem and by the ad banner and goods card branches below.
            PDPComponentType.UX_GOODS_GROUP -> PDPGoodsGroupComponentViewModel(
                componentParameters,
                component as? PDPGoodsGroup,
                uxItemModelMapper,
            )

            PDPComponentType.PDP_BEAUTY_PRODUCT_SUMMARY -> BeautyProductSummaryViewModel(
                componentParameters,
                component as? PDPBeautyProductSummary,
            )

            PDPComponentType.PDP_BENEFIT_CONTENT -> PDPBenefitContentComponentViewModel(
                componentParameters,
                component as? PDPBenefitContent,
            )

            PDPComponentType.PDP_CENTER_ALIGNED_TEXT_BANNER -> CenterAlignedTextBanner(
                componentParameters,
                component as? PDPCenterAlignedTextBanner,
            )

            PDPComponentType.PDP_FULL_WIDTH_NOTICE_BANNER -> PDPFullWidthNoticeBannerComponentViewModel(
                componentParameters,
                component as? PDPFullWidthNoticeBanner,
            )

            PDPComponentType.PDP_COMMON_TEXT_WITH_IMAGE -> PdpTextWithImageComponent(
                componentParameters,
                component as? PDPCommonTextWithImage,
            )

            PDPComponentType.PDP_SIMPLE_NOTICE -> SimpleNoticeComponent(
                componentParameters,
                component as? PDPSimpleNotice,
            )

            // When the mid banner arrives as a PDPComponent, no item is passed to it. In contrast,
            // mapUxItem passes the UxAdDisplayXMidBanner itself, so here the view model gets only
            // Parameters and the mapper.
            PDPComponentType.UX_AD_DISPLAY_X_MID_BANNER -> MidBannerComponent(
                componentParameters,
                null,
                uxItemModelMapper,
            )

            PDPComponentType.PDP_REVIEW_GROUP -> PDPReviewGroupComponentViewModel(
                componentParameters,
                component as? PDPReviewGroup,
            )

            PDPComponentType.PDP_STYLE_REVIEW_GROUP -> PDPStyleReviewGroupComponentViewModel(
                componentParameters,
                component as? PDPStyleReviewGroup,
            )

            PDPComponentType.PDP_FITTING_MODEL -> PDPFittingModelComponentViewModel(
                componentParameters,
                component as? PDPFittingModel,
            )

            PDPComponentType.PDP_WEB_CONTENT -> PDPWebContentComponentViewModel(
                componentParameters,
                component as? PDPWebContent,
            )

            PDPComponentType.PDP_EPICK_GROUP -> PDPEpickGroupViewModel(
                componentParameters,
                component as? PDPEpickGroup,
            )

            PDPComponentType.PDP_IMAGE_BANNER_GROUP -> PDPImageBannerGroupComponentViewModel(
                componentParameters,
                component as? PDPImageBannerGroup,
            )

            PDPComponentType.PDP_ROLLING_BANNER -> PDPRollingImageBannerComponentViewModel(
                componentParameters,
                component as? PDPRollingBanner,
            )

            PDPComponentType.PDP_SHOP_SUMMARY -> PDPShopSummaryComponentViewModel(
                componentParameters,
                component as? PDPShopSummary,
            )

            PDPComponentType.PDP_TEXT_LINK -> PdpTextLinkComponent(
                componentParameters,
                component as? PDPTextLink,
            )

            PDPComponentType.PDP_COLOR_CHIP -> PDPColorChipComponentViewModel(
                componentParameters,
                component as? PDPColorChip,
            )

            PDPComponentType.PDP_COLOR_SWATCH_CAROUSEL -> PDPColorSwatchCarouselViewModel(
                componentParameters,
                component as? PDPColorSwatchCarousel,
            )

            PDPComponentType.PDP_RECOMMEND_PRODUCT_HEADER -> RecommendProductHeaderComponent(
                componentParameters,
                component as? PDPRecommendProductHeader,
            )

            PDPComponentType.PDP_WEB_DESCRIPTION -> PDPWebDescriptionComponentViewModel(
                componentParameters,
                component as? PDPWebDescription,
            )

            // The vertical group receives this mapper instance, so whatever it maps through it
            // uses the same Parameters, crJson and uxItemModelMapper as the top-level list.
            PDPComponentType.PDP_VERTICAL_GROUP -> PDPVerticalGroupComponentViewModel(
                componentParameters,
                component as? PDPVerticalGroup,
                this,
            )

            // Like the safe casts elsewhere, this cast and the two zigzin casts below give null
            // for any other component with this type, including a skeleton with this shape.
            PDPComponentType.PDP_NORMAL_SHIPPING_GROUP -> PDPNormalShippingGroupViewModel(
                componentParameters,
                component as? PDPNormalShippingGroup,
            )

            PDPComponentType.PDP_ZIGZIN_SHIPPING_GROUP -> PDPZigzinShippingGroupComponentViewModel(
                componentParameters,
                component as? PDPZigzinShippingGroup,
            )

            PDPComponentType.PDP_ZIGZIN_SHIPPING_BANNER -> PDPZigzinShippingBannerViewModel(
                componentParameters,
                component as? PDPZigzinShippingBanner,
            )

            PDPComponentType.PDP_HORIZONTAL_CARD_GROUP -> PDPHorizontalCardGroupComponentViewModel(
                componentParameters,
                component as? PDPHorizontalCardGroup,
            )

            PDPComponentType.PDP_SINGLE_HORIZONTAL_CARD_GROUP -> PDPSingleHorizontalCardGroupComponentViewModel(
                componentParameters,
                component as? PDPSingleHorizontalCardGroup,
            )

            PDPComponentType.PDP_EXPANDABLE_EXPLANATION -> PDPExpandableExplanationViewModel(
                componentParameters,
                component as? PDPExpandableExplanation,
            )

            // These three price-related view models take productId and the current crJson. When
            // crJson has not been assigned, each one gets its own new CrJson() rather than a
            // shared one.
            PDPComponentType.PDP_PRICE_BENEFIT_SUMMARY -> PDPPriceBenefitSummaryComponentViewModel(
                componentParameters,
                component as? PDPPriceBenefitSummary,
                productId = parameters.productId,
                priceInput = crJson ?: CrJson(),
            )

            PDPComponentType.PDP_ESTIMATED_LOWEST_PRICE_INFO -> EstimatedLowestPriceInfoViewModel(
                componentParameters,
                component as? PdpEstimatedLowestPriceInfo,
                productId = parameters.productId,
                priceInput = crJson ?: CrJson(),
            )

            PDPComponentType.PDP_MAX_REWARD_BENEFIT_INFO -> PDPMaxRewardBenefitViewModel(
                componentParameters,
                component as? PDPMaxRewardBenefitInfo,
                productId = parameters.productId,
                priceInput = crJson ?: CrJson(),
            )

            PDPComponentType.PDP_SIMPLE_TEXT_BANNER -> PDPSimpleTextBannerViewModel(
                componentParameters,
                component as? PDPSimpleTextBanner,
            )

            PDPComponentType.PDP_LIVE_BANNER -> PDPLiveBannerViewModel(
                componentParameters,
                component as? PDPLiveBanner,
            )

            // Ad banner cards are built directly as a UxAdBannerCardUIModel instead of a view
            // model. A component that is not a PDPAdBannerCard, such as a skeleton with this
            // shape, makes the whole branch null, and the item is dropped.
            PDPComponentType.UX_AD_BANNER_CARD -> component.run {
                // A missing imageRatio or columnCount falls back to the GridSpanUtils.Default
                // values. logIndexProxy is created by uxItemModelMapper from this itemPosition.
                this as? PDPAdBannerCard
            }?.let { adBannerCard ->
                UxAdBannerCardUIModel(
                    backgroundColor = adBannerCard.backgroundColor?.uxCommonColorToColorFoundation(),
                    imageUrl = adBannerCard.thumbnailImageUrl.uxCommonImageUrlToImageFoundation(),
                    mainTitle = adBannerCard.mainTitle.uxCommonTextToTextElement(),
                    subTitle = adBannerCard.subTitle?.uxCommonTextToTextElement(),
                    imageRatio = adBannerCard.imageRatio ?: GridSpanUtils.Default.defaultImageRatio(),
                    columnCount = adBannerCard.columnCount ?: GridSpanUtils.Default.defaultColumnCount(),
                    landingUrl = adBannerCard.landingUrl,
                    moreButton = adBannerCard.cardMoreButton.uxCommonButtonToButtonElement(),
                    ubl = adBannerCard.ubl,
                    logIndexProxy = uxItemModelMapper.createProxy(itemPosition),
                )
            }

            // The goods card is unwrapped to its item. If the component is not a PDPProductCard,
            // mapItem receives null, and whatever it returns for null becomes the result.
            PDPComponentType.UX_GOODS_CARD_ITEM -> uxItemModelMapper.mapItem(
                (component as? PDPProductCard)?.item,
            )

            else -> null
        }
    }

    /**
     * Maps components that are UxItems. Parameters are built the same way as for PDP components,
     * but only MidBannerComponent receives them; every other UxItem goes straight to
     * uxItemModelMapper.mapItem without a position.
     */
    private fun mapUxItem(itemPosition: Int, item: UxItem): ReviewListItem2? {
        val type = resolveUxItemType(item)
        // The id comes from a safe cast to CommonComponent, and it is empty when that cast fails
        // or the id is null.
        val componentParameters = PDPComponentViewModel.Parameters(
            type = type,
            action = parameters.action,
            id = (item as? CommonComponent)?.id.orEmpty(),
            itemPosition = itemPosition,
            renderedListener = parameters.renderedListener,
            trackingIdDelegate = parameters.trackingIdDelegate,
        )

        // Dispatch here is by class; resolveUxItemType only sets the type label inside the
        // Parameters.
        return when (item) {
            is UxAdDisplayXMidBanner -> MidBannerComponent(componentParameters, item, uxItemModelMapper)
            else -> uxItemModelMapper.mapItem(item)
        }
    }

    /**
     * Entry point for one component. The UxItem check runs first, so an object that is both a
     * UxItem and a PDPComponent goes through mapUxItem. Any other CommonComponent yields null.
     */
    fun mapComponent(itemPosition: Int, component: CommonComponent): ReviewListItem2? {
        return component.let {
            when (it) {
                is UxItem -> mapUxItem(itemPosition, it)
                is PDPComponent -> mapPdpComponent(itemPosition, it)
                else -> null
            }
        }
    }

    /**
     * Returns an empty list for a null input. Each component takes the next index value whether or
     * not it maps, so positions can have gaps. For example, with index at 0 and three components
     * where the second maps to null, the result holds two items at positions 0 and 2, and the next
     * call starts at 3.
     */
    fun mapComponents(list: List<CommonComponent>?): List<ReviewListItem2> {
        return list?.let {
            ArrayList<ReviewListItem2>().apply {
                // index++ passes the current value and then increments, so the first component of
                // a fresh or reset mapper gets position 0.
                it.forEach { component ->
                    mapComponent(index++, component)?.let { item ->
                        add(item)
                    }
                }
            }
        } ?: emptyList()
    }

    /**
     * Restarts positions at 0 and resets the shared uxItemModelMapper in the same call, so both
     * start over together. crJson is not cleared here and keeps its last assigned value.
     */
    fun reset() {
        index = 0
        uxItemModelMapper.reset()
    }
}
