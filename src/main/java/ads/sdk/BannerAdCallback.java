package ads.sdk;

/**
 * Listener to banner ad events.
 */
public interface BannerAdCallback {
    public void onAdShown();
    public void onAdDismissed();
    /**
     * Reports the new width and height after the banner changes size.
     */
    public void onAdResized(int width, int height);
}
