/*
 * Lists the eight kinds a recommended search keyword can be.
 */
package com.dordedor.zigzag.data.response

enum class RecommendedSearchKeywordType {
    SHOP,
    BRAND,
    PICK,
    CATEGORY_LANDING,
    EVENT,
    USER_QUERY,
    TAG_SHOP,
    SEARCHED_KEYWORD_HISTORY,
}
