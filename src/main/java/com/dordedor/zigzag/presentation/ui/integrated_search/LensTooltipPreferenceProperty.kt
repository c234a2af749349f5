package com.dordedor.zigzag.presentation.ui.integrated_search

import com.dordedor.zigzag.data.preference.ZigZagPreference
import kotlin.reflect.KMutableProperty0

// Bound reference to the preference's lens tooltip flag.
internal fun ZigZagPreference.isShownLensTooltipReference(): KMutableProperty0<Boolean> =
    this::isShownLensTooltip
