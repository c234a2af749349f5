/*
 * Holds a required main title, optional subtitle and image URL, an aspect ratio and a flag for the
 * shop add button.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText

data class UxNoResults(
    val mainTitle: UxText,
    val subTitle: UxText?,
    val imageUrl: String?,
    val aspectRatio: Float,
    val displayShopAddButton: Boolean,
) : UxItem
