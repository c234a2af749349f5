package ads.sdk;

/**
 * Represents the interstitial type of fullscreen ads.
 */
public interface InterstitialAd extends FullscreenAd<InterstitialAdListener> {

}
