package ads.sdk;

/**
 * Listener for Rewarded Ads.
 *
 * @see RewardedAd
 */
public interface RewardedAdCallback extends AdEventListener<RewardedAd> {

}
