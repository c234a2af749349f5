/*
 * Data holder for a title component that pairs optional image fields with required text.
 */
package com.dordedor.zigzag.data.response

data class UxImageAndTextTitleResponse(
    override val type: UxItemType,
    val imageLandingUrl: String? = null,
    val imageUrl: String? = null,
    val info: UxItemInfoResponse? = null,
    val subText: String? = null,
    val text: String
) : UxComponentResponse
