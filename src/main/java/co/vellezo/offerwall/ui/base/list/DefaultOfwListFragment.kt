/*
 * Shows a scrolling list of ads with a tag and sort header, an optional footer and an
 * auto-advancing banner pager, and opens detail pages when rows or banners are tapped. The
 * presenter delivers data through onDataLoaded: ads and tags go to OfwListAdapter, and banners go
 * to the banner adapter. Header controls call back into the presenter to filter or sort. Row taps
 * and page ticks pass through PublishSubjects, each throttled to one event a second; they are
 * subscribed in onResume and cleared in onPause. Visible ads are reported to the presenter when
 * scrolling stops or the page becomes visible, and the per-row countdowns and the banner timer
 * each live in their own CompositeDisposable tied to the view and fragment lifecycle.
 */
package co.vellezo.offerwall.ui.base.list

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ListType
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.OfferwallCallback
import co.vellezo.offerwall.R
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.BrandBannerEntity
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.ui.BaseErrorView
import co.vellezo.offerwall.ui.OfferDialog
import co.vellezo.offerwall.ui.base.detail.DetailType
import co.vellezo.offerwall.utils.Logger
import co.vellezo.offerwall.utils.RoundCornerOutlineProvider
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.dpToPx
import co.vellezo.offerwall.utils.setCurrentItemWithDuration
import com.google.android.material.appbar.AppBarLayout
import com.braroto.oss.barista.tabs.ANTagItem
import com.braroto.oss.barista.tabs.ANTagListView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Acts as the list view for an AdListContract presenter. The presenter is lateinit, so lifecycle
 * callbacks that can run before setPresenter check isInitialized first.
 */
open class DefaultOfwListFragment : AbstractListPresenter() {

    companion object {
        /**
         * Seconds between automatic banner advances, used both as the initial delay and as the
         * period of autoScrollTicks.
         */
        const val autoScrollIntervalSeconds = 3L
    }

    private lateinit var presenter: AdListContract.ListView
    override fun getPresenter(): AdListContract.ListView = presenter
    override fun setPresenter(presenter: AdListContract.ListView) {
        this.presenter = presenter
    }

    /**
     * Created in onCreateView and shared with the RecyclerView; it is null before then, so callers
     * use safe calls.
     */
    var adapter: OfwListAdapter? = null

    /**
     * At most one error overlay is shown at a time, because showErrorView removes the old one
     * before adding a new one.
     */
    protected var overlayView: BaseErrorView? = null

    protected lateinit var adListView: RecyclerView
    protected lateinit var mainView: ViewGroup
    /**
     * Holds only the banner auto-scroll timer. It is created in onAttach, disposed and nulled in
     * onDestroy, and emptied by stopAutoScroll so that startAutoScroll may begin again.
     */
    private var disposables: CompositeDisposable? = null
    protected var bannerPager: ViewPager2? = null
    /**
     * Makes the pager jump to the adapter's initial position only on the first banner load, so
     * later reloads keep the user's current page.
     */
    private var firstLoad: Boolean = true
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Row taps are pushed here by AdViewHolder and consumed by observeAdClicks.
     */
    protected val adClicks = PublishSubject.create<Ad>()
    /**
     * Consumed by observeTicks. No method in this class emits to it; it is protected so subclasses
     * can.
     */
    protected val pageTicks = PublishSubject.create<Long>()
    /**
     * Click and tick subscriptions. They are cleared in onPause and created again in onResume, so
     * each resume leaves one subscriber per subject; clear keeps the container reusable, unlike
     * dispose.
     */
    protected val subscriptions = CompositeDisposable()
    /**
     * Countdown timers of all AdViewHolders, cleared together in onDestroyView so that no timer
     * outlives the rows' views.
     */
    private val countdowns = CompositeDisposable()
    /**
     * Set by scrollToTop and consumed at the next idle scroll state to expand the app bar once the
     * list has reached the top.
     */
    private var scrollToTopPending = false
    /**
     * Emits every autoScrollIntervalSeconds, the first time after one full interval; each
     * subscribe starts a separate timer.
     */
    private val autoScrollTicks by lazy {
        return@lazy Observable.interval(autoScrollIntervalSeconds, autoScrollIntervalSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A banner tap opens the landing URL as a BANNER detail and logs the click with the banner's
     * id, priority and adapter position.
     */
    private val bannerAdapter by lazy {
        BannerAdapter { bannerEntity, position ->
            showDetail(bannerEntity.landingUrl, null, DetailType.BANNER.key)
            trackBannerClick(bannerEntity.id, bannerEntity.priority, position)
        }
    }

    private val trackingRepository by lazy { VellezoInternal.trackingRepository }

    /**
     * ViewPager2 reports state 0 for idle and 1 for dragging. Auto-scroll pauses while the user
     * drags and resumes once the pager is idle again; the settling state 2 changes nothing.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                0 -> startAutoScroll()
                1 -> stopAutoScroll()
            }
        }
    }

    /**
     * Starts the banner timer only on the 'all' tab with a pager present, and only when
     * disposables holds no timer yet, so repeated calls from onResume and idle page states never
     * stack timers. Each tick moves to the next page and wraps to 0 after the last one: with 5
     * banners at position 4, next is 5, which is not below 5, so it becomes 0. With a single
     * banner, next wraps to the current 0 and nothing moves.
     */
    private fun startAutoScroll() {
        if (this::presenter.isInitialized && bannerPager != null) {
            if (presenter.title == "all" && (disposables?.size() ?: 0) <= 0) {
                val subscription = autoScrollTicks.subscribe {
                    bannerPager?.let { pager ->
                        val currentPosition: Int = pager.currentItem
                        var nextPosition = currentPosition + 1
                        if (nextPosition >= bannerAdapter.itemCount) nextPosition = 0
                        if (currentPosition != nextPosition) {
                            bannerPager?.setCurrentItemWithDuration(nextPosition, 500)
                        }
                    }
                }
                disposables?.add(subscription)
            }
        }
    }

    /**
     * clear disposes the timer but keeps the container usable, so a later startAutoScroll sees
     * size 0 and may start again.
     */
    private fun stopAutoScroll() {
        disposables?.clear()
    }

    /**
     * Tracks visible ad items once scrolling stops and expands the app bar after a scroll to top
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // On idle, tracking is posted to run after the current layout pass, so the visible
        // positions are settled when they are read.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.post { trackVisibleAds() }
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    appBarLayout.setExpanded(true, true)
                }
            }
        }
    }

    /**
     * Passes through only the first page tick in each second. If a token is present, login is
     * shown at once. Otherwise, if an offerwall listener exists, a one-shot callback is installed
     * whose success clears itself and shows login, and then the listener's onInit is started with
     * the host activity. With neither a token nor a listener, the tick does nothing.
     */
    private fun observeTicks() {
        val subscription = pageTicks.throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val self = this
                val offerwall = Offerwall

                if (offerwall.token != null) { // already logged in
                    VellezoInternal.showLogin()

                } else { // we need to start offerwall first
                    Offerwall.offerwallListener?.run {
                        Offerwall.errorListener = object : OfferwallCallback {
                            override fun success() {
                                Offerwall.errorListener = null
                                VellezoInternal.showLogin()
                            }
                        }
                        onInit(self.requireActivity())
                    }
                }
            }

        subscriptions.add(subscription)
    }

    /**
     * Opens the tapped ad's view URL with its title bar text; the one-second throttle drops double
     * taps. The method is open so subclasses can replace the click handling.
     */
    open fun observeAdClicks() {
        val subscription = adClicks.throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                showDetail(it.viewUrl, it.titleBar)
            }

        subscriptions.add(subscription)
    }

    /**
     * The flag must be set before scrolling starts, because the scroll listener reads it when the
     * scroll reaches idle.
     */
    protected fun scrollToTop() {
        scrollToTopPending = true
        adListView.smoothScrollToPosition(0)
    }

    /**
     * Footer row whose only content is the support text, set once when the holder is created.
     */
    private inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.supportTextView)

        init {
            titleView.text = VellezoInternal.supportText
        }
    }

    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tagList = view.findViewById<ANTagListView?>(R.id.tagListView)
        private val sortSpinner = view.findViewById<Spinner?>(R.id.sortSpinner)

        /**
         * Rebuilds the tag bar from the presenter on each bind and reapplies the state: the tag
         * whose slug equals the keyword is selected, the list-type toggle is checked when the
         * presenter reports empty, and the spinner shows the current sort. Skipped when the
         * fragment has no view.
         */
        fun bindTags(){
            if(this@DefaultOfwListFragment.view != null) {
                tagList?.removeAllTabBarItems()

                val tags = presenter.tagList
                tags?.forEach { tag ->
                    val item = ANTagItem(tag.name, tag.slug)
                    if (presenter.keyword == tag.slug) {
                        tagList?.selectedItem = item
                    }
                    tagList?.addTabBarItem(item)
                }

                val listTypeButton = tagList?.toggleButton
                listTypeButton?.setChecked(presenter.isEmpty())
                sortSpinner?.setSelection(presenter.sortType.value)
            }
        }
    }

    // ViewHolder
    open inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView? = view.findViewById(R.id.titleTextView)
        private val subtitleView: TextView? = view.findViewById(R.id.subTitleTextView)
        private val actionButton: Button? = view.findViewById(R.id.actionButton)
        private val badgeView: ImageView? = view.findViewById(R.id.listRecommendImageView)
        private val iconView: ImageView? = view.findViewById(R.id.iconImageView)
        /**
         * The ad shown by this row, read by startCountdown; it is set only when bind receives a
         * non-null ad.
         */
        private var currentAd: Ad? = null
        /**
         * This row's running one-second timer, also registered in the fragment's countdowns.
         */
        private var countdownSubscription: Disposable? = null

        /**
         * reset runs first, so a recycled holder drops the previous ad's countdown, texts, icon
         * and badge. A null ad leaves the row with these cleared.
         */
        fun bind(ad: Ad?) {
            reset()

            ad?.let {
                currentAd = ad
                itemView.setOnClickListener { adClicks.onNext(ad) }

                titleView?.let { titleView ->
                    titleView.text = Html.fromHtml(ad.title)
                    if (ad.isNew) {
                        showBadge()
                    } else {
                        hideBadge()
                    }
                }

                ad.subtitle?.let {
                    subtitleView?.text = Html.fromHtml(it)
                }

                val rewardType = RewardTypeManager.findRewardTypeById(ad.rewardTypeId)
                rewardType?.run {
                    name
                }
                // A disabled call to action gets the bordered style with pink text, and an enabled
                // one gets the filled style with white text; the text starts out bold.
                actionButton?.run {
                    text = ad.callToAction
                    if (!ad.callToActionEnabled) {
                        actionButton.setBackgroundResource(R.drawable.red_pink_border_square_rounded_30_background)
                        actionButton.setTextColor(this@DefaultOfwListFragment.resources.getColor(R.color.ui_red_pink))
                    } else {
                        actionButton.setBackgroundResource(R.drawable.ui_red_pink_square_rounded_30_background)
                        actionButton.setTextColor(this@DefaultOfwListFragment.resources.getColor(R.color.white))
                    }
                    actionButton.setTypeface(actionButton.typeface, Typeface.BOLD)
                    // && binds tighter than ||, so a countdown runs when either timestamp is
                    // non-zero and its own placeholder appears in the call to action. The
                    // countdown text is then drawn on a normal base typeface, and bindCallToAction
                    // fills the placeholder at once, before the timer's first tick one second
                    // later.
                    if (ad.nextParticipateAt != 0L && ad.callToAction!!.contains("{NEXT_PARTICIPATE_TIME}")
                        || ad.delayCompleteAt != 0L && ad.callToAction!!.contains("{DELAY_COMPLETE_TIME}")
                    ) {
                        actionButton.setTypeface(actionButton.typeface, Typeface.NORMAL)
                        bindCallToAction(ad)
                        startCountdown()
                    }
                }
            }
        }

        /**
         * Stops this row's countdown and blanks the title, subtitle, icon and badge. The button
         * text and the click listener are not touched here.
         */
        fun reset() {
            stopCountdown()
            titleView?.text = ""
            subtitleView?.text = ""
            iconView?.setImageResource(android.R.color.transparent)

            hideBadge()
        }

        private fun hideBadge() {
            badgeView?.visibility = View.GONE
        }

        private fun showBadge() {
            badgeView?.visibility = View.VISIBLE
        }

        /**
         * Replaces any running timer with a new one that renders currentAd's call to action again
         * every second on the main thread. Does nothing when currentAd is null.
         */
        fun startCountdown() {
            // Stop any previous countdown
            if (countdownSubscription != null && ! countdownSubscription!!.isDisposed) {
                countdownSubscription?.dispose()
            }

            // Start new countdown
            currentAd?.let { ad ->
                countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        bindCallToAction(ad)
                    }
                countdowns.add(countdownSubscription!!)
            }
        }

        /**
         * Fills the time placeholders with the remaining time as HH:MM:SS and clamps past targets
         * to zero. For example, if (target - Offerwall.serverTime) / 1000 is 3725 seconds, then
         * 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, giving 01:02:05. In List style,
         * line breaks become spaces first. The button text is replaced only when a placeholder was
         * filled.
         */
        private fun bindCallToAction(ad: Ad) {
            actionButton?.run {
                var callToAction = ad.callToAction ?: ""
                if (VellezoInternal.userSession.listStyle == ListType.List) {
                    callToAction = callToAction.replace("\n", " ")
                }
                var countdown: String? = null
                if (ad.nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}")) {
                    var time = (ad.nextParticipateAt - Offerwall.serverTime) / 1000
                    if (time < 0) {
                        time = 0
                    }
                    countdown = String.format(
                        "%02d:%02d:%02d",
                        time / 3600,
                        time % 3600 / 60,
                        time % 60
                    )
                    callToAction = callToAction.replace("{NEXT_PARTICIPATE_TIME}", countdown)
                }
                // When both placeholders are present, this second countdown is the one used for
                // the styling below.
                if (ad.delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")) {
                    var time = (ad.delayCompleteAt - Offerwall.serverTime) / 1000
                    if (time < 0) time = 0
                    countdown =
                        String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60)
                    callToAction = callToAction.replace("{DELAY_COMPLETE_TIME}", countdown)
                }

                // The text before the first occurrence of the countdown is set to 14dp bold, and
                // the countdown itself to 12dp normal.
                if (countdown != null) {
                    val ssb = SpannableString(callToAction)
                    val bold = StyleSpan(Typeface.BOLD)
                    val normal = StyleSpan(Typeface.NORMAL)
                    ssb.setSpan(AbsoluteSizeSpan(14, true), 0, ssb.indexOf(countdown), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    ssb.setSpan(bold, 0, ssb.indexOf(countdown), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    ssb.setSpan(AbsoluteSizeSpan(12, true), ssb.indexOf(countdown), ssb.indexOf(countdown) + countdown.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    ssb.setSpan(normal, ssb.indexOf(countdown), ssb.indexOf(countdown) + countdown.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    text = ssb
                }
            }
        }

        /**
         * delete removes the timer from countdowns without disposing it, so it is disposed
         * explicitly right after.
         */
        fun stopCountdown() {
            countdownSubscription?.let { countdowns.delete(it) }
            countdownSubscription?.dispose()
            countdownSubscription = null
        }
    }

    /**
     * Shows the error message in a dialog with one positive button that has no listener attached.
     */
    override fun showError(errorResponse: VellezoError) {
        OfferDialog.Builder(context)
            .setMessage(errorResponse.message)
            .setPositiveButtonLabel("\ud655\uc778", null)
            .build()
            .show()
    }

    /**
     * The error view class comes from VellezoInternal and is created by reflection through a
     * constructor taking a Context, so any replacement must subclass BaseErrorView and declare
     * that constructor. Nothing is created when the fragment has no context, and the overlay is
     * not attached when the placeholder is missing.
     */
    override fun showErrorView() {
        /*remove existing overlay*/
        removeOverlay()
        context?.let {
            overlayView = VellezoInternal.errorViewClass.getDeclaredConstructor(Context::class.java).newInstance(it) as BaseErrorView
            /*add overlay to placeholder*/
            val placeholder = mainView.findViewById<ViewGroup?>(R.id.overlayViewPlaceholder)
            placeholder?.addView(overlayView)
        }
    }

    /**
     * Records the presenter's title and keyword in the display state, then opens the URL.
     * UriRouter gets the first chance to map it to an intent; otherwise a generic ACTION_VIEW
     * intent is used. The title and the click source go in as extras, and a missing handler is
     * logged instead of crashing. Does nothing when the fragment has no context.
     */
    open fun showDetail(url: String?, title: String?, type: String? = null) {
        context?.let {
            // record state
            VellezoInternal.displayState.setCurrentTab(presenter.title, presenter.keyword)

            val uri = Uri.parse(url)

            // check if it's deep link
            val intent: Intent = UriRouter.resolveIntent(it, uri) ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // pass the title and the source of the click
            intent.putExtra("title", title)
            intent.putExtra("from", type)

            // open web detail page
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.log("Failed to open detail page")
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the event ('ad_list', 'banner_click') with the banner's id, priority and position.
     */
    protected fun trackBannerClick(bannerId: Int, priority: Float, position: Int) {
        val params = mapOf(
            "banner_id" to bannerId,
            "banner_priority" to priority,
            "banner_position" to position
        )

        trackingRepository.track(
            "ad_list",
            "banner_click",
            params
        )
    }

    /**
     * Treats the overlay's parent as a ViewGroup, as it is after showErrorView; the reference is
     * cleared either way.
     */
    override fun removeOverlay() {
        overlayView?.run {
            (parent as ViewGroup).removeView(this)
        }

        overlayView = null
    }

    /**
     * Passes each visible ad to presenter.addAd. Positions go through getAdAt, so the header
     * (position 0 gives index -1) and the footer resolve to null and are skipped. Any exception,
     * such as an uninitialized list or a different layout manager, ends the pass silently.
     */
    open fun trackVisibleAds() {
        try {

            if (adListView.childCount > 0) {
                val layoutManager = adListView.layoutManager
                val firstVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val ad = adapter?.getAdAt(i)

                    ad?.let {
                        presenter.addAd(ad)
                    }
                }
            }
        } catch (e: Exception) {

            //If an exception occurs, do nothing. Since this is only for tracking.
        }

    }

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun clear() {
    }

    /**
     * Order matters: the adapter receives the data first, so the empty check reads the new list.
     * An empty ad list shows the error overlay; otherwise any overlay is removed. Visible ads are
     * tracked only while the page is user-visible. Banners are shown only on the 'all' tab; an
     * empty banner list hides the pager on every tab, while banners on other tabs leave it
     * unchanged.
     */
    override fun onDataLoaded(ads: List<Ad>?, tags: List<Tag>?, banners: List<BannerEntity>, brandBanner: BrandBannerEntity?) {
        // first show the data
        adapter?.setData(ads, tags)
        if (adapter?.ads?.isEmpty() == true)
            showErrorView()
        else
            removeOverlay()
        if (userVisibleHint)
            trackVisibleAds()

        if (banners.isNotEmpty()) {
            if (presenter.title == "all") {
                if (bannerPager?.visibility == View.GONE) {
                    bannerPager?.visibility = View.VISIBLE
                }

                // show banners
                bannerAdapter.setItems(banners)

                if (firstLoad) {
                    firstLoad = false
                    bannerPager?.setCurrentItem(bannerAdapter.initialPosition, false)
                }
            }

        } else {
            bannerPager?.visibility = View.GONE
        }
    }

    /**
     * The auto-scroll container is created on each attach, matching its disposal in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainView = inflater.inflate(R.layout.fragment_list, container, false) as ViewGroup
        adListView = mainView.findViewById(R.id.adListView)
        adListView.apply {
            // the linear smooth scroller
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {

                // Scroll speed is millisecondsPerInch / densityDpi milliseconds per pixel. At 480
                // dpi that is about 0.021 ms per pixel, so scrolling 1000 pixels is timed at about
                // 21 ms.
                override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {

                    val millisecondsPerInch = 10f // bigger = slower

                    val smoothScroller = object : LinearSmoothScroller(recyclerView?.context) {

                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return millisecondsPerInch / displayMetrics.densityDpi
                        }
                    }

                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            addOnScrollListener(scrollListener)

            // Inside apply, adapter refers to the RecyclerView's property; also stores the same
            // instance in the fragment's adapter.
            adapter = OfwListAdapter().also { this@DefaultOfwListFragment.adapter = it }
        }
        return mainView
    }

    /**
     * Asks the presenter to reload when the fragment is destroyed, then ends the auto-scroll timer
     * for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::presenter.isInitialized) {
            presenter.reload()
        }
        disposables?.dispose()
        disposables = null
    }

    /**
     * Removes the listeners added in onCreateView and setupBannerPager, and stops every row
     * countdown, since the rows go away with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerPager?.unregisterOnPageChangeCallback(pageChangeListener)
        adListView.removeOnScrollListener(scrollListener)
        countdowns.clear()
    }

    /**
     * Clearing subscriptions here pairs with observeAdClicks and observeTicks in onResume, so taps
     * and ticks are ignored while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        if (this::presenter.isInitialized) {
            presenter.hideNegativeButton()
        }

        subscriptions.clear()
    }

    /**
     * Subscriptions are made again on each resume, after onPause has cleared them.
     */
    override fun onResume() {
        super.onResume()
        VellezoInternal.displayState.reset()
        if (this::presenter.isInitialized) {
            presenter.showNegativeButton()
        }
        observeAdClicks()
        observeTicks()
        startAutoScroll()
    }

    /**
     * The banner timer keeps running while the fragment is paused and stops only here;
     * startAutoScroll in onResume restarts it.
     */
    override fun onStop() {
        super.onStop()
        stopAutoScroll()
    }

    /**
     * The pager may be absent from the layout; bannerPager then stays null and the auto-scroll and
     * banner code skip it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.appBarLayout)

        // setup banner pager
        bannerPager = view.findViewById(R.id.banner)
        bannerPager?.run { setupBannerPager(this) }
    }

    /**
     * Lays out header rows first, then ads, then footer rows, using three view types.
     */
    open inner class OfwListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        open var ads: List<Ad>? = null
        open var tags: List<Tag>? = null

        /**
         * View type ids: 0 is the header, 1 the footer and 2 an ad.
         */
        protected var headerType = 0
            private set
        protected val footerType = 1
        protected val adType = 2
        /**
         * One header row and no footer by default; subclasses may change the counts through the
         * setters.
         */
        private var headerCount = 1
        private var footerCount = 0
        open fun getHeaderCount() = headerCount
        open fun setHeaderCount(headerCount: Int) {
            this.headerCount = headerCount
        }
        open fun getFooterCount() = footerCount
        open fun setFooterCount(footerCount: Int) {
            this.footerCount = footerCount
        }
        var headerView: View? = null

        /**
         * Example: with 5 ads, one header and no footer there are 6 items. Position 0 is the
         * header, positions 1 to 5 are ads, and no position reaches 6 - 0, so none is a footer.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                position < getHeaderCount() -> headerType
                position >= itemCount - getFooterCount() -> footerType
                else -> adType
            }
        }

        /**
         * With no ads, the header alone is shown if tags exist; with neither ads nor tags, the
         * list is empty.
         */
        override fun getItemCount(): Int {
            val adCount = ads?.size ?: 0
            return if (adCount > 0) {
                adCount + getHeaderCount() + getFooterCount()
            } else if (tags != null && tags!!.isNotEmpty()) {
                getHeaderCount()
            } else
                0
        }

        /**
         * Ads are bound at position - 1, which matches the default single header row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is HeaderViewHolder) {
                holder.bindTags()
            }
            if (holder is AdViewHolder) {
                holder.bind(ads?.getOrNull(position - 1))
            }

        }

        /**
         * Creating a header builds the tag bar, wires tag and sort changes to the presenter along
         * with a progress indicator, and keeps the inflated view in headerView. Footer rows use
         * TitleViewHolder, and every other type uses AdViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            return when {
                viewType == headerType -> {
                    // init header view
                    val headerView = this@DefaultOfwListFragment.layoutInflater
                        .inflate(R.layout.fragment_list_header_layout, parent, false)

                    val tagList = headerView.findViewById<ANTagListView?>(R.id.tagListView)

                    val sortSpinner = headerView.findViewById<Spinner?>(R.id.sortSpinner)

                    tagList?.removeAllTabBarItems()

                    val tags = presenter.tagList
                    tags?.forEach { tag ->
                        val item = ANTagItem(tag.name, tag.slug)
                        if (presenter.keyword == tag.slug)
                            tagList?.selectedItem = item

                        tagList?.addTabBarItem(item)
                    }

                    // Selecting a tag filters the list by its slug; reselecting or unselecting a
                    // tag does nothing.
                    tagList?.addOnTagSelectedListener(object : ANTagListView.OnANTagSelectedListener {
                        override fun onTagSelected(tab: ANTagItem) {

                            presenter.setFilter(tab.slug)
                            presenter.showProgress()
                        }

                        override fun onTagUnselected(tab: ANTagItem) {
                        }

                        override fun onTagReselected(tab: ANTagItem) {
                        }
                    })

                    // set up sort spinner
                    val sortAdapter = ArrayAdapter(
                        headerView.context, R.layout.spinner_sort_item_title,
                        Ad.SortType.values().map { it.parsedName }
                    ).apply {
                        setDropDownViewResource(R.layout.spinner_sort_drop_down_item)
                    }
                    // Spinner entries follow the declaration order of Ad.SortType, so a spinner
                    // position goes to SortType.fromValue and sortType.value is used as a
                    // position.
                    sortSpinner?.setAdapter(sortAdapter)

                    sortSpinner?.setSelection(presenter.sortType.value)
                    sortSpinner?.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                presenter.setSortType(Ad.SortType.fromValue(position))
                                presenter.showProgress()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }
                        }

                    // rebuild the tags and restore the sort selection
                    tagList?.removeAllTabBarItems()

                    val tagsB = presenter.tagList
                    tagsB?.forEach { tag ->

                        val item = ANTagItem(tag.name, tag.slug)
                        if (presenter.keyword == tag.slug)
                            tagList?.selectedItem = item
                        tagList?.addTabBarItem(item)
                    }
                    sortSpinner?.setSelection(presenter.sortType.value)
                    // The inflated header is also exposed through the adapter's public headerView.
                    this.headerView = headerView

                    HeaderViewHolder(this.headerView!!)
                }
                viewType == footerType -> {
                    // init footer view
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ad_footer, parent, false)
                    TitleViewHolder(view!!)
                }
                else -> {
                    // init recyclerview ad item view
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ad, parent, false)
                    AdViewHolder(view!!)
                }
            }
        }

        /**
         * Maps an adapter position to an ad index by subtracting the header rows. Positions
         * outside the ad range give null; for example, position 0 with one header gives index -1.
         */
        open fun getAdAt(position: Int): Ad? {
            val offset = position - getHeaderCount()
            return ads?.getOrNull(offset)
        }

        /**
         * Replaces both lists and redraws every row without diffing, so the countdowns of visible
         * rows restart when they are bound again.
         */
        open fun setData(ads: List<Ad>?, tags: List<Tag>?) {
            this.ads = ads
            this.tags = tags

            notifyDataSetChanged()
        }
    }

    /**
     * Tracks visible ads when the page becomes visible while resumed, covering visibility changes
     * that involve no scroll.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && isResumed)
            trackVisibleAds()
    }

    /**
     * Redraws the current rows without new data, which binds each row again and restarts its
     * countdown.
     */
    override fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Rounds the pager's corners to 8dp by clipping it to a rounded outline. The callback
     * registered here is removed in onDestroyView.
     */
    protected fun setupBannerPager(banner: ViewPager2) {
        val radius = requireContext().dpToPx(8)
        banner.clipToOutline = true
        banner.outlineProvider = RoundCornerOutlineProvider(radius.toFloat())

        // set adapter
        banner.adapter = bannerAdapter

        banner.registerOnPageChangeCallback(pageChangeListener)
    }
}
