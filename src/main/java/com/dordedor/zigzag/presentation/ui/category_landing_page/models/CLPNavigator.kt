/*
 * Caller's request to open a category landing page; createIntent maps its fields onto intent
 * extras, using a default input when input is null and omitting a null filter flag, root id or
 * type.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.models

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.presentation.util.ScreenTransition

data class CLPNavigator(
    val title: String?,
    val input: SearchResultInput?,
    val isShowFilter: Boolean?,
    val categoryIdInfo: CategoryIdInfo,
    val ddpComponentId: String?,
    val clpType: String?,
    val transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
)
