/*
 * Wraps a RelatedItemList that may be null in the response.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RelatedItemListData(val relatedItemList: RelatedItemList?)
