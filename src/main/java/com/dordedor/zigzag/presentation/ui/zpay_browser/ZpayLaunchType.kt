package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R

/**
 * Represents an intent type to use for Zpay webview
 * @param type [LaunchKind] of the zpay web page
 * @param url [String] optional parameter that defines web url to load
 * @param titleRes [Int] optional parameter that defines top title of toolbar
 * @param showTitleBar [Boolean] whether we want to show toolbar or not
 * @param resultLauncher [ActivityResultLauncher] optional parameter
 */
sealed class ZpayLaunchType(
    val type: LaunchKind,
    val url: String?,
    @StringRes val titleRes: Int? = null,
    val showTitleBar: Boolean = true,
    val resultLauncher: ActivityResultLauncher<Intent>? = null,
) {
    /**
     * Coupon pages keep a title resource but still hide the toolbar.
     */
    class CouponLaunch(url: String) : ZpayLaunchType(
        type = LaunchKind.COUPON,
        url = url,
        titleRes = R.string.coupon_list,
        showTitleBar = false,
        resultLauncher = null,
    )

    class CartLaunch(showTitleBar: Boolean = true) : ZpayLaunchType(
        type = LaunchKind.CART,
        url = AppConfig.CART_URL,
        titleRes = R.string.zpay_cart,
        showTitleBar = showTitleBar,
        resultLauncher = null,
    )

    class PointsLaunch(showTitleBar: Boolean = true) : ZpayLaunchType(
        type = LaunchKind.POINTS,
        url = AppConfig.POINTS_URL,
        titleRes = R.string.my_page_zpay_points,
        showTitleBar = showTitleBar,
        resultLauncher = null,
    )

    class MileageLaunch(showTitleBar: Boolean = true) : ZpayLaunchType(
        type = LaunchKind.MILEAGE,
        url = AppConfig.MILEAGE_URL,
        titleRes = R.string.my_page_mileage,
        showTitleBar = showTitleBar,
        resultLauncher = null,
    )

    class OneOnOneInquiryHistoryLaunch(showTitleBar: Boolean = true) : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.ONE_ON_ONE_INQUIRY_HISTORY_URL,
        titleRes = R.string.one_on_one_inquiries_title,
        showTitleBar = showTitleBar,
        resultLauncher = null,
    )

    /**
     * Unlike the inquiry history page, this page hides the toolbar unless the caller asks for it.
     */
    class OneOnOneInquiryLaunch(showTitleBar: Boolean = false) : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.ONE_ON_ONE_INQUIRY_URL,
        titleRes = R.string.one_on_one_inquiries_title,
        showTitleBar = showTitleBar,
        resultLauncher = null,
    )

    /**
     * Objects are single shared instances, so these launches always carry the same fixed values.
     */
    object SimplePayManagementLaunch : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.SIMPLE_PAY_MANAGEMENT_URL,
        titleRes = R.string.my_page_simple_pay_management,
        showTitleBar = false,
        resultLauncher = null,
    )

    object RefundAccountLaunch : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.REFUND_ACCOUNT_URL,
        titleRes = R.string.my_page_user_refund_account,
        showTitleBar = false,
        resultLauncher = null,
    )

    object AddressBookLaunch : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.ADDRESS_BOOK_URL,
        titleRes = R.string.my_page_profile_address_book_title,
        showTitleBar = false,
        resultLauncher = null,
    )

    /**
     * As an object, the URL is computed once, on first access, and then reused for every later
     * launch.
     */
    object AccountAuthLaunch : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.accountAuthenticationUrl(),
        titleRes = R.string.user_account_form_authenticate,
        showTitleBar = false,
        resultLauncher = null,
    )

    /**
     * Relies on the constructor defaults: the toolbar is shown and there is no result launcher.
     */
    object CouponSearchLaunch : ZpayLaunchType(
        type = LaunchKind.COUPON_SEARCH,
        url = AppConfig.COUPON_SEARCH_URL,
        titleRes = R.string.coupon_list_search,
    )

    object CouponIssueLaunch : ZpayLaunchType(
        type = LaunchKind.COUPON_ISSUE,
        url = AppConfig.COUPON_ISSUE_URL,
        titleRes = R.string.coupon_list_input_coupon,
    )
    
    /**
     * @param typeName It's in value of enum [LaunchKind]
     * @param url optional web url to load
     */
    class TypedUrlLaunch(
        typeName: String? = null,
        val extraUrl: String? = null,
        url: String? = null,
        showTitleBar: Boolean = true,
        override val title: String? = null,
    ) : ZpayLaunchType(
        type = LaunchKind.fromName(typeName) ?: LaunchKind.NORMAL,
        url = url,
        titleRes = null,
        showTitleBar = showTitleBar,
        resultLauncher = null,
    ), TitledPage

    /**
     * The Zpay web home (the Zpay domain itself), with the toolbar shown.
     */
    class Home : ZpayLaunchType(
        type = LaunchKind.NORMAL,
        url = AppConfig.zpayWebDomain(),
    )

    /**
     * A page whose toolbar title is a text given by the caller (a deep link's title) rather than a
     * string resource.
     */
    interface TitledPage {
        val title: String?
    }

    /**
     * TypedUrlLaunch uses fromName and falls back to NORMAL when the name is null or unknown.
     */
    enum class LaunchKind {
        NORMAL, CART, CHECKOUT, PAY, ORDER_COMPLETED, POINTS, MILEAGE, COUPON, COUPON_ISSUE, COUPON_SEARCH;
        
        companion object {
            /**
             * @return [LaunchKind] that matches with [typeName] and null if there's no match
             */
            fun fromName(typeName: String?): LaunchKind? {
                // A null name never matches any kind.
                typeName ?: return null

                // Matching is case-sensitive against the lowercased enum name. For example,
                // "coupon_issue" gives COUPON_ISSUE, but "COUPON_ISSUE" or "Cart" gives null.
                return values().firstOrNull { it.name.lowercase() == typeName }
            }
        }
    }
}
