/*
 * Lists the filter and sorting options by string id, with 1xx ids for filters and 2xx ids for sort
 * orders.
 */
package com.dordedor.zigzag.domain.model

enum class UxFilterType(val strId: String) {
    FILTER_FREE_SHIPPING("100"),
    FILTER_Z_ONLY("101"),

    SORTING_SCORE_DESC("200"),
    SORTING_REVIEW_COUNT_DESC("201"),
    SORTING_DATE_CREATED_DESC("202"),
    SORTING_PRICE_ASC("203"),
    SORTING_PRICE_DESC("204");

    companion object {
        /**
         * Maps a sort option's strId to its log id, so "203" gives "4", while filter ids such as
         * "100" and unknown ids come back unchanged.
         */
        fun getSortingLogIdFromStrId(strId: String) = when (values().find { it.strId == strId }) {
            SORTING_SCORE_DESC -> "2"
            SORTING_REVIEW_COUNT_DESC -> "3"
            SORTING_DATE_CREATED_DESC -> "1"
            SORTING_PRICE_ASC -> "4"
            SORTING_PRICE_DESC -> "5"
            else -> strId
        }
    }
}
