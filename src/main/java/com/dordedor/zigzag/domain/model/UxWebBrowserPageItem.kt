/*
 * Immutable record of one web-browser page with ids, a colored name, a landing URL and buttons;
 * only ddpPageId and pageButtonList may be null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxWebBrowserPageItem(
    val id: String,
    val pageId: String,
    val ddpPageId: String?,
    val name: String,
    val nameColor: UxStateColor,
    val landingUrl: String,
    val floatingButtonList: List<UxWebBrowserPageItemFloatingButton>,
    val pageButtonList: List<UxWebBrowserPageButton>?,
)
