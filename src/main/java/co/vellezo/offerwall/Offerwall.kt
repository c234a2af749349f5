/*
 * Offerwall is the single static entry point for the offer wall. Configuration setters write
 * straight into VellezoInternal.instance, while calls that need a running core go through
 * getOfferwallCore(), which yields null until initialization. Those calls then silently do nothing
 * and never invoke the callbacks passed in. init must run first with a non-null context, and its
 * failures are only logged. Load methods hand their requests and callbacks to the core.
 */
package co.vellezo.offerwall

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import co.vellezo.offerwall.data.NativeAd
import co.vellezo.offerwall.data.RewardType
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.ui.base.detail.AbstractDetailPresenter
import co.vellezo.offerwall.ui.base.list.AbstractListPresenter
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter
import co.vellezo.offerwall.utils.Logger
import kotlin.jvm.JvmStatic
import app.offerwall.navigation.ScreenConfig

object Offerwall {
  /**
   * Written by both setDebugEnable (which also forwards it to the loggers) and setDebugEnabled
   * (which does not). isDebugEnabled reads it.
   */
  private var debugEnabled = false

  @JvmStatic
  fun requestAd(adId: Int, callback: OfferwallErrorListener) {
    // Before initialization the core is null, so the ad is not requested and callback is never
    // called.
    getOfferwallCore()?.participate(adId, callback)
  }

  @JvmStatic
  fun setCustomDrawable(drawable: Drawable) {
    VellezoInternal.instance.icon = drawable
  }

  @JvmStatic
  fun setAppId(appId: String) {
    VellezoInternal.instance.saveAppId(appId)
  }

  @JvmStatic
  fun setBirthYear(birthYear: Int) {
    VellezoInternal.instance.birthYear = birthYear
  }

  @JvmStatic
  fun setConfig(config: OfferwallConfig) {
    VellezoInternal.instance.userSession = config
  }

  @JvmStatic
  fun setDetailFragment(fragment: Class<out AbstractDetailPresenter>) {
    VellezoInternal.instance.detailClass = fragment
  }

  @JvmStatic
  fun setListFragment(fragment: Class<out AbstractListPresenter>) {
    VellezoInternal.instance.listClass = fragment
  }

  @JvmStatic
  fun setListPagerFragment(fragment: Class<out AbstractPagerPresenter>) {
    VellezoInternal.instance.listPagerClass = fragment
  }

  @JvmStatic
  fun setDebugEnable(debugEnable: Boolean) {
    debugEnabled = debugEnable
    // Debug, info, warning and error logging all follow this one flag, so there is no way to
    // enable only some levels here.
    Logger.setDebugEnabled(debugEnable)
    Logger.setInfoEnabled(debugEnabled)
    Logger.setWarningEnabled(debugEnabled)
    Logger.setErrorEnabled(debugEnabled)
    // getInstance() may return null, in which case only Logger is updated.
    AOLumberjack.getInstance()?.setDebugEnable(debugEnabled)
  }

  @JvmStatic
  fun setSupportText(text: String) {
    VellezoInternal.instance.supportText = text
  }

  @JvmStatic
  fun setGender(gender: Gender) {
    VellezoInternal.instance.gender = gender
  }

  @JvmStatic
  fun setSoundEnabled(sound: Boolean) {
    // The value lands in the core's testerMode, which isReady also reads, so true here makes
    // isReady true once initialized.
    getOfferwallCore()?.testerMode = sound
  }

  @JvmStatic
  fun setExitHandler(listener: ExitHandler) {
    getOfferwallCore()?.exitHandler = listener
  }

  @JvmStatic
  var errorListener: OfferwallCallback?
    get() = VellezoInternal.instance.successCallback
    set(listener) {
      VellezoInternal.instance.successCallback = listener
    }

  @JvmStatic
  fun addOfferwallListener(offerwallListener: OfferwallListener) {
    // The core holds a single callback, so each call replaces the previous listener;
    // offerwallListener reads it back.
    getOfferwallCore()?.callback = offerwallListener
  }

  @JvmStatic
  fun setModule(module: ScreenConfig) {
    // Does nothing before init. A non-null detailFragment overrides any class set earlier by
    // setDetailFragment. OfferwallConfig's title and loadingViewClass getters also read this
    // module.
    getOfferwallCore()?.let { core ->
      core.pubAppModule = module
      module.detailFragment?.let { detailFragment ->
        VellezoInternal.instance.detailClass = detailFragment
      }
    }
  }

  @JvmStatic
  fun setUserName(name: String) {
    VellezoInternal.instance.rewardUnitName = name
  }

  @JvmStatic
  fun setUserGroup(name: String) {
    VellezoInternal.instance.rewardUnit = name
  }

  @JvmStatic
  fun setServer(server: Environment2) {
    VellezoInternal.instance.serverType = server
  }

  @JvmStatic
  fun setSyncInterval(currentInterval: Int) {
    VellezoInternal.instance.gravity = currentInterval
  }

  @JvmStatic
  fun setUserToken(userToken: String?) {
    getOfferwallCore()?.setUserId(userToken)
  }

  @JvmStatic
  fun setRewardCallback(callback: RewardCallback) {
    // Adapts the interface to setRewardHandler, so the callback's category and label are always
    // null.
    setRewardHandler { category, label, points ->
      callback.onReward(category, label, points)
    }
  }

  @JvmStatic
  fun setTestMode(testMode: Boolean) {
    VellezoInternal.instance.sandbox = testMode
  }

  // Reports the amount of the first valid reward, or 0 when there is none.
  @JvmStatic
  fun setRewardHandler(onReward: (String?, String?, Int) -> Unit) {
    // Which entry comes first depends on the map's iteration order; e.g. an empty map yields
    // onReward(null, null, 0).
    getTotalRewards { rewards ->
      rewards.entries.firstOrNull()?.let { (_, v) ->
        onReward(null, null, v)
      } ?: run {
        onReward(null, null, 0)
      }
    }
  }

  @JvmStatic
  fun setLogEnabled(logs: Boolean) {
    VellezoInternal.instance.debuggable = logs
  }

  @JvmStatic
  fun getTotalRewards(onRewards: (Map<RewardType, Int>) -> Unit) {
    VellezoInternal.instance.adRepository.getTotalValidRewards(onRewards)
  }

  @JvmStatic
  fun openUrl(viewUrl: String, openUrl: Map<String, String>? = null) {
    // The core's second argument is always null from this entry point.
    getOfferwallCore()?.openUrl(viewUrl, null, openUrl)
  }

  @JvmStatic
  fun getConfig(): OfferwallConfig = VellezoInternal.instance.userSession

  @JvmStatic
  fun getUserId(): String = VellezoInternal.instance.serverConfig.userId

  @JvmStatic
  fun refreshOffers() {
    getOfferwallCore()?.openInAppBrowser(true)
  }
  @JvmStatic
  fun show()= showInternal(null, true)

  @JvmStatic
  private fun getOfferwallCore(): VellezoInternal? {
    // Returns null instead of creating the instance, which makes every core call here a no-op
    // before init.
    return VellezoInternal.getInstanceIfInitialized()
  }

  @JvmStatic
  fun showPlacement(placementId: Int, apiv3: Boolean) {
    showInternal(placementId, apiv3)
  }

  @JvmStatic
  val offerwallListener: OfferwallListener? get() = getOfferwallCore()?.callback

  @JvmStatic
  fun showInternal(placementId: Int? = null, apiv3: Boolean = false,
                   productKey:String?=null,
                   recencyCount:String?=null,
                   customExtras: Map<String, String>? = null,
                   options: ActivityOptionsCompat? = null) {
    getOfferwallCore()?.openAdWall(placementId, apiv3, productKey, recencyCount, customExtras, options)
  }

  @JvmStatic
  fun showWithParams(productKey:String?, recencyCount:String?){
    showInternal(apiv3 = true, productKey = productKey, recencyCount = recencyCount )
  }

  @JvmStatic
  val serverTime: Long get() = System.currentTimeMillis() + PreferenceManager.getLong(PreferenceManager.Companion.PrefKey.SERVER_TIME_GAP, 0)


  @JvmStatic
  val token: String? get() = getOfferwallCore()?.params?.uid

  @JvmStatic
  fun getServer() = VellezoInternal.instance.serverType

  @JvmStatic
  @Synchronized
  fun init(context: Context?, appId: String?) {
    // Both overloads are synchronized on the object, so concurrent init calls run one at a time.
    init(context, appId, null)
  }

  @JvmStatic
  @Synchronized
  fun init(
    context: Context?,
    appId: String? = null,
    secretKey: String? = null
  ) {
    // A null context returns without initializing, leaving every later core call a no-op.
    context ?: return
    try {
      VellezoInternal.instance.initialize(
        context,
        appId,
        secretKey
      )
    } catch (e: Exception) {
      // Only the message is logged and nothing is rethrown, so the caller cannot tell init failed.
      Logger.error("error= %s", e.message)
    }
  }


  val isReady: Boolean
    get() = getOfferwallCore()?.testerMode ?: false

  fun loadOffers(amount: Int = 5, callback: OfferListener) {
    loadOffers(amount, null, callback)
  }

  fun loadOffers(amount: Int = 5, subCategory: SearchResult2? = null, callback: OfferListener) {
    // amount is capped at 5, e.g. 8 becomes 5 and 3 stays 3; a negative value is passed on
    // unchanged.
    getOfferwallCore()?.loadAds(amount.coerceAtMost(5), subCategory, callback)
  }

  fun loadDefaultOffers(callback: OfferListener) {
    loadOffers(5, null, callback)
  }

  fun loadPageSized(start: Int = 1, size: Int = 5, subCategory: SearchResult2? = null, callback: PageCallback) {
    // size is passed as given, without the cap of 5 that loadOffers applies; loadPage always asks
    // for 5.
    getOfferwallCore()?.loadAllAds(page = start, itemCount = size, subCategory = subCategory, pageCallback = callback)
  }

  fun loadPage(start: Int = 1, subCategory: SearchResult2? = null, callback: PageCallback) {
    getOfferwallCore()?.loadAllAds(page = start, itemCount = 5, subCategory = subCategory, pageCallback = callback)
  }

  fun loadPlacement(placementSlug:String, amount: Int = 5, subCategory: SearchResult2? = null, callback: OfferListener) {
    // Same cap of 5 as loadOffers.
    getOfferwallCore()?.loadPlacementAds(placementSlug, amount.coerceAtMost(5), subCategory, callback)
  }

  fun bindNativeAd(ad: NativeAd, view: View) {
    getOfferwallCore()?.bindNativeAdClick(ad, view)
  }

  fun setDebugEnabled(enabled: Boolean) {
    // Changes only the local flag; Logger and AOLumberjack keep their current settings.
    debugEnabled = enabled
  }

  fun isDebugEnabled(): Boolean = debugEnabled

  fun getVersion(): String = "3.16.16"

  interface RewardCallback {
    /**
     * The empty default body lets an implementation skip overriding it, in which case rewards are
     * ignored.
     */
    fun onReward(category: String?, label: String?, points: Int) {}
  }

  @Deprecated("")
  fun showLegacy(id: Int, apiv3: Boolean = false) {
    // Behaves exactly like showPlacement.
    showPlacement(id, apiv3)
  }

  fun prepareView(callback: OfferListener, amount: Int = 5, subcategory: String? = null) {
    getOfferwallCore()
  }

}
