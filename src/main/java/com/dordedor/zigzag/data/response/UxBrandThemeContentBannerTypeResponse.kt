/*
 * Fixed set of banner kinds, which @Keep protects from removal or renaming by shrinking.
 */
package com.dordedor.zigzag.data.response

import androidx.annotation.Keep

@Keep
enum class UxBrandThemeContentBannerTypeResponse {
    IMAGE,
    VIDEO,
    GOODS_ONLY,
}
