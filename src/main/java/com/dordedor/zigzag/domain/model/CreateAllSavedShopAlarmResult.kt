/*
 * Immutable value pairing a Boolean agreed flag with the UxCommonText to show as a toast.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class CreateAllSavedShopAlarmResult(
    val agreed: Boolean,
    val toastMessage: UxCommonText
)
