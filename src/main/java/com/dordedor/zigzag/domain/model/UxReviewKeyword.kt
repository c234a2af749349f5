/*
 * Pairs a review keyword's key and label with its phrase list.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewKeyword(
    val key: String,
    val label: String,
    val phraseList: List<String>,
)
