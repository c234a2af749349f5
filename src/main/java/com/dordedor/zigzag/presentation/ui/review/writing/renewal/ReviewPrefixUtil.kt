/*
 * When the flag is true, removes every occurrence of reviewPrefix anywhere in the string, not only
 * a leading one; otherwise returns the receiver unchanged.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

private const val reviewPrefix: String = "리뷰 "

fun String.removeReviewPrefixIf(removePrefix: Boolean): String {
    return removeReviewPrefix(removePrefix)
}

private fun String.removeReviewPrefix(removePrefix: Boolean): String {
    return if (removePrefix) {
        replace(reviewPrefix, "")
    } else this
}
