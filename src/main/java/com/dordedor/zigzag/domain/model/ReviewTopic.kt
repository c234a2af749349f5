/*
 * Pairs a review topic's key with its title as a plain value holder.
 */
package com.dordedor.zigzag.domain.model

data class ReviewTopic(
    val key: String,
    val title: String,
)
