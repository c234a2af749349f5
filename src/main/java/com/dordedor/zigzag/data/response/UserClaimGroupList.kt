/*
 * One page of claim groups with a hasNext flag and a total count.
 */
package com.dordedor.zigzag.data.response

data class UserClaimGroupList(
    val hasNext: Boolean,
    val itemList: List<UserClaimGroup>,
    val totalCount: Int
)
