package com.braze.ui.banners

import androidx.annotation.Keep

/**
 * Snapshot of a banner at the moment the user dismissed it.
 */
@Keep
data class BannerDismissSnapshot(
    val placementId: String?,
    val stableKey: String?,
    val trackingId: String?,
)
