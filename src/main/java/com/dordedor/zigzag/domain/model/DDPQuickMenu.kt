/*
 * Models a quick-menu component as a header plus a list of items, with the type and id that
 * DDPComponent requires and an animation flag.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.component.domain.model.DDPImage
import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.log.model.UxUbl

data class DDPQuickMenu(
    override val type: DDPComponentType,
    override val id: String,
    val header: DDPHeaderItem,
    val displayItemCount: Float?,
    val itemList: List<QuickMenuItem>,
    val isAnimated: Boolean,
) : DDPComponent {

    /**
     * One entry of itemList. Subtitle and landingUrl may be null, and ubl defaults to null so
     * callers can leave it out.
     */
    data class QuickMenuItem(
        val id: String,
        val image: DDPImage,
        val title: DDPText,
        val subtitle: DDPText?,
        val landingUrl: String?,
        val ubl: UxUbl? = null,
    )
}
