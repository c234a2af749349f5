/*
 * Carries the single Boolean success flag that a response reports.
 */
package com.dordedor.zigzag.data.response

data class SuccessResponse(
    val success: Boolean,
)
