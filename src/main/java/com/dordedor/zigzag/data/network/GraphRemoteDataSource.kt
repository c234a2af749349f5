/*
 * Declares the Retrofit service through which the app sends its GraphQL operations. Each suspend
 * method POSTs a GraphRequestBody to a path named after one operation, resolved against
 * AppConfig.GRAPH_BASE_URL, and a Gson converter decodes the JSON answer into a GraphResponse of
 * the declared type. The companion's create builds that converter once, with an underscore
 * field-naming policy and a set of custom deserializers. Three of those deserializers are handed
 * the ComponentUsageService or SchemaImpactTracker passed to create. Some methods wrap their
 * payload in GraphResult and others decode straight into a response or domain class, so the
 * declared return type decides which JSON shape each call expects. The extension at the end builds
 * its own request body and delegates to one interface method.
 */
package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPQuaneTec
import com.dordedor.zigzag.data.adapter.CrJsonDeserializer
import com.dordedor.zigzag.data.adapter.DDPComponentDeserializer
import com.dordedor.zigzag.data.adapter.DDPComponentTypeDeserializer
import com.dordedor.zigzag.data.adapter.GNPItemResponseDeserializer
import com.dordedor.zigzag.data.adapter.PDPComponentDeserializer
import com.dordedor.zigzag.data.adapter.ProductReviewBadgeDeserializer
import com.dordedor.zigzag.data.adapter.ReviewUxComponentDeserializer
import com.dordedor.zigzag.data.adapter.ShopUxComponentResponseDeserializer
import com.dordedor.zigzag.data.adapter.UxItemResponseDeserializer
import com.dordedor.zigzag.data.adapter.UxReviewBannerDeserializer
import com.dordedor.zigzag.data.adapter.UxReviewComponentDeserializer
import com.dordedor.zigzag.data.adapter.UxUserBodyInputComponentDeserializer
import com.dordedor.zigzag.data.adapter.registerDeserializers
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.data.graphql.CancelUserAccountBodyUseQuery
import com.dordedor.zigzag.data.model.CancelUserAccountBodyUseInput
import com.dordedor.zigzag.data.model.CancelUserAccountBodyUseResponse
import com.dordedor.zigzag.data.model.GNPItemResponse
import com.dordedor.zigzag.data.model.GNPResponse
import com.dordedor.zigzag.data.model.SavedProductCategoryListResponse
import com.dordedor.zigzag.data.model.SavedProductCategoryResponse
import com.dordedor.zigzag.data.model.SearchBarPlaceHolderResponse
import com.dordedor.zigzag.data.model.SimilarSearchResultV2
import com.dordedor.zigzag.data.model.SubscribeTopicNotificationResult
import com.dordedor.zigzag.data.model.UxSavedProductDroppedPriceListResponse
import com.dordedor.zigzag.data.model.UxSavedProductRecommendListResponse
import com.dordedor.zigzag.data.response.model.ActivateAffiliateUserResponse
import com.dordedor.zigzag.data.response.model.ActivateInactiveAccountResponse
import com.dordedor.zigzag.data.response.model.AffiliatePdpModalMetaResponse
import com.dordedor.zigzag.data.response.model.AuthorizeMobileTokenResponse
import com.dordedor.zigzag.data.response.model.CLPTopComponentListResponse
import com.dordedor.zigzag.data.response.model.CheckUpdateOrderResponse
import com.dordedor.zigzag.data.response.model.CreateBrazeUserResponse
import com.dordedor.zigzag.data.response.model.CreateEPickPostResponse
import com.dordedor.zigzag.data.response.model.CreateProductReviewResponse
import com.dordedor.zigzag.data.response.model.CreateProductReviewUserReplyResultResponse
import com.dordedor.zigzag.data.response.model.CreateQuickProductReviewResponse
import com.dordedor.zigzag.data.response.model.CreateStoryResponse
import com.dordedor.zigzag.data.response.model.CreateTalkLoungeTalkResponse
import com.dordedor.zigzag.data.response.model.DDPMyProductCardListResponse
import com.dordedor.zigzag.data.response.model.DDPPageInfoResponse
import com.dordedor.zigzag.data.response.model.DDPPagesResponse
import com.dordedor.zigzag.data.response.model.DDPTemplateListResponse
import com.dordedor.zigzag.data.response.model.DailyMissionMenuResponse
import com.dordedor.zigzag.data.response.model.DepartmentMenuEntryResponse
import com.dordedor.zigzag.data.response.model.EPickEditingInfoResponse
import com.dordedor.zigzag.data.response.model.EPickPostResponse
import com.dordedor.zigzag.data.response.model.EPickProfileDataResponse
import com.dordedor.zigzag.data.response.model.EPickRecentViewedProductListResponse
import com.dordedor.zigzag.data.response.model.EPickRecommendTagListResponse
import com.dordedor.zigzag.data.response.model.EPickSearchedListResponse
import com.dordedor.zigzag.data.response.model.EmailAuthenticationResponse
import com.dordedor.zigzag.data.response.model.EpickProductListBySearchedResponse
import com.dordedor.zigzag.data.response.model.EpickProductListByZzimFolderResponse
import com.dordedor.zigzag.data.response.model.EpickProductResponse
import com.dordedor.zigzag.data.response.model.FindUserAccountEmailByMobileTelResponse
import com.dordedor.zigzag.data.response.model.GetReviewCreateResultInfoResponse
import com.dordedor.zigzag.data.response.model.GetReviewUploadPresignedUrlListResponse
import com.dordedor.zigzag.data.response.model.GetSavedShopStatusResponse
import com.dordedor.zigzag.data.response.model.GetSocialLoginButtonListResponse
import com.dordedor.zigzag.data.response.model.GetUserAccountResponse
import com.dordedor.zigzag.data.response.model.GetUserNotificationMetadataResponse
import com.dordedor.zigzag.data.response.model.GetWebProductDetailPageInfoResponse
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.domain.model.BannerNudgeBadge
import com.dordedor.zigzag.data.response.model.HasUpdateOrderResponse
import com.dordedor.zigzag.data.response.model.HasUpdateOrdersMenuResponse
import com.dordedor.zigzag.data.response.model.IssueCouponByPolicyListDataResponse
import com.dordedor.zigzag.data.response.model.IssueIxmerioCouponPackResponse
import com.dordedor.zigzag.data.response.model.IssueIxmerioCouponResponse
import com.dordedor.zigzag.data.response.model.KakaoSyncBannerResponse
import com.dordedor.zigzag.data.response.model.LensIconResponse
import com.dordedor.zigzag.data.response.model.LensSearchResponse
import com.dordedor.zigzag.data.response.model.LiveCommerceSessionInfoResponse
import com.dordedor.zigzag.data.response.model.LiveCommerceSharingMetaInfoResponse
import com.dordedor.zigzag.data.response.model.LoginCommonResponse
import com.dordedor.zigzag.data.response.model.LoginResponse
import com.dordedor.zigzag.data.response.model.LogoutResponse
import com.dordedor.zigzag.data.response.model.MarkUserNotificationAsReadResponse
import com.dordedor.zigzag.data.response.model.MyPageCouponMenuResponse
import com.dordedor.zigzag.data.response.model.MyPageExtraMenuResponse
import com.dordedor.zigzag.data.response.model.MyPageMembershipAndMyPickCouponResponse
import com.dordedor.zigzag.data.response.model.MyPageMileageResponse
import com.dordedor.zigzag.data.response.model.MyPageReviewMenuResponse
import com.dordedor.zigzag.data.response.model.MyPageUserPointResponse
import com.dordedor.zigzag.data.response.model.MyPageWebUIResponse
import com.dordedor.zigzag.data.response.model.MyStoryProfileResponse
import com.dordedor.zigzag.data.response.model.NewShopListResponse
import com.dordedor.zigzag.data.response.model.PDPComponentResponse
import com.dordedor.zigzag.data.response.model.PDPIssueUserAccountShopCouponListResultResponse
import com.dordedor.zigzag.data.response.model.PDPRefetchedComponentResponse
import com.dordedor.zigzag.data.response.model.PdpAtfPageResponse
import com.dordedor.zigzag.data.response.model.PdpBtfPageResponse
import com.dordedor.zigzag.data.response.model.PdpTabInfoResponse
import com.dordedor.zigzag.data.response.model.PresignedUserPickPostImageUrlListResponse
import com.dordedor.zigzag.data.response.model.ProductReviewListHeaderInfoResponse
import com.dordedor.zigzag.data.response.model.ProductReviewListPageInfoResponse
import com.dordedor.zigzag.data.response.model.RecommendPageItemResponse
import com.dordedor.zigzag.data.response.model.RelatedItemListData
import com.dordedor.zigzag.data.response.model.RelatedSearchWordListResponse
import com.dordedor.zigzag.data.response.model.RemoveRecentBrowsedGoodsResponse
import com.dordedor.zigzag.data.response.model.RenewQuickProductReviewResponse
import com.dordedor.zigzag.data.response.model.RequestMobileAuthenticationResponse
import com.dordedor.zigzag.data.response.model.RequestUserAccountPasswordResetResponse
import com.dordedor.zigzag.data.response.model.ReviewDetailResponse
import com.dordedor.zigzag.data.response.model.ReviewSearchListResponse
import com.dordedor.zigzag.data.response.model.ReviewUxComponentResponse
import com.dordedor.zigzag.data.response.model.RewardUserAccountStatusResponse
import com.dordedor.zigzag.data.response.model.SaleComponentsDataResponse
import com.dordedor.zigzag.data.response.model.SalePageInfoDataResponse
import com.dordedor.zigzag.data.response.model.SaleRecommendCarouselResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderListResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderMutationResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderRemoveResponse
import com.dordedor.zigzag.data.response.model.SavedProductFolderResponse
import com.dordedor.zigzag.data.response.model.SavedProductHasNewDroppedPriceResponse
import com.dordedor.zigzag.data.response.model.SavedProductListResponse
import com.dordedor.zigzag.data.response.model.SavedProductMutationResponse
import com.dordedor.zigzag.data.response.model.SavedProductResponse
import com.dordedor.zigzag.data.response.model.SearchAutoCompleteDataResponse
import com.dordedor.zigzag.data.response.model.SearchFilterResponse
import com.dordedor.zigzag.data.response.model.SearchLazyLoadContentsResult
import com.dordedor.zigzag.data.response.model.SearchResult
import com.dordedor.zigzag.data.response.model.SearchResultRecommendItemListResponse
import com.dordedor.zigzag.data.response.model.SearchedShopListDataResponse
import com.dordedor.zigzag.data.response.model.SetOfferwallAgreedResponse
import com.dordedor.zigzag.data.response.model.SetThirdProvideAgreedResponse
import com.dordedor.zigzag.data.response.model.ShareLinkDataResponse
import com.dordedor.zigzag.data.response.model.ShopFilterInfoDataResponse
import com.dordedor.zigzag.data.response.model.ShopListOnSavedProductResponse
import com.dordedor.zigzag.data.response.model.IxmeRioNotificationStatusResponse
import com.dordedor.zigzag.data.response.model.ShopRankingDepartmentListDataResponse
import com.dordedor.zigzag.data.response.model.ShopRankingListDataResponse
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.data.response.model.ShopUxAllStoreHomeCategoriesResponse
import com.dordedor.zigzag.data.response.model.ShopUxComponentResponse
import com.dordedor.zigzag.data.response.model.ShopUxNewProductCollectionList
import com.dordedor.zigzag.data.response.model.SignupResponse
import com.dordedor.zigzag.data.response.model.SimilarSearchResultResponse
import com.dordedor.zigzag.data.response.model.SimilarShopListResponse
import com.dordedor.zigzag.data.response.model.StoreHomeComponentListDataResponse
import com.dordedor.zigzag.data.response.model.StoreHomeInfoDataResponse
import com.dordedor.zigzag.data.response.model.StoreHomeStyleContentListResponse
import com.dordedor.zigzag.data.response.model.StoryPresignedInfoResponse
import com.dordedor.zigzag.data.response.model.SuccessResponse
import com.dordedor.zigzag.data.response.model.TalkLoungeEditingInfoResponse
import com.dordedor.zigzag.data.response.model.TalkLoungePresignedImageUrlListResponse
import com.dordedor.zigzag.data.response.model.UmdSavedShopListResponse
import com.dordedor.zigzag.data.response.model.UmdSavedShopMutationResponse
import com.dordedor.zigzag.data.response.model.UpdateEPickPostResponse
import com.dordedor.zigzag.data.response.model.UpdateUserSaleNotiStatusResponse
import com.dordedor.zigzag.data.response.model.UserAccountPointInfoResponse
import com.dordedor.zigzag.data.response.model.UserAccountReviewInfoResponse
import com.dordedor.zigzag.data.response.model.UserNotificationAgreementListResponse
import com.dordedor.zigzag.data.response.model.UserNotificationAgreementResponse
import com.dordedor.zigzag.data.response.model.UserNotificationPushAgreementListResponse
import com.dordedor.zigzag.data.response.model.UserViewedProductsInfoResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxPageInfoResponse
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse
import com.dordedor.zigzag.data.response.model.UxRankingProductListGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxReviewPDPBottomBarResponse
import com.dordedor.zigzag.data.response.model.UxReviewSearchListCountResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteInfoResponse
import com.dordedor.zigzag.data.response.model.UxSearchGoodsGroupResponse
import com.dordedor.zigzag.data.response.model.UxToggleReviewLikeButtonResult
import com.dordedor.zigzag.data.response.model.VerifyEmailAuthenticationResponse
import com.dordedor.zigzag.data.response.model.VerifyMobileAuthenticationTokenResponse
import com.dordedor.zigzag.data.response.model.ViewedProductDailyMissionMetaResponse
import com.dordedor.zigzag.data.response.model.WebBrowserPageResponse
import com.dordedor.zigzag.data.response.model.ZigzinCategorizedDataInfoResponse
import com.dordedor.zigzag.data.response.model.ZigzinSavedShopDataInfoResponse
import com.dordedor.zigzag.data.response.model.ZzimFolderListResponse
import com.dordedor.zigzag.data.response.ZonlyTpoGoodsInfoResponse
import com.dordedor.zigzag.data.response.ZonlyTpoListResponse
import com.dordedor.zigzag.domain.model.AffiliateLink
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.ConfirmOrderItemListAndIssueRepurchaseCouponListResult
import com.dordedor.zigzag.domain.model.CreateAllSavedShopAlarmResult
import com.dordedor.zigzag.domain.model.CreateUxReviewUserReply
import com.dordedor.zigzag.domain.model.CreatedPreviewReview
import com.dordedor.zigzag.domain.model.DDPAlignedPromotionBanner
import com.dordedor.zigzag.domain.model.DDPCalendarItemGroup
import com.dordedor.zigzag.domain.model.DDPCatalogCarouselSelected
import com.dordedor.zigzag.domain.model.DDPCategory
import com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet
import com.dordedor.zigzag.domain.model.DDPCategoryGroup
import com.dordedor.zigzag.domain.model.DDPGridQuickMenu
import com.dordedor.zigzag.domain.model.DDPImageAndTitleDescCarousel
import com.dordedor.zigzag.domain.model.DDPImageTextCarousel
import com.dordedor.zigzag.domain.model.DDPLiveAlarmBannerGroup
import com.dordedor.zigzag.domain.model.DDPLiveBenefitGroup
import com.dordedor.zigzag.domain.model.DDPLiveCalendarGroup
import com.dordedor.zigzag.domain.model.DDPLiveTeasingGroup
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.domain.model.DDPProductRankingGroup
import com.dordedor.zigzag.domain.model.DDPQuickMenu
import com.dordedor.zigzag.domain.model.DDPRollingBandBanner
import com.dordedor.zigzag.domain.model.DDPRollingImageBanner
import com.dordedor.zigzag.domain.model.DDPSearch
import com.dordedor.zigzag.domain.model.DDPSelectedCardListGroup
import com.dordedor.zigzag.domain.model.DDPSelectedProductCardGroup
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.domain.model.DDPShortFormGroupV2
import com.dordedor.zigzag.domain.model.DDPTextBandBanner
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.domain.model.DdpFollowBookmarkGroup
import com.dordedor.zigzag.domain.model.FindAccountWithAuthentication
import com.dordedor.zigzag.domain.model.GenerateAiReviewResult
import com.dordedor.zigzag.domain.model.InquiryResponse
import com.dordedor.zigzag.domain.model.MyPageSegment
import com.dordedor.zigzag.domain.model.MyReviewPageInfo
import com.dordedor.zigzag.domain.model.MyReviewUserReplyList
import com.dordedor.zigzag.domain.model.OneDayDeliveryBanner
import com.dordedor.zigzag.domain.model.PointNotificationInfo
import com.dordedor.zigzag.domain.model.ProductReviewBadge
import com.dordedor.zigzag.domain.model.ProductReviewGuideInfo
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ProductReviewProfilePageInfo
import com.dordedor.zigzag.domain.model.RemoveSavedInvalidProductRequest
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.domain.model.SavedInvalidProductStatus
import com.dordedor.zigzag.domain.model.SelectedBrandList
import com.dordedor.zigzag.domain.model.SetSavedShopAlarmResult
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.domain.model.StorySellerInfo
import com.dordedor.zigzag.domain.model.UpdateReviewResult
import com.dordedor.zigzag.domain.model.UserNotificationStatus
import com.dordedor.zigzag.domain.model.UxAppExitPopup
import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.domain.model.UxBookmarkShopList
import com.dordedor.zigzag.domain.model.UxExternalReviewList
import com.dordedor.zigzag.domain.model.UxMyReviewList
import com.dordedor.zigzag.domain.model.UxNavigationTitleImage
import com.dordedor.zigzag.domain.model.UxQuickReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewBanner
import com.dordedor.zigzag.domain.model.UxReviewComponent
import com.dordedor.zigzag.domain.model.UxReviewDisplayLimitedList
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewGroupSummaryItemList
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewPageInfo
import com.dordedor.zigzag.domain.model.UxReviewUserReplyList
import com.dordedor.zigzag.domain.model.UxReviewableOrderItem
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword
import com.dordedor.zigzag.domain.model.UxShortFormList
import com.dordedor.zigzag.domain.model.UxSplashImage
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.domain.model.UxUserBodyInputComponent
import com.dordedor.zigzag.domain.model.UxUserBodyInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodyInputPageInfo
import com.dordedor.zigzag.domain.model.VideoUploadPresignedUrlInfo
import com.dordedor.zigzag.domain.model.pdp.AffiliateRewardRatePdp
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPMaxRewardBenefitInfo
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.domain.model.pdp.PdpEstimatedLowestPriceInfo
import com.dordedor.zigzag.feature.login.data.model.response.Recertification
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import com.dordedor.zigzag.service.log.ComponentUsageService
import app.config.impact.SchemaImpactTracker
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.dordedor.zigzag.data.model.GNPResponseV2
import com.dordedor.zigzag.data.response.AgeRecommendedKeywordInfoDataResponse
import com.dordedor.zigzag.data.response.GetLocaleCodeListResponse
import com.dordedor.zigzag.data.response.GetRelatedProductListResponse
import com.dordedor.zigzag.data.response.GetUserLocaleResponse
import com.dordedor.zigzag.data.response.GetSearchPopularKeywordReponse
import com.dordedor.zigzag.data.response.GetSiteInfoResponse
import com.dordedor.zigzag.data.response.SavedStylingListResponse
import com.dordedor.zigzag.data.response.SavedStylingMutationResponse
import com.dordedor.zigzag.data.response.SavedStylingResponse
import com.dordedor.zigzag.data.response.SimilarGoodsListResponseData
import com.dordedor.zigzag.data.response.ShopTagListResponse
import com.dordedor.zigzag.data.response.ShopTagMutationResponse
import com.dordedor.zigzag.data.response.ShopTagUpdateInfoResponse
import com.dordedor.zigzag.data.response.ShopTagWithCountResponse
import com.dordedor.zigzag.data.response.StylingDetailResponse
import com.dordedor.zigzag.data.response.DDPFilteredListResponse
import com.dordedor.zigzag.data.response.TaggedShopListResponse
import com.dordedor.zigzag.data.response.TodayBenefitImagesResponse
import com.dordedor.zigzag.data.response.UpdateUserLocaleResponse
import com.dordedor.zigzag.data.response.UxPageInfoDataResponse
import com.dordedor.zigzag.data.response.WebUiResponse
import com.dordedor.zigzag.data.response.ZpayClaimListPageInfoResponse
import com.dordedor.zigzag.data.response.ZpayClaimListResponse
import com.dordedor.zigzag.data.response.ZpayOrderListPageInfoResponse
import com.dordedor.zigzag.data.response.ZpayOrderListResponse
import com.pelribex.network.core.graphql.GraphRequestBody
import com.pelribex.network.core.graphql.GraphResponse

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit implements this interface with a dynamic proxy, so every abstract function here needs
 * an HTTP annotation and a supported signature; a mistake shows up when that method is first
 * called, not at compile time. Each method suspends until the answer arrives. A 2xx answer returns
 * the decoded body and any other status throws Retrofit's HttpException. A 2xx answer with no body
 * also throws, because the return types are non-null, and connection failures throw IOException.
 * Callers therefore handle failure with try/catch or runCatching, not by inspecting a returned
 * status.
 */
interface GraphRemoteDataSource {
    companion object {
        /**
         * A compile-time constant, so it can be used inside annotation arguments as well as in
         * ordinary code; its text has no bearing on the base URL or on the paths below.
         */
        const val graphRemoteName = "GRAPH_REMOTE"

        // Builds the GraphQL Retrofit service with the app's custom Gson deserializers.
        fun create(
            okHttpClient: OkHttpClient,
            componentUsageService: ComponentUsageService,
            schemaImpactTracker: SchemaImpactTracker
        ): GraphRemoteDataSource = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.GRAPH_BASE_URL)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .registerTypeAdapter(DDPComponentType::class.java, DDPComponentTypeDeserializer(componentUsageService, schemaImpactTracker))
                        .registerTypeAdapter(DDPComponent::class.java, DDPComponentDeserializer())
                        .registerTypeAdapter(UxComponentResponse::class.java, UxItemResponseDeserializer(componentUsageService, schemaImpactTracker))
                        .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
                        .registerTypeAdapter(ProductReviewBadge::class.java, ProductReviewBadgeDeserializer())
                        .registerTypeAdapter(UxUserBodyInputComponent::class.java, UxUserBodyInputComponentDeserializer())
                        .registerTypeAdapter(UxReviewComponent::class.java, UxReviewComponentDeserializer())
                        .registerTypeAdapter(UxReviewBanner::class.java, UxReviewBannerDeserializer())
                        .registerTypeAdapter(PDPComponentResponse::class.java, PDPComponentDeserializer(schemaImpactTracker))
                        .registerTypeAdapter(ReviewUxComponentResponse::class.java, ReviewUxComponentDeserializer())
                        .registerTypeAdapter(GNPItemResponse::class.java, GNPItemResponseDeserializer())
                        .registerTypeAdapter(ShopUxComponentResponse::class.java, ShopUxComponentResponseDeserializer())
                        .registerDeserializers()
                        .create()
                )
            )
            .build()
            .create(GraphRemoteDataSource::class.java)
    }

    /**
     * Decodes straight into ActivateAffiliateUserResponse, with no GraphResult layer. Methods in
     * this interface differ on that point one by one, so check the declared type before reusing a
     * response model or a GraphResult unwrapping step for another operation.
     */
    @POST("ActivateAffiliateUser")
    suspend fun activateAffiliateUser(@Body body: GraphRequestBody): GraphResponse<ActivateAffiliateUserResponse>

    @POST("ActivateInactiveUserAccount")
    suspend fun activateInactivateAccount(@Body body: GraphRequestBody): GraphResponse<ActivateInactiveAccountResponse>

    /**
     * Pairs with removeUmdDislikeProduct below. Both answer with only GraphResult<Boolean>, so the
     * caller learns whether the change went through but gets no updated product data back from
     * either call.
     */
    @POST("AddUmdDislikeProduct")
    suspend fun addUmdDislikeProduct(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("RemoveUmdDislikeProduct")
    suspend fun removeUmdDislikeProduct(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("AgreeUserNotification")
    suspend fun agreeUserNotification(@Body body: GraphRequestBody): GraphResponse<GraphResult<AgreeUserNotificationResult>>

    @POST("AuthorizeMobileToken")
    suspend fun authorizeMobileToken(@Body body: GraphRequestBody): GraphResponse<AuthorizeMobileTokenResponse>

    /**
     * The deleteUserAgreements extension at the end of the document builds its body from a
     * CancelUserAccountBodyUseQuery and returns exactly this method's result, so a change to this
     * signature or return type has to be carried over to that extension as well.
     */
    @POST("CancelUserAccountBodyUse")
    suspend fun cancelUserAccountBodyUse(@Body body: GraphRequestBody): GraphResponse<GraphResult<CancelUserAccountBodyUseResponse>>

    /**
     * Gson's built-in Boolean adapter also accepts a JSON string in place of true or false: "true"
     * in any letter case becomes true, and any other string, such as "yes", becomes false without
     * an error. The same holds for every GraphResult<Boolean> call in this interface.
     */
    @POST("CheckAvailableEmail")
    suspend fun checkAvailableEmail(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("CheckProductReviewUserAccountWarning")
    suspend fun checkProductReviewUserAccountWarning(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("CheckUpdateInUserAccountMetadata")
    suspend fun checkUpdateOrder(@Body body: GraphRequestBody): GraphResponse<CheckUpdateOrderResponse>

    /**
     * Decodes into HasUpdateOrderResponse, a model separate from CheckUpdateOrderResponse above,
     * although both paths name user-account metadata. A field added to one response class is not
     * read for the other call.
     */
    @POST("hasUpdateInUserAccountMetadata")
    suspend fun hasUpdateOrder(@Body body: GraphRequestBody): GraphResponse<HasUpdateOrderResponse>

    @POST("ConfirmOrderItemListAndIssueRepurchaseCouponList")
    suspend fun confirmOrderItemListAndIssueRepurchaseCouponList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<ConfirmOrderItemListAndIssueRepurchaseCouponListResult>>

    /**
     * Shares LoginCommonResponse with loginMobile, loginMobileWithAuthentication,
     * loginMobileWithEmail and loginMobileWithPassword, while login decodes into LoginResponse. A
     * change to LoginCommonResponse therefore alters decoding for all five of these calls at once.
     */
    @POST("ConnectSocialWithEmailAuthentication")
    suspend fun connectSocialWithEmailAuthentication(@Body body: GraphRequestBody): GraphResponse<LoginCommonResponse>

    /**
     * Gson does not honour Kotlin nullability, so a JSON null in the payload can still reach the
     * caller as null even though String is declared non-null. The same applies to
     * getAffiliatePdpPopUpDeeplink and getSearchFormDeepLink, which return a GraphResult<String>
     * of the same form.
     */
    @POST("ConvertToDeepLink")
    suspend fun convertToDeepLink(@Body body: GraphRequestBody): GraphResponse<GraphResult<String>>

    /**
     * Decodes into the same AffiliateLink domain model as createZigzagLensAffiliateShareLink, so
     * both share-link operations fill one field set. A key that only one of them sends stays at
     * its default or null in the other's result.
     */
    @POST("CreateAffiliatePdpShareLink")
    suspend fun createAffiliatePdpShareLink(@Body body: GraphRequestBody): GraphResponse<GraphResult<AffiliateLink>>

    @POST("CreateAllSavedShopAlarm")
    suspend fun createAllSavedShopAlarm(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<CreateAllSavedShopAlarmResult>>

    @POST("CreateBrazeUser")
    suspend fun createBrazeUser(@Body body: GraphRequestBody): GraphResponse<CreateBrazeUserResponse>

    /**
     * Creating a post uses the V2 operation and CreateEPickPostResponse, while updateEPickPost
     * returns UpdateEPickPostResponse and getEPickEditingInfo reads the editing state through a
     * third model. Create, edit and editing-info results are decoded by different classes.
     */
    @POST("CreateEPickPostV2")
    suspend fun createEPickPost(@Body body: GraphRequestBody): GraphResponse<CreateEPickPostResponse>

    @POST("CreateOnboardingReward")
    suspend fun createOnboardingReward(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("CreateProductPreviewReview")
    suspend fun createProductPreviewReview(@Body body: GraphRequestBody): GraphResponse<GraphResult<CreatedPreviewReview>>

    /**
     * Wrapped in GraphResult, whereas createQuickProductReview below decodes straight into
     * CreateQuickProductReviewResponse and renewQuickProductReview is wrapped again. The
     * review-writing calls each need their own unwrapping.
     */
    @POST("CreateProductReview")
    suspend fun createProductReview(@Body body: GraphRequestBody): GraphResponse<GraphResult<CreateProductReviewResponse>>

    @POST("CreateProductReviewUserReply")
    suspend fun createProductReviewUserReply(@Body body: GraphRequestBody): GraphResponse<GraphResult<CreateProductReviewUserReplyResultResponse>>

    @POST("CreateQuickProductReview")
    suspend fun createQuickProductReview(@Body body: GraphRequestBody): GraphResponse<CreateQuickProductReviewResponse>

    /**
     * Returns a single VideoUploadPresignedUrlInfo, while getReviewUploadPresignedUrlList returns
     * a list response. This call only obtains an upload target; nothing in this interface performs
     * the upload itself.
     */
    @POST("CreateReviewVideoUploadPresignedUrl")
    suspend fun createReviewVideoUploadPresignedUrl(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<VideoUploadPresignedUrlInfo>>

    /**
     * Posts CreateIxmerioLoginToken. The method name refers to a live-commerce session token
     * instead.
     */
    @POST("CreateIxmerioLoginToken")
    suspend fun createLiveCommerceSessionToken(@Body body: GraphRequestBody): GraphResponse<LiveCommerceSessionInfoResponse>

    /**
     * Saving posts SaveUxProduct and returns GraphResult<SavedProductResponse>. Moving, reordering
     * and removing saved products post Umd operations that all return the unwrapped
     * SavedProductMutationResponse, so the save result is read differently from the other
     * saved-product mutations.
     */
    @POST("SaveUxProduct")
    suspend fun createSavedProduct(@Body body: GraphRequestBody): GraphResponse<GraphResult<SavedProductResponse>>

    /**
     * Folder creation returns SavedProductFolderResponse, renaming and reordering return
     * SavedProductFolderMutationResponse, and removal returns SavedProductFolderRemoveResponse.
     * That makes three models for the folder mutations, none of them wrapped in GraphResult.
     */
    @POST("CreateUmdSavedProductFolder")
    suspend fun createSavedProductFolder(@Body body: GraphRequestBody): GraphResponse<SavedProductFolderResponse>

    @POST("CreateShortUrl")
    suspend fun createShortUrl(@Body body: GraphRequestBody): GraphResponse<ShareLinkDataResponse>

    @POST("CreateStory")
    suspend fun createStory(@Body body: GraphRequestBody): GraphResponse<CreateStoryResponse>

    @POST("CreateTalkLoungeTalk")
    suspend fun createTalkLoungeTalk(@Body body: GraphRequestBody): GraphResponse<CreateTalkLoungeTalkResponse>

    /**
     * A second way to create a reply: createProductReviewUserReply posts another operation and
     * returns CreateProductReviewUserReplyResultResponse, whereas this one returns the domain
     * CreateUxReviewUserReply. The two results are not interchangeable.
     */
    @POST("CreateUxReviewUserReply")
    suspend fun createUxReviewUserReply(@Body body: GraphRequestBody): GraphResponse<GraphResult<CreateUxReviewUserReply>>

    @POST("CreateZigzagLensAffiliateShareLink")
    suspend fun createZigzagLensAffiliateShareLink(@Body body: GraphRequestBody): GraphResponse<GraphResult<AffiliateLink>>

    /**
     * Deleting, updating and reporting a review reply each answer with GraphResult<Boolean> only,
     * so none of them returns reply data. Reply lists are read through getUxReviewUserReplyList or
     * getMyReviewUserReplyList.
     */
    @POST("DeleteProductReviewUserReply")
    suspend fun deleteProductReviewUserReply(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * The story mutations here (DeleteStory, ReadStory, ReportStory, RemoveProductFromStory,
     * AddAttributeToStory and IssueStoryCoupon) all answer with GraphResult<Boolean> and carry no
     * story data back.
     */
    @POST("DeleteStory")
    suspend fun deleteStory(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * The element type is nullable. Gson keeps the JSON array's order and puts null wherever an
     * entry is null, so the list for [badge, null, badge] has three elements. A caller that lines
     * badges up with banners by index has to keep the null entries rather than filtering them out
     * first.
     */
    @POST("DetermineNudgeBadgeForBanners")
    suspend fun determineNudgeBadgeForBanners(@Body body: GraphRequestBody): GraphResponse<GraphResult<List<BannerNudgeBadge?>>>

    /**
     * registerTypeAdapter matches exactly the declared type. DDPComponentDeserializer therefore
     * decodes only fields declared as DDPComponent inside this response, not fields typed as a
     * subtype or supertype of it. The same exact-type rule holds for every adapter registered by
     * name in create.
     */
    @POST("GetDDPTemplate")
    suspend fun fetchDDPTemplateList(@Body body: GraphRequestBody): GraphResponse<DDPTemplateListResponse>

    /**
     * Posts GetIxmerioSharingMetaInfo.
     */
    @POST("GetIxmerioSharingMetaInfo")
    suspend fun fetchLiveCommerceSharingInfo(@Body body: GraphRequestBody): GraphResponse<LiveCommerceSharingMetaInfoResponse>

    @POST("SimilarShopList")
    suspend fun fetchSimilarShopList(@Body body: GraphRequestBody): GraphResponse<SimilarShopListResponse>

    @POST("FindAccountWithAuthentication")
    suspend fun findAccountWithAuthentication(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<FindAccountWithAuthentication>>

    /**
     * Shares FindAccountWithAuthentication with findAccountWithAuthentication above, so the two
     * account lookups decode through one domain model. A key that only one operation sends is left
     * at its default or null in the other's result.
     */
    @POST("FindAccountWithMobileAuthentication")
    suspend fun findAccountWithMobileAuthentication(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<FindAccountWithAuthentication>>

    @POST("FindUserAccountEmailByMobileTel")
    suspend fun findUserAccountEmailByMobileTel(@Body body: GraphRequestBody): GraphResponse<FindUserAccountEmailByMobileTelResponse>

    /**
     * The similar-product review list is wrapped in GraphResult, while its page info below decodes
     * straight into UxReviewSimilarProductReviewPageInfo. The list and the page info are separate
     * requests with separate models.
     */
    @POST("GeUxReviewSimilarProductReviewList")
    suspend fun geUxReviewSimilarProductReviewList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewSimilarProductReviewList>>

    @POST("GeUxReviewSimilarProductReviewPageInfo")
    suspend fun geUxReviewSimilarProductReviewPageInfo(
        @Body body: GraphRequestBody
    ): GraphResponse<UxReviewSimilarProductReviewPageInfo>

    @POST("GenerateAiReview")
    suspend fun generateAiReview(@Body body: GraphRequestBody): GraphResponse<GraphResult<GenerateAiReviewResult>>

    /**
     * Each element is declared as UxComponentResponse, the exact type registered with
     * UxItemResponseDeserializer in create. Every item in the list is therefore decoded by that
     * deserializer, the one built with the ComponentUsageService and SchemaImpactTracker passed to
     * create.
     */
    @POST("GetAdReviewRecommendGroup")
    suspend fun getAdReviewRecommendGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<List<UxComponentResponse>>>

    @POST("GetAffiliatePdpModalMeta")
    suspend fun getAffiliatePdpModalMeta(@Body body: GraphRequestBody): GraphResponse<AffiliatePdpModalMetaResponse>

    @POST("GetAffiliatePdpPopUpDeeplink")
    suspend fun getAffiliatePdpPopUpDeeplink(@Body body: GraphRequestBody): GraphResponse<GraphResult<String>>

    @POST("GetAffiliateRewardRate")
    suspend fun getAffiliateRewardRate(@Body body: GraphRequestBody): GraphResponse<GraphResult<AffiliateRewardRatePdp>>

    /**
     * Reads one flag covering all saved shops. createAllSavedShopAlarm and setSavedShopAlarm
     * change alarms but return their own result models, so their answers do not include this
     * Boolean.
     */
    @POST("GetAllSavedShopAlarmsDisabled")
    suspend fun getAllSavedShopAlarmsDisabled(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * getBestReviewList, getPhotoReviewList, getUxReviewList and getUxUserReviewList all decode
     * into UxReviewList, so a change to that model changes the result of all four calls at once.
     */
    @POST("GetBestReviewList")
    suspend fun getBestReviewList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewList>>

    @POST("GetClpTopComponentList")
    suspend fun getCLPTopComponentList(@Body body: GraphRequestBody): GraphResponse<CLPTopComponentListResponse>

    /**
     * Shares DDPSelectedCardListGroup with getDDPSelectedProductRecommendListGroup, so the banner
     * catalog carousel and the recommend list group decode through one model.
     */
    @POST("GetDDPBannerCatalogCarouselList")
    suspend fun getDDPBannerCatalogCarouselList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPSelectedCardListGroup>>

    @POST("GetDDPBasicCatalogCarouselAuto")
    suspend fun getDDPBasicCatalogCarouselAuto(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPCatalogCarouselBasic>>

    @POST("GetDDPCategoryGroup")
    suspend fun getDDPCategoryGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPCategoryGroup>>

    @POST("GetDDPGridCategory")
    suspend fun getDDPGridCategoryList(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPCategory>>

    @POST("GetDDPGridQuickMenu")
    suspend fun getDDPGridQuickMenu(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPGridQuickMenu>>

    /** One page of the home brand ranking's shop cards (HomeBrandRankingListQuery). */
    @POST("GetUxBrandRankingList")
    suspend fun getHomeBrandRankingList(@Body body: GraphRequestBody): GraphResponse<com.dordedor.zigzag.data.response.HomeBrandRankingInfoResponse>

    /** The home brand ranking's category chips (GetUxBrandRankingCategory). */
    @POST("GetUxBrandRankingCategory")
    suspend fun getHomeBrandRankingCategory(@Body body: GraphRequestBody): GraphResponse<com.dordedor.zigzag.data.response.HomeBrandRankingCategoryResponse>

    @POST("GetDDPImageAndTitleDescCarousel")
    suspend fun getDDPImageAndTitleDescCarousel(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPImageAndTitleDescCarousel>>

    @POST("GetDDPImageTextCarousel")
    suspend fun getDDPImageTextCarousel(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPImageTextCarousel>>

    /**
     * Each of the four live groups (alarm banner, benefit, calendar, teasing) posts its own
     * operation and decodes into its own model; no model is shared between them.
     */
    @POST("GetDDPLiveAlarmBannerGroup")
    suspend fun getDDPLiveAlarmBannerGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPLiveAlarmBannerGroup>>

    @POST("GetDDPLiveBenefitGroup")
    suspend fun getDDPLiveBenefitGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPLiveBenefitGroup>>

    @POST("GetDDPLiveCalendarGroup")
    suspend fun getDDPLiveCalendarGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPLiveCalendarGroup>>

    @POST("GetDDPLiveTeasingGroup")
    suspend fun getDDPLiveTeasingGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPLiveTeasingGroup>>

    /**
     * Posts a Selected operation yet returns DDPProductCardGroup, the same model as
     * getDDPProductCardGroup. By contrast, getDDPSelectedProductCardGroup returns the distinct
     * DDPSelectedProductCardGroup.
     */
    @POST("GetDDPSelectedMDsPickProductCardGroup")
    suspend fun getDDPMdsPickProductCardGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPProductCardGroup>>

    /**
     * Page info and the page list decode straight into their response types, while the DDP
     * component reads that follow are wrapped in GraphResult.
     */
    @POST("GetDDPPageInfo")
    suspend fun getDDPPageInfo(@Body body: GraphRequestBody): GraphResponse<DDPPageInfoResponse>

    @POST("GetDDPPages")
    suspend fun getDDPPages(@Body body: GraphRequestBody): GraphResponse<DDPPagesResponse>

    @POST("GetDDPProductCardGroup")
    suspend fun getDDPProductCardGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPProductCardGroup>>

    @POST("GetDDPQuickMenu")
    suspend fun getDDPQuickMenu(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPQuickMenu>>

    @POST("GetDDPRollingBandBanner")
    suspend fun getDDPRollingBandBanner(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPRollingBandBanner>>

    /**
     * getDDPSelectedComponentRollingImageBanner also yields DDPRollingImageBanner, so the plain
     * and selected rolling banners are one model fed by two operations.
     */
    @POST("GetDDPRollingImageBanner")
    suspend fun getDDPRollingImageBanner(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPRollingImageBanner>>

    @POST("GetDDPSearch")
    suspend fun getDDPSearch(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPSearch>>

    /**
     * getDDPSelectedRecommendCatalogGroup decodes into this same DDPCatalogCarouselSelected, while
     * getDDPBasicCatalogCarouselAuto uses DDPCatalogCarouselBasic from the component.domain.model
     * package.
     */
    @POST("GetDDPSelectedCatalogCarousel")
    suspend fun getDDPSelectedCatalogCarousel(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPCatalogCarouselSelected>>

    @POST("GetDDPSelectedRollingImageBanner")
    suspend fun getDDPSelectedComponentRollingImageBanner(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPRollingImageBanner>>

    @POST("GetDDPSelectedProductCardGroup")
    suspend fun getDDPSelectedProductCardGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPSelectedProductCardGroup>>

    @POST("GetDDPSelectedProductCardRecommendGroup")
    suspend fun getDDPSelectedProductRecommendGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPProductRankingGroup>>

    @POST("GetDDPSelectedProductRecommendListGroup")
    suspend fun getDDPSelectedProductRecommendListGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPSelectedCardListGroup>>

    @POST("GetDDPSelectedRecommendCatalogGroup")
    suspend fun getDDPSelectedRecommendCatalogGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPCatalogCarouselSelected>>

    /**
     * DDP short form is served by three operations here: this group, getDdpShortFormInitIdList,
     * which returns only a list of id strings, and getDdpShortFormItemList, which returns items.
     * None of these calls invokes another; the caller issues each request itself.
     */
    @POST("GetDDPShortFormGroup")
    suspend fun getDDPShortFormGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPShortFormGroupV2>>

    /**
     * DDPQuaneTec is declared concretely here. The adapter registered for DDPComponent only
     * matches fields declared as DDPComponent, so it is not what decodes this payload.
     */
    @POST("GetDDPQuaneTec")
    suspend fun getDDPQuaneTec(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPQuaneTec>>

    @POST("GetDDPTextBandBanner")
    suspend fun getDDPTextBandBanner(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPTextBandBanner>>

    @POST("GetDDPAlignedPromotionBanner")
    suspend fun getDDPAlignedPromotionBanner(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DDPAlignedPromotionBanner>>

    /**
     * The follow group, bookmark product cards, bookmark new-items entry and bookmark shop
     * carousel each post their own operation and decode into their own model inside GraphResult.
     */
    @POST("GetDDPFollowBookmarkGroup")
    suspend fun getDDPFollowBookmarkGroup(@Body body: GraphRequestBody): GraphResponse<GraphResult<DdpFollowBookmarkGroup>>

    @POST("GetDDPBookmarkProductCardGroup")
    suspend fun getDDPBookmarkProductCardGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<DdpBookmarkProductCardGroup>>

    @POST("GetDDPBookmarkNewItemsEntry")
    suspend fun getDDPBookmarkNewItemsEntry(@Body body: GraphRequestBody): GraphResponse<GraphResult<DdpBookmarkShopNewItemsEntry>>

    @POST("GetDDPBookmarkShopCarousel")
    suspend fun getDDPBookmarkShopCarousel(@Body body: GraphRequestBody): GraphResponse<GraphResult<DdpBookmarkShopCarousel>>

    /**
     * The calendar catalog list and the calendar catalog page both decode into
     * DDPCalendarItemGroup, so one model has to fit the answers of both operations.
     */
    @POST("GetDDPCalendarCatalogList")
    suspend fun getDDPCalendarCatalogList(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPCalendarItemGroup>>

    @POST("GetDDPCalendarCatalogPage")
    suspend fun getDDPCalendarCatalogPage(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPCalendarItemGroup>>

    @POST("GetDDPCategoryBottomSheet")
    suspend fun getDDPCategoryBottomSheet(@Body body: GraphRequestBody): GraphResponse<GraphResult<DDPCategoryBottomSheet>>

    /**
     * An empty JSON array gives an empty list. A JSON null gives null despite the non-null
     * List<String>, because Gson ignores Kotlin nullability.
     */
    @POST("GetDdpShortFormInitIdList")
    suspend fun getDdpShortFormInitIdList(@Body body: GraphRequestBody): GraphResponse<GraphResult<List<String>>>

    @POST("GetDdpShortFormItemList")
    suspend fun getDdpShortFormItemList(@Body body: GraphRequestBody): GraphResponse<GraphResult<List<DDPShorFormItemV2>>>

    @POST("GetDepartmentEntryMenu")
    suspend fun getDepartmentEntryMenu(@Body body: GraphRequestBody): GraphResponse<DepartmentMenuEntryResponse>

    @POST("GetEPickEditingInfo")
    suspend fun getEPickEditingInfo(@Body body: GraphRequestBody): GraphResponse<EPickEditingInfoResponse>

    @POST("GetEPickPost")
    suspend fun getEPickPost(@Body body: GraphRequestBody): GraphResponse<EPickPostResponse>

    @POST("EpickProfile")
    suspend fun getEPickProfile(@Body body: GraphRequestBody): GraphResponse<EPickProfileDataResponse>

    @POST("GetEPickSearchedList")
    suspend fun getEPickSearchedList(@Body body: GraphRequestBody): GraphResponse<EPickSearchedListResponse>

    /**
     * The product pickers used for a post (ordered, by keyword, by zzim folder, recently viewed)
     * each decode into a different response type, and none of them is wrapped in GraphResult.
     */
    @POST("GetEPickOrderedProductListForPost")
    suspend fun getEpickOrderedProductListForPost(@Body body: GraphRequestBody): GraphResponse<EpickProductResponse>

    @POST("GetFloatingBannerCoupon")
    suspend fun getFloatingBannerCoupon(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxBannerCoupon>>

    /**
     * GetGlobalNavigationPageV2 near the end decodes into GNPResponseV2. The two versions are
     * separate methods and models, so a field added to one is absent from the other.
     * GNPItemResponseDeserializer from create applies to any field declared exactly as
     * GNPItemResponse within either response.
     */
    @POST("GetGlobalNavigationPage")
    suspend fun getGlobalNavigationPage(@Body body: GraphRequestBody): GraphResponse<GNPResponse>

    @POST("GetCustomSplashImage")
    suspend fun getCustomSplashImage(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxSplashImage>>

    @POST("GetLensSearch")
    suspend fun getLensSearch(@Body body: GraphRequestBody): GraphResponse<LensSearchResponse>

    /**
     * Each My Page block has its own operation and decodes without GraphResult, except
     * getMyPageSegment and getMyPageWebUIList, which are wrapped. Code that unwraps these results
     * must follow each method's declared type.
     */
    @POST("GetMyPageCouponMenu")
    suspend fun getMyPageCouponMenu(@Body body: GraphRequestBody): GraphResponse<MyPageCouponMenuResponse>

    @POST("GetMyPageDailyMissionMenu")
    suspend fun getMyPageDailyMissionMenu(@Body body: GraphRequestBody): GraphResponse<DailyMissionMenuResponse>

    @POST("GetMyPageExtraMenu")
    suspend fun getMyPageExtraMenu(@Body body: GraphRequestBody): GraphResponse<MyPageExtraMenuResponse>

    @POST("GetMyPageHasUpdateOrdersMenu")
    suspend fun getMyPageHasUpdateOrdersMenu(@Body body: GraphRequestBody): GraphResponse<HasUpdateOrdersMenuResponse>

    @POST("GetMyPageKakaoSyncBanne")
    suspend fun getMyPageKakaoSyncBanner(@Body body: GraphRequestBody): GraphResponse<KakaoSyncBannerResponse>

    @POST("GetMyPageMembershipAndMyPickCoupon")
    suspend fun getMyPageMembershipAndMyPickCoupon(
        @Body body: GraphRequestBody
    ): GraphResponse<MyPageMembershipAndMyPickCouponResponse>

    @POST("GetMyPageMileage")
    suspend fun getMyPageMileageMenu(@Body body: GraphRequestBody): GraphResponse<MyPageMileageResponse>

    @POST("GetMyPageMyStoryProfile")
    suspend fun getMyPageMyStoryProfile(@Body body: GraphRequestBody): GraphResponse<MyStoryProfileResponse>

    @POST("GetMyPageReviewMenu")
    suspend fun getMyPageReviewMenu(@Body body: GraphRequestBody): GraphResponse<MyPageReviewMenuResponse>

    @POST("getMyPageSegment")
    suspend fun getMyPageSegment(@Body body: GraphRequestBody): GraphResponse<GraphResult<MyPageSegment>>

    @POST("GetMyPageUserPointMenu")
    suspend fun getMyPageUserPointMenu(@Body body: GraphRequestBody): GraphResponse<MyPageUserPointResponse>

    @POST("GetMyPageWebUIList")
    suspend fun getMyPageWebUIList(@Body body: GraphRequestBody): GraphResponse<GraphResult<MyPageWebUIResponse>>

    /**
     * Decodes directly into the domain model MyReviewPageInfo, with no response class in between.
     * Under the underscore naming policy, renaming a field in that domain class changes the JSON
     * key Gson reads: a field renamed to reviewCount would be read from review_count.
     */
    @POST("GetMyReviewProfilePageInfo")
    suspend fun getMyReviewProfilePageInfo(@Body body: GraphRequestBody): GraphResponse<MyReviewPageInfo>

    @POST("GetMyReviewUserReplyList")
    suspend fun getMyReviewUserReplyList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<MyReviewUserReplyList>>

    /**
     * Shares ShopStories with getStoryList, so the user's own story list and the general story
     * list decode through one model.
     */
    @POST("GetMyStoryList")
    suspend fun getMyStoryList(@Body body: GraphRequestBody): GraphResponse<GraphResult<ShopStories>>

    /**
     * The count is declared Long, so values above Int.MAX_VALUE (2,147,483,647) still fit. A
     * fractional JSON number such as 12.5 cannot be read as a Long and makes decoding throw a
     * JsonSyntaxException.
     */
    @POST("GetMyStoryViewCount")
    suspend fun getMyStoryViewCount(@Body body: GraphRequestBody): GraphResponse<GraphResult<Long>>

    @POST("GetNewShopList")
    suspend fun getNewShopList(@Body body: GraphRequestBody): GraphResponse<NewShopListResponse>

    @POST("GetOneDayDeliveryBanner")
    suspend fun getOneDayDeliveryBanner(@Body body: GraphRequestBody): GraphResponse<GraphResult<OneDayDeliveryBanner>>

    /**
     * getPromotionPageInfo and getSearchFormPageInfo decode into the same UxPageInfoResponse, so
     * three page kinds share one model. searchResultPage further down uses UxPageInfoDataResponse,
     * a different class.
     */
    @POST("GetPageInfo")
    suspend fun getPageInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxPageInfoResponse>>

    @POST("GetPages")
    suspend fun getPages(@Body body: GraphRequestBody): GraphResponse<GraphResult<RecommendPageItemResponse>>

    /**
     * The Atf and Btf pages are separate operations with separate models, so a product page that
     * needs both sends two requests.
     */
    @POST("GetPdpAtfPage")
    suspend fun getPdpAtfPage(@Body body: GraphRequestBody): GraphResponse<GraphResult<PdpAtfPageResponse>>

    @POST("GetPdpBtfPage")
    suspend fun getPdpBtfPage(@Body body: GraphRequestBody): GraphResponse<GraphResult<PdpBtfPageResponse>>

    @POST("GetPDPExtraInfo")
    suspend fun getPdpExtraInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<PDPExtraInfo>>

    @POST("GetPdpIssueUserAccountShopCouponList")
    suspend fun getPdpIssueUserAccountShopCouponList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<PDPIssueUserAccountShopCouponListResultResponse>>

    @POST("GetPDPPriceBenefitSummaryComponent")
    suspend fun getPdpPriceBenefitSummaryComponent(@Body body: GraphRequestBody): GraphResponse<GraphResult<PDPPriceBenefitSummary>>

    /**
     * Elements are declared as PDPRefetchedComponentResponse, not PDPComponentResponse. The
     * PDPComponentDeserializer registered in create therefore does not decode the list items
     * themselves; it applies only where a field is declared exactly as PDPComponentResponse.
     */
    @POST("GetPdpRefetchComponent")
    suspend fun getPdpRefetchComponent(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<List<PDPRefetchedComponentResponse>>>

    @POST("GetPDPEstimatedLowestPriceInfo")
    suspend fun getPDPEstimatedLowestPriceInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<PdpEstimatedLowestPriceInfo>>

    @POST("GetPdpTabInfo")
    suspend fun getPdpTabInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<PdpTabInfoResponse>>

    @POST("GetPdpReceiveMembershipBenenfit")
    suspend fun getPdpReceiveMembershipBenefit(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<Boolean>>

    @POST("GetPDPMaxRewardInfo")
    suspend fun getPDPMaxRewardBenefitInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<PDPMaxRewardBenefitInfo>>

    @POST("GetPhotoReviewList")
    suspend fun getPhotoReviewList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewList>>

    /**
     * Here the domain model PointNotificationInfo is the whole GraphResponse type argument, with
     * no GraphResult or response class around it, so its field names map directly to the answer's
     * keys.
     */
    @POST("GetPointNotificationInfo")
    suspend fun getPointNotificationInfo(@Body body: GraphRequestBody): GraphResponse<PointNotificationInfo>

    /**
     * Story images, E-pick post images, talk lounge images and review uploads each have their own
     * presigned-URL operation, and all four decode into different models.
     */
    @POST("GetPresignedStoryImageUrlList")
    suspend fun getPresignedStoryImageUrlList(@Body body: GraphRequestBody): GraphResponse<StoryPresignedInfoResponse>

    @POST("GetPresignedUserPickPostImageUrlList")
    suspend fun getPresignedUserPickPostImageUrlList(
        @Body body: GraphRequestBody
    ): GraphResponse<PresignedUserPickPostImageUrlListResponse>

    @POST("GetProductListByKeywordForPost")
    suspend fun getProductListByKeywordForPost(@Body body: GraphRequestBody): GraphResponse<EpickProductListBySearchedResponse>

    @POST("GetProductListByZzimFolderForPost")
    suspend fun getProductListByZzimFolderForPost(
        @Body body: GraphRequestBody
    ): GraphResponse<EpickProductListByZzimFolderResponse>

    @POST("GetProductReviewGuideInfo")
    suspend fun getProductReviewGuideInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<ProductReviewGuideInfo>>

    /**
     * Returns a list of ProductReviewLikeButton inside GraphResult. uxToggleReviewLikeButton
     * changes a like and returns UxToggleReviewLikeButtonResult without GraphResult, so reads and
     * toggles unwrap differently.
     */
    @POST("GetProductReviewLikeButtonList")
    suspend fun getProductReviewLikeButtonList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<List<ProductReviewLikeButton>>>

    @POST("GetProductReviewListHeaderInfo")
    suspend fun getProductReviewListHeaderInfo(@Body body: GraphRequestBody): GraphResponse<ProductReviewListHeaderInfoResponse>

    @POST("GetProductReviewListPageInfo")
    suspend fun getProductReviewListPageInfo(@Body body: GraphRequestBody): GraphResponse<ProductReviewListPageInfoResponse>

    @POST("GetProductReviewWebViewBottomSheet")
    suspend fun getProductReviewWebViewBottomSheet(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<ReviewWebViewBottomSheet>>

    @POST("GetUxPromotionGaugeBarInfo")
    suspend fun getUxPromotionGaugeBarInfo(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxPromotionGaugeBarInfo>>

    /**
     * Decodes into the same UxPromotionGaugeBarInfo from the service.gauge_bar package as
     * getUxPromotionGaugeBarInfo, so both operations fill one model.
     */
    @POST("GetPromotionGaugeBarInfoOnly")
    suspend fun getPromotionGaugeBarInfoOnly(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxPromotionGaugeBarInfo>>

    @POST("GetPromotionPageInfo")
    suspend fun getPromotionPageInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxPageInfoResponse>>

    @POST("GetUxQuickReviewWriteInfo")
    suspend fun getQuickReviewWriteInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxQuickReviewWriteInfo>>

    @POST("GetRankingProductListGridGroup")
    suspend fun getRankingProductListGridGroup(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxRankingProductListGridGroupResponse>>

    /**
     * The read posts UserViewedProductsInfo, and removal goes to RemoveUmdViewedProducts through
     * removeRecentBrowsedGoods; the recent-browsed-goods wording exists only in the Kotlin names.
     */
    @POST("UserViewedProductsInfo")
    suspend fun getRecentBrowsedGoodsList(@Body body: GraphRequestBody): GraphResponse<UserViewedProductsInfoResponse>

    @POST("GetRecentViewedProductListForPost")
    suspend fun getRecentViewedProductListForPost(
        @Body body: GraphRequestBody
    ): GraphResponse<EPickRecentViewedProductListResponse>

    @POST("GetRecommendTagListWithTrendKeyword")
    suspend fun getRecommendTagListWithTrendKeyword(
        @Body body: GraphRequestBody
    ): GraphResponse<EPickRecommendTagListResponse>

    /**
     * RelatedItemListData is distinct from GetRelatedProductListResponse, which
     * fetchRelatedProductList returns further down with the other GraphRequestBody class.
     */
    @POST("GetRelatedItemList")
    suspend fun getRelatedItemList(@Body body: GraphRequestBody): GraphResponse<RelatedItemListData>

    @POST("GetRelatedSearchWordList")
    suspend fun getRelatedSearchWordList(
        @Body body: GraphRequestBody
    ): GraphResponse<RelatedSearchWordListResponse>

    @POST("GetReviewCreateResultInfo")
    suspend fun getReviewCreateResultInfo(@Body body: GraphRequestBody): GraphResponse<GetReviewCreateResultInfoResponse>

    @POST("GetReviewDetail")
    suspend fun getReviewDetail(@Body body: GraphRequestBody): GraphResponse<ReviewDetailResponse>

    /**
     * getReviewEditInfo, getReviewWriteInfo and getUxPreviewReviewWriteInfo all decode into
     * UxReviewWriteInfoResponse. A field that only one form uses arrives as null or its default in
     * the others whenever the server omits it.
     */
    @POST("GetReviewEditInfo")
    suspend fun getReviewEditInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewWriteInfoResponse>>

    /**
     * Another domain model decoded whole, without GraphResult. getMyReviewProfilePageInfo uses
     * MyReviewPageInfo instead, so the two profile pages do not share a model.
     */
    @POST("GetReviewProfilePageInfo")
    suspend fun getReviewProfilePageInfo(@Body body: GraphRequestBody): GraphResponse<ProductReviewProfilePageInfo>

    @POST("GetProductReviewProfileImageList")
    suspend fun getProductReviewProfileImageList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<List<com.dordedor.zigzag.domain.model.ProductReviewProfileImage>>>

    @POST("UpdateProductReviewProfile")
    suspend fun updateProductReviewProfile(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("ProductReviewCreateInfo")
    suspend fun getReviewOrderItem(@Body body: GraphRequestBody): GraphResponse<com.dordedor.zigzag.data.response.OrderItemData>

    /**
     * Two review-update calls exist. This one returns data.response.UpdateProductReviewData
     * directly, while updateReview further down posts UpdateReview and returns
     * GraphResult<UpdateReviewResult>; the call chosen decides the result shape.
     */
    @POST("UpdateProductReview")
    suspend fun updateProductReview(@Body body: GraphRequestBody): GraphResponse<com.dordedor.zigzag.data.response.UpdateProductReviewData>

    @POST("GetReviewUploadPresignedUrlList")
    suspend fun getReviewUploadPresignedUrlList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<GetReviewUploadPresignedUrlListResponse>>

    @POST("GetReviewWriteInfo")
    suspend fun getReviewWriteInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewWriteInfoResponse>>

    /**
     * Wherever a field inside this result or inside getUxUserBodyInputPageInfo's answer is
     * declared exactly as UxUserBodyInputComponent, it is decoded by the
     * UxUserBodyInputComponentDeserializer registered in create.
     */
    @POST("GetReviewWritingBodyInputInfo")
    suspend fun getReviewWritingBodyInputInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxUserBodyInputInfo>>

    @POST("GetReviewWritingOrderItem")
    suspend fun getReviewWritingOrderItem(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewableOrderItem>>

    @POST("GetReviewableOrderItemList")
    suspend fun getReviewableOrderItemList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewableOrderItemList>>

    @POST("GetRewardUserAccountStatus")
    suspend fun getRewardUserAccountStatus(@Body body: GraphRequestBody): GraphResponse<RewardUserAccountStatusResponse>

    @POST("GetSaleComponents")
    suspend fun getSaleComponents(@Body body: GraphRequestBody): GraphResponse<SaleComponentsDataResponse>

    @POST("GetSalePageInfo")
    suspend fun getSalePageInfo(@Body body: GraphRequestBody): GraphResponse<SalePageInfoDataResponse>

    @POST("GetSaleRecommendCarousel")
    suspend fun getSaleRecommendCarousel(@Body body: GraphRequestBody): GraphResponse<SaleRecommendCarouselResponse>

    /**
     * Returns a list of statuses. removeUmdSaveInvalidProduct declares
     * RemoveSavedInvalidProductRequest as its result type, so reading and removing invalid saved
     * products use different models.
     */
    @POST("GetSavedInvalidProductStatus")
    suspend fun getSavedInvalidProductStatus(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<List<SavedInvalidProductStatus>>>

    @POST("GetSavedProductCategory")
    suspend fun getSavedProductCategory(@Body body: GraphRequestBody): GraphResponse<SavedProductCategoryResponse>

    @POST("GetSavedProductCategoryList")
    suspend fun getSavedProductCategoryList(
        @Body body: GraphRequestBody
    ): GraphResponse<SavedProductCategoryListResponse>

    @POST("GetUmdSavedProductFolderList")
    suspend fun getSavedProductFolderList(@Body body: GraphRequestBody): GraphResponse<SavedProductFolderListResponse>

    /**
     * getSavedProductListByShop decodes into the same SavedProductListResponse, so the general
     * list and the per-shop list share one model and one GraphResult unwrapping.
     */
    @POST("GetUxSavedProductList")
    suspend fun getSavedProductList(@Body body: GraphRequestBody): GraphResponse<GraphResult<SavedProductListResponse>>

    @POST("GetSavedProductListByShop")
    suspend fun getSavedProductListByShop(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<SavedProductListResponse>>

    @POST("GetUxSavedProductRecommendList")
    suspend fun getSavedProductRecommendList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxSavedProductRecommendListResponse>>

    @POST("GetSavedShopStatus")
    suspend fun getSavedShopStatus(@Body body: GraphRequestBody): GraphResponse<GetSavedShopStatusResponse>

    @POST("GetSearchBarPlaceHolder")
    suspend fun getSearchBarPlaceHolder(@Body body: GraphRequestBody): GraphResponse<SearchBarPlaceHolderResponse>

    @POST("GetSearchFilter")
    suspend fun getSearchFilter(@Body body: GraphRequestBody): GraphResponse<GraphResult<SearchFilterResponse>>

    @POST("GetSearchFormDeepLink")
    suspend fun getSearchFormDeepLink(@Body body: GraphRequestBody): GraphResponse<GraphResult<String>>

    @POST("GetSearchFormPageInfo")
    suspend fun getSearchFormPageInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxPageInfoResponse>>

    @POST("GetSearchFormPopularKeyword")
    suspend fun getSearchFormPopularKeyword(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxSearchFormPopularKeyword>>

    @POST("GetSearchFormRecentViewedProduct")
    suspend fun getSearchFormRecentViewedProduct(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxSearchGoodsGroupResponse>>

    @POST("GetSearchInputBannerList")
    suspend fun getSearchInputBannerList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxFullWidthImageBannerGroupResponse>>

    @POST("GetSearchLazyloadContents")
    suspend fun getSearchLazyLoadComponents(@Body body: GraphRequestBody): GraphResponse<GraphResult<SearchLazyLoadContentsResult>>

    @POST("GetSearchResultRecommendItemList")
    suspend fun getSearchResultRecommendItemList(
        @Body body: GraphRequestBody
    ): GraphResponse<SearchResultRecommendItemListResponse>

    /**
     * Posts GetSearchResultV2 and returns GraphResult<SearchResult>. The lazily loaded contents
     * come from getSearchLazyLoadComponents in a separate request with its own model.
     */
    @POST("GetSearchResultV2")
    suspend fun getSearchResultWithLazyLoad(@Body body: GraphRequestBody): GraphResponse<GraphResult<SearchResult>>

    @POST("GetSelectedBrandList")
    suspend fun getSelectedBrandList(@Body body: GraphRequestBody): GraphResponse<GraphResult<SelectedBrandList>>

    @POST("GetShopFilterInfo")
    suspend fun getShopFilterInfo(@Body body: GraphRequestBody): GraphResponse<ShopFilterInfoDataResponse>

    @POST("GetUmdShopListOnSavedProduct")
    suspend fun getShopListOnSavedProduct(@Body body: GraphRequestBody): GraphResponse<ShopListOnSavedProductResponse>

    @POST("GetIxmeRioNotificationAgreement")
    suspend fun getIxmeRioNotificationAgreement(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<IxmeRioNotificationStatusResponse>>

    @POST("GetShopRankingDepartmentList")
    suspend fun getShopRankingDepartmentList(
        @Body body: GraphRequestBody
    ): GraphResponse<ShopRankingDepartmentListDataResponse>

    @POST("GetShopRankingList")
    suspend fun getShopRankingList(@Body body: GraphRequestBody): GraphResponse<ShopRankingListDataResponse>

    @POST("GetShopUxAllStoreHomeCategories")
    suspend fun getShopUxAllStoreHomeCategories(
        @Body body: GraphRequestBody
    ): GraphResponse<ShopUxAllStoreHomeCategoriesResponse>

    /**
     * ShopUxComponentResponse has its own deserializer in create, but this call's type is
     * StoreHomeComponentListDataResponse. That adapter applies only to fields declared exactly as
     * ShopUxComponentResponse inside it.
     */
    @POST("GetShopUxComponentList")
    suspend fun getShopUxComponentList(
        @Body body: GraphRequestBody
    ): GraphResponse<StoreHomeComponentListDataResponse>

    /**
     * Store home recommendations for a clicked product. The answer has the component list's
     * shape (shopUxComponentList.itemList); only the items are read.
     */
    @POST("GetShopUxRecommendItemList")
    suspend fun getShopUxRecommendItemList(
        @Body body: GraphRequestBody
    ): GraphResponse<StoreHomeComponentListDataResponse>

    @POST("GetShopUxNewProductCollectionList")
    suspend fun getShopUxNewProductCollectionList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<ShopUxNewProductCollectionList>>

    @POST("GetShopUxShopInfo")
    suspend fun getShopUxShopInfo(@Body body: GraphRequestBody): GraphResponse<StoreHomeInfoDataResponse>

    @POST("GetShortSlide")
    suspend fun getShortSlide(@Body body: GraphRequestBody): GraphResponse<GraphResult<ShortSlide>>

    /**
     * Returns a list of the same ShortSlide model that getShortSlide returns alone, so each item
     * decodes the same way in both calls.
     */
    @POST("GetShortSlideLiveList")
    suspend fun getShortSlideLiveList(@Body body: GraphRequestBody): GraphResponse<GraphResult<List<ShortSlide>>>

    /**
     * Version one decodes directly into SimilarSearchResultResponse. GetSimilarSearchResultV2 is
     * wrapped in GraphResult and uses SimilarSearchResultV2 from data.model, so switching versions
     * changes both the model and the unwrapping.
     */
    @POST("GetSimilarSearchResult")
    suspend fun getSimilarSearchResult(@Body body: GraphRequestBody): GraphResponse<SimilarSearchResultResponse>

    @POST("GetSimilarSearchResultV2")
    suspend fun getSimilarSearchResultV2(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<SimilarSearchResultV2>>

    @POST("GetSocialLoginButtonList")
    suspend fun getSocialLoginButtonList(@Body body: GraphRequestBody): GraphResponse<GetSocialLoginButtonListResponse>

    @POST("GetStoreHomeStyleContentList")
    suspend fun getStoreHomeStyleContentList(
        @Body body: GraphRequestBody
    ): GraphResponse<StoreHomeStyleContentListResponse>

    @POST("GetStoryCouponList")
    suspend fun getStoryCouponList(@Body body: GraphRequestBody): GraphResponse<GraphResult<BookmarkStoryCouponList>>

    @POST("GetStoryList")
    suspend fun getStoryList(@Body body: GraphRequestBody): GraphResponse<GraphResult<ShopStories>>

    @POST("GetStorySellerInfo")
    suspend fun getStorySellerInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<StorySellerInfo>>

    @POST("GetTalkLoungeEditingInfo")
    suspend fun getTalkLoungeEditingInfo(@Body body: GraphRequestBody): GraphResponse<TalkLoungeEditingInfoResponse>

    @POST("GetTalkLoungePresignedImageUrlList")
    suspend fun getTalkLoungePresignedImageUrlList(
        @Body body: GraphRequestBody
    ): GraphResponse<TalkLoungePresignedImageUrlListResponse>

    /**
     * Saved-shop calls use several shapes. This list decodes directly, saveUmdShopListV2 and
     * removeUmdSavedShopV2 return GraphResult<Boolean>, saveUmdShopV2 returns Any, and
     * reorderUmdSavedShop returns UmdSavedShopMutationResponse.
     */
    @POST("GetUmdSavedShopList")
    suspend fun getUmdSavedShopList(@Body body: GraphRequestBody): GraphResponse<UmdSavedShopListResponse>

    /**
     * The path is UserAccount, without the Get prefix most reads use. updateUserAccount returns
     * only SuccessResponse rather than the updated account, so this call is how account data is
     * read back.
     */
    @POST("UserAccount")
    suspend fun getUserAccount(@Body body: GraphRequestBody): GraphResponse<GetUserAccountResponse>

    @POST("GetUserAccountPointInfo")
    suspend fun getUserAccountPointInfo(@Body body: GraphRequestBody): GraphResponse<UserAccountPointInfoResponse>

    @POST("GetUserAccountReviewInfo")
    suspend fun getUserAccountReviewInfo(@Body body: GraphRequestBody): GraphResponse<UserAccountReviewInfoResponse>

    /**
     * The Z-only TPO style tabs (TpoListQuery) and one page of a style's goods (GoodsInfoQuery).
     */
    @POST("GetZonlyTpoList")
    suspend fun getZonlyTpoList(@Body body: GraphRequestBody): GraphResponse<ZonlyTpoListResponse>

    @POST("GetZonlyTpoGoodsInfo")
    suspend fun getZonlyTpoGoodsInfo(@Body body: GraphRequestBody): GraphResponse<ZonlyTpoGoodsInfoResponse>

    /**
     * A single agreement comes wrapped in GraphResult, while the agreement list decodes directly
     * into UserNotificationAgreementListResponse and the push agreement list has yet another
     * model.
     */
    @POST("GetUserNotificationAgreement")
    suspend fun getUserNotificationAgreement(@Body body: GraphRequestBody): GraphResponse<GraphResult<UserNotificationAgreementResponse>>

    @POST("GetUserNotificationAgreementList")
    suspend fun getUserNotificationAgreementList(
        @Body body: GraphRequestBody
    ): GraphResponse<UserNotificationAgreementListResponse>

    @POST("GetUserNotificationCategory")
    suspend fun getUserNotificationCategoryByDdpComponentId(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<String>>

    @POST("GetUserNotificationMetadata")
    suspend fun getUserNotificationMetadata(
        @Body body: GraphRequestBody
    ): GraphResponse<GetUserNotificationMetadataResponse>

    @POST("GetUserNotificationPushAgreementList")
    suspend fun getUserNotificationPushAgreementList(
        @Body body: GraphRequestBody
    ): GraphResponse<UserNotificationPushAgreementListResponse>

    @POST("GetUserNotificationStatus")
    suspend fun getUserNotificationStatus(@Body body: GraphRequestBody): GraphResponse<GraphResult<UserNotificationStatus>>

    @POST("GetUxAppExitPopup")
    suspend fun getUxAppExitPopup(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxAppExitPopup>>

    @POST("GetUxBookmarkShopList")
    suspend fun getUxBookmarkShopList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxBookmarkShopList>>

    /**
     * Elements are UxItemGoodsResponse. create registers UxItemResponseDeserializer for
     * UxComponentResponse only, and registration matches the exact declared type, so that named
     * adapter is not what decodes these items.
     */
    @POST("GetUxCachedProductCardItemList")
    suspend fun getUxCachedProductCardItemList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<List<UxItemGoodsResponse>>>

    @POST("GetUxExternalReviewList")
    suspend fun getUxExternalReviewList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxExternalReviewList>>

    @POST("GetUxMyReviewList")
    suspend fun getUxMyReviewList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxMyReviewList>>

    @POST("GetUxNavigationTitleImage")
    suspend fun getUxNavigationTitleImage(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxNavigationTitleImage>>

    @POST("GetUxPreviewReviewWriteInfo")
    suspend fun getUxPreviewReviewWriteInfo(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewWriteInfoResponse>>

    @POST("GetUxReviewCustomFilterInfo")
    suspend fun getUxReviewCustomFilterInfo(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewFilterInfo>>

    /**
     * The review search list and its count are separate calls with separate models. A count shown
     * beside the results can therefore come from a different moment than the list itself.
     */
    @POST("GetUxReviewSearchList")
    suspend fun getUxReviewSearchList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<ReviewSearchListResponse>>

    @POST("GetUxReviewSearchListCount")
    suspend fun getUxReviewSearchListCount(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewSearchListCountResponse>>

    @POST("GetUxReviewDisplayLimitedList")
    suspend fun getUxReviewDisplayLimitedList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewDisplayLimitedList>>

    @POST("GetUxReviewGroupSummaryItemList")
    suspend fun getUxReviewGroupSummaryItemList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewGroupSummaryItemList>>

    @POST("GetUxReviewList")
    suspend fun getUxReviewList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewList>>

    /**
     * Decodes directly into UxReviewPDPBottomBarResponse, with no GraphResult, unlike the
     * GetUxReview reads around it.
     */
    @POST("GetUxReviewPdpBottomBar")
    suspend fun getUxReviewPdpBottomBar(
        @Body body: GraphRequestBody
    ): GraphResponse<UxReviewPDPBottomBarResponse>

    @POST("GetUxReviewPredictionSummary")
    suspend fun getUxReviewPredictionSummary(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewPredictSummary>>

    @POST("GetUxReviewUserReplyList")
    suspend fun getUxReviewUserReplyList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewUserReplyList>>

    @POST("GetUxReviewerProfileRankingBenefitBoostList")
    suspend fun getUxReviewerProfileRankingBenefitBoostList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxReviewerProfileRankingBenefitBoostList>>

    /**
     * The dropped-price list and the has-new-dropped-price flag are separate operations.
     * sawSavedProductDroppedPrice and uxSavedProductDroppedPriceNotificationKey further down are
     * the related calls, and all four are wrapped in GraphResult.
     */
    @POST("GetUxSavedProductDroppedPriceList")
    suspend fun getUxSavedProductDroppedPriceList(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxSavedProductDroppedPriceListResponse>>

    @POST("GetUxSavedProductHasNewDroppedPrice")
    suspend fun getUxSavedProductHasNewDroppedPrice(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<SavedProductHasNewDroppedPriceResponse>>

    @POST("GetUxShortFormDetailList")
    suspend fun getUxShortFormDetailList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxShortFormList>>

    @POST("GetUxUserBodyAgreementBottomSheet")
    suspend fun getUxUserBodyAgreementBottomSheet(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxUserBodyAgreementBottomSheet>>

    /**
     * The input page decodes the domain model directly, while the agreement bottom sheet above is
     * wrapped in GraphResult. setUserAccountBody and cancelUserAccountBodyUse are the matching
     * write calls, both answering with GraphResult.
     */
    @POST("GetUxUserBodyInputPageInfo")
    suspend fun getUxUserBodyInputPageInfo(
        @Body body: GraphRequestBody
    ): GraphResponse<UxUserBodyInputPageInfo>

    @POST("GetUxUserReviewList")
    suspend fun getUxUserReviewList(@Body body: GraphRequestBody): GraphResponse<GraphResult<UxReviewList>>

    /**
     * setRecertificationPassword returns the same GraphResult<Recertification>, using the model
     * from feature.login, so the read and the password step decode alike.
     */
    @POST("GetVerifyRecertification")
    suspend fun getVerifyRecertification(@Body body: GraphRequestBody): GraphResponse<GraphResult<Recertification>>

    @POST("GetViewedProductDailyMissionMeta")
    suspend fun getViewedProductDailyMissionMeta(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<ViewedProductDailyMissionMetaResponse>>

    @POST("GetWebBrowserPage")
    suspend fun getWebBrowserPage(@Body body: GraphRequestBody): GraphResponse<WebBrowserPageResponse>

    @POST("GetWebProductDetailPageInfo")
    suspend fun getWebProductDetailPageInfo(
        @Body body: GraphRequestBody
    ): GraphResponse<GetWebProductDetailPageInfoResponse>

    @POST("GetZigzinCategorizedItems")
    suspend fun getZigzinCategorizedItems(
        @Body body: GraphRequestBody
    ): GraphResponse<ZigzinCategorizedDataInfoResponse>

    @POST("GetZigzinSavedShopItems")
    suspend fun getZigzinSavedShopItems(@Body body: GraphRequestBody): GraphResponse<ZigzinSavedShopDataInfoResponse>

    @POST("GetZzimFolderListForPost")
    suspend fun getZzimFolderListForPost(@Body body: GraphRequestBody): GraphResponse<ZzimFolderListResponse>

    @POST("IsExposedLensIcon")
    suspend fun isExposedLensIcon(@Body body: GraphRequestBody): GraphResponse<LensIconResponse>

    /**
     * Only a Boolean comes back. issueCouponByPolicyIdList instead returns
     * IssueCouponByPolicyListDataResponse directly, so coupon details are available only from that
     * call.
     */
    @POST("IssueCouponByCode")
    suspend fun issueCouponByCode(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("IssueCouponByPolicyIdList")
    suspend fun issueCouponByPolicyIdList(
        @Body body: GraphRequestBody
    ): GraphResponse<IssueCouponByPolicyListDataResponse>

    /**
     * Posts IssueIxmerioCoupon. The pack variant below posts IssueIxmerioCouponPack and decodes
     * into its own response type.
     */
    @POST("IssueIxmerioCoupon")
    suspend fun issueLiveCommerceCoupon(@Body body: GraphRequestBody): GraphResponse<IssueIxmerioCouponResponse>

    @POST("IssueIxmerioCouponPack")
    suspend fun issueLiveCommerceCouponPack(@Body body: GraphRequestBody): GraphResponse<IssueIxmerioCouponPackResponse>

    @POST("IssueStoryCoupon")
    suspend fun issueStoryCoupon(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("Login")
    suspend fun login(@Body body: GraphRequestBody): GraphResponse<LoginResponse>

    @POST("LoginMobile")
    suspend fun loginMobile(@Body body: GraphRequestBody): GraphResponse<LoginCommonResponse>

    @POST("LoginMobileWithAuthentication")
    suspend fun loginMobileWithAuthentication(@Body body: GraphRequestBody): GraphResponse<LoginCommonResponse>

    @POST("LoginMobileWithEmail")
    suspend fun loginMobileWithEmail(@Body body: GraphRequestBody): GraphResponse<LoginCommonResponse>

    @POST("LoginMobileWithPassword")
    suspend fun loginMobileWithPassword(@Body body: GraphRequestBody): GraphResponse<LoginCommonResponse>

    @POST("Logout")
    suspend fun logout(@Body body: GraphRequestBody): GraphResponse<LogoutResponse>

    @POST("MarkUserNotificationAsRead")
    suspend fun markUserNotificationAsRead(
        @Body body: GraphRequestBody
    ): GraphResponse<MarkUserNotificationAsReadResponse>

    @POST("MoveUmdSavedProductFolder")
    suspend fun moveSavedProductFolder(@Body body: GraphRequestBody): GraphResponse<SavedProductMutationResponse>

    @POST("ReorderUmdSavedProduct")
    suspend fun moveToTopSavedProduct(@Body body: GraphRequestBody): GraphResponse<SavedProductMutationResponse>

    @POST("NotifyInquiryResponse")
    suspend fun notifyInquiryResponse(@Body body: GraphRequestBody): GraphResponse<GraphResult<InquiryResponse>>

    @POST("ParticipateOfferwallAdPopcornVideoAd")
    suspend fun participateOfferwallAdPopcornVideoAd(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("ReadStory")
    suspend fun readStory(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("RemoveProductFromStory")
    suspend fun removeProductFromStory(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("RemoveUmdSaveInvalidProduct")
    suspend fun removeUmdSaveInvalidProduct(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<RemoveSavedInvalidProductRequest>>

    @POST("RemoveUmdSavedProductFolderById")
    suspend fun removeSavedProductFolder(
        @Body body: GraphRequestBody
    ): GraphResponse<SavedProductFolderRemoveResponse>

    @POST("RemoveUmdViewedProducts")
    suspend fun removeRecentBrowsedGoods(
        @Body body: GraphRequestBody
    ): GraphResponse<RemoveRecentBrowsedGoodsResponse>

    @POST("RemoveUmdSavedShopV2")
    suspend fun removeUmdSavedShopV2(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("RemoveUmdSavedProduct")
    suspend fun removeSavedProduct(@Body body: GraphRequestBody): GraphResponse<SavedProductMutationResponse>

    @POST("RenameUmdSavedProductFolder")
    suspend fun renameSavedProductFolder(
        @Body body: GraphRequestBody
    ): GraphResponse<SavedProductFolderMutationResponse>

    /**
     * Renewing returns GraphResult<RenewQuickProductReviewResponse>, while
     * createQuickProductReview returns its response unwrapped, so the two quick-review calls are
     * unpacked differently.
     */
    @POST("RenewQuickProductReview")
    suspend fun renewQuickProductReview(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<RenewQuickProductReviewResponse>>

    @POST("ReorderUmdSavedProductFolder")
    suspend fun reorderSavedProductFolder(
        @Body body: GraphRequestBody
    ): GraphResponse<SavedProductFolderMutationResponse>

    @POST("ReorderUmdSavedShop")
    suspend fun reorderUmdSavedShop(@Body body: GraphRequestBody): GraphResponse<UmdSavedShopMutationResponse>

    /**
     * Reports for external reviews, product reviews and review replies are three operations, each
     * answering with GraphResult<Boolean> and no report data.
     */
    @POST("ReportExternalProductReviewAbuse")
    suspend fun reportExternalProductReviewAbuse(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("ReportProductReviewAbuse")
    suspend fun reportProductReviewAbuse(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("ReportProductReviewUserReply")
    suspend fun reportProductReviewUserReply(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("ReportStory")
    suspend fun reportStory(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * Email authentication is requested here and confirmed with verifyEmailAuthentication. Each
     * step has its own unwrapped response model, and the order of the two calls is left to the
     * caller.
     */
    @POST("RequestEmailAuthentication")
    suspend fun requestEmailAuthentication(@Body body: GraphRequestBody): GraphResponse<EmailAuthenticationResponse>

    /**
     * Mobile authentication is requested here and checked with verifyMobileAuthenticationToken or
     * authorizeMobileToken. Each of these decodes into its own unwrapped model, and nothing in
     * this interface links the steps.
     */
    @POST("RequestMobileAuthentication")
    suspend fun requestMobileAuthentication(@Body body: GraphRequestBody): GraphResponse<RequestMobileAuthenticationResponse>

    /**
     * This posts RequestUserAccountPasswordReset, which only requests a reset. Changing a password
     * goes through updatePassword, which posts UpdateUserAccountPassword and returns
     * SuccessResponse.
     */
    @POST("RequestUserAccountPasswordReset")
    suspend fun resetPassword(@Body body: GraphRequestBody): GraphResponse<RequestUserAccountPasswordResetResponse>

    @POST("SaveUmdShopListV2")
    suspend fun saveUmdShopListV2(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * With Any as the type argument, Gson decodes that part of the answer generically rather than
     * into a model class: a JSON object becomes a map, an array a list, and a number such as 3 the
     * Double 3.0.
     */
    @POST("SaveUmdShopV2")
    suspend fun saveUmdShopV2(@Body body: GraphRequestBody): GraphResponse<Any>

    @POST("SawSavedProductDroppedPrice")
    suspend fun sawSavedProductDroppedPrice(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("GetRecommendSearchKeywordList")
    suspend fun searchAutoComplete(@Body body: GraphRequestBody): GraphResponse<SearchAutoCompleteDataResponse>

    @POST("SearchMyProduct")
    suspend fun searchMyProduct(@Body body: GraphRequestBody): GraphResponse<DDPMyProductCardListResponse>

    /** One page of a shop's goods of one category (ShopCategoryGoodsQuery). */
    @POST("SearchShopCategoryGoodsList")
    suspend fun searchShopCategoryGoodsList(
        @Body body: GraphRequestBody
    ): GraphResponse<com.dordedor.zigzag.service.models.SearchedGoodsResult>

    @POST("GetSearchedShopList")
    suspend fun searchShop(@Body body: GraphRequestBody): GraphResponse<SearchedShopListDataResponse>

    @POST("SubscribeFcmRegistrationTokenToTopic")
    suspend fun subscribeFcmRegistrationTokenToTopic(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("SubscribeTopicNotification")
    suspend fun subscribeTopicNotification(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<SubscribeTopicNotificationResult>>

    @POST("SetOfferwallAgreed")
    suspend fun setOfferwallAgreed(@Body body: GraphRequestBody): GraphResponse<SetOfferwallAgreedResponse>

    @POST("SetRecertificationPassword")
    suspend fun setRecertificationPassword(@Body body: GraphRequestBody): GraphResponse<GraphResult<Recertification>>

    @POST("SetSavedShopAlarm")
    suspend fun setSavedShopAlarm(@Body body: GraphRequestBody): GraphResponse<GraphResult<SetSavedShopAlarmResult>>

    @POST("SetUserAccountThirdProvideAgreed")
    suspend fun setThirdProvideAgreed(@Body body: GraphRequestBody): GraphResponse<SetThirdProvideAgreedResponse>

    @POST("SetUserAccountBody")
    suspend fun setUserAccountBody(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("SetUserAttribute")
    suspend fun setUserAttribute(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("SetUserNotificationPushAgreed")
    suspend fun setUserNotificationPushAgreed(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("Signup")
    suspend fun signup(@Body body: GraphRequestBody): GraphResponse<SignupResponse>

    @POST("TrackAppPushReceived")
    suspend fun trackAppPushReceived(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("UpdateBehaveDailyMission")
    suspend fun updateBehaveDailyMission(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("UpdateEPickPost")
    suspend fun updateEPickPost(@Body body: GraphRequestBody): GraphResponse<UpdateEPickPostResponse>

    /**
     * Returns UmdSavedShopMutationResponse, the same model as reorderUmdSavedShop, so both
     * saved-shop mutations decode identically.
     */
    @POST("UpdateLastItemsDate")
    suspend fun updateLastItemsDate(@Body body: GraphRequestBody): GraphResponse<UmdSavedShopMutationResponse>

    @POST("UpdateProductReviewUserReply")
    suspend fun updateProductReviewUserReply(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("UpdateReview")
    suspend fun updateReview(@Body body: GraphRequestBody): GraphResponse<GraphResult<UpdateReviewResult>>

    @POST("UpdateUserAccount")
    suspend fun updateUserAccount(@Body body: GraphRequestBody): GraphResponse<SuccessResponse>

    @POST("UpdateUserAccountPassword")
    suspend fun updatePassword(@Body body: GraphRequestBody): GraphResponse<SuccessResponse>

    /**
     * updateUserAccount and updatePassword return SuccessResponse directly, while
     * updateUserAdNotiStatus and updateUserAppNotiStatus wrap the same class in GraphResult. The
     * unwrapping differs even though the model is shared.
     */
    @POST("UpdateUserAdNotiStatus")
    suspend fun updateUserAdNotiStatus(@Body body: GraphRequestBody): GraphResponse<GraphResult<SuccessResponse>>

    @POST("UpdateUserAppNotiStatus")
    suspend fun updateUserAppNotiStatus(@Body body: GraphRequestBody): GraphResponse<GraphResult<SuccessResponse>>

    @POST("updateUserSaleNotiStatus")
    suspend fun updateUserSaleNotiStatus(@Body body: GraphRequestBody): GraphResponse<UpdateUserSaleNotiStatusResponse>

    @POST("UxSavedProductDroppedPriceNotificationKey")
    suspend fun uxSavedProductDroppedPriceNotificationKey(@Body body: GraphRequestBody): GraphResponse<GraphResult<String>>

    @POST("UxToggleReviewLikeButton")
    suspend fun uxToggleReviewLikeButton(@Body body: GraphRequestBody): GraphResponse<UxToggleReviewLikeButtonResult>

    @POST("VerifyEmailAuthentication")
    suspend fun verifyEmailAuthentication(@Body body: GraphRequestBody): GraphResponse<VerifyEmailAuthenticationResponse>

    @POST("VerifyMobileAuthenticationToken")
    suspend fun verifyMobileAuthenticationToken(
        @Body body: GraphRequestBody
    ): GraphResponse<VerifyMobileAuthenticationTokenResponse>

    @POST("VotePredictionChallenge")
    suspend fun votePredictionChallenge(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<UxPredictionChallengeMutationResponse>>

    @POST("AddAttributeToStory")
    suspend fun addAttributeToStory(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("GetGlobalNavigationPageV2")
    suspend fun getGlobalNavigationPageV2(@Body body: GraphRequestBody): GraphResponse<GNPResponseV2>

    /**
     * The body is the one built by the app's own GraphQueries (data.request.GraphRequestBody).
     */
    @POST("GetRelatedProductList")
    suspend fun fetchRelatedProductList(
        @Body body: com.dordedor.zigzag.data.request.GraphRequestBody
    ): GraphResponse<GetRelatedProductListResponse>

    @POST("SaveStyling")
    suspend fun createSavedStyling(@Body body: GraphRequestBody): GraphResponse<SavedStylingResponse>

    @POST("GetSavedStylingList")
    suspend fun getSavedStylingList(@Body body: GraphRequestBody): GraphResponse<SavedStylingListResponse>

    /**
     * Saved styling uses three models: creating returns SavedStylingResponse, the list returns
     * SavedStylingListResponse, and merging and removing share SavedStylingMutationResponse.
     */
    @POST("MergeSavedStyling")
    suspend fun mergeSavedStyling(@Body body: GraphRequestBody): GraphResponse<SavedStylingMutationResponse>

    @POST("RemoveSaveStyling")
    suspend fun removeSavedStyling(@Body body: GraphRequestBody): GraphResponse<SavedStylingMutationResponse>

    @POST("GetSearchPopularKeyword")
    suspend fun getSearchPopularKeyword(
        @Body body: com.dordedor.zigzag.data.request.GraphRequestBody
    ): GraphResponse<GetSearchPopularKeywordReponse>

    /**
     * Decodes into UxPageInfoDataResponse from data.response, not the UxPageInfoResponse used by
     * getPageInfo; the two classes are not interchangeable.
     */
    @POST("GetSearchResultPage")
    suspend fun searchResultPage(
        @Body body: com.dordedor.zigzag.data.request.GraphRequestBody
    ): GraphResponse<UxPageInfoDataResponse>

    @POST("GetAgeRecommendedKeywordInfo")
    suspend fun getAgeRecommendedKeywordInfo(
        @Body body: com.dordedor.zigzag.data.request.GraphRequestBody
    ): GraphResponse<AgeRecommendedKeywordInfoDataResponse>

    /**
     * Answers in the app's own GraphResponse form (data.response.GraphResponse), as its caller
     * hands it on.
     */
    @POST("GetSimilarGoodsList")
    suspend fun getSimilarGoodsList(
        @Body body: GraphRequestBody
    ): com.dordedor.zigzag.data.response.GraphResponse<SimilarGoodsListResponseData>

    @POST("GetSiteInfo")
    suspend fun getSiteInfo(@Body body: GraphRequestBody): GraphResponse<GetSiteInfoResponse>

    @POST("GetDdpStylingDetail")
    suspend fun getStylingDetail(@Body body: GraphRequestBody): GraphResponse<StylingDetailResponse>

    @POST("GetDdpFilteredList")
    suspend fun getDDPFilteredList(@Body body: GraphRequestBody): GraphResponse<DDPFilteredListResponse>

    /**
     * Shop notification push and shop subscription are separate flags with separate operations,
     * both answering with GraphResult<Boolean>.
     */
    @POST("SetUserAccountShopNotificationPushAgreed")
    suspend fun setUserAccountShopNotificationPushAgreed(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    @POST("SetUserAccountShopSubscribed")
    suspend fun setUserAccountShopSubscribed(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * Returns WebUiResponse directly. getMyPageWebUIList uses a different model,
     * MyPageWebUIResponse, wrapped in GraphResult.
     */
    @POST("GetWebUiList")
    suspend fun getWebUiList(@Body body: GraphRequestBody): GraphResponse<WebUiResponse>

    @POST("SendAppWebviewLog")
    suspend fun sendWebViewStatusLog(@Body body: GraphRequestBody): GraphResponse<GraphResult<Boolean>>

    /**
     * The locale code list, the user's locale and its update each decode straight into their own
     * response types, with no GraphResult.
     */
    @POST("GetLocaleCodeList")
    suspend fun getLocaleCodeList(@Body body: GraphRequestBody): GraphResponse<GetLocaleCodeListResponse>

    @POST("GetUserLocale")
    suspend fun getUserLocale(@Body body: GraphRequestBody): GraphResponse<GetUserLocaleResponse>

    @POST("UpdateUserLocale")
    suspend fun updateUserLocale(@Body body: GraphRequestBody): GraphResponse<UpdateUserLocaleResponse>

    /**
     * Orders and claims each use two operations: a WithTotalCount one decoded into a PageInfo
     * response, and a plain list one. A total shown with a page therefore comes from a separate
     * request.
     */
    @POST("GetZpayOrderListWithTotalCount")
    suspend fun getZpayOrderListPageInfo(@Body body: GraphRequestBody): GraphResponse<ZpayOrderListPageInfoResponse>

    @POST("GetZpayOrderList")
    suspend fun getZpayOrderList(@Body body: GraphRequestBody): GraphResponse<ZpayOrderListResponse>

    @POST("GetZpayClaimListWithTotalCount")
    suspend fun getZpayClaimListPageInfo(@Body body: GraphRequestBody): GraphResponse<ZpayClaimListPageInfoResponse>

    @POST("GetZpayClaimList")
    suspend fun getZpayClaimList(@Body body: GraphRequestBody): GraphResponse<ZpayClaimListResponse>

    @POST("GetTodayBenefitImages")
    suspend fun getTodayBenefitImages(
        @Body body: GraphRequestBody
    ): GraphResponse<GraphResult<TodayBenefitImagesResponse>>

    /**
     * The shop-tag calls take data.request.GraphRequestBody. Updating and removing tags share
     * ShopTagMutationResponse, while each read has its own model.
     */
    @POST("GetUmdShopTagList")
    suspend fun getShopTagList(@Body body: com.dordedor.zigzag.data.request.GraphRequestBody): GraphResponse<ShopTagListResponse>

    @POST("GetUmdShopTagWithCountList")
    suspend fun getUmdShopTagWithCountList(@Body body: com.dordedor.zigzag.data.request.GraphRequestBody): GraphResponse<ShopTagWithCountResponse>

    @POST("GetUmdShopTagUpdateInfo")
    suspend fun getShopTagUpdateInfo(@Body body: com.dordedor.zigzag.data.request.GraphRequestBody): GraphResponse<ShopTagUpdateInfoResponse>

    @POST("GetUmdTaggedShopList")
    suspend fun getUmdTaggedShopList(@Body body: com.dordedor.zigzag.data.request.GraphRequestBody): GraphResponse<TaggedShopListResponse>

    @POST("UpdateUmdShopTagList")
    suspend fun updateUmdShopTagList(@Body body: com.dordedor.zigzag.data.request.GraphRequestBody): GraphResponse<ShopTagMutationResponse>

    @POST("RemoveUmdShopTagList")
    suspend fun removeUmdShopTagList(@Body body: com.dordedor.zigzag.data.request.GraphRequestBody): GraphResponse<ShopTagMutationResponse>
}

/**
 * Withdraws the user's agreement to custom body info for one category (e.g. "BODY", "SKIN"); null
 * withdraws every category. Sends the CancelUserAccountBodyUse mutation. An extension rather than
 * an interface default method, so Retrofit's proxy never sees it (default methods cannot be called
 * through the proxy on API 24 and 25).
 */
suspend fun GraphRemoteDataSource.deleteUserAgreements(
    type: String?,
): GraphResponse<GraphResult<CancelUserAccountBodyUseResponse>> =
    cancelUserAccountBodyUse(CancelUserAccountBodyUseQuery(CancelUserAccountBodyUseInput(type)).toRequestBody())
