/*
 * Holds a link's identifier alongside its short and full URL forms.
 */
package com.dordedor.zigzag.domain.model

data class AffiliateLink(
    val id: String,
    val shortUrl: String,
    val longUrl: String,
)
