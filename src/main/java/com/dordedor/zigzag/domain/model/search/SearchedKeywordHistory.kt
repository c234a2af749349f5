/*
 * Records when a keyword was searched and tells whether that search has aged out.
 */
package com.dordedor.zigzag.domain.model.search

import java.util.concurrent.TimeUnit

data class SearchedKeywordHistory(
    val keyword: String,
    val dateSearchedAt: Long,
) {
    fun isExpired(
        now: Long,
        days: Int = DEFAULT_EXPIRY_WINDOW_DAYS,
    ): Boolean {
        val expiryWindowMillis = TimeUnit.DAYS.toMillis(days.toLong())
        val elapsedInMillis = now - dateSearchedAt
        // Strictly greater, so exactly 90 days elapsed still counts as fresh.
        return elapsedInMillis > expiryWindowMillis
    }

    companion object {
        const val DEFAULT_EXPIRY_WINDOW_DAYS = 90
    }
}
