/*
 * Serves offerwall ads, tabs and placements from local sources while those are filled and not
 * marked dirty, and otherwise loads them from remote sources and stores the result locally first.
 * After each remote ad load, the open, actionable ads are summed per reward type, and the totals
 * are saved as a JSON string in preferences, which getTotalValidRewardsImpl parses back. When the
 * user session has the logic list enabled, the ad streams are combined with Observable.zip with
 * banners or popups, which are filtered against the ads and mapped into display entities. clearAll
 * empties both local stores and marks both caches dirty, so the next reads go remote.
 */
package co.vellezo.offerwall.data.source

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Ads
import co.vellezo.offerwall.data.Banner
import co.vellezo.offerwall.data.BannerDisplayType
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.ListEntity
import co.vellezo.offerwall.data.ListPagerEntity
import co.vellezo.offerwall.data.Placement
import co.vellezo.offerwall.data.Popup
import co.vellezo.offerwall.data.PopupDisplayType
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.RewardType
import co.vellezo.offerwall.data.ShareLinkResult
import co.vellezo.offerwall.data.ShowStatus
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.source.local.LocalBannerDataSource
import co.vellezo.offerwall.data.source.remote.RemoteLogicListDataSource
import co.vellezo.offerwall.data.toAdBannerEntity
import co.vellezo.offerwall.data.toAdPopupEntity
import co.vellezo.offerwall.data.toImageBannerEntity
import co.vellezo.offerwall.data.toImagePopupEntity
import co.vellezo.offerwall.utils.Logger
import co.vellezo.offerwall.utils.RewardTypeManager
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

/**
 * Owns the cache-or-remote decision for each kind of data; the local sources act as the cache, and
 * the remote sources are only read through this class's fallback paths.
 */
class AdRepository internal constructor(
    var localDataSource: LocalAdDataSource,
    var remoteDataSource: RemoteAdDataSource,
    private val localBannerDataSource: LocalBannerDataSource,
    private val remoteLogicListDataSource: RemoteLogicListDataSource
) : AdDataSource {

    // Also reported dirty once the remote data has expired.
    var cacheIsDirty: Boolean = false
        get() = field || remoteDataSource.isExpired

    /**
     * Starts true, so the first getPlacementList always goes remote even if the local source
     * already holds placements.
     */
    var placementCacheIsDirty: Boolean = true

    /**
     * Writing true to cacheIsDirty sets the backing field; the getter still also reports dirty
     * while remote data is expired.
     */
    fun clearAll() {
        localDataSource.clear()
        localBannerDataSource.clear()
        cacheIsDirty = true
        placementCacheIsDirty = true
    }

    /**
     * The emitted value is read back from localDataSource.ads after saving, not taken from the
     * remote response, so callers see whatever the local source keeps.
     */
    private fun getAdsRemoteDataSource(from: String): Observable<Ads> = remoteDataSource.getAds(from)
        .map {
            // Resets only the stored flag; an expired remote source still makes cacheIsDirty read
            // true.
            cacheIsDirty = false
            localDataSource.saveTabList(it.tabs)
            localDataSource.saveAdList(it.ads)
            // A failure while computing the reward summary is only logged, so the stream still
            // emits the saved ads.
            try {
                // Keeps ads that are not completed, have status NONE or NORMAL and have the call
                // to action enabled, then groups them by rewardTypeId; for example, type-1 ads
                // worth 100 and 50 plus one type-2 ad worth 30 give 150 for type 1 and 30 for type
                // 2.
                localDataSource.getAdListWithSync()
                    .asSequence()
                    .filter { !it.isCompleted && (it.adStatus == Ad.AdStatus.NONE || it.adStatus == Ad.AdStatus.NORMAL) && it.isCallToActionEnabled }
                    .groupBy { it.rewardTypeId }
                    .let { map ->
                        val jsonObject = JSONObject()
                        map.keys.forEach { rewardTypeId ->
                            map[rewardTypeId]?.let {
                                // groupBy never creates an empty group, so reduce always has at
                                // least one element to start from.
                                it.asSequence()
                                    .map { it.accumulableReward }
                                    .reduce { acc, value -> acc + value }
                                    .run {
                                        // Reward type ids that RewardTypeManager cannot resolve
                                        // are left out of the JSON.
                                        RewardTypeManager
                                            .findRewardTypeById(rewardTypeId)
                                            ?.let {
                                                jsonObject.put(it.toJsonString(), this)
                                            }
                                    }

                            }
                        }

                        // Overwrites the previous totals; if no ad qualifies, an empty JSON object
                        // is stored.
                        PreferenceManager.putString(
                            PreferenceManager.Companion.PrefKey.TOTAL_VALID_REWARDS,
                            jsonObject.toString()
                        )

                    }
            } catch (e: Exception) {
                Logger.error(e.message)
            }
            localDataSource.ads
        }

    /**
     * A non-empty local store that is not dirty is returned directly without any network call.
     */
    fun getAds(from: String): Observable<Ads> {
        return if (!localDataSource.isEmpty && !cacheIsDirty) {
            Observable.just(localDataSource.ads)
        } else {
            getAdsRemoteDataSource(from)
        }
    }

    /**
     * Always fetches one ad remotely; nothing from this path is cached.
     */
    override fun getAd(adId: Int, from: String, callback: AdDataSource.GetAdCallback) {
        getAdFromRemoteDataSource(adId, from, callback)
    }

    private fun getAdFromRemoteDataSource(
        adId: Int,
        from: String,
        callback: AdDataSource.GetAdCallback
    ) {
        remoteDataSource.getAd(adId, from, object : AdDataSource.GetAdCallback {
            override fun onAdLoaded(ad: Ad?) {
                callback.onAdLoaded(ad)
            }

            override fun onDataNotAvailable(throwable: Throwable) {
                callback.onDataNotAvailable(throwable)
            }
        })
    }

    /**
     * The same cache rule as getAds, but delivered through a callback instead of an Observable.
     */
    override fun getAdList(from: String, callback: AdDataSource.LoadAdListCallback) {
        if (!localDataSource.isEmpty && !cacheIsDirty) {
            localDataSource.getAdList(from, callback)
        } else {
            getAdListFromRemoteDataSouce(
                from,
                callback
            )
        }
    }

    /**
     * Repeats the save-and-summarise steps of getAdsRemoteDataSource, then hands the callback to
     * the local source, so the reward totals are written before the caller is answered.
     */
    fun getAdListFromRemoteDataSouce(from: String, callback: AdDataSource.LoadAdListCallback) {
        remoteDataSource.getAdList(from, object : AdDataSource.LoadAdListCallback {
            override fun onAdListLoaded(adList: List<Ad>, tabs: List<Tab>) {
                cacheIsDirty = false
                localDataSource.saveTabList(tabs)
                localDataSource.saveAdList(adList)
                try {
                    localDataSource.getAdListWithSync()
                        .asSequence()
                        .filter { !it.isCompleted && (it.adStatus == Ad.AdStatus.NONE || it.adStatus == Ad.AdStatus.NORMAL) && it.isCallToActionEnabled }
                        .groupBy { it.rewardTypeId }
                        .let { map ->
                            val jsonObject = JSONObject()
                            map.keys.forEach { rewardTypeId ->
                                map[rewardTypeId]?.let {
                                    it.asSequence()
                                        .map { it.accumulableReward }
                                        .reduce { acc, value -> acc + value }
                                        .run {
                                            RewardTypeManager
                                                .findRewardTypeById(rewardTypeId)
                                                ?.let {
                                                    jsonObject.put(it.toJsonString(), this)
                                                }
                                        }

                                }
                            }

                            PreferenceManager.putString(
                                PreferenceManager.Companion.PrefKey.TOTAL_VALID_REWARDS,
                                jsonObject.toString()
                            )

                        }
                } catch (e: Exception) {
                    Logger.error(e.message)
                }
                localDataSource.getAdList(from, callback)
            }

            // Remote failures are passed through unchanged and nothing is saved.
            override fun onDataNotAvailable(throwable: Throwable) {
                callback.onDataNotAvailable(throwable)
            }
        })
    }

    override fun getCachedAdList(
        tabSlug: String,
        callback: AdDataSource.LoadAdListCallback2
    ) {
        localDataSource.getCachedAdList(tabSlug, callback)
    }

    /**
     * With the logic list disabled, the entity gets an empty banner list and banners are never
     * requested.
     */
    fun getListEntity(tabSlug: String): Observable<ListEntity> {
        return localDataSource.getCachedAdList(tabSlug)
            .let { it ->
                if (!VellezoInternal.userSession.isLogicListEnabled) {
                    it.map { ListEntity(it.first, it.second, emptyList()) }
                } else {
                    // zip pairs one cached-list emission with one banner emission; getBanners
                    // turns its errors into an empty list, so banner errors do not fail the zipped
                    // stream.
                    Observable.zip(it, getBanners()) { pair: Pair<List<Ad>, List<Tag>>, banners: List<Banner> ->
                        run {
                            val ads = pair.first
                            val tags = pair.second
                            val bannerEntities = createBannerEntities(ads, banners)
                            ListEntity(ads, tags, bannerEntities)
                        }
                    }

                }
            }
    }

    /**
     * getAds applies the cache rule here, so this may or may not hit the network depending on
     * cacheIsDirty.
     */
    fun getListPagerEntity(from: String): Observable<ListPagerEntity> {
        return this.getAds(from)
            .let {
                if (!VellezoInternal.userSession.isLogicListEnabled) {

                    it.map { ListPagerEntity(it.ads, it.tabs, emptyList()) }
                } else {
                    // zip emits only after the ads, banners and popups have each emitted, and the
                    // popup list reaches this point already sorted by descending priority.
                    Observable.zip(it, getBanners(), getPopups()) { ads: Ads, _: List<Banner>, popups: List<Popup> ->
                        run {
                            val popupEntities = createPopupEntities(ads.ads, popups)

                            ListPagerEntity(ads.ads, ads.tabs, popupEntities)

                        }

                    }
                }
            }


    }

    /**
     * Same cache rule as the ad list, but driven only by placementCacheIsDirty, with no expiry
     * check.
     */
    override fun getPlacementList(callback: AdDataSource.LoadPlacementListCallback) {
        if (!localDataSource.isPlacementEmpty && !placementCacheIsDirty) {
            localDataSource.getPlacementList(callback)
        } else {
            getPlacementListFromRemote(callback)
        }
    }

    private fun getPlacementListFromRemote(callback: AdDataSource.LoadPlacementListCallback) {
        remoteDataSource.getPlacementList(object : AdDataSource.LoadPlacementListCallback {
            override fun onDataNotAvailable(throwable: Throwable) {
                callback.onDataNotAvailable(throwable)
            }

            // The callback is answered from the local source after saving, not with the remote
            // list itself.
            override fun onPlacementListLoaded(placementList: List<Placement>) {
                placementCacheIsDirty = false
                localDataSource.savePlacementList(placementList)
                localDataSource.getPlacementList(callback)

            }

        })
    }

    /**
     * Banners are fetched remotely only while the local banner source reports isNull; afterwards
     * the stored copy is reused until clearAll clears it.
     */
    private fun getBanners(): Observable<List<Banner>> {

        return (
                if (localBannerDataSource.isNull) {
                    remoteLogicListDataSource.banners
                        .map {
                            localBannerDataSource.saveBanners(it)
                            // Returns the locally stored banners rather than the remote emission,
                            // matching what later calls read from the cache.
                            return@map localBannerDataSource.banners
                        }
                } else {
                    Observable.just(this.localBannerDataSource.banners)
                })
            .onErrorReturn {
                Logger.error("Repository getBanners Error : ${it.message}")
                emptyList()
            }
    }

    /**
     * Popups are not cached and are requested remotely on every call.
     */
    private fun getPopups(): Observable<List<Popup>> {
        return (remoteLogicListDataSource.popups)
            .map {
                it.popups.sortedWith(POPUP_PRIORITY_DESC)
            }
            .onErrorReturn {
                Logger.error("Repository getPopups Error : ${it.message}")
                emptyList()
            }
    }

    /**
     * A banner is dropped when it is not visible, or when it names a campaign whose ad is missing
     * or has its call to action disabled, or whose ad has showStatus -1 while the banner's
     * showStatus is not TESTER.
     */
    private fun createBannerEntities(ads: List<Ad>, banners: List<Banner>): List<BannerEntity> =
        banners.let {
            if (it.isEmpty()) {
                return listOf<BannerEntity>()
            }
            run {
                banners.mapNotNull {
                    if (!it.isVisible()) {
                        return@mapNotNull null
                    }
                    // Matches banner to ad by campaignId; the first matching ad wins.
                    val ad = ads.find { ad -> ad.campaignId == it.campaignId }
                    run {
                        if (it.campaignId != null) {
                            if (ad == null || !ad.isCallToActionEnabled ||
                                (ad.showStatus == -1 && it.showStatus != ShowStatus.TESTER)
                                // nonTester의 경우 showStatus가 -1(테스터일때만 노출)인 애드는 노출안함..
                            ) {
                                return@mapNotNull null
                            }
                        }
                        // Done before the display type is checked, so the ad id substitution
                        // applies to both entity kinds.
                        val landingUrl = replaceLandingUrl(ad, it.landingUrl)

                        // Image-only banners need no ad; ad-resource banners need a matched ad and
                        // are dropped without one; any other display type is dropped.
                        when (it.bannerDisplayTypeId) {
                            BannerDisplayType.POPUP_IMAGE_ONLY -> {
                                it.toImageBannerEntity(landingUrl)
                            }
                            BannerDisplayType.AD_RESOURCE -> {
                                ad?.run { it.toAdBannerEntity(this, landingUrl) } ?: run { null }
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }

        }

    /**
     * Applies the same visibility, campaign and tester rules as createBannerEntities, but to
     * popups; the input order, here descending priority, is kept.
     */
    private fun createPopupEntities(ads: List<Ad>, popups: List<Popup>): List<PopupEntity> =
        popups.let {
            if (it.isEmpty()) {
                return listOf<PopupEntity>()
            }

            run {
                popups.mapNotNull {
                    if (!it.isVisible()) {
                        return@mapNotNull null
                    }
                    val ad = ads.find { ad -> ad.campaignId == it.campaignId }

                    run {
                        if (it.campaignId != null) {
                            if (ad == null || !ad.isCallToActionEnabled ||
                                (ad.showStatus == -1 && it.showStatus != ShowStatus.TESTER)
                                // nonTester의 경우 showStatus가 -1(테스터일때만 노출)인 애드는 노출안함..
                            ) {
                                return@mapNotNull null
                            }
                        }

                        val landingUrl = replaceLandingUrl(ad, it.landingUrl)
                        // As for banners, image-only popups need no ad, ad-resource popups need a
                        // matched ad, and any other type is dropped.
                        when (it.popupDisplayTypeId) {
                            PopupDisplayType.POPUP_IMAGE_ONLY -> {
                                it.toImagePopupEntity(landingUrl)
                            }
                            PopupDisplayType.AD_RESOURCE -> {
                                ad?.run { it.toAdPopupEntity(this, landingUrl) } ?: run { null }
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        }

    /**
     * Replaces every "{ad_id}" occurrence with the ad's id, so "...?a={ad_id}" with ad id 42
     * becomes "...?a=42"; with no ad, the template is returned unchanged.
     */
    private fun replaceLandingUrl(ad: Ad?, landingUrl: String): String =
        ad?.let {
            if (landingUrl.contains("{ad_id}")) landingUrl.replace(
                "{ad_id}",
                ad.id.toString()
            ) else landingUrl
        } ?: landingUrl

    /**
     * Delegates directly to LogicApi, with no caching in the repository.
     */
    @Throws(JSONException::class)
    fun generateShareLink(adId: Int, target: String): Observable<ShareLinkResult> =
        LogicApi.createShareLink(adId, target)

    /**
     * Reuses the stored totals only while they exist and TOOL_TIP_EXPIRED_AT, defaulting to 0, is
     * not earlier than the server time; otherwise it clears them and reloads the ads remotely.
     */
    fun getTotalValidRewards(callBack: (Map<RewardType, Int>) -> Unit) {

        if (PreferenceManager.getString(PreferenceManager.Companion.PrefKey.TOTAL_VALID_REWARDS) != null &&
            PreferenceManager.getLong(
                PreferenceManager.Companion.PrefKey.TOOL_TIP_EXPIRED_AT,
                0
            ) >= Offerwall.serverTime
        ) {
            callBack(getTotalValidRewardsImpl())
            return
        }
        // Clearing first means a failed reload cannot report totals from before the expiry.
        PreferenceManager.putString(
            PreferenceManager.Companion.PrefKey.TOTAL_VALID_REWARDS,
            null
        )
        // Calls the remote loader directly, skipping getAdList's cache check, so the summary is
        // always recomputed with "tooltip" as the source.
        getAdListFromRemoteDataSouce("tooltip", object : AdDataSource.LoadAdListCallback {
            override fun onAdListLoaded(
                adList: List<Ad>,
                tabs: List<Tab>
            ) {
                callBack(getTotalValidRewardsImpl())
            }

            // Still answers the caller; with the stored entry cleared, parsing fails inside
            // getTotalValidRewardsImpl and an empty map is returned.
            override fun onDataNotAvailable(throwable: Throwable) {
                callBack(getTotalValidRewardsImpl())
            }
        })

    }

    /**
     * Any parsing failure, including a missing entry, is logged, and whatever entries were added
     * before the failure are returned.
     */
    fun getTotalValidRewardsImpl(): Map<RewardType, Int> {
        val returnMap = mutableMapOf<RewardType, Int>()
        try {
            JSONObject(
                PreferenceManager.getString(PreferenceManager.Companion.PrefKey.TOTAL_VALID_REWARDS)
            )
                .let {
                    val iterator = it.keys()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // Keys that RewardType.fromJson cannot map are skipped, so the map may
                        // hold fewer entries than the JSON.
                        RewardType.fromJson(next)?.let { rewardType ->
                            returnMap.put(rewardType, it.getInt(next))
                        }
                    }
                }
        } catch (e: Exception) {
            Logger.error(e.message)
        }
        return returnMap
    }


    companion object {
        /**
         * Sorts popups by descending priority, so priorities 1, 5 and 3 come out as 5, 3 and 1.
         */
        @JvmField
        internal val POPUP_PRIORITY_DESC =
            Comparator<Popup> { popup1, popup2 ->
                popup2.priority.compareTo(popup1.priority)
            }
    }

}
