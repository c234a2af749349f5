/*
 * Holds the swatch items in the order the carousel shows them.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel

data class PDPColorSwatchCarouselUIModel(
    val swatchItemList: List<PDPColorSwatchItemUIModel>,
)
