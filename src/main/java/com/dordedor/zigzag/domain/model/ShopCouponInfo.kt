package com.dordedor.zigzag.domain.model

/**
 * 쇼핑몰의 쿠폰 정보. [description]과 [userAccountCouponPolicyId]가 모두 있을 때 사용 가능함.
 *
 * @property description 쿠폰에 대한 설명.
 * @property userAccountCouponPolicyId 사용자 쿠폰 정책 ID.
 */
data class ShopCouponInfo(
    val shopId: String,
    val description: String,
    val userAccountCouponPolicyId: String
) {
    /**
     * Both fields must be non-empty for the coupon to count as usable.
     */
    fun isUsable() = description.isNotEmpty() && userAccountCouponPolicyId.isNotEmpty()

    companion object {
        // Empty description and policy ID, so isUsable() returns false.
        fun ofEmpty(shopId: String) = ShopCouponInfo(shopId, "", "")
    }
}
