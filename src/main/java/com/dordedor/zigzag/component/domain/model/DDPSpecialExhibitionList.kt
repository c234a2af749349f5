/*
 * Describes a component with an optional header and a list of exhibition items that is never null.
 * Each item has a title, an image and a landing URL.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPSpecialExhibitionList(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val itemList : List<DDPSpecialExhibitionItem>
) : DDPComponent {

    /**
     * In each item, only subTitle and ubl can be null. Despite its name, imageUrl holds a
     * UxCommonImage and not a String.
     */
    data class DDPSpecialExhibitionItem(
        val title: UxCommonText,
        val subTitle: UxCommonText?,
        val imageUrl: UxCommonImage,
        val landingUrl: String,
        val ubl: UxUbl?
    )
}
