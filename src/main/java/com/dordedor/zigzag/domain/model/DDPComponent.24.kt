package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

// Holder types for a group of selected brands and for each brand in that group.
sealed class DDPComponent(
    @Transient private val id: String
) : DDPLayoutable {

    /**
     * Nested for naming only; it does not extend DDPComponent. A null header means the group
     * carries none.
     */
    data class SelectedBrandGroup(
        val header: HeaderElement?,
        val itemList: List<SelectedBrand>
    ) {
        /**
         * A null ubl means this brand carries no UxUbl value.
         */
        data class SelectedBrand(
            val id: String,
            val shopId: String,
            val landingUrl: String,
            val title: TextElement,
            val subtitle: TextElement,
            val imageList: List<ImageFoundation>,
            val isSavedShop: Boolean,
            val ubl: UxUbl?
        )
    }
}
