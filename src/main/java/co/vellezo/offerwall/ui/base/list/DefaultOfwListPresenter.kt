/*
 * Holds one offerwall ad list's state (cached ads, tags, banners, tab slug, tag slug, sort type)
 * and turns it into the ordered list handed to the view. A fetch starts in hideError, which clear
 * also reaches; it subscribes to the repository for the current tab slug. Results are stored only
 * while the view fragment is added, and showProgress then filters, sorts and pushes them. Sort or
 * tag changes re-run showProgress on the cached ads without fetching. setKeyword must run before
 * any fetch, since getTitle reads the lateinit tabSlug.
 */
package co.vellezo.offerwall.ui.base.list

import androidx.fragment.app.Fragment
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdListDisplayType
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.ui.activity.OfwListActivity
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter
import co.vellezo.offerwall.ui.base.listpager.PagerContract
import co.vellezo.offerwall.utils.Logger
import io.reactivex.disposables.CompositeDisposable

internal class DefaultOfwListPresenter(
    private val repository: AdRepository,
    private val view: AdListContract.ListPresenter
) : AdListContract.ListView {

    private var pager: AbstractPagerPresenter? = null
    private var activity: OfwListActivity? = null
    /**
     * Raw list from the repository; sortedAds holds the filtered, ordered result that getAds
     * returns.
     */
    private var ads: List<Ad>? = null
    private var sortedAds: List<Ad>? = null
    private var banners: List<BannerEntity>? = null
    private var tagList: List<Tag>? = null
    private var loading = false
    /**
     * Set by setKeyword and read by getTitle; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabSlug: String
    private var page = 0
    /**
     * The default "all" means no tag narrowing once showProgress applies the filter.
     */
    private var tagSlug: String = "all"
    private var sortType: Ad.SortType = Ad.SortType.RECOMMAND

    private val recommendComparator =
        Comparator<Ad> { o1, o2 ->
            o2.priority.compareTo(o1.priority)
        }

    /**
     * Newest first; o2.startAt!! throws if an ad reaching this comparator has a null startAt.
     */
    private val recentComparator =
        Comparator<Ad> { o1, o2 ->
            o2.startAt!!.compareTo(o1.startAt)
        }

    private val bigComparator =
        Comparator<Ad> { o1, o2 ->
            o2.reward.compareTo(o1.reward)
        }

    /**
     * Only SMALL sorts ascending: rewards 50, 10, 30 become 10, 30, 50.
     */
    private val smallComparator =
        Comparator<Ad> { o1, o2 ->
            o1.reward.compareTo(o2.reward)
        }

    /**
     * reload clears these subscriptions, cancelling pending fetches while keeping the cached data.
     */
    private val disposables = CompositeDisposable()

    init {
        // The view receives this presenter at construction, so it can call back at once.
        view.setPresenter(this)
    }

    override fun reload() {
        disposables.clear()
    }

    /**
     * Re-sorts the cached ads immediately; no repository call.
     */
    override fun setSort(sortOrder: Ad.SortType) {
        setSortType(sortOrder)
        showProgress()
    }

    override fun setPager(pager: AbstractPagerPresenter?) {
        this.pager = pager
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun getPager(): AbstractPagerPresenter? {
        return pager
    }

    override fun setKeyword(keyword: String) {
        tabSlug = keyword
    }

    fun getRepository() = repository

    fun getView() = view

    fun getActivity() = activity

    fun setActivity(activity: OfwListActivity?) {
        this.activity = activity
    }

    override fun showNegativeButton() {
    }

    override fun hideNegativeButton() {
    }

    override fun setTagList(list: List<Tag>?) {
        tagList = list
    }

    override fun getTagList() = tagList

    /**
     * Changes the tag filter, not the tab, then reapplies it to the cached ads.
     */
    override fun setTitle(tagSlug: String) {
        setFilter(tagSlug)
        showProgress()
    }

    override fun clear() {
        hideError()
    }

    override fun getCachedAds() = ads

    override fun setAds(list: List<Ad>?) {
        this.ads = list
    }

    override fun getAds() = sortedAds

    /**
     * Replaces the previous sorted list rather than adding to it.
     */
    override fun appendAds(list: List<Ad>?) {
        sortedAds = list
    }

    override fun getBanners() = banners

    override fun setBanners(list: List<BannerEntity>?) {
        banners = list
    }

    override fun getPageNumber() = page

    override fun setPage(page: Int) {
        this.page = page
    }

    override fun getSortType() = sortType

    override fun setSortType(sortType: Ad.SortType) {
        this.sortType = sortType
    }

    override fun getTitle() = tabSlug

    override fun getKeyword() = tagSlug

    override fun hideError() {
        // Errors are only logged, so the view keeps whatever it last showed.
        val disposable = repository.getListEntity(getTitle()).subscribe(
            { listEntity -> applyListEntity(listEntity.ads, listEntity.tags, listEntity.banners) },
            { throwable -> Logger.e(throwable.message) }
        )
        disposables.add(disposable)
    }

    override fun setFilter(tagSlug: String) {
        this.tagSlug = tagSlug
    }

    override fun showProgress() {
        val ads = (getCachedAds() ?: arrayListOf())
            .let {
                // A null pager or tab list also gives "!= 1", so the "all" tab is then narrowed to
                // ads with showOnAllTab.
                if (getPager()?.presenter?.tabs?.size != 1 && getTitle() == "all") {
                    // 하나의 탭이 아닌데, title이 all일 경우에만 showOnAllTab 로 필터링함
                    it.filter { ad -> ad.showOnAllTab() }
                } else {
                    it
                }
            }.let {
                // If the tag list is null or no tag matches the tag slug, nothing is dropped; a
                // selected tag with slug "all" keeps every ad.
                getTagList()?.firstOrNull { it.slug == getKeyword() }?.let { selectedTag ->
                    it.filter { ad ->
                        selectedTag.slug == "all" || ad.tagIds.contains(
                            selectedTag.id
                        )
                    }
                } ?: it
            }.let {
                val tabs = getPager()?.presenter?.tabs
                // Unlike the first step, this requires a known tab list of exactly one tab.
                if (tabs != null && tabs.size == 1 && getKeyword() == "all") {
                    // 하나의 탭이면서 선택된 키워드가 all인 경우에만 showOnAllTab으로 필터링 함
                    it.filter { ad -> ad.showOnAllTab() }
                } else {
                    it
                }
            }

        val tabs = getPager()?.presenter?.tabs
        // Non-null only when the current tab is shown as a BRAND list.
        val brandEntity = tabs?.find { it.slug == getTitle() && it.adListDisplayTypeId == AdListDisplayType.BRAND }?.viewItems?.toBrandBannerEntity()
        val arrayList = getSortType().let {
            val comparator = when (it) {
                Ad.SortType.RECOMMAND -> {
                    recommendComparator
                }
                Ad.SortType.RECENT -> {
                    recentComparator
                }
                Ad.SortType.BIG -> {
                    bigComparator
                }
                Ad.SortType.SMALL -> {
                    smallComparator
                }
            }
            // Each group is sorted on its own, so open attendable ads always precede open
            // non-attendable ones, and completed ads come last; a completed ad with reward 1000
            // stays below an open one with reward 10 under BIG.
            ArrayList<Ad>().apply {
                addAll(
                    ads.filter { ad ->
                        !ad.isCompleted && ad.isAttendable
                    }.sortedWith(comparator)
                )
                addAll(
                    ads.filter { ad ->
                        !ad.isCompleted && !ad.isAttendable
                    }.sortedWith(comparator)
                )
                addAll(
                    ads.filter { ad ->
                        ad.isCompleted
                    }.sortedWith(comparator)
                )
            }
        }
        appendAds(arrayList)
        view.onDataLoaded(getAds(), getTagList(), getBanners() ?: emptyList(), brandEntity)
    }

    private fun applyListEntity(lists: List<Ad>?, tagList: List<Tag>, banners: List<BannerEntity>?) {
        // The view must be a Fragment or this cast throws; results arriving after it is detached
        // are dropped.
        if ((view as Fragment).isAdded) {
            setTagList(tagList)
            // If the chosen tag vanished from the new list, fall back to "all" so the list is not
            // filtered to nothing.
            if (containsTagSlug(tagList).not()) {
                setFilter("all")
            }
            setAds(lists)
            setBanners(banners)
            showProgress()
        }
    }

    private fun containsTagSlug(tagList: List<Tag>) = tagList.find { it.slug == getKeyword() } != null

    override fun addAd(ad: Ad) {
        (getPager()?.presenter as PagerContract.PagerView).openAd(ad, getTitle(), getKeyword())
    }

    override fun isEmpty(): Boolean {
        // Reports the loading flag set through setLoading.
        return loading
    }
}
