package ads.sdk;

import android.app.Activity;

/**
 * Interface for fullscreen ads.
 */
public interface FullscreenAd<T extends FullscreenAdListener> extends AdLifecycle {

    /**
     * @return whether the ad is ready to be shown.
     */
    boolean isReady();

    /**
     * Presents the ad to the user on a new fullscreen activity.
     */
    void show(final Activity activityContext, final T listener);
}
