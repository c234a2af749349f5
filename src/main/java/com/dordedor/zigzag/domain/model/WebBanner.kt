/*
 * Immutable banner record that Gson fills from JSON, reading the snake_case keys banner_url and
 * aspect_ratio; aspectRatio may be null.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class WebBanner(
    val uuid: String,
    val title: String,
    @SerializedName("banner_url") val bannerUrl: String,
    @SerializedName("aspect_ratio") val aspectRatio: Float?
)
