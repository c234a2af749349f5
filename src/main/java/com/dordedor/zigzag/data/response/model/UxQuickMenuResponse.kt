/*
 * Holds a quick-menu component from a response, with main entries, optional extra entries and an
 * animation flag, and maps it to UxQuickMenuItemList. Both lists use identical per-entry mapping
 * blocks, so edit them together.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.domain.model.UxQuickMenuItem
import com.dordedor.zigzag.domain.model.UxQuickMenuItemList

@StabilityInferred(parameters = 0)
data class UxQuickMenuResponse(
    override val type: UxItemType,
    val menuItems: List<UxQuickMenuItemResponse>,
    val subItems: List<UxQuickMenuItemResponse>? = null,
    val isAnimated: Boolean
) : UxComponentResponse {
    /**
     * Returns the UxComponentResponse default; this class keeps no position of its own.
     */
    override val position: Int?
        get() = super.position

    /**
     * Each entry's null id becomes an empty string, and dotInfo stays null when absent; otherwise
     * only its id and text are copied. A null subItems yields null rather than an empty list, and
     * order is kept in both lists.
     */
    fun toDomain(): UxQuickMenuItemList = UxQuickMenuItemList(
        menuItems.map { item ->
            UxQuickMenuItem(
                item.id ?: "",
                item.name,
                item.imageUrl,
                item.landingUrl,
                item.categoryKey,
                item.dotInfo?.let { dotInfo ->
                    UxOneOffNotificationInfo(
                        dotInfo.id,
                        dotInfo.text
                    )
                },
                item.ubl
            )
        },
        subItems?.map { subItem ->
            UxQuickMenuItem(
                subItem.id ?: "",
                subItem.name,
                subItem.imageUrl,
                subItem.landingUrl,
                subItem.categoryKey,
                subItem.dotInfo?.let { dotInfo ->
                    UxOneOffNotificationInfo(
                        dotInfo.id,
                        dotInfo.text
                    )
                },
                subItem.ubl
            )
        },
        isAnimated
    )
}
