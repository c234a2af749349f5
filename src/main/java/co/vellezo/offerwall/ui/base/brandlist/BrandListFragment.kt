/*
 * Shows a brand's ad list in a RecyclerView, topped either by a single brand banner row or by a
 * banner pager that advances by itself. onDataLoaded turns the loaded ads, sort state and banners
 * into BrandItemType rows and submits them to the adapter. The presenter must be set through
 * setPresenter before data arrives, and lifecycle callbacks check that it is initialized. onAttach
 * creates a coroutine scope and a CompositeDisposable, which onStop and onDestroy tear down; the
 * banner timer treats an empty CompositeDisposable as "no timer running". When list scrolling
 * settles, the visible ad rows are passed to the presenter, and a pending scroll-to-top also
 * re-expands the app bar.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ListType
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.BrandBannerEntity
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.ui.OfferDialog
import co.vellezo.offerwall.ui.base.detail.DetailType
import co.vellezo.offerwall.ui.base.list.AbstractListPresenter
import co.vellezo.offerwall.ui.base.list.AdListContract
import co.vellezo.offerwall.ui.base.list.BannerAdapter
import co.vellezo.offerwall.utils.Logger
import co.vellezo.offerwall.utils.RoundCornerOutlineProvider
import co.vellezo.offerwall.utils.dpToPx
import co.vellezo.offerwall.utils.setCurrentItemWithDuration
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import java.util.concurrent.TimeUnit

/**
 * Lists and banners are filled by onDataLoaded; the loadAds, clear, onRetry and refresh overrides
 * do nothing here.
 */
internal class BrandListFragment : AbstractListPresenter() {

    /**
     * lateinit, so reading it before setPresenter throws; onDestroy, onPause, onResume and
     * startBannerTimer check isInitialized first.
     */
    private lateinit var presenter: AdListContract.ListView
    override fun getPresenter(): AdListContract.ListView = presenter
    override fun setPresenter(presenter: AdListContract.ListView) {
        this.presenter = presenter
    }
    private lateinit var adListView: RecyclerView
    private var job: Job? = null
    private var scope: CoroutineScope? = null
    private var disposables: CompositeDisposable? = null
    private var bannerPager: ViewPager2? = null
    /**
     * Created on first access and captures whatever scope holds at that moment. The first access
     * is in onViewCreated, after onAttach has set scope. The second callback passes the chosen
     * sort to the presenter and shows progress while the list reloads.
     */
    private val listAdapter: BrandListAdapter by lazy {
        BrandListAdapter(
            scope,
            { openDetailPage(it.viewUrl, it.titleBar) },
            {
                presenter.setSortType(it)
                presenter.showProgress()
            },
            { scrollListToTop() }
        )
    }
    /**
     * Built once so that onDestroyView removes the same instance that onViewCreated added.
     */
    private val dividerDecoration: RecyclerView.ItemDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), Resources2.Drawable.divider)?.let {
                setDrawable(it)
            }
        }
    }

    /**
     * Only the first banner delivery jumps to the adapter's initial position; later reloads leave
     * the user's current page alone.
     */
    private var firstBannerPending = true

    /**
     * Set by scrollListToTop and consumed by scrollListener once the smooth scroll reaches idle.
     */
    private var pendingAppBarExpand = false
    private lateinit var appBarLayout: AppBarLayout

    private val trackingRepository: TrackingRepository by lazy {
        VellezoInternal.trackingRepository
    }

    override fun loadAds() {

    }

    override fun clear() {

    }

    override fun onRetry() {}

    override fun onDataLoaded(items: List<Ad>?, categories: List<Tag>?, banners: List<BannerEntity>, brandBanner: BrandBannerEntity?) {
        val brandItems = mutableListOf<BrandItemType>()
        val hasBrandBanner = brandBanner != null

        brandBanner?.let {
            brandItems.add(BrandItemType.BrandBanner(it))
        }

        // Null when items is null and 0 for an empty list. Example: rewards 100 (normal, not
        // completed, call to action enabled) and 50 (completed) give 100.
        val rewardSum = items?.filter { ad ->
            // 완료되지 않은 정상 상태의 광고 중 callToAction이 있을 때만 rewardSum에 포함
            !ad.isCompleted && (ad.adStatus == Ad.AdStatus.NONE || ad.adStatus == Ad.AdStatus.NORMAL) && ad.isCallToActionEnabled
        }
            ?.sumOf {
                it.accumulableReward
            }

        // The toolbox row always follows the optional brand banner, so it appears even when there
        // are no ads.
        brandItems.add(BrandItemType.Toolbox(presenter.sortType, rewardSum ?: 0))

        // A non-empty list ends with a Footer row; otherwise a single Empty row stands in for the
        // ads.
        if (!items.isNullOrEmpty()) {
            val listType = VellezoInternal.userSession.listStyle
            // toBrandItems returns null only for null items, which this branch excludes.
            brandItems.addAll(toBrandItems(items, listType, hasBrandBanner) ?: emptyList())
            brandItems.add(BrandItemType.Footer)
        } else {
            brandItems.add(BrandItemType.Empty)
        }

        listAdapter.submitList(brandItems)

        // Show banners only if there is no brand banner
        if (!hasBrandBanner && banners.isNotEmpty()) {
            if (presenter.title == "all") {
                bannerPager?.run {
                    if (visibility == View.GONE) {
                        visibility = View.VISIBLE
                    }
                }

                bannerAdapter.setItems(banners)

                if (firstBannerPending) {
                    firstBannerPending = false
                    // Jumps without animation so the first page shows at once.
                    bannerPager?.setCurrentItem(bannerAdapter.initialPosition, false)
                }
            }
        } else {
            bannerPager?.visibility = View.GONE
        }
    }

    /**
     * List style yields BrandList rows when a brand banner is shown and ListType rows otherwise;
     * every other style yields FeedType rows.
     */
    private fun toBrandItems(items: List<Ad>?, listType: ListType, hasBrandBanner: Boolean): List<BrandItemType>? {
        return when (listType) {
            ListType.List -> items?.map {
                if (hasBrandBanner) {
                    BrandItemType.BrandList(it)
                } else {
                    BrandItemType.ListType(it)
                }
            }
            else -> items?.map {
                BrandItemType.FeedType(it)
            }
        }
    }

    /**
     * A fresh SupervisorJob and main-thread scope are made on each attach, so one failing child
     * coroutine does not cancel the others.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        job = null
        scope = null
        disposables = CompositeDisposable()
        job = SupervisorJob()
        job?.let { scope = CoroutineScope(Dispatchers.Main + it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Resources2.Layout.fragment_brand_list, container, false)
    }

    /**
     * Cancels the whole job and disposes the container for good, unlike onStop. It also asks the
     * presenter to reload.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        if (this::presenter.isInitialized) {
            presenter.reload()
        }
        disposables?.dispose()
        disposables = null
    }

    /**
     * Listeners and decoration are added again in onViewCreated, so removing them here keeps a
     * recreated view from stacking duplicates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerPager?.unregisterOnPageChangeCallback(pageChangeListener)
        adListView.removeItemDecoration(dividerDecoration)
        adListView.removeOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        if (this::presenter.isInitialized) {
            presenter.hideNegativeButton()
        }
    }

    override fun onResume() {
        super.onResume()
        VellezoInternal.displayState.update()
        if (this::presenter.isInitialized) {
            presenter.showNegativeButton()
        }
    }

    /**
     * cancelChildren keeps the job usable, so the same scope still works after the fragment
     * restarts.
     */
    override fun onStop() {
        super.onStop()
        job?.cancelChildren()
        stopBannerTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(Resources2.Id.app_bar_layout)
        adListView = view.findViewById<RecyclerView>(Resources2.Id.ad_list).also {
            // Overrides smooth scrolling so that scrollListToTop moves quickly over long lists.
            it.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
                override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                    val scroller = (object : LinearSmoothScroller(recyclerView?.context) {
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // Returns milliseconds per pixel, which works out to 10 ms per inch.
                            // At 480 dpi that is about 0.021 ms per pixel, or about 21 ms for 1000
                            // px.
                            return 10f / displayMetrics.densityDpi
                        }
                    })
                    scroller.targetPosition = position
                    startSmoothScroll(scroller)
                }
            }
            it.addOnScrollListener(scrollListener)
            it.adapter = listAdapter
            // With no item animator, submitList updates rows without change animations.
            it.itemAnimator = null
        }

        // Dividers are used only in List style, matching the row types toBrandItems builds for
        // that style.
        if (VellezoInternal.userSession.listStyle == ListType.List) {
            adListView.addItemDecoration(dividerDecoration)
        }

        bannerPager = view.findViewById(Resources2.Id.banner_pager)
        if (bannerPager != null) {
            setupBannerPager(requireNotNull(bannerPager))
        }
    }

    private val bannerAdapter by lazy {
        // A click opens the banner's landing URL marked as coming from a banner, then records the
        // click with its position.
        BannerAdapter { entity: BannerEntity, position: Int ->
            openDetailPage(entity.landingUrl, null, DetailType.BANNER.key)
            trackBannerClick(entity.id, entity.priority, position)
        }
    }

    protected fun setupBannerPager(banner: ViewPager2) {
        // Clips the pager to an 8 dp rounded outline.
        val bannerCornerRadius = requireContext().dpToPx(8)
        banner.clipToOutline = true
        banner.outlineProvider = RoundCornerOutlineProvider(bannerCornerRadius.toFloat())
        banner.adapter = bannerAdapter
        banner.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Dragging pauses auto-advance and returning to idle resumes it, so the timer never fights the
     * user's swipe. Programmatic page changes also pass through idle, which is how the timer first
     * starts.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopBannerTimer()
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    startBannerTimer()
                }
            }
        }
    }

    /**
     * Emits every 3 seconds, first after 3 seconds, on the main thread. Each subscribe starts its
     * own interval.
     */
    private val bannerTimer by lazy {
        Observable.interval(3L, 3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun startBannerTimer() {
        // The container holds only timer subscriptions, so a size of 0 means no timer is running
        // and stops a second one from starting. The auto-advance runs only on the "all" tab.
        if (this::presenter.isInitialized && bannerPager != null && presenter.title == "all" && (disposables?.size() ?: 0) <= 0) {
            bannerTimer.subscribe {
                bannerPager?.let { pager ->
                    val currentPosition = pager.currentItem
                    var nextPosition = currentPosition + 1
                    // Wraps to the start. With 5 items, current 4 gives 5, which resets to 0. With
                    // 1 item, next becomes 0 equal to current, so nothing moves.
                    if (nextPosition >= bannerAdapter.itemCount) nextPosition = 0
                    if (currentPosition != nextPosition) {
                        bannerPager?.setCurrentItemWithDuration(nextPosition, 500)
                    }
                }
            }.also {
                disposables?.add(it)
            }
        }
    }

    private fun stopBannerTimer() {
        // clear disposes the timer but leaves the container usable for a later start, unlike
        // dispose in onDestroy.
        disposables?.clear()
    }

    private fun scrollListToTop() {
        // The flag is set before scrolling so the idle callback can expand the app bar after the
        // list reaches the top.
        pendingAppBarExpand = true
        adListView.smoothScrollToPosition(0)
    }

    /**
     * Saves the current tab and keyword first. UriRouter gets the first chance at the URI, and a
     * plain ACTION_VIEW is the fallback. With no handling activity, the error is only logged.
     */
    private fun openDetailPage(url: String?, title: String?, from: String? = null) {
        VellezoInternal.displayState.setCurrentTab(presenter.title, presenter.keyword)
        val uri = Uri.parse(url)
        val intent = UriRouter.resolveIntent(requireContext(), uri)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtra("title", title)
        intent.putExtra("from", from)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.e("Failed to open detail page")
            e.printStackTrace()
        }
    }

    /**
     * Sends the banner id, priority and adapter position as a banner_click event under ad_list.
     */
    private fun trackBannerClick(bannerId: Int, priority: Float, position: Int) {
        val params = mapOf(
            "banner_id" to bannerId,
            "banner_priority" to priority,
            "banner_position" to position
        )
        trackingRepository.track("ad_list", "banner_click", params)
    }

    /**
     * Reports rows from the first partly visible to the last fully visible. If no row is fully
     * visible, the last position is -1 and the range is empty.
     */
    private fun reportVisibleAds() {
        try {
            if (adListView.childCount == 0) {
                return
            }

            when (val lm = adListView.layoutManager) {
                is LinearLayoutManager -> {
                    val firstVisibleItem = lm.findFirstVisibleItemPosition()
                    val lastVisibleItem = lm.findLastCompletelyVisibleItemPosition()
                    // Only the three ad row types are reported; banner, toolbox, footer and empty
                    // rows are skipped.
                    for (i in firstVisibleItem..lastVisibleItem) {
                        when (val item = listAdapter.getBrandItem(i)) {
                            is BrandItemType.FeedType -> presenter.addAd(item.ad)
                            is BrandItemType.ListType -> presenter.addAd(item.ad)
                            is BrandItemType.BrandList -> presenter.addAd(item.ad)
                            else -> {}
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun refresh() {}

    override fun showError(errorResponse: VellezoError) {
        super.showError(errorResponse)

        // Shows the error message in a dialog whose positive button has no extra action.
        OfferDialog.Builder(context)
            .setMessage(errorResponse.message)
            .setPositiveButtonLabel("확인", null)
            .build()
            .show()
    }

    /**
     * Reports what is on screen when the page becomes visible while already resumed, since no
     * scroll event fires then.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            reportVisibleAds()
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Posted so the report runs after the current layout pass, when visible positions
                // are final.
                recyclerView.post { reportVisibleAds() }

                if (pendingAppBarExpand) {
                    pendingAppBarExpand = false
                    appBarLayout.setExpanded(true, true)
                }
            }
        }
    }
}
