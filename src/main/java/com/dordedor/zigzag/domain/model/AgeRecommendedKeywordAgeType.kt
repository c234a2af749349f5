/*
 * Lists the age categories, including an all-ages choice, used by recommended keyword groups.
 */
package com.dordedor.zigzag.domain.model

enum class AgeRecommendedKeywordAgeType {
    ALL,
    AGE_10,
    AGE_20,
    AGE_30,
}
