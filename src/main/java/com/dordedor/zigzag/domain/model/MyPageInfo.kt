/*
 * Plain immutable value types with generated equality, hashCode and copy. Nullable fields mark
 * sections that may be absent, and the nested classes give the shapes of the banner, membership
 * and menu sections.
 */
package com.dordedor.zigzag.domain.model

data class MyPageInfo(
    val noticeBanner: MyPageNoticeBanner?,
    val isEnabledMembership: Boolean,
    val membershipInfo: MembershipInfo?,
    val issuedCouponTotalCount: Int,
    val reviewableTotalCount: Int,
    val availablePoint: Int,
    val existNewCoupon: Boolean,
    val hasNewInquiries: Boolean,
    val extraMenu: List<ExtraMenuInfo>?,
    val hasUpdateOrders: Boolean,
    val epickProfile: EPickProfile?,
) {

    data class MyPageNoticeBanner(
        val id: String,
        val title: String,
        val url: String,
    )

    /**
     * url is nullable here, unlike the banner's url.
     */
    data class MembershipInfo(
        val existsBenefit: Boolean,
        val calculationLevel: Boolean,
        val receivedBenefit: Boolean,
        val code: String,
        val title: String,
        val url: String?,
    )

    /**
     * Groups menu entries under one title, and each Menu pairs its own title with a non-null url.
     */
    data class ExtraMenuInfo(
        val title: String,
        val items: List<Menu>,
    ) {
        data class Menu(
            val title: String,
            val url: String,
        )
    }
}
