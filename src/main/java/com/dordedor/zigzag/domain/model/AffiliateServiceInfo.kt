/*
 * Tells whether the affiliate service can be used and holds its maximum reward rate text.
 */
package com.dordedor.zigzag.domain.model

data class AffiliateServiceInfo(
    val isAvailable: Boolean,
    val maxRewardRateText: String,
) {
    companion object {
        /**
         * Fallback value that marks the service as unavailable.
         */
        fun default(): AffiliateServiceInfo {
            return AffiliateServiceInfo(
                isAvailable = false,
                maxRewardRateText = "",
            )
        }
    }
}
