package co.vellezo.offerwall

import co.vellezo.offerwall.data.NativeAd

/**
 * Receives the ads loaded by Offerwall.loadOffers / loadPlacement; an empty list when none could
 * be loaded.
 */
fun interface OfferListener {
    fun onOffersLoaded(offers: List<NativeAd>)
}
