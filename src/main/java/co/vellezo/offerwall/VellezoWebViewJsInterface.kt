/*
 * Exposes native offerwall operations to JavaScript in a WebView and answers asynchronous requests
 * through a two-step handshake. A bridge method that returns data starts a worker thread. When the
 * work finishes, sendCallback stores the result in pendingResults under the caller's rand key and,
 * on the UI thread, calls that key's callback with a success flag. The page then fetches the
 * payload with runAsyncResult. Placement loads run one at a time under loadSemaphore and share
 * adListCache, which remembers the ads already handed out per inventory group until clearCache
 * empties it.
 */
package co.vellezo.offerwall

import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import android.webkit.WebView
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Placement
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.utils.Logger
import ralrotro.getPrefs
import ralrotro.getTags
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Bridge methods run off the UI thread, so every WebView call here is wrapped in webView.post, and
 * shared state uses a concurrent map or synchronized blocks.
 */
class VellezoWebViewJsInterface(var webView: WebView) {

    /**
     * Resolved on first use; VellezoInternal.appContext must be non-null by then or the !! throws.
     */
    private val preferences: SharedPreferences by lazy {
        val context = VellezoInternal.appContext
        context!!.getPrefs()
    }

    /**
     * Maps an inventory_group to the ads already returned for it, so repeated placement loads skip
     * them. Every read and write holds a lock on this map.
     */
    private var adListCache: HashMap<String?, ArrayList<Ad>> = hashMapOf()
    /**
     * Written from worker threads and read from the JavaScript bridge thread; each entry lives
     * from sendCallback until runAsyncResult removes it.
     */
    var pendingResults: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /**
     * Sorts by descending priority, so priorities 1, 3, 2 come out as 3, 2, 1.
     */
    private val priorityComparator: Comparator<Ad> = Comparator<Ad> { p1, p2 ->
        p2.priority.compareTo(p1.priority)
    }

    /**
     * Maximum wait for the placement-load permit before the request fails with a timeout callback.
     */
    private val acquireTimeoutSeconds = 10L
    private val semaphorePermits = 1

    /* 웹뷰와 대화하는 부분 */
    private fun sendCallback(rand: String, result: Boolean, value: String) {
        // Stored before the script is posted, so the value is already present when the page's
        // callback calls runAsyncResult.
        pendingResults.put(rand, value)
        // Escapes rand into a quoted JavaScript string literal, so quotes or backslashes in it
        // cannot break the generated script.
        val target = JSONObject.quote(rand)
        // Walks the dotted path from window, so rand "cb.x1" invokes window.cb.x1.callback(true);
        // an unresolved segment throws inside the page, not here.
        val js = "javascript:$target.split('.').reduce(function(o, k) { return o[k]; }, window).callback($result)"
        // evaluateJavascript must run on the WebView's UI thread, while callers here are worker
        // threads.
        webView.post { evaluateOnWebView(js) }
    }

    private fun evaluateOnWebView(js: String) {
        webView.evaluateJavascript(js, null)
    }

    fun checkJsInterface() {
        // Calls the page-side getVersion through the bridge name; it resolves only if this object
        // is registered in the page as window.VellezoOfwBridge.
        val checkJS = "javascript:window.$bridgeName.getVersion();"
        webView.post { evaluateVersionCheck(checkJS) }
    }

    private fun evaluateVersionCheck(js: String) {
        // evaluateJavascript hands the result back JSON-encoded, so a string arrives wrapped in
        // quotes.
        webView.evaluateJavascript(js) { version -> onVersionChecked(version) }
    }

    private fun onVersionChecked(version: String) {
        // Strips the JSON quotes before comparing with the native version; a null or missing
        // bridge yields a mismatch and a warning log.
        if (version.replace("\"", "") == getVersion()) Logger.i("is connected js interface") else Logger.w("is not connected js interface")
    }

    /* js interface 로 수신하는 부분 */
    @JavascriptInterface
    fun getVersion(): String = Offerwall.getVersion()

    @JavascriptInterface
    fun getSdkVersion(rand: String) {
        // Answers through sendCallback rather than a return value, matching the asynchronous
        // handshake used by the other loaders.
        Thread {
            try {
                sendCallback(rand, true, Offerwall.getVersion())
            } catch (e: Exception) {
                sendCallback(rand, false, e.toString())
            }
        }.start()
    }

    /**
     * 사용자 정보
     */
    @JavascriptInterface
    fun setUid(token: String?) {
        Logger.d("uid=%s", token)
        Offerwall.setUserToken(token)
    }

    @JavascriptInterface
    fun setUserProfile(
            token: String?,
            gender: Gender?,
            birthYear: Int?
    ) {
        Offerwall.setUserToken(token)
        gender?.let { Offerwall.setGender(it) }
        birthYear?.let { Offerwall.setBirthYear(it) }
    }

    @JavascriptInterface
    fun showOfferwall() = Offerwall.show()

    @JavascriptInterface
    fun showOfferwall(tab: Int) = Offerwall.showInternal(tab)

    @JavascriptInterface
    fun showNativeAd(index: Int) = Offerwall.showInternal(index)

    @JavascriptInterface
    fun showOfferwall(tag: String?, inventory: String?) =
            Offerwall.showWithParams(tag, inventory)

    @JavascriptInterface
    fun availableReward(rand: String) {
        Thread {
            try {
                // Only the value under the map's first key is reported, and "0" is sent when the
                // map is empty.
                VellezoInternal.getInstanceIfInitialized()?.adRepository?.getTotalValidRewards {
                    if (it.keys.isNotEmpty()) {
                        sendCallback(rand, true, it[it.keys.first()].toString())
                    } else {
                        sendCallback(rand, true, "0")
                    }
                }
            } catch (e: Exception) {
                sendCallback(rand, false, e.toString())
            }
        }.start()
    }

    @JavascriptInterface
    fun impression(delayMillis: Int) {
    }

    @JavascriptInterface
    fun clearCache() {
        Logger.d("clearCache")
        // Forgets every inventory group's delivered ads, so the next placement loads can return
        // them again.
        synchronized(adListCache) { adListCache.clear() }
        // beacon 전송 (WebView)
        VellezoInternal.getInstanceIfInitialized()?.sendImpressions()
    }

    @JavascriptInterface
    fun loadAds(
            rand: String,
            options: String?,
            limit: Int = 5,
            page: Int = 1
    ) {
        Thread {
            try {
                // A missing, empty or "undefined" options string is treated as an empty object;
                // malformed JSON throws and is reported as a failed callback.
                val json = if (options == null || options == "" || options == "undefined") JSONObject() else JSONObject(options)
                val autoLoad = false

                VellezoInternal.getInstanceIfInitialized()?.adRepository?.getAdList("webview", object : AdDataSource.LoadAdListCallback {
                    override fun onAdListLoaded(adList: List<Ad>, tabs: List<Tab>) {
                        val adListAll = adList.filter {
                            !it.isCompleted && it.isCallToActionEnabled && it.isVisible
                        }

                        val prefsTag = preferences.getTags()
                        val tags = if (json.has("tags")) json.getJSONArray("tags") else JSONArray()
                        // Converts each requested tag slug to a stored tag id. An unknown slug
                        // gives null and an unreadable entry gives 0.
                        val selectedTagIds = arrayOfNulls<Int>(tags.length())
                        for (i in 0 until tags.length()) {
                            selectedTagIds[i] = try {
                                val tagSlug = tags.getString(i)
                                prefsTag?.filter {
                                    it.slug == tagSlug
                                }?.firstOrNull()?.id
                            } catch (ignore: JSONException) {
                                0
                            }
                        }

                        val adListFiltered =
                            if (tags.length() > 0) adListAll.filter { !it.tagIds.intersect(selectedTagIds.toList()).isNullOrEmpty() } else adListAll
                        val inventory = getInventory(json)

                        val ret = JSONArray()
                        if (autoLoad) {
                            // limit 만큼 채우고, 부족하면 전체 목록 앞에서부터 보충
                            val reqSize = if (adListFiltered.size <= limit) adListFiltered.size else limit
                            val adsToSend = ArrayList(adListFiltered.subList(0, reqSize))
                            for (i in 0 until limit - adsToSend.size) {
                                if (adListAll.size > i) {
                                    adsToSend.add(adListAll[i])
                                }
                            }
                            for (ad in adsToSend) {
                                ret.put(adJson(ad, ad.thumbOriginImage, inventory))
                            }
                        }
                        // 페이지 단위로 잘라서 반환
                        else {
                            // reqSize is the exclusive end of the page and reqEnd is its start.
                            // With limit 5, page 2 and 12 ads, the slice is 5 until 10.
                            val reqSize = if (adListFiltered.size > limit * page) limit * page else adListFiltered.size
                            val reqEnd = if (page > 0) limit * (page - 1) else 0
                            // A page that starts past the available ads returns "[]"; with limit
                            // 5, page 2 and 3 ads, the start 5 exceeds 3.
                            if (page > 0 && limit * (page - 1) > reqSize) return sendCallback(rand, true, "[]")
                            Logger.d("page=%d, size=%d, %d limit=%d", page, limit, limit * page, reqSize)
                            for (ad in adListFiltered.subList(reqEnd, reqSize)) {
                                ret.put(adJson(ad, ad.thumbOriginImage, inventory))
                            }
                        }
                        sendCallback(rand, true, ret.toString())
                    }

                    override fun onDataNotAvailable(throwable: Throwable) {
                        Logger.d("%s", throwable)
                        sendCallback(rand, false, throwable.toString())
                    }
                })
            } catch (e: Exception) {
                sendCallback(rand, false, e.toString())
            }
        }.start()
    }

    @JavascriptInterface
    fun loadPlacementAds(
            rand: String,
            placementSlug: String,
            options: String?,
            limit: Int = 5
    ) {
        Thread {
            fetchPlacementAds(options, rand, limit, placementSlug)
        }.start()
    }

    private fun fetchPlacementAds(options: String?, rand: String, limit: Int, placementSlug: String) {
        var acquired = false
        try {
            // Holds the single fair permit so only one placement load reads and updates
            // adListCache at a time. A timeout throws before acquired is set, so the catch does
            // not release a permit it never took.
            if (!loadSemaphore.tryAcquire(acquireTimeoutSeconds, TimeUnit.SECONDS)) {
                throw InterruptedException("load ads request timeout")
            }
            acquired = true

            val json = if (options == null || options == "" || options == "undefined") {
                JSONObject()
            } else {
                JSONObject(options)
            }

            // A missing inventory_group gives null. The null key is never written back, so without
            // a group, ads are not deduplicated across calls.
            val inventoryGroup = try { json.getString("inventory_group") } catch (e: Exception) {
                Logger.d("e=%s", e.localizedMessage)
                null
            }

            // autofill defaults to false when absent or not a boolean.
            val autofill = try { json.getBoolean("autofill") } catch (e: Exception) { false }

            val adRepository = VellezoInternal.getInstanceIfInitialized()?.adRepository
                ?: throw IllegalStateException("Offerwall is not initialized")

            adRepository.getPlacementList(object : AdDataSource.LoadPlacementListCallback {
                override fun onPlacementListLoaded(placementList: List<Placement>) {
                    // Only the first placement whose slug matches is used.
                    val placement = placementList.firstOrNull { it.slug == placementSlug }
                    if (placement != null) {
                        // An unknown group starts with a fresh list that is stored only on
                        // success.
                        val cachedList = synchronized(adListCache) { adListCache[inventoryGroup] } ?: ArrayList()
                        // Keeps eligible ads that were not already delivered for this group,
                        // highest priority first.
                        val adsForLoad = placement.ads.filter {
                            !it.isCompleted && it.isCallToActionEnabled && it.isVisible
                        }.filterNot { ad ->
                            cachedList.contains(ad)
                        }.sortedWith(priorityComparator)

                        // Takes at most limit ads and marks them as delivered in cachedList right
                        // away.
                        val size = if (adsForLoad.size <= limit) adsForLoad.size else limit
                        val ads = adsForLoad.subList(0, size)
                        cachedList.addAll(ads)

                        // Runs when the placement alone fills fewer than limit slots; for example,
                        // with limit 5 and 3 placement ads, two more come from the general webview
                        // list.
                        if (ads.size != limit && autofill) {
                            val adListListener = object : AdDataSource.LoadAdListCallback {
                                override fun onAdListLoaded(adList: List<Ad>, tabs: List<Tab>) {
                                    val adListAll = adList.filter {
                                        !it.isCompleted && it.isCallToActionEnabled && it.isVisible
                                    }
                                    // Re-reads the cache in case the group was stored meanwhile,
                                    // falling back to the list built above.
                                    val cachedList = synchronized(adListCache) { adListCache[inventoryGroup] } ?: cachedList
                                    val ret = ArrayList(ads)
                                    // Adds undelivered ads in list order until limit is reached,
                                    // marking each as delivered so it is not repeated.
                                    for (ad in adListAll) {
                                        if (ret.size == limit) {
                                            break
                                        }
                                        if (!cachedList.contains(ad)) {
                                            ret.add(ad)
                                            cachedList.add(ad)
                                        }
                                    }
                                    val retJson = ret.placementJson(json)

                                    inventoryGroup?.let { key ->
                                        synchronized(adListCache) { adListCache[key] = cachedList }
                                    }

                                    // The permit is released only here, in the asynchronous
                                    // callback, after the cache is updated, so the next queued
                                    // load sees this load's delivered ads.
                                    loadSemaphore.release()
                                    sendCallback(rand, true, retJson.toString())
                                }

                                override fun onDataNotAvailable(throwable: Throwable) {
                                    loadSemaphore.release()
                                    sendCallback(rand, false, throwable.toString())
                                }
                            }

                            val adRepository = VellezoInternal.getInstanceIfInitialized()?.adRepository
                            adRepository?.getAdList("webview", adListListener)
                        } else {
                            // Without autofill, or with a full page, the placement ads are
                            // returned as they are.
                            val retJson = ads.placementJson(json)

                            inventoryGroup?.let { key ->
                                synchronized(adListCache) { adListCache[key] = cachedList }
                            }

                            loadSemaphore.release()
                            sendCallback(rand, true, retJson.toString())
                        }
                    } else {
                        // A missing slug still releases the permit, so later loads are not
                        // blocked.
                        loadSemaphore.release()
                        sendCallback(rand, false, "placement not found")
                    }
                }

                override fun onDataNotAvailable(throwable: Throwable) {
                    loadSemaphore.release()
                    Logger.d("%s", throwable)
                    sendCallback(rand, false, throwable.toString())
                }
            })
        } catch (e: Exception) {
            Logger.d("%s", e.localizedMessage)
            // Releases only if this thread holds the permit, so the permit count stays at one.
            if (acquired) loadSemaphore.release()
            sendCallback(rand, false, e.toString())
        }
    }

    /**
     * Placement results use thumbImage with .webp renamed to .jpg, whereas loadAds sends
     * thumbOriginImage unchanged.
     */
    private fun List<Ad>.placementJson(json: JSONObject): JSONArray {
        val ret = JSONArray()
        forEach { ad ->
            ret.put(adJson(ad, ad.thumbImage?.replace(".webp", ".jpg"), getInventory(json)))
        }
        return ret
    }

    /**
     * Returns null when options has no "inventory" string, and the key is then left out of each ad
     * object.
     */
    private fun getInventory(tab: JSONObject) = try {
        tab.getString("inventory")
    } catch (e: JSONException) {
        null
    }

    /**
     * Serializing an ad also records an impression for it, so an ad is counted each time it is
     * sent to the page.
     */
    private fun adJson(ad: Ad, thumbImage: String?, inventory: String?): JSONObject = JSONObject().apply {
        put("id", ad.id)
        put("title", ad.title)
        put("subtitle", ad.subtitle2)
        put("thumb_image", thumbImage)
        put("icon_image", ad.iconImage?.replace(".webp", ".jpg"))
        put("reward", ad.reward)
        inventory?.let { put("inventory", it) }

        // impressions beacon 트랙킹
        VellezoInternal.getInstanceIfInitialized()?.recordImpression(ad, inventory)
    }

    @JavascriptInterface
    fun runAsyncResult(rand: String?): String? {
        // Reading removes the entry, so a second call with the same rand, or an unknown rand,
        // returns null.
        val ret = pendingResults[rand]
        pendingResults.remove(rand)
        return ret
    }

    @JavascriptInterface
    fun showHelp() {
        Offerwall.refreshOffers()
    }

    // placement 로딩과 adListCache 갱신을 한 번에 하나씩만 처리
    private val loadSemaphore = Semaphore(semaphorePermits, true)

    companion object {
        // Name the page uses to reach this object; checkJsInterface builds its script from it.
        val bridgeName = "VellezoOfwBridge"
    }
}
