/*
 * Supplies the my-page screen as separate suspending fetches, each taking a Continuation and at
 * most one other argument and resuming with a menu model, banner, flag or count.
 * enterMyPageExtraMenu is the only one that resumes with Unit rather than data.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.DailyMissionMenu;
import com.dordedor.zigzag.domain.model.InquiryResponse;
import com.dordedor.zigzag.domain.model.MyPageSegment;
import com.dordedor.zigzag.domain.model.WebUi;
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo;
import com.dordedor.zigzag.domain.model.mypage.KakaoSyncBanner;
import com.dordedor.zigzag.domain.model.mypage.MyPageCouponMenu;
import com.dordedor.zigzag.domain.model.mypage.MyPageMembershipAndMyPickCoupon;
import com.dordedor.zigzag.domain.model.mypage.MyPageMileage;
import com.dordedor.zigzag.domain.model.mypage.MyPageReviewMenu;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MyPageRepository {

    Object fetchKakaoSyncBanner(@NotNull Continuation<? super KakaoSyncBanner> continuation);

    Object fetchMileageMenu(@NotNull Continuation<? super MyPageMileage> continuation);

    Object fetchCouponMenu(@NotNull Continuation<? super MyPageCouponMenu> continuation);

    Object fetchMembershipAndMyPickCoupon(@NotNull Continuation<? super MyPageMembershipAndMyPickCoupon> continuation);

    Object fetchReviewMenu(@NotNull Continuation<? super MyPageReviewMenu> continuation);

    Object fetchDailyMissionMenu(@NotNull Continuation<? super DailyMissionMenu> continuation);

    /**
     * offerwallAvailableReward is nullable, so a request without a reward is valid.
     */
    Object fetchMyPageExtraMenu(@Nullable Integer offerwallAvailableReward, @NotNull Continuation<? super List<ExtraMenuInfo>> continuation);

    /**
     * Its argument type is nested in ExtraMenuInfo, the element type of the list
     * fetchMyPageExtraMenu resumes with, so the two calls share one menu model.
     */
    Object enterMyPageExtraMenu(@NotNull ExtraMenuInfo.Menu menu, @NotNull Continuation<? super Unit> continuation);

    Object fetchWebBanner(@NotNull Continuation<? super WebUi> continuation);

    /**
     * Named get rather than fetch, but it suspends and resumes the same way as the fetch methods
     * around it.
     */
    Object getSegmentMyPageMenu(@NotNull Continuation<? super MyPageSegment> continuation);

    Object fetchHasUpdateOrder(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Same shape as fetchHasUpdateOrder and fetchHasUpdateOrdersMenu, a bare Continuation and a
     * Boolean result, so calling the wrong one of the three still compiles.
     */
    Object checkUpdateOrder(@NotNull Continuation<? super Boolean> continuation);

    Object fetchHasUpdateOrdersMenu(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Resumes with a UxCommonText model rather than a plain String, so callers receive the shared
     * text model, not raw text.
     */
    Object fetchMyPageMyStoryProfile(@NotNull Continuation<? super UxCommonText> continuation);

    Object fetchUserPointMenu(@NotNull Continuation<? super Integer> continuation);

    /**
     * isLoggedIn is a primitive boolean, so callers must always supply it.
     */
    Object notifyInquiryResponse(boolean isLoggedIn, @NotNull Continuation<? super InquiryResponse> continuation);
}
