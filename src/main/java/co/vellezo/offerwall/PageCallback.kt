package co.vellezo.offerwall

import co.vellezo.offerwall.data.NativeAd

/**
 * Receives one page of ads loaded by Offerwall.loadPage / loadPageSized.
 */
fun interface PageCallback {
    fun onPageLoaded(page: Int, offers: List<NativeAd>, hasMore: Boolean)
}
