/*
 * Banner icon kinds; PdpDiscountBannerInfo falls back to ZIGZIN, not UNKNOWN.
 */
package com.dordedor.zigzag.domain.model

enum class PdpDiscountBannerIconType {
    ZIGZIN,
    UNKNOWN
}
