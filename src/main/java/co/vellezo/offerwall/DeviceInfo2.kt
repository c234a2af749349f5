/*
 * Collects app and device attributes and exposes them as two string maps: brace-delimited
 * placeholders for template substitution and snake_case parameters for tracking requests.
 * initialize fills most fields synchronously from PackageManager and Build. It also starts a
 * background thread that fills googleAdId and isLat later, so maps read before that thread
 * finishes carry an empty ad ID and is_lat 0. adReady turns true once that thread ends, whether or
 * not an ID was obtained, and both maps are rebuilt on every read with SDK-wide values from
 * VellezoInternal and AOLumberjack.
 */
package co.vellezo.offerwall

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.utils.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.lang.ref.WeakReference

/**
 * App and device parameters sent with offerwall requests
 */
class DeviceInfo2 {
    var appId: String? = null
    var packageName: String? = null
    var appName: String? = null
    /**
     * Seconds since epoch of the first install; stays 0 if the package lookup fails.
     */
    var installTime: Long = 0
    var versionCode = 0
    var versionName: String? = null
    var installer: String? = null
    var deviceModel: String? = null
    var deviceBrand: String? = null
    var buildDisplay: String? = null
    var osArch: String? = null
    var osVersion: String? = null
    var extraParams: String? = null
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Starts empty rather than null so both maps send an empty value until the background fetch
     * stores a real ID.
     */
    var googleAdId: String? = ""
    /**
     * Set only in the fetcher's finally block, so true means the fetch attempt ended, not that
     * googleAdId holds a value.
     */
    var adReady = false
    var isLat = 0
    var uid: String? = null
    var birthYear = 180 * 10
    var gender = Gender.UNKNOWN

    constructor(context: Context?, appId: String?, packageName: String?) {
        // With a null context no field is filled: strings stay null, numbers 0 and googleAdId
        // empty, and the maps emit empty strings for them.
        if (context != null) initialize(context, appId, packageName)
    }

    /**
     * Get replacement parameters
     */
    val placeholderMap: HashMap<String, String>
        get() {
            // A new map on each read, so callers may change it without affecting later reads; null
            // fields become empty strings so each fixed key is always present.
            val placeholderMap = HashMap<String, String>()
            placeholderMap["{OS_VER}"] = osVersion ?: ""
            placeholderMap["{SDK_VER}"] = Offerwall.getVersion()
            placeholderMap["{PACKAGE_NAME}"] = packageName ?: ""
            placeholderMap["{APP_VER}"] = versionName ?: ""
            placeholderMap["{UID}"] = uid ?: ""
            placeholderMap["{APP_ID}"] = appId ?: ""
            placeholderMap["{DEVICE_MODEL}"] = deviceModel ?: ""
            placeholderMap["{DEVICE_BRAND}"] = deviceBrand ?: ""
            placeholderMap["{GOOGLE_AD_ID}"] = googleAdId ?: ""
            placeholderMap["{ADVERTISING_ID}"] = googleAdId ?: ""
            placeholderMap["{IS_LAT}"] = isLat.toString()
            placeholderMap["{KEY}"] = "KEY"
            // Module keys are added only when the SDK is initialized and has a pub app module;
            // otherwise those placeholders are absent.
            val vellezo = VellezoInternal.getInstanceIfInitialized()
            if (vellezo != null) {
                val pubAppModule = vellezo.pubAppModule
                if (pubAppModule != null) {
                    placeholderMap["{PUB_APP_MODULE_VER}"] = pubAppModule.backLabel ?: ""
                    placeholderMap["{PUB_APP_MODULE_NAME}"] = pubAppModule.headerTitle ?: ""
                }
            }
            return placeholderMap
        }
    val trackingParams: HashMap<String, String>
        get() {
            val aoLumberjack = AOLumberjack.getInstance()
            val trackingId = aoLumberjack?.trackingId ?: ""
            val params = HashMap<String, String>()
            params["os_ver"] = osVersion ?: ""
            params["package_name"] = packageName ?: ""
            params["app_ver"] = versionName ?: ""
            params["sdk_ver"] = Offerwall.getVersion()
            params["uid"] = uid ?: ""
            params["app_id"] = appId ?: ""
            // app_id, pub_app_key and pub_app_token all carry the same stored appId.
            params["pub_app_key"] = appId ?: ""
            params["pub_app_token"] = appId ?: ""
            params["device_model"] = deviceModel ?: ""
            params["device_brand"] = deviceBrand ?: ""
            params["google_ad_id"] = googleAdId ?: ""
            params["is_lat"] = isLat.toString()
            val vellezoInstance = VellezoInternal.instance
            params["enable_testing"] = if (vellezoInstance.testerMode) "1" else "0"
            params["tracking_id"] = trackingId
            params["key"] = "KEY"
            val vellezo = VellezoInternal.getInstanceIfInitialized()
            if (vellezo != null) {
                val pubAppModule = vellezo.pubAppModule
                if (pubAppModule != null) {
                    params["pub_app_module_ver"] = pubAppModule.backLabel ?: ""
                    params["pub_app_module_name"] = pubAppModule.headerTitle ?: ""
                }
            }
            // extra_data is added only for the Development server or in tester mode, and takes
            // gender and birthYear from the SDK-wide params, not from this object's fields.
            if (vellezoInstance.serverType == Environment2.Development || vellezoInstance.testerMode) {
                val gender = vellezoInstance.params.gender
                val birthYear = vellezoInstance.params.birthYear
                params["extra_data"] = "Gender : $gender, BirthYear : $birthYear"
            }
            return params
        }

    /*
   * VelleZo params informations
   */
    fun initialize(context: Context, appId: String?, packageName: String?) {
        // Null or blank IDs return before any field is set, leaving the object as a null-context
        // construction would.
        if (appId == null || appId.isBlank() || packageName == null || packageName.isBlank()) {
            Logger.error("Invalid parameters")
            return
        }

        // Prepare parameters
        try {
            // The ad-ID fetch that follows runs on its own thread, so initialize returns without
            // waiting for googleAdId.
            this.appId = appId.trim()
            this.packageName = packageName.trim()

            // Fetch GoogleAd ID
            fetchGoogleAdId(context)

            // App parameters
            var appName: String?
            val pm = context.packageManager
            try {
                val applicationInfo = pm.getApplicationInfo(packageName, 0)
                appName = pm.getApplicationLabel(applicationInfo).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package leaves appName null without aborting, so the version and
                // device fields are still filled.
                appName = null
            }
            this.appName = appName
            try {
                val packageInfo = pm.getPackageInfo(packageName, 0)
                versionCode = packageInfo.versionCode
                versionName = packageInfo.versionName
                // Milliseconds to seconds, e.g. 1700000000123 becomes 1700000000.
                installTime = packageInfo.firstInstallTime / 1000
            } catch (e: PackageManager.NameNotFoundException) {
                // Only versionCode is reset here; versionName and installTime keep whatever they
                // held before.
                versionCode = 0
            }
            installer = pm.getInstallerPackageName(packageName)

            // Device parameters
            deviceModel = Build.MODEL
            deviceBrand = Build.MANUFACTURER
            buildDisplay = Build.DISPLAY
            osArch = System.getProperty("os.arch")
            osVersion = Build.VERSION.RELEASE
        } catch (e: Exception) {
            // Any other failure skips the remaining assignments, but fields already set by this
            // point are kept.
            Logger.error("VelleZo params initalization failed")
            e.printStackTrace()
        }
    }

    /**
     * Fetch Google Advertisement ID
     */
    fun fetchGoogleAdId(context: Context) {
        // One new thread per call; repeated calls start separate fetches and the last to finish
        // sets the values.
        val worker = Thread(GoogleAdIdFetcher(context))
        worker.start()
    }

    /**
     * Update Google Ad parameters
     *
     * @param googleAdId GoogleAd ID
     * @param limited Limit Ad Tracking (false = 0 | true = 1)
     */
    fun updateGoogleAd(googleAdId: String, limited: Boolean) {
        // Called from the fetcher's worker thread; e.g. limited = true stores isLat = 1.
        this.googleAdId = googleAdId
        isLat = if (limited) 1 else 0
    }

    /**
     * Google Ad ID fetcher
     */
    inner class GoogleAdIdFetcher(context: Context) : Runnable {
        /**
         * Held weakly so the pending fetch does not keep the Context alive; get() returns null
         * once it has been collected.
         */
        private val context: WeakReference<Context>
        private lateinit var googleAdId: String
        private var limitAdTracking = false
        override fun run() {
            try {
                // Looked up by reflection, so if the Play services class is absent the exception
                // is caught below and googleAdId stays empty.
                val adIdClient = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                val getAdvertisingIdInfo = adIdClient.getDeclaredMethod("getAdvertisingIdInfo", Context::class.java)
                val adInfo = getAdvertisingIdInfo.invoke(arrayOf<Any>(Context::class.java), context.get())
                val getId = AdvertisingIdClient.Info::class.java.getDeclaredMethod("getId")
                googleAdId = getId.invoke(adInfo) as String
                val isLimitAdTrackingEnabled = AdvertisingIdClient.Info::class.java.getDeclaredMethod("isLimitAdTrackingEnabled")
                limitAdTracking = isLimitAdTrackingEnabled.invoke(adInfo) as Boolean
                Logger.debug("VelleZo", "@@@@ google_ad_id=$googleAdId, is_lat=$limitAdTracking")
                // Only a fully successful lookup reaches updateGoogleAd; any exception skips it
                // and leaves the outer fields unchanged.
                updateGoogleAd(googleAdId, limitAdTracking)
            } catch (e: Exception) {
                Logger.error(e.message)
                Logger.debug("VelleZo", "@@@@ google_ad_id not found. e=$e")
            } finally {
                // Runs on success and failure alike, marking that the fetch is over.
                adReady = true
            }
        }

        init {
            this.context = WeakReference(context)
        }
    }
}
