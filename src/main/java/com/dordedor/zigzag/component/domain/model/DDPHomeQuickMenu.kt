/*
 * Describes a home quick-menu component with a type and id from DDPComponent, a required list of
 * menu items, an optional list of sub items, and an animation flag.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * menuItems must be non-null but may be empty; a null subItems is a different state from an empty
 * list.
 */
@StabilityInferred(parameters = 0)
data class DDPHomeQuickMenu(
    override val type: DDPComponentType,
    override val id: String,
    val menuItems: List<DDPHomeQuickMenuItem>,
    val subItems: List<DDPHomeQuickMenuItem>?,
    val isAnimated: Boolean
) : DDPComponent {

    /**
     * Each item needs a name and image; landingUrl, dotInfo and ubl may be null.
     */
    @StabilityInferred(parameters = 0)
    data class DDPHomeQuickMenuItem(
        val id: String,
        val name: UxCommonText,
        val imageUrl: UxCommonImage,
        val landingUrl: String?,
        val dotInfo: UxOneOffNotificationInfo?,
        val ubl: UxUbl?
    )
}
