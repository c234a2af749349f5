/*
 * Implements MyPageRepository by delegating each of its sixteen overrides to the wrapped
 * MyPageRepositoryImpl with the same arguments and returning that result unchanged. No state is
 * kept here and no call order is imposed, so exceptions and nullability all come from the wrapped
 * implementation.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.DailyMissionMenu
import com.dordedor.zigzag.domain.model.InquiryResponse
import com.dordedor.zigzag.domain.model.MyPageSegment
import com.dordedor.zigzag.domain.model.WebUi
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo
import com.dordedor.zigzag.domain.model.mypage.KakaoSyncBanner
import com.dordedor.zigzag.domain.model.mypage.MyPageCouponMenu
import com.dordedor.zigzag.domain.model.mypage.MyPageMembershipAndMyPickCoupon
import com.dordedor.zigzag.domain.model.mypage.MyPageMileage
import com.dordedor.zigzag.domain.model.mypage.MyPageReviewMenu
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * The wrapped implementation is the only collaborator; it is injected through the constructor and
 * never replaced.
 */
class MyPageRepositoryStub(private val myPageRepositoryImpl: MyPageRepositoryImpl): MyPageRepository {
    override suspend fun fetchUserPointMenu(): Int {
        return myPageRepositoryImpl.fetchUserPointMenu()
    }

    override suspend fun fetchMembershipAndMyPickCoupon(): MyPageMembershipAndMyPickCoupon {
        return myPageRepositoryImpl.fetchMembershipAndMyPickCoupon()
    }

    override suspend fun fetchCouponMenu(): MyPageCouponMenu {
        return myPageRepositoryImpl.fetchCouponMenu()
    }

    override suspend fun fetchMileageMenu(): MyPageMileage {
        return myPageRepositoryImpl.fetchMileageMenu()
    }

    override suspend fun fetchKakaoSyncBanner(): KakaoSyncBanner {
        return myPageRepositoryImpl.fetchKakaoSyncBanner()
    }

    /**
     * A null web banner from the wrapped call is returned as null rather than mapped to a default.
     */
    override suspend fun fetchWebBanner(): WebUi? {
        return myPageRepositoryImpl.fetchWebBanner()
    }

    /**
     * offerwallAvailableReward may be null and is forwarded as is; any defaulting happens in the
     * wrapped method.
     */
    override suspend fun fetchMyPageExtraMenu(offerwallAvailableReward: Int?): List<ExtraMenuInfo> {
        return myPageRepositoryImpl.fetchMyPageExtraMenu(offerwallAvailableReward)
    }

    /**
     * Returns Unit; the return keyword just passes on the wrapped call's Unit result, so failures
     * surface only as exceptions.
     */
    override suspend fun enterMyPageExtraMenu(menu: ExtraMenuInfo.Menu) {
        return myPageRepositoryImpl.enterMyPageExtraMenu(menu)
    }

    /**
     * The orders-menu flag and the single-order flag come from two separate wrapped methods, so
     * keep them distinct.
     */
    override suspend fun fetchHasUpdateOrdersMenu(): Boolean {
        return myPageRepositoryImpl.fetchHasUpdateOrdersMenu()
    }

    override suspend fun fetchHasUpdateOrder(): Boolean {
        return myPageRepositoryImpl.fetchHasUpdateOrder()
    }

    override suspend fun fetchReviewMenu(): MyPageReviewMenu {
        return myPageRepositoryImpl.fetchReviewMenu()
    }

    override suspend fun fetchMyPageMyStoryProfile(): UxCommonText? {
        return myPageRepositoryImpl.fetchMyPageMyStoryProfile()
    }

    override suspend fun fetchDailyMissionMenu(): DailyMissionMenu {
        return myPageRepositoryImpl.fetchDailyMissionMenu()
    }

    override suspend fun getSegmentMyPageMenu(): MyPageSegment {
        return myPageRepositoryImpl.getSegmentMyPageMenu()
    }

    /**
     * The isLoggedIn flag is passed through unchanged. The InquiryResponse comes from the wrapped
     * call.
     */
    override suspend fun notifyInquiryResponse(isLoggedIn: Boolean): InquiryResponse? {
        return myPageRepositoryImpl.notifyInquiryResponse(isLoggedIn)
    }

    /**
     * checkUpdateOrder is forwarded separately from fetchHasUpdateOrder, and this class adds no
     * link between them.
     */
    override suspend fun checkUpdateOrder(): Boolean {
        return myPageRepositoryImpl.checkUpdateOrder()
    }
}
