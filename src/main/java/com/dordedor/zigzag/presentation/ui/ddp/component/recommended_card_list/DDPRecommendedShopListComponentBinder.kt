/*
 * Declares the composable content for the recommended-shop list, taking its view model as the only
 * input.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list

import androidx.compose.runtime.Composable

internal val DDPRecommendedShopListContent: @Composable (DDPRecommendedShopListViewModel) -> Unit = {
}
