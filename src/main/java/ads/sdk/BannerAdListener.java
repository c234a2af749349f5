package ads.sdk;

/**
 * Listener to banner ad events.
 *
 * @see BannerAd
 */
public interface BannerAdListener extends AdEventListener<BannerAd> {
}
