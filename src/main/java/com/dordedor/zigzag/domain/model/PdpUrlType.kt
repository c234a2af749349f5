/*
 * Names nine URL kinds as enum constants, the last being UNKNOWN.
 */
package com.dordedor.zigzag.domain.model

enum class PdpUrlType {
    SELECT_OPTION,
    COUPON_LIST,
    DISCOUNT_DETAIL,
    MILEAGE,
    SHIPPING,
    INTEREST_FREE,
    MAXIMUM_BENEFIT,
    SELECTED_HOME,
    UNKNOWN;
}
