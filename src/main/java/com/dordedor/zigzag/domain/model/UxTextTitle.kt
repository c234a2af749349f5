/*
 * A text title item with an optional subtitle and info, not sponsored by default.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.Info
import com.dordedor.zigzag.component.domain.model.UxItem

data class UxTextTitle(
    val title: String,
    val subTitle: String?,
    val info: Info?,
    val isSponsored: Boolean = false,
) : UxItem {
    /**
     * Builds a new Padding with the same fixed values on every read.
     */
    val padding: Padding
        get() = Padding(18, 16, 15, 16)
}
