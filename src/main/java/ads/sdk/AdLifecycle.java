package ads.sdk;

/**
 * AdLifecycle exposes a common interface for loading and destroying the ad formats.
 */
public interface AdLifecycle {
    /**
     * Loads an ad.
     */
    void load();

    /**
     * Destroys the ad.
     */
    void destroy();
}
