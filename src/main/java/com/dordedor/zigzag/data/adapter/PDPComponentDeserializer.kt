package com.dordedor.zigzag.data.adapter

import app.config.impact.SchemaImpactTracker
import com.dordedor.zigzag.data.response.model.HasPDPComponentResponse
import com.dordedor.zigzag.data.response.model.PDPAdDisplayXMidBannerResponse
import com.dordedor.zigzag.data.response.model.PDPComponentResponse
import com.dordedor.zigzag.data.response.model.PDPGoodsCardItemResponse
import com.dordedor.zigzag.data.response.model.PDPGoodsGroupResponse
import com.dordedor.zigzag.data.response.model.PDPHorizontalCardGroupResponse
import com.dordedor.zigzag.data.response.model.PDPLineWithMarginResponse
import com.dordedor.zigzag.data.response.model.PDPSingleHorizontalCardGroupResponse
import com.dordedor.zigzag.data.response.model.PDPVerticalGroupResponse
import com.dordedor.zigzag.domain.model.pdp.PDPAdBannerCard
import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.domain.model.pdp.PDPBenefitContent
import com.dordedor.zigzag.domain.model.pdp.PDPCenterAlignedTextBanner
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.domain.model.pdp.PDPColorSwatchCarousel
import com.dordedor.zigzag.domain.model.pdp.PDPCommonTextWithImage
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPEpickGroup
import com.dordedor.zigzag.domain.model.pdp.PDPExpandableExplanation
import com.dordedor.zigzag.domain.model.pdp.PDPFittingModel
import com.dordedor.zigzag.domain.model.pdp.PDPFullWidthNoticeBanner
import com.dordedor.zigzag.domain.model.pdp.PDPImageBannerGroup
import com.dordedor.zigzag.domain.model.pdp.PDPLiveBanner
import com.dordedor.zigzag.domain.model.pdp.PDPMaxRewardBenefitInfo
import com.dordedor.zigzag.domain.model.pdp.PDPNormalShippingGroup
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.domain.model.pdp.PDPPriceGroup
import com.dordedor.zigzag.domain.model.pdp.PDPRecommendProductHeader
import com.dordedor.zigzag.domain.model.pdp.PDPReviewGroup
import com.dordedor.zigzag.domain.model.pdp.PDPRollingBanner
import com.dordedor.zigzag.domain.model.pdp.PDPShopSummary
import com.dordedor.zigzag.domain.model.pdp.PDPSimpleNotice
import com.dordedor.zigzag.domain.model.pdp.PDPSimpleTextBanner
import com.dordedor.zigzag.domain.model.pdp.PDPSkeleton
import com.dordedor.zigzag.domain.model.pdp.PDPStyleReviewGroup
import com.dordedor.zigzag.domain.model.pdp.PDPTextLink
import com.dordedor.zigzag.domain.model.pdp.PDPTitleWithProductSummary
import com.dordedor.zigzag.domain.model.pdp.PDPWebContent
import com.dordedor.zigzag.domain.model.pdp.PDPWebDescription
import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingBanner
import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingGroup
import com.dordedor.zigzag.domain.model.pdp.PdpEstimatedLowestPriceInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The tracker is the only state held. It is called once for every component whose type name
 * resolves, whether or not a response is then produced.
 */
internal class PDPComponentDeserializer(private val schemaImpactTracker: SchemaImpactTracker) :
    JsonDeserializer<PDPComponentResponse?> {

    companion object {
        /**
         * The discriminator is read from the top-level object; for example, {"type":
         * "PDP_PRICE_GROUP", ...} selects the PDP_PRICE_GROUP branch.
         */
        private const val TYPE_KEY = "type"
        /**
         * Read only for PDP_SKELETON objects, and its value must also name a PDPComponentType
         * constant.
         */
        private const val SHAPE_KEY = "shape"
    }

    /**
     * Every case screened out here returns null rather than throwing, but exceptions raised by the
     * context's own deserialization are not caught and propagate to the caller.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PDPComponentResponse? {
        // Arrays, primitives and JSON null are rejected before the type field is read.
        if (json == null || !json.isJsonObject) {
            return null
        }

        // Unknown type names resolve to null instead of throwing
        val type = json.asJsonObject.get(TYPE_KEY)?.asString?.let {
            // enumValueOf matches constant names exactly and case-sensitively, so
            // "pdp_price_group" throws IllegalArgumentException and ends as null.
            try {
                enumValueOf<PDPComponentType>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return null
        // Tracking happens before the context check, so a resolved type is recorded even when no
        // response can be built; unknown names never reach the tracker.
        schemaImpactTracker.trackComponent(type.name)
        if (context == null) {
            return null
        }

        // Each branch passes the unmodified object, including its "type" field, to the context as
        // the chosen class, and the value of this when is the method's result.
        return when (type) {
            // With no explicit type argument, the result is taken as PDPComponentResponse?. Gson's
            // deserialize takes a plain Type, so the compiler does not check that
            // PDPLineWithMarginResponse is a PDPComponentResponse; this branch holds only if that
            // class is one.
            PDPComponentType.UX_LINE_WITH_MARGIN -> context.deserialize(
                json.asJsonObject,
                PDPLineWithMarginResponse::class.java
            )

            PDPComponentType.UX_GOODS_GROUP -> {
                context.deserialize<PDPGoodsGroupResponse>(
                    json.asJsonObject,
                    PDPGoodsGroupResponse::class.java
                )?.let {
                    HasPDPComponentResponse(it.toDomain())
                }
            }

            // Read directly as its response class, like UX_LINE_WITH_MARGIN, with no domain
            // conversion or wrapper.
            PDPComponentType.UX_GOODS_CARD_ITEM -> context.deserialize(
                json.asJsonObject,
                PDPGoodsCardItemResponse::class.java
            )

            PDPComponentType.UX_AD_DISPLAY_X_MID_BANNER -> context.deserialize(
                json.asJsonObject,
                PDPAdDisplayXMidBannerResponse::class.java
            )

            // A skeleton is built only when its "shape" also names a known component type; a
            // missing or unknown shape returns null before PDPSkeleton is read.
            PDPComponentType.PDP_SKELETON -> {
                val skeletonJsonElement = json.asJsonObject ?: return null

                // The shape uses the same exact-name enum lookup as "type", so
                // {"type":"PDP_SKELETON","shape":"PDP_PRICE_GROUP"} passes this step, while
                // "shape":"price" returns null.
                val shapeType = skeletonJsonElement.get(SHAPE_KEY)?.asString?.let {
                    try {
                        enumValueOf<PDPComponentType>(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: return null
                // PDPSkeleton is read from the whole object, and the parsed shape is not passed on
                // separately.
                context.deserialize<PDPSkeleton?>(skeletonJsonElement, PDPSkeleton::class.java)?.let {
                    HasPDPComponentResponse(it)
                }
            }

            // From here on, most branches follow one pattern: read the domain model for the
            // matched type and wrap it in HasPDPComponentResponse. A null result from the context
            // gives null instead of a wrapper.
            PDPComponentType.UX_AD_BANNER_CARD -> {
                context.deserialize<PDPAdBannerCard?>(json.asJsonObject, PDPAdBannerCard::class.java)?.let {
                    HasPDPComponentResponse(it)
                }
            }
            PDPComponentType.PDP_IMAGE_BANNER_GROUP -> {
                context.deserialize<PDPImageBannerGroup>(
                    json.asJsonObject,
                    PDPImageBannerGroup::class.java
                )?.let {
                    HasPDPComponentResponse(
                        it
                    )
                }
            }

            PDPComponentType.PDP_SHOP_SUMMARY -> {
                context.deserialize<PDPShopSummary>(
                    json.asJsonObject,
                    PDPShopSummary::class.java
                )?.let {
                    HasPDPComponentResponse(it)
                    HasPDPComponentResponse(
                        it
                    )
                }
            }

            PDPComponentType.PDP_COLOR_CHIP -> {
                context.deserialize<PDPColorChip>(
                    json.asJsonObject,
                    PDPColorChip::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_TITLE_WITH_PRODUCT_SUMMARY -> {
                context.deserialize<PDPTitleWithProductSummary>(
                    json.asJsonObject,
                    PDPTitleWithProductSummary::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_PRICE_GROUP -> {
                context.deserialize<PDPPriceGroup>(
                    json.asJsonObject,
                    PDPPriceGroup::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_SIMPLE_TEXT_BANNER -> {
                context.deserialize<PDPSimpleTextBanner>(
                    json.asJsonObject,
                    PDPSimpleTextBanner::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_REVIEW_GROUP -> {
                context.deserialize<PDPReviewGroup>(
                    json.asJsonObject,
                    PDPReviewGroup::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_STYLE_REVIEW_GROUP -> {
                context.deserialize<PDPStyleReviewGroup>(
                    json.asJsonObject,
                    PDPStyleReviewGroup::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_EPICK_GROUP -> {
                context.deserialize<PDPEpickGroup>(
                    json.asJsonObject,
                    PDPEpickGroup::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_WEB_CONTENT -> {
                context.deserialize<PDPWebContent>(
                    json.asJsonObject,
                    PDPWebContent::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_EXPANDABLE_EXPLANATION -> {
                context.deserialize<PDPExpandableExplanation>(
                    json.asJsonObject,
                    PDPExpandableExplanation::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_TEXT_LINK -> {
                context.deserialize<PDPTextLink>(
                    json.asJsonObject,
                    PDPTextLink::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_ROLLING_BANNER -> {
                context.deserialize<PDPRollingBanner>(
                    json.asJsonObject,
                    PDPRollingBanner::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_FITTING_MODEL -> {
                context.deserialize<PDPFittingModel>(
                    json.asJsonObject,
                    PDPFittingModel::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_SIMPLE_NOTICE -> {
                context.deserialize<PDPSimpleNotice>(
                    json.asJsonObject,
                    PDPSimpleNotice::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            // The nullable type argument here and in the following branches changes only the
            // declared type; the ?.let handling is the same as for the non-nullable ones.
            PDPComponentType.PDP_COMMON_TEXT_WITH_IMAGE -> {
                context.deserialize<PDPCommonTextWithImage?>(
                    json.asJsonObject,
                    PDPCommonTextWithImage::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_FULL_WIDTH_NOTICE_BANNER -> {
                context.deserialize<PDPFullWidthNoticeBanner?>(
                    json.asJsonObject,
                    PDPFullWidthNoticeBanner::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_CENTER_ALIGNED_TEXT_BANNER -> {
                context.deserialize<PDPCenterAlignedTextBanner?>(
                    json.asJsonObject,
                    PDPCenterAlignedTextBanner::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_BENEFIT_CONTENT -> {
                context.deserialize<PDPBenefitContent?>(
                    json.asJsonObject,
                    PDPBenefitContent::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_BEAUTY_PRODUCT_SUMMARY -> {
                context.deserialize<PDPBeautyProductSummary?>(
                    json.asJsonObject,
                    PDPBeautyProductSummary::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_WEB_DESCRIPTION -> {
                context.deserialize<PDPWebDescription>(
                    json.asJsonObject,
                    PDPWebDescription::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            // Normal and Zigzin shipping groups are separate constants with separate model
            // classes, and each JSON object selects one of them by its own type name.
            PDPComponentType.PDP_NORMAL_SHIPPING_GROUP -> {
                context.deserialize<PDPNormalShippingGroup>(
                    json.asJsonObject,
                    PDPNormalShippingGroup::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_ZIGZIN_SHIPPING_GROUP -> {
                context.deserialize<PDPZigzinShippingGroup>(
                    json.asJsonObject,
                    PDPZigzinShippingGroup::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_ZIGZIN_SHIPPING_BANNER -> {
                context.deserialize<PDPZigzinShippingBanner>(
                    json.asJsonObject,
                    PDPZigzinShippingBanner::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_RECOMMEND_PRODUCT_HEADER -> {
                context.deserialize<PDPRecommendProductHeader>(
                    json.asJsonObject,
                    PDPRecommendProductHeader::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            // These three group types are returned as their response classes without a wrapper.
            // They depend on the same unchecked-type condition as UX_LINE_WITH_MARGIN: each class
            // must be a PDPComponentResponse.
            PDPComponentType.PDP_VERTICAL_GROUP -> {
                context.deserialize(
                    json.asJsonObject,
                    PDPVerticalGroupResponse::class.java
                )
            }

            PDPComponentType.PDP_HORIZONTAL_CARD_GROUP -> {
                context.deserialize(
                    json.asJsonObject,
                    PDPHorizontalCardGroupResponse::class.java
                )
            }

            PDPComponentType.PDP_SINGLE_HORIZONTAL_CARD_GROUP -> {
                context.deserialize(
                    json.asJsonObject,
                    PDPSingleHorizontalCardGroupResponse::class.java
                )
            }

            PDPComponentType.PDP_PRICE_BENEFIT_SUMMARY -> {
                context.deserialize<PDPPriceBenefitSummary?>(
                    json.asJsonObject,
                    PDPPriceBenefitSummary::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_ESTIMATED_LOWEST_PRICE_INFO -> {
                context.deserialize<PdpEstimatedLowestPriceInfo?>(
                    json.asJsonObject,
                    PdpEstimatedLowestPriceInfo::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_MAX_REWARD_BENEFIT_INFO -> {
                context.deserialize<PDPMaxRewardBenefitInfo?>(
                    json.asJsonObject,
                    PDPMaxRewardBenefitInfo::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            PDPComponentType.PDP_LIVE_BANNER -> {
                context.deserialize<PDPLiveBanner>(
                    json.asJsonObject,
                    PDPLiveBanner::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            // This is the last handled type. Any other constant, including one added to
            // PDPComponentType without a branch here, reaches the else and returns null after
            // being tracked.
            PDPComponentType.PDP_COLOR_SWATCH_CAROUSEL -> {
                context.deserialize<PDPColorSwatchCarousel>(
                    json.asJsonObject,
                    PDPColorSwatchCarousel::class.java
                )?.let { HasPDPComponentResponse(it) }
            }

            else -> null
        }
    }
}
