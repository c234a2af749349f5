/*
 * Data class pairing a shopId with an optional catalogProductId and a saved flag.
 */
package com.dordedor.zigzag.domain.model

data class JsSavedProductStatus(
    val shopId: String,
    val catalogProductId: String?,
    val isSaved: Boolean,
)
