/*
 * Holds a story-seller flag together with a shop identifier as immutable data.
 */
package com.dordedor.zigzag.domain.model

data class StorySellerInfo(
    val isStorySeller: Boolean,
    val shopId: String,
)
