/*
 * Hosts the user's review screens as three tabs (reviews to write, completed reviews and replies)
 * in a ViewPager. The tab to open comes from an intent extra. The view model's event flows are
 * collected while the screen is started and turned into dialogs, bottom sheets and browser
 * navigation. Clicks from bound list items reach the same dialog and URL helpers through one
 * shared handler. Most logging and marketing callbacks are answered by whichever tab fragment is
 * current.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.MyReviewActivityBinding
import com.dordedor.zigzag.domain.model.ProductReviewGuide
import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel
import com.dordedor.zigzag.presentation.model.ReviewEntrance
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.review.my_review.available.MyReviewAvailableFragment
import com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteFragment
import com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListFragment
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.StateHolder
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.getAttachedFragments
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.sendUbl
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.review.content.RankingTierIcon
import app.review.content.RankingTierReviewFeed
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyReviewActivity :
    ZigZagBaseActivity(),
    MarketingAware {

    /**
     * Declaration order sets page positions: the ordinal is both the pager index and the tab
     * index, so reordering entries moves pages and changes which tab an index opens.
     */
    enum class ReviewTab(@StringRes val labelRes: Int, val route: String) {
        AVAILABLE(R.string.my_review_tab_writing, "my_review/available"),
        COMPLETE(R.string.my_review_tab_complete, "my_review/complete"),
        REPLY(R.string.my_review_tab_reply, "my_review/reply");

        companion object {
            /**
             * Maps a pager position back to a tab by ordinal. Any index that is not 1 or 2,
             * including negative or out-of-range values, falls back to AVAILABLE: fromIndex(1)
             * gives COMPLETE and fromIndex(7) gives AVAILABLE.
             */
            fun fromIndex(index: Int): ReviewTab {
                return when (index) {
                    COMPLETE.ordinal -> COMPLETE
                    REPLY.ordinal -> REPLY
                    else -> AVAILABLE
                }
            }
        }
    }

    companion object {
        private const val EXTRA_INITIAL_TAB_INDEX = "EXTRA_INITIAL_TAB_INDEX"

        /**
         * The tab travels as a Serializable enum extra, which resolveInitialTab reads back. The
         * transition key is a literal string, not a companion constant.
         */
        fun createIntent(
            context: Context,
            initialTab: ReviewTab = ReviewTab.AVAILABLE,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent {
            return Intent(context, MyReviewActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_INITIAL_TAB_INDEX, initialTab)
            }
        }

        fun start(
            context: Context,
            initialTab: ReviewTab = ReviewTab.AVAILABLE,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) {
            context.startActivity(createIntent(context, initialTab, transitionType))
        }
    }

    private lateinit var binding: MyReviewActivityBinding

    private val marketingService by inject<MarketingEvents>()
    private val viewModel by viewModel<MyReviewViewModel>()
    /**
     * Lazy, so the intent is read only when setupViewPager first asks for the page, after onCreate
     * has begun.
     */
    private val initialTab by lazy { resolveInitialTab() }
    /**
     * Lazy, so one handler instance is created and bound into the layout's item variable in
     * onCreate.
     */
    private val handler by lazy { createItemHandler() }
    /**
     * Picks the attached fragment whose type matches the selected page. A type match is needed
     * because the state pager can keep neighbouring pages attached too. Returns null while that
     * page's fragment is not attached yet, and binding must already be set, or lateinit access
     * throws.
     */
    private val currentFragment: Fragment?
        get() {
            val fragments = supportFragmentManager.getAttachedFragments()
            return when (ReviewTab.fromIndex(binding.viewPager.currentItem)) {
                ReviewTab.AVAILABLE -> fragments.firstOrNull { it is MyReviewAvailableFragment }
                ReviewTab.COMPLETE -> fragments.firstOrNull { it is MyReviewCompleteFragment }
                ReviewTab.REPLY -> fragments.firstOrNull { it is MyReviewReplyListFragment }
            }
        }

    /**
     * Dispatches by the clicked item's runtime type. Items of any other type are ignored.
     */
    private fun createItemHandler(): DefaultItemBinding {
        return object : DefaultItemBinding() {
            override fun onItemClicked(v: View, item: Any) {
                when (item) {
                    is RankingTierIcon.Tap -> showFoundationDialog(
                        item.guideImageUrl,
                        item.ubl
                    )

                    is MyReviewRankingUiModel -> openUrl(item.landingUrl)
                    is RankingTierReviewFeed -> handleItemClick(item)
                }
            }
        }
    }

    /**
     * A missing extra or a value that is not a ReviewTab makes the safe cast yield null, so the
     * screen opens on AVAILABLE.
     */
    private fun resolveInitialTab(): ReviewTab {
        return (intent?.getSerializableExtra(EXTRA_INITIAL_TAB_INDEX) as? ReviewTab)
            ?: ReviewTab.AVAILABLE
    }

    /**
     * Collection runs only while the activity is at least STARTED. The block is cancelled on stop
     * and restarted on start. Each flow gets its own child coroutine, so a slow collector does not
     * hold up the others.
     */
    private fun observeFlows(): Job {
        return lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileFlow.onEach { openProfileEdit() }.launchIn(this)
                viewModel.rankingGuideFlow.onEach { showGuideDialog(it) }.launchIn(this)
                // Only ShowBlurGuide events open the dialog; other event types on this flow are
                // dropped.
                viewModel.blurGuideFlow
                    .onEach { event ->
                        if (event is MyReviewViewModel.MyReviewEvent.ShowBlurGuide) {
                            showPhotoBlurInfo(event.data)
                        }
                    }.launchIn(this)
                // The link opens only when both the profile and the URL are present; a pair with
                // either side null is ignored.
                viewModel.guideInfoFlow.onEach { pair ->
                    val (profile, url) = pair
                    if (profile != null && url != null) {
                        openReviewerLink(profile, url)
                    }
                }.launchIn(this)
            }
        }
    }

    private fun setupViewPager() {
        binding.root.applyEdgeToEdgeInsets()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; pages
        // created off-screen stay at STARTED.
        val adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = ReviewTab.entries.size

            override fun getItem(position: Int): Fragment {
                return when (ReviewTab.fromIndex(position)) {
                    ReviewTab.AVAILABLE -> MyReviewAvailableFragment.newInstance()
                    ReviewTab.COMPLETE -> MyReviewCompleteFragment.newInstance()
                    ReviewTab.REPLY -> MyReviewReplyListFragment.create()
                }
            }

            override fun getPageTitle(position: Int): String {
                return resources.getString(ReviewTab.fromIndex(position).labelRes)
            }
        }
        binding.viewPager.run {
            this.adapter = adapter
            // Set after the adapter so the position exists. Because the page-change listener is
            // added afterwards, this initial selection does not trigger onPageSelected.
            currentItem = initialTab.ordinal
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateToolbarScroll()
                }
            })
            // Covers the initial page, which the listener misses. Posting defers the call until
            // the pager has attached its fragments, so currentFragment can resolve.
            post { updateToolbarScroll() }
        }

        binding.tabLayout.run {
            // Tabs are first created from the adapter's page titles, then each one's view is
            // replaced with a ZTextTabItem carrying the same label.
            setupWithViewPager(binding.viewPager)
            ReviewTab.entries.mapIndexed { index, tab ->
                getTabAt(index)?.apply {
                    customView = ZTextTabItem(this@MyReviewActivity).apply {
                        setText(getString(tab.labelRes))
                    }
                }
            }
        }
    }

    /**
     * Acts only when the current fragment implements StateHolder. Its index becomes the view id
     * the app bar watches for lift-on-scroll, and isActive sets the initial lifted state. With no
     * such fragment, the app bar is left as it was.
     */
    private fun updateToolbarScroll() {
        val fragment = currentFragment as? StateHolder ?: return
        binding.appBar.setLiftOnScrollTargetViewId(fragment.index)
        binding.appBar.setLifted(fragment.isActive)
    }

    private fun showPhotoBlurInfo(info: ProductReviewPhotoBlurInfo) {
        PhotoReviewBlurGuideDialogFragment.show(this, info)
    }

    /**
     * Reports the guide as shown right after displaying it, so the view model can track that the
     * guide was displayed.
     */
    private fun showGuideDialog(guide: ProductReviewGuide) {
        OptionBottomSheet.create(guide.guideUrl).run {
            show(supportFragmentManager, OptionBottomSheet.tag)
        }
        viewModel.shownRankingGuide()
    }

    /**
     * Logs the profile-edit button event under the current navigation before opening the profile
     * edit page in the in-app browser.
     */
    private fun openProfileEdit() {
        AnalyticsLogger.logObjectEvent(
            getNavigation(),
            LogObject.Button2(ButtonAction.PROFILE_EDIT).buildEvent(ComponentType.REVIEWER_PROFILE)
        )
        SimpleBrowserActivity.start(
            this,
            ReviewEntrance.MY_REVIEW.toUrl(),
            getString(R.string.profile_edit_title)
        )
    }

    /**
     * The reviewer id is logged as an empty string when the profile has none, then the URL goes
     * through openUrl.
     */
    private fun openReviewerLink(profile: UxReviewProfile, url: String) {
        AnalyticsLogger.logObjectEventWithData(
            getNavigation(),
            LogObject.Button2(ButtonAction.RANKING_CRITERIA).buildEvent(),
            createParamMap(
                LogParam.REVIEWER_ID to (profile.id.orEmpty()),
                LogParam.RANKING_BADGE to profile.badgeText
            )
        )
        openUrl(url)
    }

    /**
     * A null URL is ignored. http and https URLs, for which URLUtil.isNetworkUrl is true, open in
     * an OptionBottomSheet. Anything else, such as a custom-scheme link, is routed through
     * openUrlWithNavigation with the current navigation.
     */
    private fun openUrl(url: String?) {
        if (url == null) return
        if (URLUtil.isNetworkUrl(url)) {
            OptionBottomSheet.create(url).run {
                show(supportFragmentManager, OptionBottomSheet.tag)
            }
            return
        }
        openUrlWithNavigation(getNavigation(), url)
    }

    /**
     * The UBL event is sent even when there is no image to show, so a tap is logged even if no
     * sheet appears.
     */
    private fun showFoundationDialog(foundation: ImageFoundation?, ubl: UxUbl?) {
        ubl?.let { it.sendUbl(getNavigation()) }
        if (foundation == null) {
            return
        }
        ZBottomSheet(this).run {
            setImage(foundation.value)
            addEmphasisButtonRes(R.string.confirm)
            setDrawerHandle(true)
            show()
        }
    }

    /**
     * Logs the item's UBL, when present, before navigating to its landing URL.
     */
    private fun handleItemClick(item: RankingTierReviewFeed) {
        item.ubl?.let { it.sendUbl(getNavigation()) }
        openUrlWithNavigation(getNavigation(), item.landingUrl)
    }

    /**
     * Order matters here: binding must be assigned before setupViewPager and the flow observers
     * touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MyReviewActivityBinding>(
            this,
            R.layout.my_review_activity
        ).apply {
            lifecycleOwner = this@MyReviewActivity
            viewModel = this@MyReviewActivity.viewModel
            item = this@MyReviewActivity.handler
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        setupViewPager()
        observeFlows()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fetches on every resume, so data reloads when the user returns from the browser or other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetch()
    }

    /**
     * Each tab type supplies its own extra data. The result is null when no matching fragment is
     * attached.
     */
    override fun getMarketingExtraData(): Map<LogExtraKey, Any?>? {
        val fragment = currentFragment ?: return null
        return when (fragment) {
            is MyReviewCompleteFragment -> {
                fragment.noValue()
            }
            is MyReviewReplyListFragment -> {
                fragment.getNullResult()
            }
            is MyReviewAvailableFragment -> {
                fragment.noContent
            }
            else -> {
                null
            }
        }
    }

    /**
     * These navigation callbacks defer to the current fragment when it is NavigationLoggable.
     * Otherwise the name falls back to MY_REVIEW_AVAILABLE and the sub data to null.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        (currentFragment as? NavigationLoggable)?.getNavigationSub()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        (currentFragment as? NavigationLoggable)?.getLogExtraData()

    override fun getNavigationName(): NavigationName2 =
        (currentFragment as? NavigationLoggable)?.getNavigationName() ?: PageName.MY_REVIEW_AVAILABLE

    /**
     * With no loggable fragment, this reports not sent, and the setter below does nothing.
     */
    override fun isPageViewLogSent(): Boolean =
        (currentFragment as? NavigationLoggable)?.isPageViewLogSent() ?: false

    override fun setPageViewLogSent(isSent: Boolean) {
        (currentFragment as? NavigationLoggable)?.setPageViewLogSent(isSent)
    }

    /**
     * Logs the screen through a separate MarketingAware under the fixed MY_REVIEW name. Its
     * page-view flag starts false on every call and is kept apart from the fragments' flags. Extra
     * data and sub data still come from the current tab.
     */
    override fun onScreenResumed() {
        marketingService.logScreen(object : MarketingAware {
            private var pageViewLogSent = false

            override fun getMarketingExtraData(): Map<LogExtraKey, Any?>? = this@MyReviewActivity.getMarketingExtraData()

            override fun getNavigationName(): NavigationName2 = PageName.MY_REVIEW

            override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
                this@MyReviewActivity.getNavigationSub()

            override fun isPageViewLogSent(): Boolean = pageViewLogSent

            override fun setPageViewLogSent(isSent: Boolean) {
                pageViewLogSent = isSent
            }
        })
    }
}
