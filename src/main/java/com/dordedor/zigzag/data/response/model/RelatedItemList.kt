/*
 * Holds a related-item section: an ad flag and a nullable list of UI component responses.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse

@StabilityInferred(parameters = 0)
data class RelatedItemList(
    val isAd: Boolean,
    val uiItemList: List<UxComponentResponse>?
)
