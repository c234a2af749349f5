/*
 * Keeps ads, tabs and placements in memory and stores publisher app configs in shared preferences.
 * Ads live in a map keyed by id, and every read goes through getSortedList, which orders them by
 * priority and then by completion. Saving a new ad or placement list first copies priorities from
 * the matching cached ads by id, so a refresh keeps the priorities already held. Tab queries
 * filter the sorted ads by the tab whose slug matches, and the slug all returns every ad.
 */
package co.vellezo.offerwall.data.source.local

import android.content.SharedPreferences
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Ads
import co.vellezo.offerwall.data.Placement
import co.vellezo.offerwall.data.PubAppConfig
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.data.source.LocalAdDataSource
import io.reactivex.Observable
import ralrotro.getPrefs
import ralrotro.getPubAppConfigs
import ralrotro.savePubAppConfigs

class MemoryCacheAdDataSource : LocalAdDataSource {

    /**
     * This is resolved on first use, so VellezoInternal.appContext must be set by then or the !!
     * throws.
     */
    private val pref: SharedPreferences by lazy {
        VellezoInternal.appContext!!.getPrefs()
    }

    private var cachedTabList: List<Tab> = ArrayList()

    /**
     * The map keeps insertion order and is keyed by ad id, so saving an ad whose id is already
     * present replaces it but keeps its original position.
     */
    var cachedAdList = linkedMapOf<Int, Ad>()
    var cachedPlacementList: List<Placement> = ArrayList()

    private val PRIORITY_DESC =
        Comparator { o1: Ad, o2: Ad -> o2.priority.compareTo(o1.priority) }
    private val COMPLETE =
        Comparator { o1: Ad, o2: Ad -> o1.completed.compareTo(o2.completed) }

    fun cachedAndPerform(
        ad: Ad,
        perform: (Ad) -> Unit
    ) {
        cachedAdList.put(ad.id, ad)
        perform(ad)
    }

    /**
     * Only the ad map is emptied; tabs and placements are left as they are.
     */
    override fun clear() {
        cachedAdList.clear()
    }

    override fun getAd(
        id: Int,
        from: String,
        callback: AdDataSource.GetAdCallback
    ) {

    }

    override fun getAdList(
        from: String,
        callback: AdDataSource.LoadAdListCallback
    ) {
        callback.onAdListLoaded(
            getSortedList(),
            cachedTabList
        )
    }

    override fun getAdListWithSync() = getSortedList()

    override fun getAds() = Ads(getSortedList(), cachedTabList)

    override fun getPlacementList(callback: AdDataSource.LoadPlacementListCallback) {
        callback.onPlacementListLoaded(cachedPlacementList)
    }

    override fun getPubAppConfigs(): List<PubAppConfig> {
        return pref.getPubAppConfigs()
    }

    /**
     * The first pass orders ads by priority, highest first. Because sortedWith is stable, the
     * second pass, ascending by completed, keeps that order among ads with equal completed values.
     * Example: A(priority 5, completed true), B(3, false) and C(9, false) become C, A, B after the
     * first pass and C, B, A after the second.
     */
    fun getSortedList(): List<Ad> {
        return cachedAdList.values
            .sortedWith(PRIORITY_DESC)
            .sortedWith(COMPLETE)
    }

    override fun isEmpty() = cachedAdList.isEmpty()

    override fun isPlacementEmpty(): Boolean {
        return cachedPlacementList.isEmpty()
    }

    override fun saveAd(ad: Ad) {
        cachedAndPerform(ad) {

        }
    }

    override fun saveAdList(adList: List<Ad>) {
        // Priorities are copied from the current cache before the clear below, and reversing these
        // steps would lose them. adjustPriority writes the copied priority into the passed Ad
        // objects themselves.
        val newList = adjustPriority(adList)

        cachedAdList.clear()

        // Only ads visible for the configured gender and birth year are cached, and the rest are
        // dropped.
        newList.forEach {
            if (it.isVisible(
                    VellezoInternal.params.gender,
                    VellezoInternal.params.birthYear
                )
            ) {
                saveAd(it)
            }
        }
    }

    override fun savePlacementList(placementList: List<Placement>) {
        val newPlacementList = mutableListOf<Placement>()
        placementList.forEach { newPlacement ->
            val oldPlacement = cachedPlacementList.find { it.slug == newPlacement.slug }
            val newAdList = adjustPriority(newPlacement.ads, oldPlacement?.ads)
            val p = Placement(
                newPlacement.name,
                newPlacement.slug,
                newAdList
            )
            newPlacementList.add(p)
        }
        this.cachedPlacementList = newPlacementList
    }

    override fun saveTabList(tabList: List<Tab>?): String {
        var newSelectedSlug: String? = null
        // A null list keeps the cached tabs and returns all. If several tabs are selected, the
        // slug of the last one wins.
        tabList?.let {
            cachedTabList = it
            it.forEach { tab ->
                if (tab.selected) newSelectedSlug = tab.slug
            }
        }
        return newSelectedSlug ?: "all"
    }

    override fun setPubAppConfigs(configs: List<PubAppConfig>): Boolean {
        return pref.savePubAppConfigs(configs)
    }

    override fun getCachedAdList(
        tabSlug: String,
        callback: AdDataSource.LoadAdListCallback2
    ) {
        // An unknown slug returns without calling the callback.
        val selectedTab = cachedTabList.find { it.slug == tabSlug } ?: return

        val adListSource = getSortedList()

        val resultAdList = mutableListOf<Ad>()

        adListSource.forEach { ad ->
            if (selectedTab.slug != "all") {
                if (ad.tabId == selectedTab.id) resultAdList.add(ad)
            } else {
                resultAdList.add(ad)
            }
        }

        callback.onAdListLoaded(resultAdList, selectedTab.tagList)
    }

    override fun getCachedAdList(tabSlug: String): Observable<Pair<List<Ad>, List<Tag>>> {
        // An unknown slug yields an empty Observable that completes without emitting.
        val selectedTab = cachedTabList.find { it.slug == tabSlug }
            ?: return Observable.empty()

        val adListSource = getSortedList()
        val resultAdList = mutableListOf<Ad>()
        adListSource.forEach { ad ->
            if (selectedTab.slug != "all") {
                if (ad.tabId == selectedTab.id) resultAdList.add(ad)
            } else {
                resultAdList.add(ad)
            }
        }

        return Observable.just(Pair(resultAdList, selectedTab.tagList))
    }

    private fun adjustPriority(adList: List<Ad>): List<Ad> {
        val newAdList = adList.toMutableList()
        newAdList.forEachIndexed { index, ad ->
            val cached = cachedAdList.get(ad.id)
            cached?.let {
                ad.priority = cached.priority
            }
            newAdList[index] = ad
        }
        return newAdList
    }

    private fun adjustPriority(
        originalList: List<Ad>,
        cachedList: List<Ad>?
    ): List<Ad> {
        val newList = originalList.toMutableList()
        newList.forEachIndexed { index, ad ->
            val cached = cachedList?.find { it.id == ad.id }

            cached?.let {
                ad.priority = cached.priority
            }
            newList[index] = ad
        }

        return newList
    }

}
