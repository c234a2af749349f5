/*
 * Lists the body and skin attributes a user account can record, and looks an entry up by its
 * string key.
 */
package com.dordedor.zigzag.domain.model

enum class UserAccountBodyType {
    HEIGHT,
    WEIGHT,
    UPPER_SIZE,
    BOTTOM_SIZE,
    SHOE_SIZE,
    FOOT_SHAPE,
    SKIN_TYPE,
    SKIN_TONE,
    SKIN_TONE_BASE,
    SKIN_CONCERN;

    companion object {
        /**
         * Matches names regardless of case, so "height" returns HEIGHT; an unmatched key returns
         * null.
         */
        fun fromKey(key: String): UserAccountBodyType? =
            entries.firstOrNull { it.name.equals(key, true) }
    }
}
