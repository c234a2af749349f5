/*
 * Holds one string per platform, android and ios, for sharing.
 */
package com.dordedor.zigzag.data.response

data class LiveCommerceSharingInfoParamsResponse(
    val android: String,
    val ios: String
)
