/*
 * Fixed set of design layouts, which @Keep protects from removal or renaming by shrinking.
 */
package com.dordedor.zigzag.data.response

import androidx.annotation.Keep

@Keep
enum class UxBrandThemeContentDesignTypeResponse {
    MAGAZINE,
    COVER_LEFT,
    COVER_CENTER,
}
