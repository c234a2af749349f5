// Stand-in for the Fyber Marketplace SDK's implementation of the ad bridge (com.fyber.marketplace.fairbid.
// impl.n_2, a name that com.fyber:marketplace-sdk 8.3.6 does not have; its own impl.n extends the SDK's
// MarketplaceBridge, not the app's ads.sdk.FairBidAdSdk). Ads have no fill: every load ends in
// onAdError, there is no bid token and no request info.
package com.fyber.marketplace.fairbid.impl;

import ads.sdk.AdLoadFailure;
import ads.sdk.AdRequestInfo;
import ads.sdk.BannerAdListener;
import ads.sdk.BidTokenListener;
import ads.sdk.FairBidAdSdk;
import ads.sdk.InterstitialAdCallback;
import ads.sdk.RewardedAdCallback;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import java.util.Map;
import org.json.JSONObject;

public final class n_2 extends FairBidAdSdk {

    private volatile boolean privacyConsent;

    @Override
    public void setPrivacyConsent(boolean consent) {
        privacyConsent = consent;
    }

    @Override
    public boolean isInitialized() {
        return InneractiveAdManager.wasInitialized();
    }

    @Override
    public String getBidToken(BidTokenListener callback) {
        return null;
    }

    @Override
    public void loadInterstitialAd(String vendorId, JSONObject siParams, Map<String, String> auidenceSettings, InterstitialAdCallback callback) {
        callback.onAdError(AdLoadFailure.FAILED_TO_LOAD_AD);
    }

    @Override
    public void loadRewardedAd(String vendorId, JSONObject siParams, Map<String, String> auidenceSettings, RewardedAdCallback callback) {
        callback.onAdError(AdLoadFailure.FAILED_TO_LOAD_AD);
    }

    @Override
    public void loadBannerAd(String vendorId, JSONObject siParams, Map<String, String> auidenceSettings, BannerAdListener listener) {
        listener.onAdError(AdLoadFailure.FAILED_TO_LOAD_AD);
    }

    @Override
    public AdRequestInfo getDeviceInfo() {
        return null;
    }

    @Override
    public AdRequestInfo getAdInfo(String vendorId) {
        return null;
    }
}
