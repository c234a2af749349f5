/*
 * Serves the home pager by giving each position a lightweight placeholder fragment; the real
 * screen fragment for that tab is built only when the placeholder asks its content provider. The
 * real fragment is chosen by the tab's subtype, and for home tabs by info.type. It is kept in a
 * weak map keyed by tab so that later requests reuse it. Entries are set to null when a page is
 * destroyed, or when the cached fragment is detached or has no parent manager, so the next request
 * builds a fresh one.
 */
package com.dordedor.zigzag.presentation.ui.home

import app.analytics.PageName
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.presentation.ui.ddp.DDPFragment
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.home.cnv.HomeCnvFragment
import com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridFragment as PromotionFragment
import com.dordedor.zigzag.presentation.ui.home.sale.SaleFragment
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeMainFragment
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeRankingFragment
import com.dordedor.zigzag.presentation.ui.tab_browser.MainTabBrowserFragment
import com.dordedor.zigzag.extension.parseColorOrNull
import java.util.WeakHashMap

/**
 * Tab data and count are read through the lambdas on every call, so positions follow whatever list
 * backs them; the optional navigator supplies a tab type and data that only the matching tab
 * receives.
 */
class HomePagerAdapter(
    childFragmentManager: FragmentManager,
    private val getPageTab: (index: Int) -> Page.PageTab,
    private val tabCount: () -> Int,
    private val navigator: HomeTabNavigator?,
    private val cnvEnabled: Boolean = true,
) : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** 탭별로 생성된 실제 화면 프래그먼트. null이면 다음 요청 시 새로 생성한다. */
    private val fragmentCache = WeakHashMap<Page.PageTab, Fragment?>()

    /**
     * Stores the new fragment in the cache before returning it, so getOrCreateFragment reuses it
     * until eviction or destroyItem clears the entry.
     */
    private fun createFragment(tab: Page.PageTab): Fragment {
        val fragment: Fragment = when (tab) {
            is Page.DDPTab -> DDPFragment.createInstance(
                pageId = tab.info.id,
                pageType = tab.info.type,
                initialData = DDPFragment.InitialData(
                    navigationNameRaw = PageName.HOME.toString(),
                    ddpTabType = DdpTab.VerticalHome,
                ),
                initialFlags = DDPFragment.InitialFlags(
                    bannerAdjustedByTabsFlag = true,
                ),
            )

            is Page.SaleTab -> SaleFragment.newInstance(
                pageId = tab.info.id,
                tabId = navigator?.takeIf {
                    // The sale fragment gets the navigator's tabId only when the navigator targets
                    // SALE_TYPE; otherwise it gets null.
                    it.tabType == SALE_TYPE
                }?.tabId,
            )

            is Page.CnvTab ->
                HomeCnvFragment.newInstance(pageId = tab.info.id)

            is Page.WebTab -> MainTabBrowserFragment.newInstance(
                pageId = tab.info.id,
                url = tab.url,
            )

            is Page.PromotionTab -> PromotionFragment.newInstance(
                tabId = tab.info.id,
                promotionUuid = tab.promotionUuid,
                headerColorNormal = tab.info.headerColor?.normal?.parseColorOrNull(),
            )

            is Page.HomeTab if (tab.info.type == "home") -> {
                // Only a HomeTab whose info.type is "home" reaches the main fragment; every other
                // tab, including other HomeTabs, falls through to the ranking fragment.
                HomeMainFragment.create(
                    tab = tab,
                    webPage = navigator?.takeIf {
                        // Query data is passed only when the navigator's tabType equals this tab's
                        // type; for example, a navigator for "sale" leaves this tab with null.
                        tab.info.type == it.tabType
                    }?.webPageQueryData,
                )
            }

            else -> HomeRankingFragment.newInstance(
                tab = tab,
                webPage = navigator?.takeIf {
                    tab.info.type == it.tabType
                }?.let {
                    navigator.webPageQueryData
                },
            )
        }

        fragmentCache[tab] = fragment
        return fragment
    }

    /**
     * Eviction runs first so that a detached cached fragment is replaced rather than handed back
     * to the placeholder.
     */
    private fun getOrCreateFragment(tab: Page.PageTab): Fragment {
        evictDetachedFragment(tab)
        return fragmentCache[tab] ?: createFragment(tab)
    }

    private fun bindFragmentTab(fragment: HomePlaceholderFragment, tab: Page.PageTab) {
        // The provider captures the tab, so the placeholder resolves its content at request time
        // through the cache.
        fragment.setContentProvider { getOrCreateFragment(tab) }
    }

    private fun evictDetachedFragment(tab: Page.PageTab) {
        val cached = fragmentCache[tab] ?: return
        // parentFragmentManager throws when the fragment has no manager; runCatching turns that
        // into null, so the entry counts as stale.
        val parentFm = runCatching { cached.parentFragmentManager }.getOrNull()
        if (cached.isDetached || parentFm == null) {
            fragmentCache[tab] = null
        }
    }

    /**
     * Blur is offered only for CnvTab pages, and only when the adapter was built with cnvEnabled.
     */
    private fun isCnvTabEnabled(tab: Page.PageTab): Boolean =
        tab is Page.CnvTab && cnvEnabled

    /**
     * 캐시된 프래그먼트를 모두 비운다.
     */
    fun clearFragmentCache() {
        fragmentCache.clear()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)

        // getPageTab may throw for a position that no longer resolves; the whole cache is then
        // cleared, because the single entry to drop cannot be found.
        try {
            val tab = getPageTab(position)
            fragmentCache[tab] = null
        } catch (e: Throwable) {
            // 탭 계산 실패 시 캐시 전체 비움
            fragmentCache.clear()
        }
    }

    fun findPlaceholderFragment(position: Int): HomePlaceholderFragment? {
        val tab = runCatching { getPageTab(position) }.getOrNull() ?: return null
        // Returns null when the position does not resolve, nothing is cached, or the cached
        // fragment's parent is not a placeholder.
        return fragmentCache[tab]?.parentFragment as? HomePlaceholderFragment
    }

    fun getPageTabAt(position: Int): Page.PageTab = getPageTab(position)

    override fun getCount(): Int = tabCount()

    /**
     * Returns only the placeholder; the real fragment is created later through the provider bound
     * here.
     */
    override fun getItem(position: Int): Fragment {
        val tab = getPageTab(position)
        return HomePlaceholderFragment.newInstance(
            pageType = tab.info.type,
            isBlurAvailable = isCnvTabEnabled(tab),
        ).also { bindFragmentTab(it, tab) }
    }

    override fun getPageTitle(position: Int): CharSequence {
        val tab = getPageTab(position)
        return tab.info.name
    }

    companion object {
        private const val SALE_TYPE = "sale"
    }
}
