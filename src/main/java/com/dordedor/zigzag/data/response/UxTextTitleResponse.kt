/*
 * Holds title text with a required HTML flag, while the subtext, info and sponsored flag are
 * optional.
 */
package com.dordedor.zigzag.data.response

data class UxTextTitleResponse(
    override val type: UxItemType,
    val info: UxItemInfoResponse? = null,
    val isHtml: Boolean,
    val subText: String? = null,
    val text: String,
    val isSponsored: Boolean? = null
) : UxComponentResponse
