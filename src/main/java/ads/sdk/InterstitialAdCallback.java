package ads.sdk;

/**
 * Listener for Interstitial Ads callbacks.
 *
 * @see InterstitialAd
 */
public interface InterstitialAdCallback extends AdEventListener<InterstitialAd> {

}
