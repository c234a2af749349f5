/*
 * Loads and shows AdPopcorn SSP reward videos, with an interstitial as a fallback. Each reward ad
 * holder is cached in a two-level map, keyed first by advertising id and then by activity key.
 * preloadAd stores a holder under the preload key. prepareAdSet later moves that holder to the
 * caller's key and, depending on getAdState, shows it, marks it to show once loaded, or starts a
 * new load through initAndLoad. initAndLoad initializes the SDK when needed, then creates both ad
 * instances, and listener callbacks update holder flags and the shared isPreloading and
 * interstitialAd state.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import adpopcorn.AdState
import app.ads.popcorn.InterstitialAdHolder
import app.ads.popcorn.RewardAdHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.adpopcorn.ParticipateAdPopcornInput
import com.dordedor.zigzag.presentation.model.adpopcorn.AdPopcornDeepLinkData
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.SdkInitListener
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd
import com.igaworks.ssp.part.interstitial.listener.IInterstitialLoadEventCallbackListener
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdPopcornManager {

    /**
     * Sentinel activity key for holders created by preloadAd, before prepareAdSet moves them to a
     * screen's key.
     */
    private const val preloadedKey = "PRELOADED_KEY"

    /**
     * Only the most recently created interstitial is kept, since each startLoading replaces it;
     * callbacks read this field, not their own instance.
     */
    private var interstitialAd: InterstitialAdHolder? = null
    /**
     * Set when a load starts under the preload key and cleared by prepareAdSet; it decides whether
     * a failed reward load goes through removeRewardAd, which may destroy the SDK.
     */
    private var isPreloading = false

    /**
     * Maps advertisingId to activityKey to holder; after preloadAd for id "A", rewardAds["A"] has
     * one entry under PRELOADED_KEY.
     */
    private val rewardAds: MutableMap<String, MutableMap<String, RewardAdHolder>> = mutableMapOf()
    /**
     * Same shape as rewardAds; a later registration for the same id and key replaces the earlier
     * listener.
     */
    private val listeners: MutableMap<String, MutableMap<String, AdListener>> = mutableMapOf()

    // region init (SDK 초기화 + 전면 광고 + 첫 보상 광고 로드)
    internal fun initAndLoad(
        activity: Activity,
        data: AdPopcornDeepLinkData,
        activityKey: String = preloadedKey,
        showAfterLoad: Boolean = false,
        notifyListeners: Boolean = false,
        onRewardCompleted: (ParticipateAdPopcornInput) -> Unit = {},
        onInterstitialFailed: (() -> Unit)? = null
    ) {
        // Wrapped in a lambda so the same load runs either immediately or from the SDK init
        // callback.
        val loadBlock = {
            startLoading(activityKey, data, activity, onInterstitialFailed, showAfterLoad, notifyListeners, onRewardCompleted)
        }
        if (AdPopcornSSP.isInitialized(activity)) {
            loadBlock()
        } else {
            // Loading is deferred until onInitializationFinished is called.
            AdPopcornSSP.init(activity, object : SdkInitListener {
                override fun onInitializationFinished() {
                    loadBlock()
                }
            })
        }
    }

    private fun startLoading(
        activityKey: String,
        data: AdPopcornDeepLinkData,
        activity: Activity,
        onInterstitialFailed: (() -> Unit)?,
        showAfterLoad: Boolean,
        notifyListeners: Boolean,
        onRewardCompleted: (ParticipateAdPopcornInput) -> Unit
    ) {
        // Only the preload key sets the flag; other keys leave it as prepareAdSet left it.
        if (activityKey == preloadedKey) isPreloading = true
        // The interstitial is created here but not loaded; loadAd is called only from the reward
        // failure callbacks.
        createInterstitialAd(data.advertisingId, activityKey, activity, onInterstitialFailed)
        createRewardVideo(
            activity,
            data,
            activityKey,
            showAfterLoad,
            notifyListeners,
            onRewardCompleted
        )
    }


    private fun createInterstitialAd(
        advertisingId: String,
        activityKey: String,
        activity: Activity,
        onInterstitialFailed: (() -> Unit)? = null
    ) {
        val adInstance = AdPopcornSSPInterstitialAd(activity).apply {
            setPlacementId(activity.getString(R.string.adpopcorn_interstitial_advertising_id))
            setInterstitialLoadEventCallbackListener(InterstitialLoadListener(advertisingId, activityKey, onInterstitialFailed))
        }
        interstitialAd = InterstitialAdHolder(adInstance)
    }

    private class InterstitialLoadListener(
        private val adId: String,
        private val activityKey: String,
        private val onFailed: (() -> Unit)?
    ) : IInterstitialLoadEventCallbackListener {
        /**
         * Loading triggers the show: the ad is shown at once, and the listener for this id and key
         * gets onAdClosed right after the showAd call.
         */
        override fun OnInterstitialLoaded() {
            interstitialAd?.instance?.showAd()
            notifyAdClosed(adId, activityKey)
        }

        /**
         * The error code is ignored; the caller-supplied callback, if any, is the only reaction.
         */
        override fun OnInterstitialReceiveFailed(errorCode: SSPErrorCode) {
            onFailed?.invoke()
        }
    }

    private fun createRewardVideo(
        activity: Activity,
        data: AdPopcornDeepLinkData,
        activityKey: String,
        showAfterLoad: Boolean,
        notifyListeners: Boolean,
        onRewardCompleted: (ParticipateAdPopcornInput) -> Unit = {},
    ) {
        with(data) {
            // Tells a registered screen that loading began; only prepareAdSet's path can pass
            // true.
            if (notifyListeners) listeners[advertisingId]?.get(activityKey)?.onAdLoadingChanged(true)
            val adInstance = AdPopcornSSPRewardVideoAd(activity)
            // The advertising id doubles as the reward placement id.
            adInstance.setPlacementId(advertisingId)
            val adholeer = RewardAdHolder(adInstance, showAfterLoad, onRewardCompleted = onRewardCompleted)
            adInstance.setRewardVideoAdEventCallbackListener(
                RewardVideoListener(activity, data, adholeer, activityKey),
            )
            // Cached before loadAd so callbacks and getAdState can find the holder; an existing
            // holder at the same keys is replaced.
            putRewardAd(advertisingId, activityKey, adholeer)
            adInstance.loadAd()
            // getAdState reports this flag as LOADING, and preloadAd uses it to skip a duplicate
            // preload.
            adholeer.isRewardAdLoading = true
        }
    }

    private class RewardVideoListener(
        private val activity: Activity,
        private val adData: AdPopcornDeepLinkData,
        private val rewardAd: RewardAdHolder,
        private val activityKey: String
    ) : IRewardVideoAdEventCallbackListener {

        override fun OnRewardVideoAdLoadFailed(errorCode: SSPErrorCode?) {
            rewardAd.isRewardAdLoading = false
            // prepareAdSet may have moved this holder from the preload key to a screen key, so the
            // current key is found by identity, with the captured key as fallback.
            val key = rewardAds[adData.advertisingId]?.entries?.firstOrNull { it.value === rewardAd }?.key ?: activityKey
            // While a screen is waiting, the failure falls back to loading the interstitial, whose
            // listener shows it once loaded; during a preload, the holder is dropped instead.
            if (!isPreloading) {
                // The SDK stays initialized for the interstitial, so the holder is dropped directly.
                rewardAds[adData.advertisingId]?.remove(key)
                interstitialAd?.instance?.loadAd()
            } else {
                removeRewardAd(adData.advertisingId, key)
            }
        }

        override fun OnRewardVideoAdLoaded() {
            // Set by showAfterLoad or by prepareAdSet's LOADING branch, and cleared after showing
            // so a later load event does not show it again.
            if (rewardAd.shouldShowAfterLoad) {
                // Uses the activity captured when this listener was created.
                presentRewardAd(rewardAd, activity)
                rewardAd.shouldShowAfterLoad = false
            }
        }

        override fun OnRewardVideoAdClicked() {}

        override fun OnRewardVideoAdOpened() {}

        override fun OnRewardVideoPlayCompleted(networkNo: Int, completed: Boolean) {
            // Runs the holder's current callback, which prepareAdSet may have swapped; the
            // completed flag is not checked.
            rewardAd.onRewardCompleted(ParticipateAdPopcornInput(adData.displayPageType, adData.advertisingId))
        }

        override fun OnRewardVideoAdOpenFalied() {
            // Same interstitial fallback as a failed load outside preloading.
            interstitialAd?.instance?.loadAd()
        }

        override fun OnRewardPlusCompleted(result: Boolean, resultCode: Int, reward: Int) {}

        override fun OnRewardVideoAdClosed() {}
    }
    // endregion

    private fun getRewardAd(advertisingId: String, activityKey: String): RewardAdHolder? {
        return rewardAds[advertisingId]?.get(activityKey)
    }

    // region Cache management
    fun removeRewardAd(advertisingId: String, activityKey: String) {
        rewardAds[advertisingId]?.let { byActivity ->
            byActivity.remove(activityKey)
            if (byActivity.isEmpty()) {
                rewardAds.remove(advertisingId)
                if (rewardAds.isEmpty()) AdPopcornSSP.destroy()
            }
        }
    }

    private fun putRewardAd(advertisingId: String, activityKey: String, holder: RewardAdHolder) {
        rewardAds.getOrPut(advertisingId) { mutableMapOf() }[activityKey] = holder
    }
    // endregion

    // region Listeners
    fun addListener(advertisingId: String, activityKey: String, listener: AdListener) {
        listeners.getOrPut(advertisingId) { mutableMapOf() }[activityKey] = listener
    }

    fun removeListener(advertisingId: String, activityKey: String) {
        listeners[advertisingId]?.remove(activityKey)
        // The comparison is true when the inner map is empty or absent, so both cases drop the
        // outer entry.
        if (listeners[advertisingId]?.isEmpty() != false) {
            listeners.remove(advertisingId)
        }
    }
    // endregion

    // region Ad presentation logic
    private fun notifyAdClosed(advertisingId: String, activityKey: String) {
        listeners[advertisingId]?.get(activityKey)?.onAdClosed()
    }

    /**
     * A holder that is not ready but has isRewardAdLoading true gives LOADING; the same holder
     * after a failed load, with the flag false, gives NEED_REWARD_AD_INSTANCE.
     */
    private fun getAdState(advertisingId: String, activityKey: String): AdState {
        val rewardAd = rewardAds[advertisingId]?.get(activityKey)
        return when {
            rewardAd == null -> AdState.NEED_REWARD_AD_INSTANCE
            // A holder that is not ready is treated as loading only while its load is in flight.
            rewardAd.instance.isReady -> AdState.READY
            rewardAd.isRewardAdLoading -> AdState.LOADING
            else -> AdState.NEED_REWARD_AD_INSTANCE
        }
    }

    fun preloadAd(activity: Activity, adData: AdPopcornDeepLinkData) {
        val rewardAd = getRewardAd(adData.advertisingId, preloadedKey)
        // Skips only while a preload is in flight; a ready or failed preloaded holder gets
        // replaced by a new load.
        if (rewardAd?.isRewardAdLoading == true) return
        // Uses the default arguments: preload key, no auto-show, no listener notifications.
        CoroutineScope(Dispatchers.Main).launch { initAndLoad(activity, adData) }
    }

    fun prepareAdSet(
        activity: AppCompatActivity,
        adPopcornDeepLinkData: AdPopcornDeepLinkData,
        activityKey: String,
        onRewardCompleted: (ParticipateAdPopcornInput) -> Unit,
        onInterstitialFailed: () -> Unit,
        presentAd: Boolean = true
    ) {
        // Leaves preload mode so reward failures in this flow take the interstitial fallback.
        isPreloading = false
        // Moves a preloaded holder to this screen's key and overwrites any holder already there,
        // for example rewardAds["A"][PRELOADED_KEY] becoming rewardAds["A"]["K"].
        adPopcornDeepLinkData.advertisingId.let { advertisingId ->
            rewardAds[advertisingId]
                ?.remove(preloadedKey)
                ?.also { holder ->
                    rewardAds.getOrPut(advertisingId) { mutableMapOf() }[activityKey] = holder
                }

            val rewardAd = getRewardAd(advertisingId, activityKey)
            when (getAdState(advertisingId, activityKey)) {
                // With no usable holder, a new load starts that shows itself once loaded;
                // presentAd is passed as notifyListeners.
                AdState.NEED_REWARD_AD_INSTANCE ->
                    initAndLoad(
                        activity,
                        adPopcornDeepLinkData,
                        activityKey,
                        true,
                        presentAd,
                        onRewardCompleted,
                        onInterstitialFailed
                    )

                AdState.READY -> rewardAd?.run {
                    this.onRewardCompleted = onRewardCompleted
                    presentRewardAd(this, activity)
                }

                // Show is deferred: OnRewardVideoAdLoaded presents the ad because
                // shouldShowAfterLoad is now true.
                AdState.LOADING -> rewardAd?.run {
                    this.onRewardCompleted = onRewardCompleted
                    this.shouldShowAfterLoad = true
                }
            }
        }
    }

    private fun presentRewardAd(
        rewardAd: RewardAdHolder,
        activity: Activity
    ) {
        rewardAd.instance.setCurrentActivity(activity)
        rewardAd.instance.showAd()
        // The holder then stops counting as in flight, so preloadAd will not skip a new load for
        // it.
        rewardAd.isRewardAdLoading = false
    }
    // endregion
}
