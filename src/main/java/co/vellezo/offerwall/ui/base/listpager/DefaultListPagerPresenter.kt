/*
 * Drives a tabbed ad-list pager: it loads ads and tabs from the repository, builds and caches one
 * list fragment with its own list presenter per tab position, and pushes results, loading state, a
 * reward total and popups to the pager view. The first load fetches the full pager entity
 * including popups, and later loads fetch ads only. Ad opens are buffered as impression records
 * and sent in one batch. showNegativeButton and hideNegativeButton work as a start/stop pair: the
 * first starts a load and listens for postback broadcasts that reload, the second flushes
 * impressions and stops listening.
 */
package co.vellezo.offerwall.ui.base.listpager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.CorePreferenceManager
import co.vellezo.offerwall.CorePreferenceManager.Companion.PreferenceKey
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.PreferenceManager.Companion.PrefKey
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdListDisplayType
import co.vellezo.offerwall.data.ListPagerEntity
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.ui.base.brandlist.BrandListFragment
import co.vellezo.offerwall.ui.base.list.AbstractListPresenter
import co.vellezo.offerwall.ui.base.list.DefaultOfwListPresenter
import co.vellezo.offerwall.utils.DateUtils
import co.vellezo.offerwall.utils.Logger
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import org.json.JSONObject

class DefaultListPagerPresenter(
    val repository: AdRepository,
    val view: AbstractPagerPresenter,
    private val context: Context
) : PagerContract.PagerView {
    /**
     * Slug of the selected tab; "all" is the fallback when a new tab list no longer contains it.
     */
    private var selectedTabSlug = "all"
    private var tabs: List<Tab>? = null
    private var ads: List<Ad>? = null
    private var tagSlug: String? = null
    /**
     * Keyed by pager position, filled lazily by getFragment and reused on later calls for the same
     * position.
     */
    internal var presenters = HashMap<Int, DefaultOfwListPresenter>()
    var fragments = HashMap<Int, AbstractListPresenter>()
    /**
     * Pending impression records, keyed so that repeat opens of one ad in the same tab and tag are
     * stored once; emptied by flushPostbacks.
     */
    private var impressions = HashMap<String, JSONObject>()
    private var popupEntities: List<PopupEntity>? = null
    private var tabSelected = true
    /**
     * Keeps the reward total from being reported more than once per presenter instance.
     */
    private var rewardShown = false
    private var firstLoad = true
    /**
     * Result of the latest load; while true, showNegativeButton does not start a reload.
     */
    private var failed = false
    /**
     * Registered only between showNegativeButton and hideNegativeButton; each "postback_complete"
     * local broadcast starts a reload.
     */
    private val postbackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hideLoading()
        }
    }

    /**
     * After showLoading disposes this, RxJava disposes any subscription added later at once, so
     * later loads and impression sends are cancelled.
     */
    private val disposables = CompositeDisposable()

    init {
        view.setPresenter(this)
    }

    override fun setTabs(list: List<Tab>?) {
        tabs = list
        // Falls back to "all" when the selected slug is missing or the list is null.
        if (containsSelectedTab(getTabs()).not()) setTabId("all")
        view.onTabsLoaded(tabs, getSubtitle())
    }

    override fun openAd(ad: Ad, tabSlug: String, tagSlug: String) {
        // For ad id 5 in tab "all" with tag "x" the key is "tab_slug:all;tag_slug:x;id:5".
        val key = "tab_slug:$tabSlug;tag_slug:$tagSlug;id:${ad.id}"
        if (impressions.containsKey(key).not()) {
            val impression = JSONObject()
            impression.put("id", ad.id)
            impression.put("tab_slug", tabSlug)
            impression.put("tag_slug", tagSlug)
            impressions[key] = impression
        }
    }

    override fun getFragment(position: Int): Fragment {
        fragments[position]?.let { return it }
        val requestedTab = tabs?.get(position)
        // Created by reflection, so the class needs a no-arg constructor; the brand list is used
        // only when the session enables it and the tab's display type is BRAND.
        var defaultListClass = VellezoInternal.instance.run {
            if (userSession.isBrandListEnabled && requestedTab?.adListDisplayTypeId == AdListDisplayType.BRAND) {
                BrandListFragment::class.java
            } else {
                listClass
            }
        }.getDeclaredConstructor().newInstance() as AbstractListPresenter
        val listFragment = defaultListClass
        val presenter = DefaultOfwListPresenter(VellezoInternal.instance.adRepository, defaultListClass)
        // Throws if tabs are not loaded yet or the tab has no slug.
        presenter.setKeyword(requestedTab?.slug!!)
        val keyword = getSearchKeyword()
        // A pending search keyword goes to the first new list whose presenter title equals the
        // selected slug, then is cleared so no other list receives it.
        if (keyword != null && presenter.title == getSubtitle()) {
            presenter.setFilter(keyword)
            setKeyword(null)
        }
        presenter.setPager(view)
        presenters[position] = presenter
        fragments[position] = defaultListClass
        return listFragment
    }

    override fun setTabId(tabId: String, ) {
        selectedTabSlug = tabId
    }

    fun onTabChanged(tabSlug: String) {
    }

    private fun containsSelectedTab(list: List<Tab>?): Boolean {
        var found: Tab? = null
        list?.forEach { if (it.slug == getSubtitle()) found = it }
        return found != null
    }

    private fun handleLoaded(list: List<Ad>?, tabs: List<Tab>?) {
        try {
            // Results arriving after the fragment is detached are dropped.
            if (!(view as Fragment).isAdded) return
            view.onRetry()
            view.showLoading(false)
            failed = false
            // Tabs are taken only from the first successful load; later loads do not replace them.
            if (getTabs() == null) setTabs(tabs)
            view.onAdsLoaded(list)
            if (!VellezoInternal.instance.userSession.popupMode && !rewardShown) {
                var sum = 0
                // Eligible ads are uncompleted, in status NONE or NORMAL and have call-to-action
                // enabled; two such ads with rewards 100 and 50 report 150.
                var eligible = ArrayList(list?.filter {
                    !it.isCompleted && setOf<Ad.AdStatus>(Ad.AdStatus.NONE, Ad.AdStatus.NORMAL).contains(
                        it.adStatus
                    ) && it.isCallToActionEnabled
                })
                eligible.forEach { sum += it.accumulableReward }
                view.onTabSelected2(sum)
                rewardShown = true
            }

            // Clears the error state of every list presenter created so far.
            for (presenter in presenters) presenter.value.hideError()
        } catch (e: Exception) {
            Logger.e(e.message)
        }
    }

    private fun onLoadFailed(throwable: Throwable) {
        try {
            if (!(view as Fragment).isAdded) return
            view.showLoading(false)
            failed = true
            VellezoInternal.instance.run { callback }?.onError(throwable)

            // errors pointing at a local or unspecified address
            val isLocalAddressError = throwable.cause?.message?.contains("localhost") == true ||
                    throwable.message?.contains("[::]") == true ||
                    throwable.message?.contains("0.0.0.0") == true
            if (isLocalAddressError) view.loadNextPage()


            // Tabs are requested again after every failure.
            view.loadTabs()
        } catch (e: Exception) {
            Logger.e(e.message)
        }
    }

    private fun ignoreCompletion() = Unit

    private fun onListPagerLoaded(data: ListPagerEntity) {
        handleLoaded(data.ads, data.tabs)
        popupEntities = data.popupEntities
        // Popups are stored before showEmpty runs, so it can act on them in popup mode.
        if (VellezoInternal.instance.userSession.popupMode) showEmpty()
    }

    override fun showNegativeButton() {
        if (!failed) hideLoading()
        LocalBroadcastManager.getInstance(context).registerReceiver(postbackReceiver, IntentFilter("postback_complete"))
        // Skipped when the SDK instance is not initialized.
        VellezoInternal.getInstanceIfInitialized()?.run { params }?.fetchGoogleAdId(context)
    }

    fun flushPostbacks() {
        // The batch is copied and the map cleared before sending, so opens recorded afterwards
        // start a new batch.
        val list = ArrayList(impressions.values)
        impressions.clear()

        if (list.isNotEmpty()) {
            val disposable = LogicApi.sendImpressions(list)
                .subscribe({ /*ignore*/ }, { /*ignore*/ }, { ignoreCompletion() })

            disposables.add(disposable)
        }
    }

    override fun hideNegativeButton() {
        flushPostbacks()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(postbackReceiver)
    }

    override fun showEmpty() {
        if (isTabSelected().not()) return
        val popups = popupEntities ?: return

        // The fetched timestamp is copied into core preferences only when the core one is unset;
        // otherwise the core timestamp wins.
        var fetchedShowAt = PreferenceManager.getLong(PrefKey.POPUP_TODAY_SHOW_AT, 0L)
        val lastShowAt = CorePreferenceManager.getLong(PreferenceKey.POPUP_LAST_SHOW_AT, 0L)
        if (fetchedShowAt > 0 && lastShowAt == 0L) CorePreferenceManager.run {
            putLong(
                PreferenceKey.POPUP_LAST_SHOW_AT,
                fetchedShowAt
            )
        }
        else fetchedShowAt = lastShowAt

        val daysBetween = DateUtils.daysBetween(Date(fetchedShowAt), Date())
        // Popups show when the last showing was at least 7 days ago, for example 8 days ago but
        // not 3.
        if (daysBetween >= 7) view.onPopupsLoaded(popups)
    }

    override fun setKeyword(keyword: String?) {
        tagSlug = keyword
    }

    override fun isTabSelected() = tabSelected

    override fun getSubtitle() = selectedTabSlug

    override fun setSubtitle(subtitle: String) {
        selectedTabSlug = subtitle
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Stores the flag that gates showEmpty, not a refresh state.
        tabSelected = refreshing
    }

    override fun hideLoading() {
        view.showLoading(true)
        // The first call fetches the full entity with popups through onListPagerLoaded; every
        // later call fetches ads only.
        val disposable = if (!firstLoad) repository.getAds("ad_list").subscribe(
            { handleLoaded(it.ads, it.tabs) }, { onLoadFailed(it) }
        ) else {
            firstLoad = false
            repository.getListPagerEntity("ad_list").subscribe(
                { onListPagerLoaded(it) }, { onLoadFailed(it) }
            )
        }
        disposables.add(disposable)
    }

    override fun showLoading() = disposables.dispose()

    override fun getSearchKeyword() = tagSlug

    override fun getAds() = ads

    override fun setAds(list: List<Ad>?) {
        ads = list
    }

    override fun getTabs() = tabs
}
