/*
 * Holds a look book item's title, image strings and an optional action button.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxItem

data class UxLookBook(
    val title: String,
    val imageList: List<String>,
    val actionButton: UxButton?,
) : UxItem
