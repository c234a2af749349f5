/*
 * Enumerates home page kinds and resolves free-form type strings to them by substring match.
 */
package com.dordedor.zigzag.domain.model

enum class HomePageType {
    WEB,
    DDP,
    SALE,
    HOME,

    PROMOTION_HYBRID,
    CNV;

    fun isPossiblePromotionType(): Boolean {
        return (this == PROMOTION_HYBRID || this == WEB)
    }

    fun toType(): String {
        return this.name.lowercase()
    }

    companion object {
        /**
         * A null or unmatched string gives false.
         */
        fun isPossiblePromotion(pageType: String?): Boolean {
            return strTypeOf(pageType)?.isPossiblePromotionType() ?: false
        }
        // First entry whose lowercase name occurs anywhere in the given string
        fun strTypeOf(homePageType: String?): HomePageType? {
            // The match is case-sensitive and scans in declaration order, so "home_web" yields WEB
            // and "WEB" yields null.
            return entries.find { homePageType?.contains(it.toType()) ?: false }
        }
    }
}
