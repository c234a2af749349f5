/*
 * Needs a shop ID list, while both filter inputs default to null.
 */
package com.dordedor.zigzag.domain.model

data class DdpFollowBookmarkGroupInput(
    val shopIdList: List<String>,
    val bookmarkFilter: DdpBookmarkShopFilterInput? = null,
    val bookmarkProductInput: DdpProductCardGroupFilterInput? = null,
)
