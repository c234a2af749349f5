/*
 * Carries a single required id string; two instances are equal when their ids match.
 */
package com.dordedor.zigzag.data.model

data class UxReviewInput(
    val id: String
)
