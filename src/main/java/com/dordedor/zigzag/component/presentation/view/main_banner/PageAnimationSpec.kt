package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The easing of the banner's page moves, both the automatic ones and the ones that finish a swipe.
 */
internal fun defaultPageAnimationSpec(): Easing = FastOutSlowInEasing
