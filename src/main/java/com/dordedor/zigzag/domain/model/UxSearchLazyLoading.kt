/*
 * Immutable UxItem carrying only two required strings, an id and a shape.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSearchLazyLoading(
    val id: String,
    val shape: String,
) : UxItem
