/*
 * Data holder implementing UxItem with a border's color, radius, style and width values.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxBorder(val color: String, val radius: Float, val style: String, val width: Float) :
    UxItem
