package com.dordedor.zigzag.domain.model

enum class IssuedCouponType {
    MY_PICK,
    ;

    companion object {
        /**
         * Matches names ignoring case, so "my_pick" gives MY_PICK. A null or unknown value gives
         * null.
         */
        @JvmStatic
        fun getValue(value: String?): IssuedCouponType? = values().find { it.name.equals(value, true) }
    }
}
