/*
 * Suspends for as long as the pager's interactions flow keeps emitting, passing each interaction
 * to PressStateCollector so isPressed follows press, release and cancel events.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun InteractionStateJob(
    pagerState: PagerState,
    isPressed: MutableStateFlow<Boolean>
) {
    pagerState.interactionSource
        .interactions
        .collect(PressStateCollector(isPressed))
}
