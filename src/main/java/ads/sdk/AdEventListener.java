/*
 * Callback reporting a loaded ad of type T or a load failure.
 */
package ads.sdk;

public interface AdEventListener<T extends AdLifecycle> {
    void onAdReady(final T ad);
    void onAdError(final AdLoadFailure error);
}
