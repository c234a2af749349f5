/*
 * Wraps one goods-card footnote domain value for the presentation layer.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCardFootNote

data class FootNoteUIModel(
    val footNote: UxGoodsCardFootNote
)
