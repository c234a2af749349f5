/*
 * Bundles an AdPopcornSSP reward video ad with mutable show-after-load and loading flags and a
 * reward callback that does nothing by default.
 */
package app.ads.popcorn

import com.dordedor.zigzag.domain.model.adpopcorn.ParticipateAdPopcornInput
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd

data class RewardAdHolder(
    val instance: AdPopcornSSPRewardVideoAd,
    var shouldShowAfterLoad: Boolean = false,
    var isRewardAdLoading: Boolean = false,
    var onRewardCompleted: (ParticipateAdPopcornInput) -> Unit = {},
)
