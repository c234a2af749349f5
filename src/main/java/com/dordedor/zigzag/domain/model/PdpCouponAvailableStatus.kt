/*
 * Coupon availability states, with a lenient string parser that never throws.
 */
package com.dordedor.zigzag.domain.model

enum class PdpCouponAvailableStatus {
    COUPON_AVAILABLE,
    COUPON_ISSUED,
    COUPON_UNAVAILABLE,
    COUPON_NOT_APPLICABLE,
    UNKNOWN;

    companion object {
        /**
         * Compares exact names, so null, empty or lower-case input all give UNKNOWN.
         */
        fun safeValueOf(value: String?): PdpCouponAvailableStatus = entries.find { it.name == value } ?: UNKNOWN
    }
}
