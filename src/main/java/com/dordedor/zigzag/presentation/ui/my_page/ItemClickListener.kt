/*
 * Routes taps on My Page list items to the matching handler on MyPageFragment. The binding layer
 * calls onItemClicked with the tapped view and its item, and a type check on the item selects the
 * fragment method. Some handlers also receive the item, so they can read its data, or the view, so
 * they can anchor UI to it. Items of any other type are ignored.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.view.View
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.model.ProductCarouselBannerItem

/**
 * Holds a strong reference to the fragment, so every dispatch goes to the one fragment instance
 * this listener was built with.
 */
class ItemClickListener(private val fragment: MyPageFragment) : DefaultItemBinding() {

    /**
     * The view argument is forwarded only to the membership badge and performance-measurement
     * handlers. The item is passed through only for taps whose handlers read its fields.
     */
    override fun onItemClicked(view: View, item: Any) {
        // Branches are checked top to bottom, and the first matching type wins. For example, a
        // ReviewTap item calls onReviewTap with no arguments, while an ExtraMenuTap item passes
        // itself to onExtraMenuTap. Segment banners and segment menus share openSegmentLanding,
        // and each supplies its own landing URL value and ubl. Any item that matches no branch
        // falls to else and does nothing.
        when (item) {
            is MyPageItem.LogInItem.LogInTap -> fragment.onLogInTap()
            is MyPageItem.LoggedInItem.LoggedInTap.ProfileTap -> fragment.onProfileTap()
            is MyPageItem.MainMenuItem.MainMenuTap.ReviewTap -> fragment.onReviewTap()
            is MyPageItem.MainMenuItem.MainMenuTap.OrderTap -> fragment.onOrderTap()
            is MyPageItem.MainMenuItem.MainMenuTap.PointTap -> fragment.onPointTap()
            is MyPageItem.MainMenuItem.MainMenuTap.CouponTap -> fragment.onCouponTap()
            is MyPageItem.MainMenuItem.MainMenuTap.MileageTap -> fragment.onMileageTap()
            is MyPageItem.MenuItem2.MenuTap.RecentBrowsedGoodsTap -> fragment.onRecentBrowsedGoodsTap()
            is MyPageItem.MenuItem2.MenuTap.SettingTap -> fragment.onSettingTap()
            is MyPageItem.MenuItem2.MenuTap.DebugTap -> fragment.onDebugTap()
            is MyPageItem.MenuItem2.MenuTap.FaqTap -> fragment.onFaqTap()
            is MyPageItem.MenuItem2.MenuTap.ReturnInformationTap -> fragment.onReturnInformationTap()
            is MyPageItem.MenuItem2.MenuTap.ExtraMenuTap -> fragment.onExtraMenuTap(item)
            is MyPageItem.NewBadgeItem.NewBadgeTap.NoticeTap -> fragment.onNoticeTap()
            is MyPageItem.NewBadgeItem.NewBadgeTap.LabTap -> fragment.onLabTap()
            is MyPageItem.NewBadgeItem.NewBadgeTap.OneOnOneInquiryTap -> fragment.onOneOnOneInquiryTap()
            is MyPageItem.VersionItem.VersionDetail -> fragment.onVersionDetailTap()
            is MyPageItem.MenuItem2.MenuTap.ServerSettingTap -> fragment.onServerSettingTap()
            is MyPageItem.MenuItem2.MenuTap.MockServerSettingTap -> fragment.onMockServerSettingTap()
            is MyPageItem.MenuItem2.MenuTap.FakeAppVersionTap -> fragment.onFakeAppVersionTap()
            is MyPageItem.MembershipItem.MembershipTap.MembershipBannerTap -> fragment.onMembershipBannerTap()
            is MyPageItem.MembershipItem.MembershipTap.MyPickTap -> fragment.onMyPickTap(item)
            is MyPageItem.MembershipItem.MembershipTap.MembershipBadgeTap -> fragment.onMembershipBadgeTap(view, item)
            is MyPageItem.KakaoSyncBannerItem.KakaoSyncTap.KakaoSyncBannerTap -> fragment.onKakaoSyncBannerTap()
            is MyPageItem.KakaoSyncBannerItem.KakaoSyncTap.KakaoSyncCloseTap -> fragment.onKakaoSyncCloseTap()
            is MyPageItem.DailyMissionMenuItem.DailyMissionMenuTap.MoreTap -> fragment.onDailyMissionMoreTap(item)
            is MyPageItem.DailyMissionMenuItem.DailyMissionCardItem -> fragment.onDailyMissionCardTap(item)
            is ProductCarouselBannerItem -> fragment.onProductCarouselBannerTap(item)
            is MyPageItem.SegmentBannerItem -> fragment.openSegmentLanding(item.landingUrlValue, item.ubl)
            is MyPageItem.SegmentMenuItem -> fragment.openSegmentLanding(item.landingUrlValue, item.ubl)
            is MyPageItem.NotifyInquiryResponseItem -> fragment.onNotifyInquiryResponseTap(item)
            is MyPageItem.MenuItem2.MenuTap.DeeplinkTestTap -> fragment.onDeeplinkTestTap()
            is MyPageItem.MenuItem2.MenuTap.ABTSettingTap -> fragment.onAbTestSettingTap()
            is MyPageItem.SwitchExpandItem.SwitchExpandTap.IsShowPerformanceMeasurementTap -> fragment.onShowPerformanceMeasurementTap(view)
            else -> Unit
        }
    }
}
