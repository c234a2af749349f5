/*
 * Bundles a share payload's title, thumbnail URL, description and button title with per-platform
 * execution parameters.
 */
package com.dordedor.zigzag.domain.model

data class LiveCommerceSharingInfo(
    val title: String,
    val thumbnailImageUrl: String,
    val description: String,
    val buttonTitle: String,
    val executionParams: LiveCommerceSharingInfoParams,
)
