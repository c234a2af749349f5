/*
 * Gathers the outcomes of many My Page section loads into one value, each held as a Kotlin Result
 * so that a failure stays confined to its own field.
 */
package com.dordedor.zigzag.domain.model.mypage

import com.dordedor.zigzag.domain.model.DailyMissionMenu
import com.dordedor.zigzag.domain.model.InquiryResponse
import com.dordedor.zigzag.domain.model.MyPageSegment
import com.dordedor.zigzag.domain.model.WebUi
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class MyPageAtf(
    val kakaoSyncBanner: Result<KakaoSyncBanner>?,
    val storyProfile: Result<UxCommonText>?,
    val membershipAndMyPickCoupon: Result<MyPageMembershipAndMyPickCoupon>?,
    val hasUpdateOrdersMenu: Result<Boolean>?,
    val reviewMenu: Result<MyPageReviewMenu>?,
    val couponMenu: Result<MyPageCouponMenu>?,
    val userPointMenu: Result<Int>?,
    val mileageMenu: Result<MyPageMileage>?,
    val webBanner: Result<WebUi>?,
    val inquiryReplyResponse: Result<InquiryResponse.InquiryReplyResponse>?,
    val dailyMissionMenu: Result<DailyMissionMenu?>?,
    val hasNewOneOnOneInquiries: Result<Boolean>?,
    val segmentMenu: Result<MyPageSegment?>?,
)
