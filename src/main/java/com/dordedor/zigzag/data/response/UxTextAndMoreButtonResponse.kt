/*
 * Pairs a title with an optional more button and a total count.
 */
package com.dordedor.zigzag.data.response

data class UxTextAndMoreButtonResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val moreButton: UxButtonResponse? = null,
    val totalCount: Int
) : UxComponentResponse
