/*
 * Wraps one AdPopcornSSP interstitial ad instance in a data class.
 */
package app.ads.popcorn

import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd

data class InterstitialAdHolder(
    val instance: AdPopcornSSPInterstitialAd,
)
