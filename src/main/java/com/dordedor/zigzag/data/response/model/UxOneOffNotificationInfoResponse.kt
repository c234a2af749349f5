/*
 * Pairs a required notification id with optional text that defaults to null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxOneOffNotificationInfoResponse(
    val id: String,
    val text: UxCommonText? = null,
)
