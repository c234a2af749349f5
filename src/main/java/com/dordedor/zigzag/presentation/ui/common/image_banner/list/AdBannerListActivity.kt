/*
 * Lists the banners of one UxImageBannerGroup passed in through intent extras, using a
 * RecyclerView. start builds the launching intent. onCreate inflates the layout, creates the view
 * tracker and then the toolbar, and the toolbar setup in turn builds the list. A tap on a banner
 * opens its landing URL and logs a click. Scrolling past one screen height toggles a visibility
 * flag on the binding.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner.list

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.AdBannerListActivityBinding
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingDecoration
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import kotlin.jvm.JvmStatic

class AdBannerListActivity : ZigZagBaseActivity(), TabReselectListener {
    private lateinit var binding: AdBannerListActivityBinding
    private lateinit var adBannerListAdapter: AdBannerListAdapter

    private lateinit var viewHolderTracker: ViewHolderTracker

    /**
     * Lazy, so it is read from the intent on first use and defaults to false when the extra is
     * absent.
     */
    private val isLegacyUi by lazy { intent.getBooleanExtra(EXTRA_IS_LEGACY_UI_KEY, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ad_banner_list_activity)
        binding.lifecycleOwner = this

        // Must run before setupToolbar, because setupBannerList's submit callback uses
        // viewHolderTracker.
        initViewTracker()
        setupToolbar()
    }

    private fun initViewTracker() {
        viewHolderTracker = ViewHolderTracker(binding.list, ImageBannerTracker(navigation))
    }

    private fun setupToolbar() {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
        // The layout's back button scrolls the list to the top; only the toolbar home item
        // finishes the activity.
        binding.backButton.setOnClickListener { onTabReselected() }
        setupBannerList()
    }

    private val bannerListener = object: DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is UxImageBannerGroup.UxImageBanner) {
                openBannerLink(item)
            }
        }
    }

    private fun openBannerLink(banner: UxImageBannerGroup.UxImageBanner) {
        // A null landing URL is passed as an empty string. The click log carries the banner id and
        // uses groupPosition as the section index.
        openUrlWithNavigation(this, navigation, banner.landingUrl ?: "")
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObject.Banner(banner.id).createEventWithSectionIndex(sectionIndex = banner.groupPosition)
        )
    }

    private fun setupBannerList() {
        val list = binding.list
        // On API 34 and above the typed lookup runs inside runCatching, so any exception yields
        // null; older versions use the untyped overload.
        val bannerGroup: UxImageBannerGroup? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_BANNER_GROUP_KEY, UxImageBannerGroup::class.java)
            }.getOrNull()
        } else {
            intent.getParcelableExtra(EXTRA_BANNER_GROUP_KEY)
        }

        // Without a group nothing more is set up, and the list keeps no adapter.
        if (bannerGroup == null) return

        adBannerListAdapter = AdBannerListAdapter(
            clickListener = bannerListener,
            ratio = bannerGroup.ratio,
            legacy = isLegacyUi,
        )

        list.adapter = adBannerListAdapter
        list.addItemDecoration(EdgeSpacingDecoration(this))
        list.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                // Shows once the scroll offset passes one list height, for example offset 1200
                // against height 1000.
                binding.setVisible(offset > recyclerView.height)
            }
        })
        // A null item list is submitted as null. Tracking restarts only after the list has been
        // committed.
        adBannerListAdapter.submitList(bannerGroup.items?.map { AdBannerListUIModel(it) }) {
            viewHolderTracker.restartTracking()
        }
    }

    override fun onTabReselected() {
        val list = binding.list
        MotionEventUtils.scrollToTop(list)
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.AD_BANNER_LIST
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_BANNER_GROUP_KEY = "EXTRA_BANNER_GROUP"
        private const val EXTRA_IS_LEGACY_UI_KEY = "EXTRA_IS_LEGACY_UI"

        @JvmStatic
        fun start(
            context: Context,
            bannerGroup: UxImageBannerGroup,
            legacy: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            Intent(context, AdBannerListActivity::class.java).apply {
                // The transition is stored under a literal key rather than one of the constants
                // below.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_BANNER_GROUP_KEY, bannerGroup)
                putExtra(EXTRA_IS_LEGACY_UI_KEY, legacy)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
