/*
 * Describes the my-page JSON payload that Gson maps onto nested data classes. Keys come from the
 * @SerializedName values or, where there is none, from the property names. The root mixes
 * snake_case and camelCase keys, so each annotation must match the server's key exactly.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class MyPageDataResponse(
    @SerializedName("getExposingZigzagNoticeInMypage")
    val zigzagNoticeBanner: ZigzagNoticeBanner?,
    @SerializedName("user_account_available_point")
    val userAccountAvailablePoint: Int?,
    @SerializedName("coupon_box")
    val couponBox: CouponCountDataResponse.CouponCountCouponBox?,
    @SerializedName("reviewable_order_item_list")
    val reviewableOrderItemList: ReviewableOrderItemCount?,
    @SerializedName("has_new_order_item_inquiries")
    val hasNewInquiries: Boolean?,
    @SerializedName("user_data")
    val userData: UserData?,
    @SerializedName("getMembershipOperationStatus")
    val getMembershipOperationStatus: Boolean,
    @SerializedName("getUserMembership")
    val getUserMembership: MembershipInfo?,
    @SerializedName("my_page_extra_menu")
    val extraMenu: List<ExtraMenuResponse>?,
    @SerializedName("epick_profile")
    val epickProfile: EPickProfileResponse?,
    @SerializedName("hasUpdateInUserAccountMetadata")
    val hasUpdateOrders: Boolean,
) {

    /**
     * These classes have no annotations, so renaming a property changes the JSON key Gson looks
     * for.
     */
    data class ExtraMenuResponse(
        val sectionTitle: String,
        val items: List<Menu>,
    ) {
        data class Menu(
            val title: String,
            val url: String,
        )
    }

    data class ZigzagNoticeBanner(
        val id: String,
        val title: String,
        val url: String,
    )

    data class MembershipInfo(
        val existsBenefit: Boolean,
        val calculationLevel: Boolean,
        val receivedBenefit: Boolean,
        val membershipLevel: MembershipLevel,
    ) {
        data class MembershipLevel(
            val code: String,
            val title: String,
            val membershipLevelUiStyleSet: MembershipLevelUiStyleSet?,
        ) {
            data class MembershipLevelUiStyleSet(
                val subIconUrl: String,
            )
        }
    }

    /**
     * exist_new_coupon is the only key read from user_data; any other keys are ignored.
     */
    data class UserData(
        @SerializedName("exist_new_coupon")
        val existNewCoupon: Boolean?,
    )
}
