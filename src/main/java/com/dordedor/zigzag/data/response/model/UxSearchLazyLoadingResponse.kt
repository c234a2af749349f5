/*
 * Describes a search component that loads lazily, by an id and a shape string, with no domain
 * mapping.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType

data class UxSearchLazyLoadingResponse(
    override val type: UxItemType,
    val id: String,
    val shape: String,
): UxComponentResponse
