/*
 * Lists the popup kinds with their JSON keys; fromKey returns the entry whose key matches exactly,
 * or null.
 */
package com.dordedor.zigzag.webkit

enum class HomePopupType(val key: String) {
    NONE("none"),
    POINT("point"),
    REVIVE_COUPON("revive_coupon"),
    SIGNUP_BENEFIT("signup_benefit"),
    ;

    companion object {
        fun fromKey(type: String) = entries.find { it.key == type }
    }
}
