/*
 * Holds the raw fields of a banner item response, including its nested goods list.
 */
package com.dordedor.zigzag.data.response

/**
 * Every field except type defaults to null, so a response that omits values can still be
 * constructed.
 */
data class UxBannerItemResponse(
    override val type: UxItemType,
    val aspectRatio: Float? = null,
    val componentList: List<UxItemGoodsResponse>? = null,
    val imageUrl: String? = null,
    val label: String? = null,
    val labelColor: Float? = null,
    val landingLink: String? = null,
    val shopMainDomain: String? = null,
    val subtitle: String? = null,
    val title: String? = null
) : UxComponentResponse
