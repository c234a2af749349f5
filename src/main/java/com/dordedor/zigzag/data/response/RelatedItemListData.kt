/*
 * Wraps a nullable related item list, so callers must check it for null first.
 */
package com.dordedor.zigzag.data.response

data class RelatedItemListData(
    val relatedItemList: RelatedItemList?
)
