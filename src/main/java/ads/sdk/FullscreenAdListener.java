package ads.sdk;

/**
 * Base listener for fullscreen ads.
 */
public interface FullscreenAdListener {
    /**
     * Invoked when the ad is loaded.
     */
    void onAdLoaded();

    /**
     * Invoked to notify a failure to show the ad.
     */
    void onAdError(AdError error);

    /**
     * Invoked when ad impression is registered.
     */
    void onAdShown();

    /**
     * Invoked when the ad closed.
     */
    void onClose();

}
