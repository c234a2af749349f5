/*
 * Combines a floating button's text and link, whether the user has been issued the set, and the
 * coupon set itself.
 */
package com.dordedor.zigzag.domain.model

data class MyPickCouponSetInfo(
    val floatingButtonText: String,
    val floatingButtonLink: String,
    val userIssued: Boolean,
    val myPickCouponSet: MyPickCouponSet,
) {
    /**
     * Nested, so code outside refers to it as MyPickCouponSetInfo.MyPickCouponSet.
     */
    data class MyPickCouponSet(
        val id: String,
        val dateEnd: Long,
    )
}
