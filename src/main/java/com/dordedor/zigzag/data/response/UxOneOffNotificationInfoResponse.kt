/*
 * Pairs a required id with optional UxCommonText that defaults to null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class UxOneOffNotificationInfoResponse(
    val id: String,
    val text: UxCommonText? = null
)
