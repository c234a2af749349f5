/*
 * Holds deepLink, shopId and catalogProductId; only shopId must be non-null.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class CreateShortUrl(
    val deepLink: String?,
    val shopId: String,
    val catalogProductId: String?,
) : GraphResGraphQueries(R.string.mutation_create_short_url)
