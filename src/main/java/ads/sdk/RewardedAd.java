package ads.sdk;

/**
 * Represents the rewarded type of fullscreen ads.
 */
public interface RewardedAd extends FullscreenAd<RewardedAdListener> {

}
