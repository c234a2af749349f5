/*
 * Describes a line item by its height, with optional id, color and margin.
 */
package com.dordedor.zigzag.domain.model

import app.ui.Margin
import com.dordedor.zigzag.component.domain.model.UxItem

import kotlinx.parcelize.Parcelize

/**
 * Only height has no default, so every caller must pass it.
 */
@Parcelize
data class UxLineWithMargin(
    override val id: String? = null,
    val color: String? = null,
    val height: Int,
    val margin: Margin? = null,
) : UxItem, CommonComponent
