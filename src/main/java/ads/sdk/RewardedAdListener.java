package ads.sdk;

/**
 * Listener for Rewarded Ads.
 *
 * @see RewardedAd
 */
public interface RewardedAdListener extends FullscreenAdListener {
    /**
     * Invoked when an ad is eligible to be rewarded.
     */
    void onReward();
}
