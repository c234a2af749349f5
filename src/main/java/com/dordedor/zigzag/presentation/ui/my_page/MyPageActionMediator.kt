/*
 * Routes each reported tap object to one named callback by its runtime type, so an implementation
 * overrides only the callbacks for the rows it shows. Taps that carry data (the terms event, extra
 * menu tap, my-pick tap, daily mission card and more tap, inquiry reply item) are passed on as
 * they are. Segment banners and segment menu items are reduced to their landing URL and log value,
 * and the Lottie header tap also gets the view that reported it. Objects with no branch are
 * ignored.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import actions.ActionMediator
import android.view.View
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.model.TermsClickEvent

/**
 * The My Page rows' click handler (MyPageFragment builds it; MyPageWebAdapter hands it to every
 * row binding). The bindings report a row's tap object (or the row) through [ActionMediator];
 * [onItemClicked] turns it into the matching named call below. Every call has an empty default.
 */
interface MyPageActionMediator : ActionMediator {
    fun onClickTermsInfo(event: TermsClickEvent) {}
    fun onClickAbtSetting() {}
    fun onClickDeeplinkTest() {}
    fun onClickFakeAppVersion() {}
    fun onClickDebugMenu() {}
    fun onClickLab() {}
    fun onClickMockServerSetting() {}
    fun onClickServerSetting() {}
    fun onClickSettings() {}
    /**
     * Reached from the version row's detail object.
     */
    fun onClickAppInfo() {}
    fun onClickProfile() {}
    fun onClickLogin() {}
    fun onClickKakaoIntegration() {}
    fun onClickCloseKakaoIntegration() {}
    fun onClickCoupon() {}
    fun onClickPoint() {}
    fun onClickMileage() {}
    /**
     * Both the membership banner tap and the membership badge tap lead here.
     */
    fun onClickMembership() {}
    fun onClickMyOrders() {}
    fun onClickReview() {}
    fun onClickRecentlyViewed() {}
    fun onClickFaq() {}
    /**
     * Reached from the new-badge row's notice tap.
     */
    fun onClickNotices() {}
    /**
     * Reached from the new-badge row's one-on-one inquiry tap.
     */
    fun onClickContact() {}
    /**
     * Reached from the return information tap, not from a tap named after the help center.
     */
    fun onClickHelpCenter() {}
    fun onClickInquiryReply(item: MyPageItem.NotifyInquiryResponseItem) {}
    fun onClickDailyMission(card: MyPageItem.DailyMissionMenuItem.DailyMissionCardItem) {}
    fun onClickDailyMissionMore(tap: MyPageItem.DailyMissionMenuItem.DailyMissionMenuTap.MoreTap) {}
    fun onClickExtraMenu(tap: MyPageItem.MenuItem2.MenuTap.ExtraMenuTap) {}
    fun onClickMyPickCoupon(tap: MyPageItem.MembershipItem.MembershipTap.MyPickTap) {}
    /**
     * Shared by segment banners and segment menu items; the ubl is the item's own value and may be
     * null.
     */
    fun onClickWebLink(url: String, ubl: UxUbl?) {}
    /**
     * The only callback that receives the view that reported the tap, alongside the Lottie tap.
     */
    fun onBindLottie(view: View, tap: MyPageItem.Header.HeaderTap.LottieTap) {}
    /**
     * No branch of onItemClicked leads here.
     */
    fun onPushCheckedChanged(view: View) {}

    /**
     * Branches are tested in the order written and the first matching type wins, so each object
     * yields at most one callback.
     */
    override fun onItemClicked(view: View, item: Any) {
        // An object of any other type falls to the else branch and nothing is called.
        when (item) {
            is TermsClickEvent -> onClickTermsInfo(item)
            is MyPageItem.LogInItem.LogInTap -> onClickLogin()
            is MyPageItem.LoggedInItem.LoggedInTap.ProfileTap -> onClickProfile()
            is MyPageItem.MainMenuItem.MainMenuTap.OrderTap -> onClickMyOrders()
            is MyPageItem.MainMenuItem.MainMenuTap.ReviewTap -> onClickReview()
            is MyPageItem.MainMenuItem.MainMenuTap.PointTap -> onClickPoint()
            is MyPageItem.MainMenuItem.MainMenuTap.CouponTap -> onClickCoupon()
            is MyPageItem.MainMenuItem.MainMenuTap.MileageTap -> onClickMileage()
            is MyPageItem.MenuItem2.MenuTap.RecentBrowsedGoodsTap -> onClickRecentlyViewed()
            is MyPageItem.MenuItem2.MenuTap.SettingTap -> onClickSettings()
            is MyPageItem.MenuItem2.MenuTap.DebugTap -> onClickDebugMenu()
            is MyPageItem.MenuItem2.MenuTap.FaqTap -> onClickFaq()
            is MyPageItem.MenuItem2.MenuTap.ReturnInformationTap -> onClickHelpCenter()
            is MyPageItem.MenuItem2.MenuTap.ServerSettingTap -> onClickServerSetting()
            is MyPageItem.MenuItem2.MenuTap.MockServerSettingTap -> onClickMockServerSetting()
            is MyPageItem.MenuItem2.MenuTap.FakeAppVersionTap -> onClickFakeAppVersion()
            is MyPageItem.MenuItem2.MenuTap.DeeplinkTestTap -> onClickDeeplinkTest()
            is MyPageItem.MenuItem2.MenuTap.ABTSettingTap -> onClickAbtSetting()
            is MyPageItem.MenuItem2.MenuTap.ExtraMenuTap -> onClickExtraMenu(item)
            is MyPageItem.NewBadgeItem.NewBadgeTap.NoticeTap -> onClickNotices()
            is MyPageItem.NewBadgeItem.NewBadgeTap.LabTap -> onClickLab()
            is MyPageItem.NewBadgeItem.NewBadgeTap.OneOnOneInquiryTap -> onClickContact()
            is MyPageItem.VersionItem.VersionDetail -> onClickAppInfo()
            is MyPageItem.MembershipItem.MembershipTap.MembershipBannerTap -> onClickMembership()
            is MyPageItem.MembershipItem.MembershipTap.MembershipBadgeTap -> onClickMembership()
            is MyPageItem.MembershipItem.MembershipTap.MyPickTap -> onClickMyPickCoupon(item)
            is MyPageItem.KakaoSyncBannerItem.KakaoSyncTap.KakaoSyncBannerTap -> onClickKakaoIntegration()
            is MyPageItem.KakaoSyncBannerItem.KakaoSyncTap.KakaoSyncCloseTap -> onClickCloseKakaoIntegration()
            is MyPageItem.DailyMissionMenuItem.DailyMissionMenuTap.MoreTap -> onClickDailyMissionMore(item)
            is MyPageItem.DailyMissionMenuItem.DailyMissionCardItem -> onClickDailyMission(item)
            is MyPageItem.SegmentBannerItem -> onClickWebLink(item.landingUrl, item.ubl)
            is MyPageItem.SegmentMenuItem -> onClickWebLink(item.landingUrl, item.ubl)
            is MyPageItem.NotifyInquiryResponseItem -> onClickInquiryReply(item)
            is MyPageItem.Header.HeaderTap.LottieTap -> onBindLottie(view, item)
            else -> Unit
        }
    }
}
