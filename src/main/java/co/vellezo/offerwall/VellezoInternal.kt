/*
 * Holds the offerwall's process-wide state in one object. initialize must run first: it stores the
 * application context, rebuilds params and starts logging. openUrl, openAdWall, openExternal and
 * the package checks do nothing or return false while there is no context. Ad lists come from the
 * lazily built adRepository, filtered to visible, uncompleted ads. Impressions are queued and sent
 * in batches. DisplayState carries the tab and custom params that openUrl and openAdWall set.
 */
package co.vellezo.offerwall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.app.ActivityOptionsCompat
import app.offerwall.navigation.ScreenConfig
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.api.PostbackApi
import android.view.View
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.NativeAd
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.data.source.local.InstallPackages
import co.vellezo.offerwall.receivers.InstallReceiver
import co.vellezo.offerwall.data.source.local.LocalBannerDataSourceImpl
import co.vellezo.offerwall.data.source.local.MemoryCacheAdDataSource
import co.vellezo.offerwall.data.source.remote.CSServerAdDataSource
import co.vellezo.offerwall.data.source.remote.TrackingRemoteDataSourceImpl
import co.vellezo.offerwall.ui.BaseErrorView
import co.vellezo.offerwall.ui.BaseNetworkErrorView
import co.vellezo.offerwall.ui.DefaultErrorView
import co.vellezo.offerwall.ui.DefaultNetworkErrorView
import co.vellezo.offerwall.ui.activity.OfwListActivity
import co.vellezo.offerwall.ui.activity.OfwSupportActivity
import co.vellezo.offerwall.ui.base.detail.AbstractDetailPresenter
import co.vellezo.offerwall.ui.base.detail.DefaultOfwDetailFragment
import co.vellezo.offerwall.ui.base.list.AbstractListPresenter
import co.vellezo.offerwall.ui.base.list.DefaultOfwListFragment
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter
import co.vellezo.offerwall.ui.base.listpager.DefaultOfwListPagerFragment
import co.vellezo.offerwall.ui.web.OfferwallWebFragment
import co.vellezo.offerwall.ui.web.VellezoOfwWebActivity
import co.vellezo.offerwall.utils.Logger
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 * The offerwall's state holder: the app context, the publisher's settings and listeners, the
 * device params and the repositories. Offerwall forwards its setters here.
 */
object VellezoInternal {
    private var initialized = false

    val instance: VellezoInternal
        get() = this

    /**
     * Null until initialize has run.
     */
    @JvmStatic
    fun getInstanceIfInitialized(): VellezoInternal? = if (initialized) this else null

    var appContext: Context? = null
    /**
     * Built with its defaults until something replaces it.
     */
    var userSession: OfferwallConfig = OfferwallConfig()
    /**
     * Replaced by initialize, so an appId or uid set through saveAppId or setUserId before
     * initialize is lost.
     */
    var params: DeviceInfo2 = DeviceInfo2(null, null, null)
    var pubAppModule: ScreenConfig? = null
    var callback: OfferwallListener? = null
    var successCallback: OfferwallCallback? = null
    var exitHandler: ExitHandler? = null
    var containerActivity: Activity? = null
    val displayState = DisplayState()

    var serverType: Environment2 = Environment2.Production
    /**
     * Built anew on every read, so a change to serverType, ServerUrls.local or params.uid shows at
     * the next read. ServerUrls.local, when set, wins over serverType. A null uid becomes "".
     */
    val serverConfig: ServerConfig
        get() = ServerConfig(
            ServerUrls.local ?: when (serverType) {
                Environment2.Development -> ServerUrls.dev
                Environment2.Staging -> ServerUrls.staging
                Environment2.Test -> ServerUrls.mock
                Environment2.Production -> ServerUrls.production
            },
            params.uid ?: ""
        )

    var icon: Drawable? = null
    var birthYear = 0
    var gender = Gender.UNKNOWN
    var supportText: String? = null
    var rewardUnitName: String = ""
    var rewardUnit: String = ""
    var gravity = 0
    var sandbox = false
    var debuggable = false
    /** Tester mode: TESTER-status banners, popups and ads show, and requests say enable_testing. */
    var testerMode = false
    var primaryColor: Int = Color.BLACK

    var detailClass: Class<out AbstractDetailPresenter> = DefaultOfwDetailFragment::class.java
    var listClass: Class<out AbstractListPresenter> = DefaultOfwListFragment::class.java
    var listPagerClass: Class<out AbstractPagerPresenter> = DefaultOfwListPagerFragment::class.java
    var webActivityClass: Class<out OfferwallWebFragment> = OfferwallWebFragment::class.java
    var errorViewClass: Class<out BaseErrorView> = DefaultErrorView::class.java
    var networkErrorViewClass: Class<out BaseNetworkErrorView> = DefaultNetworkErrorView::class.java
    /** The publisher module's support screen, else the default one. */
    val supportActivityClass: Class<out OfwSupportActivity>
        get() = pubAppModule?.supportActivity ?: OfwSupportActivity::class.java

    /**
     * Built on first use with memory, server, local banner and content sources.
     */
    val adRepository: AdRepository by lazy {
        AdRepository(
            MemoryCacheAdDataSource(),
            CSServerAdDataSource(),
            LocalBannerDataSourceImpl(),
            ContentLogicListDataSource
        )
    }
    val trackingRepository: TrackingRepository by lazy { TrackingRepository(TrackingRemoteDataSourceImpl()) }

    // Impressions recorded since the last send
    private val pendingImpressions = mutableListOf<JSONObject>()

    fun isDebuggable(): Boolean = debuggable

    /**
     * The application context is stored rather than the given one. params is rebuilt before the
     * logging init so it is given this instance's uid. initialized becomes true only after every
     * step before it has returned.
     */
    fun initialize(context: Context, appId: String?, secretKey: String?) {
        val app = context.applicationContext
        appContext = app
        PreferenceManager.init(app)
        params = DeviceInfo2(app, appId, app.packageName)
        AOLumberjack.init(serverConfig.endPoint).setNUid(params.uid)
        initialized = true
        // onMessage receives "initialized" only when a secret key was given, and null otherwise.
        callback?.onMessage(secretKey?.let { "initialized" })
    }

    fun saveAppId(appId: String) {
        // Surrounding whitespace is trimmed.
        params.appId = appId.trim()
    }

    fun setUserId(userId: String?) {
        // serverConfig's userId follows this at its next read.
        params.uid = userId
    }

    /**
     * Drops every cached list so the next screen loads fresh data.
     */
    fun reset() {
        adRepository.clearAll()
        // Only the tab is cleared. The request id and custom params stay.
        displayState.reset()
    }

    /**
     * Asks the publisher app to log the user in.
     */
    fun showLogin() {
        callback?.onInit(appContext)
    }

    fun isPackageInstalled(packageName: String): Boolean {
        // Before initialize there is no context, so every package counts as not installed.
        val context = appContext ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isPlayStoreInstalled(): Boolean = isPackageInstalled("com.android.vending")

    /**
     * Packages may have been installed while the offerwall was away: joined packages that are
     * installed now are reported as installs, and the cached lists (whose visibility depends on
     * installed packages) are marked dirty.
     */
    fun notifyInstalledPackages() {
        val context = appContext ?: return
        InstallPackages.getPackageNames(context)
            .filter { isPackageInstalled(it) }
            .forEach { InstallReceiver.onPackageInstalled(context, it) }
        // Set even when no joined package turned out to be installed.
        adRepository.cacheIsDirty = true
    }

    @SuppressLint("CheckResult")
    fun sendClick(clickKey: String, onDone: () -> Unit) {
        PostbackApi.sendPostback(clickKey).subscribe(
            { onDone() },
            { e ->
                Logger.error("sendClick error= %s", e.message)
                // onDone runs after success and after failure, so the caller moves on either way.
                onDone()
            }
        )
    }

    @SuppressLint("CheckResult")
    fun participate(adId: Int, listener: OfferwallErrorListener) {
        LogicApi.participate(adId).subscribe(
            { participate ->
                val url = participate.landingUrl
                // The landing URL opens outside the app unless the listener takes it. A failed
                // call goes to onFailure and opens nothing.
                if (!listener.shouldHandleUrl(url)) {
                    openExternal(url)
                }
            },
            { e -> listener.onFailure(e) }
        )
    }

    fun recordImpression(ad: Ad, inventory: String?) {
        val json = JSONObject()
        json.put("ad_id", ad.id)
        inventory?.let { json.put("inventory", it) }
        // Guarded by the same lock as the copy-and-clear in sendImpressions, so an entry is never
        // added between the copy and the clear.
        synchronized(pendingImpressions) { pendingImpressions.add(json) }
    }

    @SuppressLint("CheckResult")
    fun sendImpressions() {
        val ads = synchronized(pendingImpressions) {
            pendingImpressions.toList().also { pendingImpressions.clear() }
        }
        // An empty queue makes no request.
        if (ads.isEmpty()) return
        LogicApi.sendImpressions(ads).subscribe(
            {},
            { e ->
                Logger.error("sendImpressions error= %s", e.message)
                // Only a network failure puts the batch back; an answer from the server drops it.
                if (e is IOException) {
                    // Index 0 puts the returned batch ahead of any impressions recorded while the
                    // request ran, keeping the order in which they were recorded.
                    synchronized(pendingImpressions) { pendingImpressions.addAll(0, ads) }
                }
            }
        )
    }

    /**
     * Opens an offerwall web page; the title goes to the web screen's title.
     */
    fun openUrl(url: String, title: String?, extras: Map<String, String>? = null) {
        val context = appContext ?: return
        // Null extras keep the previous custom params, while a map replaces them.
        extras?.let { displayState.extraParams = it }
        val intent = VellezoOfwWebActivity.newIntent(context, url, title ?: "")
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openInAppBrowser(refresh: Boolean) {
        // With refresh, cached lists are dropped before the wall opens.
        if (refresh) reset()
        openAdWall(null, true, null, null, null, null)
    }

    fun openAdWall(
        placementId: Int?,
        apiv3: Boolean,
        productKey: String?,
        recencyCount: String?,
        customExtras: Map<String, String>?,
        options: ActivityOptionsCompat?
    ) {
        val context = appContext ?: return
        // productKey becomes the tab title and recencyCount the keyword, under a new request id.
        displayState.update(productKey, recencyCount)
        customExtras?.let { displayState.extraParams = it }
        val intent = Intent(context, OfwListActivity::class.java)
        placementId?.let { intent.putExtra("EXTRA_PLACEMENT_ID", it) }
        intent.putExtra("EXTRA_APIV3", apiv3)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null options passes a null bundle, which gives the default transition.
        context.startActivity(intent, options?.toBundle())
    }

    /**
     * Up to amount visible, uncompleted ads as NativeAds; an empty list when none could be loaded.
     */
    fun loadAds(amount: Int, subCategory: SearchResult2?, callback: OfferListener) {
        // amount must not be negative, since take throws on a negative count.
        loadVisibleAds("sdk", subCategory) { ads -> callback.onOffersLoaded(ads.take(amount)) }
    }

    fun loadPlacementAds(placementSlug: String, amount: Int, subCategory: SearchResult2?, callback: OfferListener) {
        loadVisibleAds(placementSlug, subCategory) { ads -> callback.onOffersLoaded(ads.take(amount)) }
    }

    /**
     * Page numbers start at 1.
     */
    fun loadAllAds(page: Int, itemCount: Int, subCategory: SearchResult2?, pageCallback: PageCallback) {
        loadVisibleAds("sdk", subCategory) { ads ->
            val from = ((page - 1) * itemCount).coerceAtLeast(0)
            val pageAds = ads.drop(from).take(itemCount)
            // Example: 25 ads, itemCount 10. Page 2 gives from 10 and ads 10 to 19, and hasMore is
            // true since 20 < 25. Page 3 gives 5 ads, and 25 < 25 is false. Page 0 or below starts
            // at 0 but reports the page number it was given.
            pageCallback.onPageLoaded(page, pageAds, from + pageAds.size < ads.size)
        }
    }

    /**
     * A click on the view opens the ad's detail screen.
     */
    fun bindNativeAdClick(ad: NativeAd, view: View) {
        view.setOnClickListener {
            val intent = Intent(view.context, OfwDetailActivity::class.java)
            intent.putExtra("AD_ID", ad.id)
            // A non-Activity context needs the new-task flag to start an activity.
            if (view.context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
        }
    }

    private fun loadVisibleAds(from: String, subCategory: SearchResult2?, onLoaded: (List<NativeAd>) -> Unit) {
        // Both callbacks call onLoaded, so every caller hears back, with an empty list on failure.
        adRepository.getAdList(from, object : AdDataSource.LoadAdListCallback {
            override fun onAdListLoaded(adList: List<Ad>, tabs: List<Tab>) {
                // The ads carry no category, so a sub-category only marks the result as loaded.
                subCategory?.isLoaded = true
                val ads = adList.filter { !it.isCompleted && it.isVisible }
                onLoaded(ads.map { NativeAd(it) })
            }

            override fun onDataNotAvailable(throwable: Throwable) {
                Logger.error("loadAds error= %s", throwable.message)
                onLoaded(emptyList())
            }
        })
    }

    private fun openExternal(url: String) {
        val context = appContext ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A failure to start the view intent, such as no app handling the URL, is only logged.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.error("openExternal error= %s", e.message)
        }
    }
}

/**
 * Which list tab the user is on; its title and keyword go with every request as extra params.
 */
class DisplayState {
    /**
     * Changes only through update, which sets a fresh random id.
     */
    var requestId: String = UUID.randomUUID().toString()
        private set
    private var title: String? = null
    private var keyword: String? = null
    private var customParams: Map<String, String> = emptyMap()

    /**
     * Example: setting {"a" to "1", "b" to null} keeps only a. Reading then gives a plus tab_title
     * and tab_keyword, which may be null. The tab keys come last in the sum, so they win over
     * custom keys of the same name.
     */
    var extraParams: Map<String, String?>
        get() = customParams + mapOf("tab_title" to title, "tab_keyword" to keyword)
        set(value) {
            customParams = value.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
        }

    /**
     * A new display: a new request id and the given tab.
     */
    fun update(title: String? = null, keyword: String? = null) {
        requestId = UUID.randomUUID().toString()
        setCurrentTab(title, keyword)
    }

    fun setCurrentTab(title: String?, keyword: String?) {
        this.title = title
        this.keyword = keyword
    }

    fun reset() {
        title = null
        keyword = null
    }
}

/**
 * The server URLs of the chosen environment and the user id sent with them.
 */
class ServerConfig internal constructor(private val urls: ServerUrls.UrlInfo, val userId: String) {
    val logicUrl: String get() = urls.logicUrl
    val contentUrl: String get() = urls.logicListUrl
    val postbackUrl: String get() = urls.postbackUrl
    /**
     * The contact URL cut before /help_requests, e.g. x/help_requests/new gives x. Without that
     * segment the whole URL is returned.
     */
    val baseUrl: String get() = urls.contactUrl.substringBefore("/help_requests")
    val endPoint: String get() = urls.endPoint
}

/**
 * Banners and popups come from the content server.
 */
internal object ContentLogicListDataSource : co.vellezo.offerwall.data.source.remote.RemoteLogicListDataSource {
    /**
     * A getter, so each read calls the content API again rather than returning a stored result.
     */
    override val banners get() = co.vellezo.offerwall.api.ContentApi.fetchBanners()
    override val popups get() = co.vellezo.offerwall.api.ContentApi.fetchPopups()
}
