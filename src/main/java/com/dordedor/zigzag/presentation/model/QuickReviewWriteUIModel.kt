/*
 * Plain data holder for a quick review write view: product image URL, name, option name, rating
 * title text and a nullable UxUbl.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class QuickReviewWriteUIModel(
    val productImageUrl: String,
    val productName: String,
    val productOptionName: String,
    val ratingTitle: TextElement,
    val ubl: UxUbl?
)
