package ads.sdk;

/**
 * Listener for Interstitial Ads.
 *
 * @see InterstitialAd
 */
public interface InterstitialAdListener extends FullscreenAdListener {

}
