/*
 * Wraps a single profile so that the response's epickProfile field deserializes into it.
 */
package com.dordedor.zigzag.data.response

data class EPickProfileDataResponse(
    val epickProfile: EPickProfileResponse,
)
