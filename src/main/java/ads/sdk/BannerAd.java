package ads.sdk;

import android.view.ViewGroup;

/**
 * Represents an ad in a container object that manages ad display.
 *
 * @see BannerAdListener
 */
public interface BannerAd extends AdLifecycle {

    /**
     * Banners share load and destroy with the other formats through AdLifecycle.
     */
    int getAdHeight();

    /**
     * Events after render arrive through the callback passed to render, not through a listener.
     */
    int getAdWidth();

    /**
     * @return whether the ad has expired.
     */
    public boolean isExpired();

    /**
     * @return status of ad when it is ready to be shown.
     */
    public boolean isReady();

    /**
     *
     * @param adview the container where the banner ad may be placed
     */
    void render(final ViewGroup adview, final BannerAdCallback callback);
}
