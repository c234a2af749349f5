/*
 * Groups a required catalog product id with three nullable strings in one immutable value.
 */
package com.dordedor.zigzag.data.model

data class PdpBaseInfoInput(
    val catalogProductId: String,
    val source: String?,
    val webUuid: String?,
    val entrySourceType: String?
)
