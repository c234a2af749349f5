package ads.sdk;

import android.content.Context;
import android.util.Log;

import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.util.IAlog;

import java.util.Map;

import org.json.JSONObject;

/**
 * Entry point of the ad SDK.
 */
public abstract class FairBidAdSdk {

    /**
     * Used only to guard the creation of the shared instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * Marked volatile so a thread that reads it without the lock sees a fully constructed
     * instance.
     */
    public static volatile com.fyber.marketplace.fairbid.impl.n_2 instance = null;
    /**
     * Both audience setters only forward to the underlying ad manager and keep no state here.
     */
    public static void setAudienceCoppa() { InneractiveAdManager.currentAudienceAppliesToCoppa(); }
    public static void setAudienceChild() { InneractiveAdManager.currentAudienceIsAChild(); }
    /**
     * @param consent the consent flag to pass to the underlying SDKs
     */
    abstract public void setPrivacyConsent(boolean consent);

    /**
     * @return whether the SDK is initialized.
     */
    abstract public boolean isInitialized();
    /**
     * The Gets the BidToken string provided by FairBid.
     * @param callback the callback with the returned value
     */
    abstract public String getBidToken(BidTokenListener callback);

    /**
     * Initializes the SDK
     *
     * @param context the context
     * @param appId the appID
     * @param sdkName the value stored in the config manager
     * @param enableLogging enables the verbose logging
     *
     * @return the instance of the Adsdk
     */
    public static FairBidAdSdk initialize(final Context context, final String appId, final String sdkName, final boolean enableLogging) {
        // The underlying manager is initialized first, before the config value and log level are
        // set.
        InneractiveAdManager.initialize(context, appId);
        IAConfigManager.O.t = sdkName;
        // enableLogging selects Log.VERBOSE; otherwise only Log.WARN and above are logged.
        IAlog.a = enableLogging ? Log.VERBOSE : Log.WARN;
        // Repeated calls return the same instance, because getInstance creates it only once.
        return getInstance();
    }

    /**
     * @return AdSdk instance currently in use by the application.
     */
    public static FairBidAdSdk getInstance() {
        // This check without the lock skips synchronization once the instance exists.
        if (instance == null) {
            //if already inited, no need to get lock everytime
            synchronized (LOCK) {
                // The second check under the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new com.fyber.marketplace.fairbid.impl.n_2();
                }
            }
        }
        return instance;
    }
    abstract public void loadInterstitialAd(final String vendorId, final JSONObject siParams,  final Map<String, String> auidenceSettings, final InterstitialAdCallback callback);
    abstract public void loadRewardedAd(final String vendorId, final JSONObject siParams,  final Map<String, String> auidenceSettings, final RewardedAdCallback callback);
    abstract public void loadBannerAd(final String vendorId, final JSONObject siParams,  final Map<String, String> auidenceSettings, final BannerAdListener listener);

    abstract public AdRequestInfo getDeviceInfo();
    abstract public AdRequestInfo getAdInfo(final String vendorId);
    public static String getSdkVersion() { return com.fyber.inneractive.sdk.external.InneractiveAdManager.getVersion();}

    public static boolean isUserAChild() { return InneractiveAdManager.isCurrentUserAChild(); }
}
