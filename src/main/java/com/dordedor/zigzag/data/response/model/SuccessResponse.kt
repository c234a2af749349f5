/*
 * Carries a single success flag from a response body.
 */
package com.dordedor.zigzag.data.response.model

data class SuccessResponse(val success: Boolean)
