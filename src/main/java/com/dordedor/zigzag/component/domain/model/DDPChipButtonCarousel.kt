/*
 * Holds a chip-button carousel component: an optional header and a list of chip groups. Each group
 * pairs one chip with the product cards shown for that chip.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPChipButtonCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val categoryGroupList: List<DDPChipProduct>,
) : DDPComponent {
    data class DDPChipProduct(
        val id: String,
        val category: DDPChip,
        val itemList: List<DDPProductCard>,
    )

    /**
     * selected and ubl are nullable, so either may be absent rather than set.
     */
    data class DDPChip(
        val title: UxCommonText,
        val imageUrl: UxCommonImage?,
        val selected: Boolean?,
        val ubl: UxUbl?,
    )
}
