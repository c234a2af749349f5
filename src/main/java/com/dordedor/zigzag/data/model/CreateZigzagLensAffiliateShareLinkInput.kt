/*
 * Carries a deep link and an image content string, both required and non-null.
 */
package com.dordedor.zigzag.data.model

data class CreateZigzagLensAffiliateShareLinkInput(
    val deepLink: String,
    val imageContent: String
)
