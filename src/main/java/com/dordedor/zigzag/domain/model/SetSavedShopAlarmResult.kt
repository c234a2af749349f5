/*
 * Reports whether the alarm for one saved shop was agreed, with toast message text.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class SetSavedShopAlarmResult(
    val shopId: String,
    val agreed: Boolean,
    val toastMessage: UxCommonText
)
