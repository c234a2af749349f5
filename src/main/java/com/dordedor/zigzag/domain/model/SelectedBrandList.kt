/*
 * Holds an optional header over an ordered list of brand entries, each with its ids, landing URL,
 * texts, images and bookmark flag.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class SelectedBrandList(
    val header: HeaderElement?,
    val itemList: List<SelectedBrand>,
) {
    /**
     * Data-class equality compares every field, so toggling isBookmark yields an unequal entry.
     */
    data class SelectedBrand(
        val id: String,
        val shopId: String,
        val landingUrl: String,
        val title: TextElement,
        val subtitle: TextElement,
        val imageList: List<ImageFoundation>,
        val isBookmark: Boolean,
        val ubl: UxUbl?,
    )
}
