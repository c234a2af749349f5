/*
 * Pairs two platform-specific strings, android and ios, which data-class equality compares by
 * value.
 */
package com.dordedor.zigzag.domain.model

data class LiveCommerceSharingInfoParams(
    val android: String,
    val ios: String,
)
