/*
 * Lists the shop filter types, each with a label string resource and its lowercase name as its id.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.Identifiable

enum class ShopFilterType2(@field:StringRes val labelResId: Int) : Identifiable {
    CATEGORY(R.string.shop_filter_category),
    STYLE(R.string.shop_filter_style),
    AGE(R.string.shop_filter_age)
    ;

    /**
     * Computed once per constant, so id always returns the same string, for example "age" for AGE.
     */
    private val lowerName = name.lowercase()

    override val id: String
        get() = lowerName

    companion object {
        /**
         * Any ordinal other than STYLE's or AGE's, including out-of-range values, falls back to
         * CATEGORY. For example, 1 gives STYLE and 7 gives CATEGORY.
         */
        fun fromOrdinal(typeOrdinal: Int): ShopFilterType2 = when (typeOrdinal) {
            STYLE.ordinal -> STYLE
            AGE.ordinal -> AGE
            else -> CATEGORY
        }
    }
}
