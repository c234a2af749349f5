/*
 * Models each row of a my-page list as one sealed hierarchy. Each row type passes a fixed layout
 * resource and carries the data its view binds. Many rows expose "tap" getters that build a small
 * value, usually a case of a nested sealed class, which the bound view hands back so the host can
 * tell which action was asked for. Header, ReloadableWebLinkItem, FullScreenBrowserItem and
 * WebLinkItem are not rows; they only hold such action values. areItemsTheSame at the end tells
 * the list differ which old and new rows count as the same item.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.AtfComponent as AtfGroupLayout
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.domain.model.DailyMissionCard
import com.dordedor.zigzag.domain.model.InquiryResponse
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.dordedor.zigzag.domain.model.ReviewBenefit
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.model.WebUiPosition
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo
import com.dordedor.zigzag.feature.login.domain.model.UserAccountBodyInputStatus
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * layoutRes is fixed per subclass, so every instance of one row type inflates the same layout.
 */
sealed class MyPageItem(
    @LayoutRes val layoutRes: Int,
) : ItemDiffCallback.DiffItem {

    /**
     * As a data object this row has one instance and no fields.
     */
    data object FooterItem : MyPageItem(R.layout.my_page_item_business_information_footer)

    /**
     * A plain class rather than a data class, so two instances are equal only if they are the same
     * object.
     */
    class MyPageDividerItem : MyPageItem(R.layout.my_page_divider_1)

    /**
     * The counts shown as text (orderMenuText, reviewCount, point, couponCount, mileagePoint)
     * arrive already formatted as strings. The review limits stay Ints because
     * hasReviewableBenefit and reviewBenefit compute with them.
     */
    data class MainMenuItem(
        val isOrderNew: Boolean,
        val orderMenuText: String,
        val reviewBadge: BadgeItem?,
        val reviewCount: String,
        val reviewMaxMileage: Int,
        val reviewMaxPoint: Int,
        val totalMaxRaffleCount: Int,
        val reviewableTotalCount: Int,
        val point: String,
        val couponCount: String,
        val hasNewCoupon: Boolean,
        val visibleMileageMenu: Boolean,
        val mileagePoint: String
    ) : MyPageItem(R.layout.my_page_main_menus_item) {

        /**
         * There is one case per main menu entry. The getters below return these shared objects, so
         * each tap of one kind is the same value.
         */
        sealed class MainMenuTap {
            data object OrderTap : MainMenuTap()
            data object ReviewTap : MainMenuTap()
            data object MileageTap : MainMenuTap()
            data object PointTap : MainMenuTap()
            data object CouponTap : MainMenuTap()
        }

        val orderTap: MainMenuTap get() = MainMenuTap.OrderTap
        val reviewTap: MainMenuTap get() = MainMenuTap.ReviewTap
        /**
         * This is null when reviewBadge is null or a DotBadge. Only a TextBadge yields its text.
         */
        val reviewBadgeText get() = (reviewBadge as? BadgeItem.TextBadge)?.text
        val mileageTap: MainMenuTap get() = MainMenuTap.MileageTap
        val pointTap: MainMenuTap get() = MainMenuTap.PointTap
        val couponTap: MainMenuTap get() = MainMenuTap.CouponTap
        /**
         * A new ReviewBenefit is built on every access from the two max values.
         * totalMaxRaffleCount is not carried into it.
         */
        val reviewBenefit
            get() =
                ReviewBenefit(
                    mileage = this.reviewMaxMileage,
                    point = this.reviewMaxPoint
                )

        /**
         * This is true when any of the three limits is above zero. For example, mileage 0, point 0
         * and raffle 2 give true, while all zeros give false.
         */
        fun hasReviewableBenefit() = (reviewMaxMileage > 0 || reviewMaxPoint > 0 || totalMaxRaffleCount > 0)
    }

    /**
     * DotBadge shows a mark with no label. TextBadge carries the label that reviewBadgeText reads.
     */
    sealed class BadgeItem {
        data object DotBadge : BadgeItem()
        data class TextBadge(val text: String) : BadgeItem()
    }

    /**
     * Taps raised by the page header's views rather than by a row; LottieTap asks the host to load
     * the animation at lottieUrl into the view it comes with.
     */
    sealed class Header {
        sealed class HeaderTap {
            data class LottieTap(val lottieUrl: String?) : HeaderTap()
        }
    }

    /**
     * The profile text and its color are optional and default to null. The color is kept as a
     * String, not as a color resource.
     */
    data class LoggedInItem(
        val name: String,
        val email: String,
        val myStoryProfileText: String? = null,
        val myStoryProfileTextColor: String? = null,
    ) : MyPageItem(R.layout.my_page_my_page_list_zigzag_logged_in_item) {

        sealed interface LoggedInTap {
            data object ProfileTap : LoggedInTap
        }

        val profileTap: LoggedInTap get() = LoggedInTap.ProfileTap
    }

    /**
     * messageHtml also serves as this row's key in areItemsTheSame.
     */
    data class LogInItem(
        val messageHtml: String
    ) : MyPageItem(R.layout.my_page_my_page_list_zigzag_login_item) {
        /**
         * LogInTap is a single object, so loginTap returns the same value on every access.
         */
        object LogInTap
        val loginTap get() = LogInTap
    }

    /**
     * index may be null. As noted below in areItemsTheSame, this row is compared on all four
     * fields.
     */
    data class WebBannerItem(
        val position: WebUiPosition,
        val index: Int?,
        val contentUrl: String,
        val aspectRatio: Float
    ) : MyPageItem(R.layout.view_item_mypage_web_banner)

    /**
     * As an AtfGroupLayout this row reports groupId "g_d_m", and its cards report their own
     * tracking ids.
     */
    data class DailyMissionMenuItem(
        val title: UxCommonText,
        val landingUrl: String,
        val itemList: List<DailyMissionCardItem>
    ) : MyPageItem(R.layout.daily_mission_menu_item), AtfGroupLayout {
        override val groupId: String get() = "g_d_m"

        sealed class DailyMissionMenuTap {
            data class MoreTap(val landingUrl: String) : DailyMissionMenuTap()
        }

        /**
         * Each access builds a new MoreTap with the current landingUrl. Taps built from one row
         * are equal by value.
         */
        val moreTap: DailyMissionMenuTap.MoreTap get() = DailyMissionMenuTap.MoreTap(landingUrl = landingUrl)

        /**
         * A card extends BaseBindingModel with its own layout and is not a MyPageItem, so the
         * areItemsTheSame below never sees it.
         */
        data class DailyMissionCardItem(
            val data: DailyMissionCard,
            val objectIdx: Int
        ) : BaseBindingModel(R.layout.daily_mission_card_item), ComponentBindable, ItemDiffCallback.DiffItem, TrackableItem {
            // The id is built from objectIdx. For example, objectIdx 3 gives "c_d_m_3", so two
            // cards with the same objectIdx report the same id.
            override val trackingId get() = "c_d_m_$objectIdx"
        }
    }

    /**
     * Both guidance texts and the pick coupon info are optional. The flags below pick which of
     * them the row shows.
     */
    data class MembershipItem(
        val levelCode: String,
        val levelIconUrl: String,
        val membershipStatusText: String,
        val mileageGuidanceText: TextElement?,
        val levelGuidanceText: TextElement?,
        val myPickCouponInfo: MyPickCouponSetInfo? = null,
        val isIssuableCoupon: Boolean = false
    ) : MyPageItem(R.layout.my_page_membership_item_new), TrackableItem {

        sealed class MembershipTap {
            data class MembershipBadgeTap(val levelIconUrl: String) : MembershipTap()
            data object MembershipBannerTap : MembershipTap()
            data class MyPickTap(
                val myPickCouponSetInfo: MyPickCouponSetInfo?
            ) : MembershipTap()
        }

        /**
         * This is a stored constant, so every MembershipItem reports "c_ms".
         */
        override val trackingId: String = "c_ms"
        val hasMileageGuidance get() = mileageGuidanceText != null
        val hasLevelGuidance get() = levelGuidanceText != null
        val bannerTap: MembershipTap get() = MembershipTap.MembershipBannerTap
        val levelIconTap: MembershipTap get() = MembershipTap.MembershipBadgeTap(levelIconUrl = levelIconUrl)
        /**
         * Level guidance wins over the pick coupon. If levelGuidanceText is set, this is false
         * even when myPickCouponInfo is present.
         */
        val hasMyPickCoupon get() = !hasLevelGuidance && myPickCouponInfo != null
        /**
         * For example, no level guidance plus coupon info gives true through hasMyPickCoupon, and
         * both absent gives false. Mileage guidance does not count here.
         */
        val hasGuidance get() = hasLevelGuidance || hasMyPickCoupon
        /**
         * The coupon info is passed on as is, so the tap may carry null.
         */
        val myPickTap: MembershipTap
            get() = MembershipTap.MyPickTap(
                myPickCouponSetInfo = this.myPickCouponInfo
            )
    }

    /**
     * contents may be null. The banner tap and the close tap are separate cases so the host can
     * tell them apart.
     */
    data class KakaoSyncBannerItem(
        val contents: String?
    ) : MyPageItem(R.layout.my_page_kakao_sync_banner_item) {
        sealed class KakaoSyncTap {
            data object KakaoSyncBannerTap : KakaoSyncTap()
            data object KakaoSyncCloseTap : KakaoSyncTap()
        }

        val bannerTap: KakaoSyncTap get() = KakaoSyncTap.KakaoSyncBannerTap
        val closeTap: KakaoSyncTap get() = KakaoSyncTap.KakaoSyncCloseTap
    }

    data class AccountIntegrationItem(
        val kakaoConnected: Boolean,
        val appleConnected: Boolean,
        val googleConnected: Boolean,
        val facebookConnected: Boolean,
        val tossConnected: Boolean,
    ) : MyPageItem(R.layout.my_page_menu_social_intergration) {
        /**
         * Each tap pairs a login type with that account's current connection flag, so the handler
         * gets both from a single value.
         */
        data class Tap(val type: SocialLoginType, val isConnected: Boolean)

        /**
         * Every getter builds a new Tap from the current flag. Equal flags and types give equal
         * taps.
         */
        val kakaoTap get() = Tap(SocialLoginType.KAKAO, kakaoConnected)
        val googleTap get() = Tap(SocialLoginType.GOOGLE, googleConnected)
        val facebookTap get() = Tap(SocialLoginType.FACEBOOK, facebookConnected)
        val tossTap get() = Tap(SocialLoginType.TOSS, tossConnected)
        val appleTap get() = Tap(SocialLoginType.APPLE, appleConnected)
    }

    /**
     * The badge and ubl are optional. The row carries a landingUrl instead of a tap object.
     */
    data class SegmentMenuItem(
        val title: TextElement,
        val subtitle: TextElement,
        val badge: BadgeElement?,
        val landingUrl: String,
        val ubl: UxUbl?
    ) : MyPageItem(R.layout.my_page_segment_menu_item)

    /**
     * The icon, border and ubl are optional, while the background color is required.
     */
    data class SegmentBannerItem(
        val icon: ImageFoundation?,
        val text: TextElement,
        val background: ColorFoundation,
        val border: StrokeFoundation?,
        val landingUrl: String,
        val ubl: UxUbl?,
    ) : MyPageItem(R.layout.my_page_segment_banner_item)

    /**
     * Unlike most rows, the tap here is supplied by whoever builds the row rather than derived
     * from a field.
     */
    data class NewBadgeItem(
        val title: String,
        val isNew: Boolean,
        val tap: NewBadgeTap,
    ) : MyPageItem(R.layout.my_page_my_page_list_new_badge_item) {

        sealed class NewBadgeTap {
            data object LabTap : NewBadgeTap()
            data object NoticeTap : NewBadgeTap()
            data object OneOnOneInquiryTap : NewBadgeTap()
        }
    }

    /**
     * The divider and new mark are off by default. Since areItemsTheSame keys this type on title
     * alone, two menu rows with the same title count as one item.
     */
    data class MenuItem2(
        val title: String,
        val tap: MenuTap,
        val isDivider: Boolean = false,
        val isNew: Boolean = false,
    ) : MyPageItem(R.layout.my_page_my_page_list_item) {

        sealed class MenuTap {
            data object SettingTap : MenuTap()
            data object ServerSettingTap : MenuTap()
            data object MockServerSettingTap : MenuTap()
            data object FakeAppVersionTap : MenuTap()
            data object DeeplinkTestTap : MenuTap()
            data object FaqTap : MenuTap()
            data object ReturnInformationTap : MenuTap()
            data object RecentBrowsedGoodsTap : MenuTap()
            data object ABTSettingTap : MenuTap()
            data object DebugTap : MenuTap()
            /**
             * ExtraMenuTap is the only case that carries data, namely the menu entry that was
             * tapped.
             */
            data class ExtraMenuTap(val menu: ExtraMenuInfo.Menu) : MenuTap()
        }
    }

    /**
     * Unlike MenuItem2, the divider and arrow are on by default. description is optional.
     */
    data class SubMenuItem(
        val title: String,
        val description: String? = null,
        val isDivider: Boolean = true,
        val isArrow: Boolean = true,
        val tap: SubMenuTap,
    ) : MyPageItem(R.layout.my_page_menu_sub_item) {


        sealed class SubMenuTap {
            data object OpenSourceLicenseTap : SubMenuTap()
            data object NotiSettingTap : SubMenuTap()
            data object LogOutTap : SubMenuTap()
            /**
             * This case carries whether the user already has a password, so the handler gets it
             * with the tap.
             */
            data class PasswordSettingTap(val hasPassword: Boolean) : SubMenuTap()
            data object AddressBookTap : SubMenuTap()
            data object UserInfoModifyTap : SubMenuTap()
            data object UserRefundAccountTap : SubMenuTap()
            data object SimplePayManagementTap : SubMenuTap()
            data object DeleteAccountTap : SubMenuTap()
            data object AuthDevicesTap : SubMenuTap()
        }
    }

    /**
     * The description and its color are passed in. The companion helpers derive both from a body
     * input status.
     */
    data class MyBodyItem(
        val description: String,
        val descriptionColorResId: Int,
        val isShownDivider: Boolean = true,
        val isShownArrow: Boolean = true,
    ) : MyPageItem(R.layout.my_page_menu_account_body_item) {
        companion object {
            @StringRes
            fun getDescriptionRes(bodyInputStatus: UserAccountBodyInputStatus?): Int = when(bodyInputStatus) {
                UserAccountBodyInputStatus.PROCEEDING -> R.string.review_writing_user_body_input_desc_not_completed
                UserAccountBodyInputStatus.COMPLETED -> R.string.my_page_body_input_completed_desc
                else -> R.string.review_writing_user_body_input_desc_empty
            }
            @ColorRes
            fun getColorRes(bodyInputStatus: UserAccountBodyInputStatus?): Int = if (bodyInputStatus == UserAccountBodyInputStatus.COMPLETED)
                R.color.gray_300 else R.color.pink_400
        }
    }

    data class TitleItem(
        val title: String
    ) : MyPageItem(R.layout.my_page_title_item)

    data class UserInfoItem(
        val name: String,
        val email: String
    ) : MyPageItem(R.layout.my_page_user_info_item)

    /**
     * deepLink defaults to null, and tap wraps it unchanged, so the tap may carry null.
     */
    data class UserInfoCouldEmailResetItem(
        val name: String,
        val email: String,
        val deepLink: String? = null
    ) : MyPageItem(R.layout.my_page_user_info_item_could_email_reset) {
        data class Tap(val deepLink: String?)

        val tap get() = Tap(deepLink = deepLink)
    }

    /** Opens a web page that is reloaded when the user comes back (the page can change profile data). */
    object ReloadableWebLinkItem {
        /**
         * url is nullable, so the receiver of Open must handle a missing address.
         */
        data class Open(val url: String?)
    }

    /** Opens the profile page in the full-screen browser. */
    data object FullScreenBrowserItem

    /** Opens a web page. */
    object WebLinkItem {
        data class Open(val url: String?)
    }

    /**
     * switchTap defaults to a Switch built from id at construction. A copy that changes only id
     * keeps the old switchTap unless switchTap is passed too.
     */
    data class SwitchItem(
        val id: SwitchId,
        val isEnabled: Boolean = false,
        val isSwitchEnabled: Boolean = false,
        val isChecked: Boolean = false,
        val title: String,
        val switchTap: SwitchTapBase.Switch = SwitchTapBase.Switch(id),
    ) : MyPageItem(R.layout.settings_switch_item) {

        /**
         * id is open so each case can restate it as its own property while the base keeps it.
         */
        sealed class SwitchTapBase(open val id: SwitchId) {
            data class Switch(override val id: SwitchId) : SwitchTapBase(id)
        }

        /**
         * This enum has a single value, and areItemsTheSame keys SwitchItem on it. Two SwitchItems
         * therefore always count as the same item.
         */
        enum class SwitchId {
            THIRD_PROVIDE_AGREE
        }
    }

    /**
     * The tap is supplied by the builder. Each case names which setting the switch controls.
     */
    data class SwitchExpandItem(
        val isEnabled: Boolean = false,
        val isSwitchEnabled: Boolean = false,
        val isChecked: Boolean = false,
        val title: String,
        val message: String,
        val tap: SwitchExpandTap
    ) : MyPageItem(R.layout.settings_switch_expand_item) {
        sealed class SwitchExpandTap {
            data object IsWifiOnlyVideoTap : SwitchExpandTap()
            data object IsShowPerformanceMeasurementTap : SwitchExpandTap()
            data object ShouldUseFilePickerTap : SwitchExpandTap()
        }
    }

    data class VersionItem(
        val title: String,
        val isNeedUpdate: Boolean,
    ) : MyPageItem(R.layout.my_page_my_page_list_version_item) {
        /**
         * VersionDetail is a plain class with no fields, so two instances are never equal.
         */
        class VersionDetail

        val versionDetail get() = VersionDetail()
        /**
         * Each access returns a new, distinct object, so no two reads are equal.
         */
        val placeholder get() = Any()
    }

    data class NotifyInquiryResponseItem(
        val data: InquiryResponse.InquiryReplyResponse
    ) : MyPageItem(R.layout.my_page_notify_inquiry_response_item)

    /**
     * toTap copies only value into the tap, so title does not reach the handler.
     */
    data class DebugInfoItem(
        val title: String,
        val value: String
    ) : MyPageItem(R.layout.view_item_mypage_debug_info) {
        class DebugInfoTap(val value: String)
        fun toTap() = DebugInfoTap(value)
    }

    /**
     * 빈 띠를 넣기위한 아이템 (빈 공간이 필요한 곳에 넣어서 사용한다.)
     * tag 값을 넣어서 여러개의 아이템을 다르게 사용할 수 있습니다. (기본값: null, tag 없는 일반 빈띠)
     *
     * @param heightResInt pixel 이 아닌 dimenResId 를 사용할 것 (density 적용을 받기 위해)
     * */
    data class DividerBlankItem(
        val tag: String? = null,
        @DimenRes val heightResInt: Int = R.dimen.z_divider_horizontal8,
        @ColorRes val colorResInt: Int = R.color.gray_100
    ) : MyPageItem(R.layout.view_item_mypage_blank) {
        /**
         * The height is resolved to pixels once, when the row is built, through the shared
         * resource provider. That provider must be ready before any DividerBlankItem is created.
         * Because the field sits in the body, it is left out of equals and copy, and copy resolves
         * it again.
         */
        val heightPx: Int = ResourceUtils.resourceProvider.getDimensionPixelSize(heightResInt)
    }

    /**
     * The profile tap wraps the nullable deepLink unchanged.
     */
    data class ZLoungeProfileItem(
        val deepLink: String?,
    ) : MyPageItem(R.layout.my_page_z_lounge_profile_item) {
        data class Tap(val deepLink: String?)

        val tap get() = Tap(deepLink)
    }

    /**
     * Same tap shape as ZLoungeProfileItem, but this row also shows an image and a name.
     */
    data class ZLoungeEditorProfileItem(
        val profileImageUrl: String,
        val name: String,
        val deepLink: String?,
    ) : MyPageItem(R.layout.my_page_z_lounge_editor_profile_item) {
        data class Tap(val deepLink: String?)

        val tap get() = Tap(deepLink)
    }

    /**
     * 각 MyPageItem 의 동등성 비교를 위해 사용하는 함수 입니다.
     *
     * [areItemsTheSame] 에 새로운 DiffItem 객체가 등장하면 WHEN 문에서 override 된 필드를 비교해야 합니다.
     * */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // The listed types compare only a key, so a row whose other fields changed is still
        // treated as the same item. Two distinct rows of one type that share a title or email are
        // treated as one item. WebBannerItem compares every field, so any change makes it a new
        // item. Unlisted or mismatched types go to the DiffItem default.
        return when {
            // This is full data class equality, so a banner with any changed field, such as a new
            // aspectRatio, is treated as a different item.
            this is WebBannerItem && other is WebBannerItem -> {
                this == other
            }
            // Changing the message text makes this row a new item rather than an updated one.
            this is LogInItem && other is LogInItem -> {
                this.messageHtml == other.messageHtml
            }
            this is LoggedInItem && other is LoggedInItem -> {
                // LoggedInItem is keyed by email alone, so a name or profile text change keeps
                // the same item.
                this.email == other.email
            }
            // Only the title is compared here, so a changed tap, divider or new flag keeps the
            // same item.
            this is MenuItem2 && other is MenuItem2 -> {
                this.title == other.title
            }
            // UserInfoItem is keyed by email, so a name change keeps the same item.
            this is UserInfoItem && other is UserInfoItem -> {
                this.email == other.email
            }
            // Sub-menu rows are keyed by title. A changed description or tap keeps the same item.
            this is SubMenuItem && other is SubMenuItem -> {
                this.title == other.title
            }
            this is TitleItem && other is TitleItem -> {
                this.title == other.title
            }
            this is NewBadgeItem && other is NewBadgeItem -> {
                this.title == other.title
            }
            // Only the title is compared, so a change in isNeedUpdate keeps the same item.
            this is VersionItem && other is VersionItem -> {
                this.title == other.title
            }
            // Since SwitchId has a single value, this branch is true for any pair of SwitchItems.
            this is SwitchItem && other is SwitchItem -> {
                this.id == other.id
            }
            else -> super.areItemsTheSame(other)
        }
    }
}
