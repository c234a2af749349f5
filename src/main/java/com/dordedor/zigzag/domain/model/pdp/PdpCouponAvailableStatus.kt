/*
 * Lists the coupon states a product page can report.
 */
package com.dordedor.zigzag.domain.model.pdp

enum class PdpCouponAvailableStatus {
    COUPON_AVAILABLE,
    COUPON_ISSUED,
    COUPON_UNAVAILABLE,
    COUPON_NOT_APPLICABLE,
    UNKNOWN;

    companion object {
        /**
         * Matches names exactly and case-sensitively; null or an unmatched name gives UNKNOWN
         * instead of throwing as valueOf would.
         */
        fun safeValueOf(name: String?): PdpCouponAvailableStatus {
            return name?.let { n ->
                values().firstOrNull { it.name == n }
            } ?: UNKNOWN
        }
    }
}
