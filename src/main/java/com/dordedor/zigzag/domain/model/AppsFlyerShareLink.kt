/*
 * Bundles a short URL and a Kakao share link with optional event info, whose items each describe a
 * share entry by type, with a nullable caption, title, message and URL.
 */
package com.dordedor.zigzag.domain.model

data class AppsFlyerShareLink(
    val shortUrl: String,
    val kakaoShareLink: String,
    val eventInfo: ProductShareInfoResponse?
){
    data class ProductShareInfoResponse(
        val needLogin: Boolean,
        val items: List<ProductShareData>
    )

    data class ProductShareData(
        val type: String,
        val caption: String?,
        val title: String?,
        val message: String?,
        val url: String?
    )
}
