/*
 * Turns one JSON object that describes a UI component into the matching concrete
 * UxComponentResponse subclass, chosen by the object's "type" field. deserialize first requires a
 * JSON object, then decodes the type with a private Gson instance that carries its own adapters
 * and snake_case field naming. It reports the type name to the two tracking services, looks up a
 * lazily created TypeToken in typeToResponseMap, and parses the whole object again as that class.
 * Input that is not an object throws JsonParseException, while a missing or unmapped type yields
 * UnknownUxItemResponse. To support a new component, add a token factory and a map entry for it.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.component.data.model.UxAdBannerCardResponse
import com.dordedor.zigzag.component.data.model.UxBenefitsCardResponse
import com.dordedor.zigzag.component.data.model.UxButtonResponse
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxGoodsCarouselResponse
import com.dordedor.zigzag.component.data.model.UxGoodsGroupResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxPromotionFloatingBannerResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCItemResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCStoreItemInfoResponse
import com.dordedor.zigzag.component.data.model.UxQuaneTecResponse
import com.dordedor.zigzag.component.data.model.UxTextAndMoreButtonResponse
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.component.data.model.UxTimeDealCardResponse
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.data.response.model.UxAdDisplayXMidBannerResponse
import com.dordedor.zigzag.data.response.model.UxCategoryResponse
import com.dordedor.zigzag.data.response.model.UxCheckButtonAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxChipButtonAndProductListGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxChipButtonGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxClpCategoryListResponse
import com.dordedor.zigzag.data.response.model.UxDdpTemplateResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthEntryBannerResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxGoodsGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxHybridPromotionResponse
import com.dordedor.zigzag.data.response.model.UxImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxBannerItemResponse
import com.dordedor.zigzag.data.response.model.UxLineWithMarginResponse
import com.dordedor.zigzag.data.response.model.UxLottieBannerWithLandingButtonResponse
import com.dordedor.zigzag.data.response.model.UxNoResultsResponse
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeResponse
import com.dordedor.zigzag.data.response.model.UxProductListGroupResponse
import com.dordedor.zigzag.data.response.model.UxProductReviewSummaryGroupResponse
import com.dordedor.zigzag.data.response.model.UxPromotionTCResponse
import com.dordedor.zigzag.data.response.model.UxQuickMenuResponse
import com.dordedor.zigzag.data.response.model.UxRankingProductListGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxRankingSegmentTabResponse
import com.dordedor.zigzag.data.response.model.UxSearchedShopCarouselResponse
import com.dordedor.zigzag.data.response.model.UxSearchFormBannerResponse
import com.dordedor.zigzag.data.response.model.UxSearchFormStoreQuickMenuResponse
import com.dordedor.zigzag.data.response.model.UxSearchGoodsGroupResponse
import com.dordedor.zigzag.data.response.model.UxSearchKeywordGuideResponse
import com.dordedor.zigzag.data.response.model.UxSearchLazyLoadingResponse
import com.dordedor.zigzag.data.response.model.UxSearchPopularKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchQuickMenuResponse
import com.dordedor.zigzag.data.response.model.UxSearchRecentKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultCategoryFilterTabResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultExtraHeaderResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultFilterBarResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultQuickFilterGroupResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultToggleFilterResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultToolbarResponse
import com.dordedor.zigzag.data.response.model.UxSearchSegmentKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchSuggestedKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSegmentTabResponse
import com.dordedor.zigzag.data.response.model.UxSelectionAndCheckBoxAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxSelectionAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxSingleHorizontalCardGroupResponse
import com.dordedor.zigzag.data.response.model.UxTextAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxTextTitleResponse
import com.dordedor.zigzag.data.response.model.UxWebPageResponse
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.model.js.JSShareSocialContentDeserializer
import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.dordedor.zigzag.service.log.ComponentUsageService
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.config.impact.SchemaImpactTracker
import java.lang.reflect.Type

/**
 * Gson calls this deserializer wherever it is registered for the UxComponentResponse interface.
 * The two injected services receive the enum name of every component type it decodes, and they are
 * also handed to the DDPComponentTypeDeserializer inside gson.
 */
class UxItemResponseDeserializer(
    private val componentUsageService: ComponentUsageService,
    private val schemaImpactTracker: SchemaImpactTracker
) : JsonDeserializer<UxComponentResponse> {

    /**
     * This Gson instance is built once per deserializer and does all nested parsing, so the
     * adapters listed here govern every field of the component classes. Under
     * LOWER_CASE_WITH_UNDERSCORES, a property named imageUrl is read from the JSON key image_url.
     * Because DDPComponentType values are decoded with the same two services, those values are
     * tracked as well.
     */
    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerDeserializers()
        .registerTypeAdapter(
            DDPComponentType::class.java,
            DDPComponentTypeDeserializer(componentUsageService, schemaImpactTracker)
        )
        .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
        .registerTypeAdapter(
            UxPromotionTCItemResponse::class.java,
            UxPromotionTCItemResponseDeserializer()
        )
        .registerTypeAdapter(
            UxPromotionTCStoreItemInfoResponse::class.java,
            UxPromotionTCStoreItemInfoResponseDeserializer()
        )
        .registerTypeAdapter(
            ShareContent.ShareAction::class.java,
            JSShareSocialContentDeserializer<ShareContent.ShareAction>()
        )
        .create()

    /**
     * Each factory returns an anonymous TypeToken subclass, and Gson reads the type argument from
     * that subclass at runtime, so token.type is the response class itself. These factories are
     * private and are called only from the lazy entries in typeToResponseMap, one entry each.
     */
    private fun createNoResultsToken(): TypeToken<UxNoResultsResponse> =
        object : TypeToken<UxNoResultsResponse>() {}

    /**
     * Used for UX_CHIP_BUTTON_AND_PRODUCT_LIST_GRID_GROUP, which is kept apart from the plain and
     * ranking product list grid groups.
     */
    private fun createChipButtonAndProductListGridGroupToken(): TypeToken<UxChipButtonAndProductListGridGroupResponse> {
        return object : TypeToken<UxChipButtonAndProductListGridGroupResponse>() {}
    }

    /**
     * Used for the UX_PRODUCT_LIST_GRID_GROUP key, even though the class name lacks "Grid". Match
     * by the map entry, not by the name pattern.
     */
    private fun createProductListGroupToken(): TypeToken<UxProductListGroupResponse> =
        object : TypeToken<UxProductListGroupResponse>() {}

    private fun createChipButtonGridGroupToken(): TypeToken<UxChipButtonGridGroupResponse> {
        return object : TypeToken<UxChipButtonGridGroupResponse>() {}
    }

    /**
     * Any DDPComponentType value met while parsing this response goes through
     * DDPComponentTypeDeserializer, which also receives the usage and impact services.
     */
    private fun createDdpTemplateToken(): TypeToken<UxDdpTemplateResponse> =
        object : TypeToken<UxDdpTemplateResponse>() {}

    private fun createSearchKeywordGuideToken(): TypeToken<UxSearchKeywordGuideResponse> =
        object : TypeToken<UxSearchKeywordGuideResponse>() {}

    private fun createSearchResultToolbarToken(): TypeToken<UxSearchResultToolbarResponse> =
        object : TypeToken<UxSearchResultToolbarResponse>() {}

    private fun createSearchResultFilterBarToken(): TypeToken<UxSearchResultFilterBarResponse> =
        object : TypeToken<UxSearchResultFilterBarResponse>() {}

    private fun createSearchResultQuickFilterGroupToken(): TypeToken<UxSearchResultQuickFilterGroupResponse> {
        return object : TypeToken<UxSearchResultQuickFilterGroupResponse>() {}
    }

    private fun createSearchResultCategoryFilterTabToken(): TypeToken<UxSearchResultCategoryFilterTabResponse> {
        return object : TypeToken<UxSearchResultCategoryFilterTabResponse>() {}
    }

    private fun createAdBannerCardToken(): TypeToken<UxAdBannerCardResponse> =
        object : TypeToken<UxAdBannerCardResponse>() {}

    private fun createBenefitsCardToken(): TypeToken<UxBenefitsCardResponse> =
        object : TypeToken<UxBenefitsCardResponse>() {}

    private fun createTimeDealCardToken(): TypeToken<UxTimeDealCardResponse> =
        object : TypeToken<UxTimeDealCardResponse>() {}

    private fun createHybridPromotionToken(): TypeToken<UxHybridPromotionResponse> =
        object : TypeToken<UxHybridPromotionResponse>() {}

    private fun createProductReviewSummaryGroupToken(): TypeToken<UxProductReviewSummaryGroupResponse> {
        return object : TypeToken<UxProductReviewSummaryGroupResponse>() {}
    }

    private fun createFullWidthImageBannerGroupToken(): TypeToken<UxFullWidthImageBannerGroupResponse> {
        return object : TypeToken<UxFullWidthImageBannerGroupResponse>() {}
    }

    /**
     * Any UxPromotionTCItemResponse or UxPromotionTCStoreItemInfoResponse value met while parsing
     * goes through the dedicated adapters registered in gson, not through plain reflection.
     */
    private fun createPromotionTCToken(): TypeToken<UxPromotionTCResponse> {
        return object : TypeToken<UxPromotionTCResponse>() {}
    }

    private fun createPromotionFloatingBannerToken(): TypeToken<UxPromotionFloatingBannerResponse> {
        return object : TypeToken<UxPromotionFloatingBannerResponse>() {}
    }

    private fun createLottieBannerWithLandingButtonToken(): TypeToken<UxLottieBannerWithLandingButtonResponse> {
        return object : TypeToken<UxLottieBannerWithLandingButtonResponse>() {}
    }

    private fun createSearchResultExtraHeaderToken(): TypeToken<UxSearchResultExtraHeaderResponse> {
        return object : TypeToken<UxSearchResultExtraHeaderResponse>() {}
    }

    private fun createSearchRecentKeywordToken(): TypeToken<UxSearchRecentKeywordResponse> =
        object : TypeToken<UxSearchRecentKeywordResponse>() {}

    /**
     * Used for UX_SEARCH_FORM_QUICK_MENU. The separate UX_QUICK_MENU key uses createQuickMenuToken
     * instead.
     */
    private fun createSearchQuickMenuToken(): TypeToken<UxSearchQuickMenuResponse> =
        object : TypeToken<UxSearchQuickMenuResponse>() {}

    private fun createSearchFormBannerToken(): TypeToken<UxSearchFormBannerResponse> =
        object : TypeToken<UxSearchFormBannerResponse>() {}

    private fun createSearchPopularKeywordToken(): TypeToken<UxSearchPopularKeywordResponse> =
        object : TypeToken<UxSearchPopularKeywordResponse>() {}

    private fun createSearchSuggestedKeywordToken(): TypeToken<UxSearchSuggestedKeywordResponse> {
        return object : TypeToken<UxSearchSuggestedKeywordResponse>() {}
    }

    private fun createSearchSegmentKeywordToken(): TypeToken<UxSearchSegmentKeywordResponse> =
        object : TypeToken<UxSearchSegmentKeywordResponse>() {}

    private fun createSegmentTabToken(): TypeToken<UxSegmentTabResponse> =
        object : TypeToken<UxSegmentTabResponse>() {}

    /**
     * Used for UX_SEARCH_FORM_GOODS_GROUP. UX_GOODS_GROUP maps to createGoodsGroupToken and a
     * different class.
     */
    private fun createSearchGoodsGroupToken(): TypeToken<UxSearchGoodsGroupResponse> =
        object : TypeToken<UxSearchGoodsGroupResponse>() {}

    private fun createSearchFormStoreQuickMenuToken(): TypeToken<UxSearchFormStoreQuickMenuResponse> {
        return object : TypeToken<UxSearchFormStoreQuickMenuResponse>() {}
    }

    private fun createPredictionChallengeToken(): TypeToken<UxPredictionChallengeResponse> {
        return object : TypeToken<UxPredictionChallengeResponse>() {}
    }

    private fun createRankingSegmentTabToken(): TypeToken<UxRankingSegmentTabResponse> {
        return object : TypeToken<UxRankingSegmentTabResponse>() {}
    }

    /**
     * Used for UX_RANKING_PRODUCT_LIST_GRID_GROUP, which is distinct from the
     * UxProductListGroupResponse used by the non-ranking key.
     */
    private fun createRankingProductListGridGroupToken(): TypeToken<UxRankingProductListGridGroupResponse> {
        return object : TypeToken<UxRankingProductListGridGroupResponse>() {}
    }

    private fun createFullWidthEntryBannerToken(): TypeToken<UxFullWidthEntryBannerResponse> {
        return object : TypeToken<UxFullWidthEntryBannerResponse>() {}
    }

    private fun createAdDisplayXMidBannerToken(): TypeToken<UxAdDisplayXMidBannerResponse> {
        return object : TypeToken<UxAdDisplayXMidBannerResponse>() {}
    }

    private fun createSearchResultToggleFilterToken(): TypeToken<UxSearchResultToggleFilterResponse> {
        return object : TypeToken<UxSearchResultToggleFilterResponse>() {}
    }

    /**
     * Used for UX_CATEGORY. UX_CLP_CATEGORY maps to the separate UxClpCategoryListResponse.
     */
    private fun createCategoryToken(): TypeToken<UxCategoryResponse> =
        object : TypeToken<UxCategoryResponse>() {}

    /**
     * Used for the UX_LAZYLOAD key.
     */
    private fun createSearchLazyLoadingToken(): TypeToken<UxSearchLazyLoadingResponse> =
        object : TypeToken<UxSearchLazyLoadingResponse>() {}

    private fun createQuickMenuToken(): TypeToken<UxQuickMenuResponse> =
        object : TypeToken<UxQuickMenuResponse>() {}

    private fun createSelectionAndSortingToken(): TypeToken<UxSelectionAndSortingResponse> {
        return object : TypeToken<UxSelectionAndSortingResponse>() {}
    }

    private fun createLineWithMarginToken(): TypeToken<UxLineWithMarginResponse> {
        return object : TypeToken<UxLineWithMarginResponse>() {}
    }

    /**
     * Used for UX_CHECKBUTTON_AND_SELECTION_AND_SORTING. UX_CHECK_BUTTON_AND_SORTING instead maps
     * to createCheckButtonAndSortingToken.
     */
    private fun createSelectionAndCheckBoxAndSortingToken(): TypeToken<UxSelectionAndCheckBoxAndSortingResponse> {
        return object : TypeToken<UxSelectionAndCheckBoxAndSortingResponse>() {}
    }

    private fun createGoodsGroupToken(): TypeToken<UxGoodsGroupResponse> =
        object : TypeToken<UxGoodsGroupResponse>() {}

    private fun createTextTitleToken(): TypeToken<UxTextTitleResponse> =
        object : TypeToken<UxTextTitleResponse>() {}

    private fun createTextToken(): TypeToken<UxTextResponse> =
        object : TypeToken<UxTextResponse>() {}

    private fun createTextAndSortingToken(): TypeToken<UxTextAndSortingResponse> {
        return object : TypeToken<UxTextAndSortingResponse>() {}
    }

    /**
     * Used for UX_GOODS_CARD_ITEM.
     */
    private fun createItemGoodsToken(): TypeToken<UxItemGoodsResponse> =
        object : TypeToken<UxItemGoodsResponse>() {}

    private fun createSingleHorizontalCardGroupToken(): TypeToken<UxSingleHorizontalCardGroupResponse> {
        return object : TypeToken<UxSingleHorizontalCardGroupResponse>() {}
    }

    /**
     * Used for UX_CLP_CATEGORY.
     */
    private fun createClpCategoryListToken(): TypeToken<UxClpCategoryListResponse> {
        return object : TypeToken<UxClpCategoryListResponse>() {}
    }

    private fun createTextAndMoreButtonToken(): TypeToken<UxTextAndMoreButtonResponse> {
        return object : TypeToken<UxTextAndMoreButtonResponse>() {}
    }

    private fun createSearchedShopCarouselToken(): TypeToken<UxSearchedShopCarouselResponse> {
        return object : TypeToken<UxSearchedShopCarouselResponse>() {}
    }

    private fun createWebPageToken(): TypeToken<UxWebPageResponse> =
        object : TypeToken<UxWebPageResponse>() {}

    private fun createCheckButtonAndSortingToken(): TypeToken<UxCheckButtonAndSortingResponse> {
        return object : TypeToken<UxCheckButtonAndSortingResponse>() {}
    }

    private fun createGoodsCarouselToken(): TypeToken<UxGoodsCarouselResponse> =
        object : TypeToken<UxGoodsCarouselResponse>() {}

    private fun createGoodsGridGroupToken(): TypeToken<UxGoodsGridGroupResponse> =
        object : TypeToken<UxGoodsGridGroupResponse>() {}

    private fun createImageBannerGroupToken(): TypeToken<UxImageBannerGroupResponse> =
        object : TypeToken<UxImageBannerGroupResponse>() {}

    private fun createBannerItemToken(): TypeToken<UxBannerItemResponse> =
        object : TypeToken<UxBannerItemResponse>() {}

    /**
     * Used for the UX_SINGLE_BANNER key.
     */
    private fun createQuaneTecToken(): TypeToken<UxQuaneTecResponse> =
        object : TypeToken<UxQuaneTecResponse>() {}

    /**
     * This is the last factory. To add a component type, write a factory like this one and add a
     * matching entry to typeToResponseMap, or the type falls through to UnknownUxItemResponse.
     */
    private fun createButtonToken(): TypeToken<UxButtonResponse> =
        object : TypeToken<UxButtonResponse>() {}


    // Response type token per component type, each created on first use
    private val typeToResponseMap: Map<UxItemType, Lazy<TypeToken<out UxComponentResponse>>> =
        mapOf(
            UxItemType.UX_GOODS_CARD_ITEM to lazy { createItemGoodsToken() },
            UxItemType.UX_GOODS_CAROUSEL to lazy { createGoodsCarouselToken() },
            UxItemType.UX_GOODS_GRID_GROUP to lazy { createGoodsGridGroupToken() },
            UxItemType.UX_IMAGE_BANNER_GROUP to lazy { createImageBannerGroupToken() },
            UxItemType.UX_BANNER_ITEM to lazy { createBannerItemToken() },
            UxItemType.UX_SINGLE_BANNER to lazy { createQuaneTecToken() },
            UxItemType.UX_BUTTON to lazy { createButtonToken() },
            UxItemType.UX_PRODUCT_LIST_GRID_GROUP to lazy { createProductListGroupToken() },
            UxItemType.UX_NO_RESULTS to lazy { createNoResultsToken() },
            UxItemType.UX_SEARCHED_SHOP_CAROUSEL to lazy { createSearchedShopCarouselToken() },
            UxItemType.UX_GOODS_GROUP to lazy { createGoodsGroupToken() },
            UxItemType.UX_TEXT to lazy { createTextToken() },
            UxItemType.UX_TEXT_AND_MORE_BUTTON to lazy { createTextAndMoreButtonToken() },
            UxItemType.UX_SINGLE_HORIZONTAL_CARD_GROUP to lazy { createSingleHorizontalCardGroupToken() },
            UxItemType.UX_CLP_CATEGORY to lazy { createClpCategoryListToken() },
            UxItemType.UX_WEB_PAGE to lazy { createWebPageToken() },
            UxItemType.UX_TEXT_AND_SORTING to lazy { createTextAndSortingToken() },
            UxItemType.UX_LINE_WITH_MARGIN to lazy { createLineWithMarginToken() },
            UxItemType.UX_CHECKBUTTON_AND_SELECTION_AND_SORTING to lazy { createSelectionAndCheckBoxAndSortingToken() },
            UxItemType.UX_SELECTION_AND_SORTING to lazy { createSelectionAndSortingToken() },
            UxItemType.UX_QUICK_MENU to lazy { createQuickMenuToken() },
            UxItemType.UX_LAZYLOAD to lazy { createSearchLazyLoadingToken() },
            UxItemType.UX_CATEGORY to lazy { createCategoryToken() },
            UxItemType.UX_AD_DISPLAY_X_MID_BANNER to lazy { createAdDisplayXMidBannerToken() },
            UxItemType.UX_SEARCH_RESULT_TOGGLE_FILTER to lazy { createSearchResultToggleFilterToken() },
            UxItemType.UX_FULL_WIDTH_ENTRY_BANNER to lazy { createFullWidthEntryBannerToken() },
            UxItemType.UX_RANKING_PRODUCT_LIST_GRID_GROUP to lazy { createRankingProductListGridGroupToken() },
            UxItemType.UX_RANKING_SEGMENT_TAB to lazy { createRankingSegmentTabToken() },
            UxItemType.UX_PREDICTION_CHALLENGE to lazy { createPredictionChallengeToken() },
            UxItemType.UX_CHIP_BUTTON_AND_PRODUCT_LIST_GRID_GROUP to lazy { createChipButtonAndProductListGridGroupToken() },
            UxItemType.UX_CHIP_BUTTON_GRID_GROUP to lazy { createChipButtonGridGroupToken() },
            UxItemType.UX_SEARCH_FORM_STORE_QUICK_MENU to lazy { createSearchFormStoreQuickMenuToken() },
            UxItemType.UX_SEARCH_FORM_GOODS_GROUP to lazy { createSearchGoodsGroupToken() },
            UxItemType.UX_SEARCH_FORM_SEGMENT_KEYWORD to lazy { createSearchSegmentKeywordToken() },
            UxItemType.UX_SEGMENT_TAB to lazy { createSegmentTabToken() },
            UxItemType.UX_SEARCH_FORM_SUGGESTED_KEYWORD to lazy { createSearchSuggestedKeywordToken() },
            UxItemType.UX_SEARCH_FORM_POPULAR_KEYWORD to lazy { createSearchPopularKeywordToken() },
            UxItemType.UX_SEARCH_FORM_BANNER to lazy { createSearchFormBannerToken() },
            UxItemType.UX_SEARCH_FORM_QUICK_MENU to lazy { createSearchQuickMenuToken() },
            UxItemType.UX_SEARCH_FORM_RECENT_KEYWORD to lazy { createSearchRecentKeywordToken() },
            UxItemType.UX_SEARCH_RESULT_EXTRA_HEADER to lazy { createSearchResultExtraHeaderToken() },
            UxItemType.UX_LOTTIE_BANNER_WITH_LANDING_BUTTON to lazy { createLottieBannerWithLandingButtonToken() },
            UxItemType.UX_PROMOTION_FLOATING_BANNER to lazy { createPromotionFloatingBannerToken() },
            UxItemType.UX_PROMOTION_TC to lazy { createPromotionTCToken() },
            UxItemType.UX_FULL_WIDTH_IMAGE_BANNER_GROUP to lazy { createFullWidthImageBannerGroupToken() },
            UxItemType.UX_PRODUCT_REVIEW_SUMMARY_GROUP to lazy { createProductReviewSummaryGroupToken() },
            UxItemType.UX_HYBRID_PROMOTION to lazy { createHybridPromotionToken() },
            UxItemType.UX_TIME_DEAL_CARD to lazy { createTimeDealCardToken() },
            UxItemType.UX_BENEFITS_CARD to lazy { createBenefitsCardToken() },
            UxItemType.UX_AD_BANNER_CARD to lazy { createAdBannerCardToken() },
            UxItemType.UX_SEARCH_RESULT_TOOLBAR to lazy { createSearchResultToolbarToken() },
            UxItemType.UX_SEARCH_RESULT_FILTER_BAR to lazy { createSearchResultFilterBarToken() },
            UxItemType.UX_SEARCH_RESULT_QUICK_FILTER_GROUP to lazy { createSearchResultQuickFilterGroupToken() },
            UxItemType.UX_SEARCH_RESULT_CATEGORY_FILTER_TAB to lazy { createSearchResultCategoryFilterTabToken() },
            UxItemType.UX_SEARCH_KEYWORD_GUIDE to lazy { createSearchKeywordGuideToken() },
            UxItemType.UX_DDP_TEMPLATE to lazy { createDdpTemplateToken() },
            UxItemType.UX_TEXT_TITLE to lazy { createTextTitleToken() },
            UxItemType.UX_CHECK_BUTTON_AND_SORTING to lazy { createCheckButtonAndSortingToken() },
        )

    /**
     * The result is always a non-null UxComponentResponse or a thrown exception. Nested parsing
     * uses this class's gson rather than the context passed in, so the adapters registered at
     * construction apply to the component's fields. Each token names a concrete response class
     * instead of the UxComponentResponse interface, so the inner parse targets that class.
     */
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): UxComponentResponse {
        // A null element, JsonNull, primitive or array fails isJsonObject, and takeIf turns it
        // into null. The elvis then throws the exception that the if expression evaluates to. For
        // example, an element [1,2] throws here, and nothing is logged to the trackers.
        val jsonObject = element?.takeIf { it.isJsonObject }?.asJsonObject ?: throw if (AppConfig.AppEnvironment.current() == AppConfig.AppEnvironment.PRODUCTION) {
            // The production and non-production branches build the same message. They differ only
            // in the crash-log side effect.
            val errorMessage = "UxComponentResponse required JsonObject"
            // Only in PRODUCTION is the failure recorded as a non-fatal report, and that happens
            // before the exception is thrown to the caller.
            CrashLogger.logNonFatalMessage(errorMessage)
            // This is the last expression of the branch, so it becomes the value that the throw
            // above raises.
            JsonParseException(errorMessage)
        } else {
            // Outside production the same exception is thrown without any report.
            JsonParseException("UxComponentResponse required JsonObject")
        }

        // If the object has no "type" key, get returns null, and Gson's fromJson returns null for
        // a null element, leaving uxItemType null. Otherwise the value is decoded by gson, so any
        // adapter that gson has for UxItemType decides what a given string becomes.
        val uxItemType = gson.fromJson<UxItemType>(
            jsonObject.get("type"),
            object : TypeToken<UxItemType>() {}.type
        )

        // Tracking runs only for a non-null type. It runs before the map lookup, so types that
        // have no entry, such as UNKNOWN if it is ever decoded, are still reported.
        uxItemType?.let {
            // The enum name, for example "UX_TEXT", is what both services receive. They do not
            // receive the raw JSON string.
            componentUsageService.logComponentUsage(it.name)
            // This runs after the usage log and once per decoded component. An exception from
            // either service propagates out of deserialize before any parsing happens.
            schemaImpactTracker.trackComponent(it.name)
        }

        // A null type or an enum value missing from the map both give a null lookup result, which
        // leads to the fallback below.
        val token = typeToResponseMap[uxItemType]
        // For example, a type that decodes to UX_TEXT finds the entry built from createTextToken
        // here, so the object is parsed as UxTextResponse.
        if (token != null) {
            // Reading token.value creates the TypeToken on its first lookup only. Kotlin's default
            // lazy mode is synchronized, so concurrent first lookups create a single token. The
            // whole object, including its "type" key, is parsed into the class, and Gson parse
            // errors are not caught here but propagate to the caller.
            val response: UxComponentResponse = gson.fromJson(jsonObject, token.value.type)
            // The concrete subclass is returned through the interface type, so callers need to
            // inspect type or use is-checks to reach subclass fields.
            return response
        }

        // Reached when "type" is missing, decodes to null, or has no map entry. The component
        // becomes a placeholder instead of raising an exception.
        return UnknownUxItemResponse()
    }

    /**
     * This has no state beyond its two constant overrides, and a new instance is created for each
     * unrecognized component.
     */
    class UnknownUxItemResponse : UxComponentResponse {
        /**
         * There is no position, because none of the source object's fields are read into this
         * placeholder.
         */
        override val position: Int? = null
        /**
         * The UNKNOWN type lets code downstream recognize these placeholders and filter them out
         * by type.
         */
        override val type: UxItemType = UxItemType.UNKNOWN
    }
}
