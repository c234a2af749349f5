/*
 * Supplies the my-page screen's data by building a GraphQL request object for each section,
 * sending it through the remote data source, unwrapping the typed payload and either returning one
 * of its fields directly or passing it to one of the injected mappers. Within this class, the only
 * local state touched is the preference store's set of entered links, which enterMyPageExtraMenu
 * adds to. notifyInquiryResponse also pushes a boolean onto the shared EventHub signal on every
 * call, so listeners hear a value whether the user is logged out, the request fails or it
 * succeeds. Every method is a suspend function, and none of them relies on another having run
 * first.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.data.graphql.GetMyPageMileageMenu
import com.dordedor.zigzag.data.graphql.mypage.CheckedUpdateOrderQuery
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageCouponMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageDailyMissionMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageExtraMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageHasUpdateOrdersMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageKakaoSyncBanner
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageMembershipAndMyPickCoupon
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageMyStoryProfile
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageReviewMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageSegmentMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageUserPointMenu
import com.dordedor.zigzag.data.graphql.mypage.GetMyPageWebUIList
import com.dordedor.zigzag.data.graphql.mypage.HasUpdateOrder
import com.dordedor.zigzag.data.graphql.mypage.NotifyInquiryResponseQuery
import com.dordedor.zigzag.data.model.mapper.KakaoSyncBannerMapper
import com.dordedor.zigzag.data.model.mapper.MyPageCouponMenuMapper
import com.dordedor.zigzag.data.model.mapper.MyPageMembershipAndMyPickCouponMapper
import com.dordedor.zigzag.data.model.mapper.MyPageReviewMenuMapper
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.response.mapper.MyPageExtraMenuMapper
import com.dordedor.zigzag.data.response.model.CheckUpdateOrderResponse
import com.dordedor.zigzag.data.response.model.DailyMissionMenuResponse
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.HasUpdateOrderResponse
import com.dordedor.zigzag.data.response.model.HasUpdateOrdersMenuResponse
import com.dordedor.zigzag.data.response.model.KakaoSyncBannerResponse
import com.dordedor.zigzag.data.response.model.MyPageCouponMenuResponse
import com.dordedor.zigzag.data.response.model.MyPageExtraMenuResponse
import com.dordedor.zigzag.data.response.model.MyPageMembershipAndMyPickCouponResponse
import com.dordedor.zigzag.data.response.model.MyPageMileageResponse
import com.dordedor.zigzag.data.response.model.MyPageReviewMenuResponse
import com.dordedor.zigzag.data.response.model.MyPageUserPointResponse
import com.dordedor.zigzag.data.response.model.MyPageWebUIResponse
import com.dordedor.zigzag.data.response.model.MyStoryProfileResponse
import com.dordedor.zigzag.domain.model.DailyMissionMenu
import com.dordedor.zigzag.domain.model.InquiryResponse
import com.dordedor.zigzag.domain.model.MyPageSegment
import com.dordedor.zigzag.domain.model.WebUi
import com.dordedor.zigzag.domain.model.WebUiPosition
import com.dordedor.zigzag.domain.model.WebUiType
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo
import com.dordedor.zigzag.domain.model.mypage.KakaoSyncBanner
import com.dordedor.zigzag.domain.model.mypage.MyPageCouponMenu
import com.dordedor.zigzag.domain.model.mypage.MyPageMembershipAndMyPickCoupon
import com.dordedor.zigzag.domain.model.mypage.MyPageMileage
import com.dordedor.zigzag.domain.model.mypage.MyPageReviewMenu
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import events.EventHub
import kotlinx.coroutines.flow.first

/**
 * Each injected mapper is used by exactly one fetch method. The other methods return fields of the
 * unwrapped response unchanged.
 */
class MyPageRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val prefDataStore: AppPreferenceStore,
    private val kakaoSyncBannerMapper: KakaoSyncBannerMapper,
    private val membershipMapper: MyPageMembershipAndMyPickCouponMapper,
    private val couponMenuMapper: MyPageCouponMenuMapper,
    private val reviewableOrderItemListMapper: MyPageReviewMenuMapper,
    private val myPageExtraMenuMapper: MyPageExtraMenuMapper
) : MyPageRepository {

    companion object {
        /**
         * Sent together with METADATA_PLATFORM, and only in the Kakao sync banner request.
         * Changing either value changes what the server is asked for.
         */
        private const val METADATA_DATA_VERSION = 7
        private const val METADATA_PLATFORM = "android"
    }

    /**
     * There is no catch here, so a failure inside unwrapData reaches the caller. On success the
     * server's flag is returned as is.
     */
    override suspend fun checkUpdateOrder(): Boolean {
        val request = CheckedUpdateOrderQuery.INSTANCE.toRequestBody()
        val response = remoteDataSource.checkUpdateOrder(request).unwrapData<CheckUpdateOrderResponse>()
        return response.result
    }

    /**
     * Reads the stored set once through first() and treats an absent set as empty. It adds the
     * menu url and writes the whole set back. If the url is already present, the set is unchanged
     * but is still written.
     */
    override suspend fun enterMyPageExtraMenu(menu: ExtraMenuInfo.Menu) {
        val newLinks = prefDataStore
            .myPageEnteredNewLinkSet
            .first()
            .orEmpty()
            .toMutableSet()
            .apply { add(menu.url) }

        prefDataStore.setMyPageEnteredNewLinkSet(newLinks)
    }

    override suspend fun fetchCouponMenu(): MyPageCouponMenu {
        val request = GetMyPageCouponMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageCouponMenu(request).unwrapData<MyPageCouponMenuResponse>()
        return couponMenuMapper.mapResponse(response)
    }

    /**
     * The response already carries the domain model, so no mapper is involved.
     */
    override suspend fun fetchDailyMissionMenu(): DailyMissionMenu {
        val request = GetMyPageDailyMissionMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageDailyMissionMenu(request).unwrapData<DailyMissionMenuResponse>()
        return response.dailyMissionMenu
    }

    override suspend fun fetchHasUpdateOrder(): Boolean {
        val request = HasUpdateOrder.INSTANCE.toRequestBody()
        val response = remoteDataSource.hasUpdateOrder(request).unwrapData<HasUpdateOrderResponse>()
        return response.hasUpdateOrder
    }

    /**
     * Uses a different query and response field from fetchHasUpdateOrder, even though both return
     * a Boolean.
     */
    override suspend fun fetchHasUpdateOrdersMenu(): Boolean {
        val request = GetMyPageHasUpdateOrdersMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageHasUpdateOrdersMenu(request).unwrapData<HasUpdateOrdersMenuResponse>()
        return response.hasUpdateInUserAccountMetadata
    }

    override suspend fun fetchKakaoSyncBanner(): KakaoSyncBanner {
        // Unlike most requests here, this query is built with arguments: platform "android" and
        // data version 7.
        val request = GetMyPageKakaoSyncBanner(
            platform = METADATA_PLATFORM,
            dataVersion = METADATA_DATA_VERSION
        ).toRequestBody()

        val response = remoteDataSource.getMyPageKakaoSyncBanner(request).unwrapData<KakaoSyncBannerResponse>()
        return kakaoSyncBannerMapper.mapResponse(response)
    }

    override suspend fun fetchMembershipAndMyPickCoupon(): MyPageMembershipAndMyPickCoupon {
        val request = GetMyPageMembershipAndMyPickCoupon.INSTANCE.toRequestBody()
        val myPageMembershipAndMyPickCouponResponse = remoteDataSource.getMyPageMembershipAndMyPickCoupon(request).unwrapData<MyPageMembershipAndMyPickCouponResponse>()
        return membershipMapper.mapResponse(myPageMembershipAndMyPickCouponResponse)
    }

    /**
     * A null myPageMileage becomes a NoDataException, so callers get an exception and never a null
     * result.
     */
    override suspend fun fetchMileageMenu(): MyPageMileage {
        val request = GetMyPageMileageMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageMileageMenu(request).unwrapData<MyPageMileageResponse>()
        return response.myPageMileage ?: throw NoDataException()
    }

    /**
     * offerwallAvailableReward goes into the query unchanged, and null is allowed. Each returned
     * ExtraMenuInfo passes through markNewMenus, which keeps the server's order, so three menus in
     * yield three results in the same order.
     */
    override suspend fun fetchMyPageExtraMenu(offerwallAvailableReward: Int?): List<ExtraMenuInfo> {
        return runCatching {
            val request = GetMyPageExtraMenu(offerwallAvailableReward).toRequestBody()
            val response = remoteDataSource.getMyPageExtraMenu(request).unwrapData<MyPageExtraMenuResponse>()
            response.myPageExtraMenu
        }.mapCatching {
            it.map { associatedMyPageExtraMenu ->
                myPageExtraMenuMapper.markNewMenus(associatedMyPageExtraMenu)
            }
        }.getOrThrow()
    }

    /**
     * Returns null when the response has no profile instead of throwing, unlike fetchMileageMenu.
     */
    override suspend fun fetchMyPageMyStoryProfile(): UxCommonText? {
        val request = GetMyPageMyStoryProfile.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageMyStoryProfile(request).unwrapData<MyStoryProfileResponse>()
        val myStoryProfile = response.myStoryProfile
        return myStoryProfile?.content
    }

    override suspend fun fetchReviewMenu(): MyPageReviewMenu {
        val request = GetMyPageReviewMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageReviewMenu(request).unwrapData<MyPageReviewMenuResponse>()
        return reviewableOrderItemListMapper.mapResponse(response)
    }

    override suspend fun fetchUserPointMenu(): Int {
        val request = GetMyPageUserPointMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageUserPointMenu(request).unwrapData<MyPageUserPointResponse>()
        return response.userAccountAvailablePoint
    }

    /**
     * Only MY_PAGE items are requested, yet the type is checked again alongside the FIXED_TOP
     * position. The first match in list order wins. An empty list, or one with no match, gives
     * null.
     */
    override suspend fun fetchWebBanner(): WebUi? {
        val request = GetMyPageWebUIList(listOf(WebUiType.MY_PAGE)).toRequestBody()
        val response = remoteDataSource.getMyPageWebUIList(request).unwrapData<GraphResult<MyPageWebUIResponse>>()

        val myPageWebUIResponse = response.result
        return myPageWebUIResponse.itemList.firstOrNull { webUi ->
            webUi.type == WebUiType.MY_PAGE &&
            webUi.position == WebUiPosition.FIXED_TOP
        }
    }

    /**
     * The segment arrives as the domain model inside GraphResult and is returned without mapping.
     */
    override suspend fun getSegmentMyPageMenu(): MyPageSegment {
        val request = GetMyPageSegmentMenu.INSTANCE.toRequestBody()
        val response = remoteDataSource.getMyPageSegment(request).unwrapData<GraphResult<MyPageSegment>>()
        return response.result
    }

    /**
     * Two things come out of this method: the return value, and a boolean sent to
     * EventHub.inquiryResponseSignal, which listeners receive even when the result is null.
     */
    override suspend fun notifyInquiryResponse(isLoggedIn: Boolean): InquiryResponse? {
        // A logged-out user gets no network call. The signal is set to false so listeners clear
        // any earlier state.
        if (!isLoggedIn) {
            EventHub.inquiryResponseSignal.onNext(false)
            return null
        }

        // Any failure, including the cast, becomes null here instead of propagating. This is the
        // only method in the class that swallows errors.
        val newOneOnOneInquiryNotification = runCatching {
            val request = NotifyInquiryResponseQuery.INSTANCE.toRequestBody()
            val response = remoteDataSource.notifyInquiryResponse(request).unwrapData<GraphResult<InquiryResponse>>()
            response.result as InquiryResponse
        }.getOrNull()

        // Example: if the request throws, the notification is null and false is emitted. If it
        // succeeds with hasNewOneOnOne true, true is emitted and the same object is returned.
        EventHub.inquiryResponseSignal.onNext(newOneOnOneInquiryNotification?.hasNewOneOnOne ?: false)
        return newOneOnOneInquiryNotification
    }
}
