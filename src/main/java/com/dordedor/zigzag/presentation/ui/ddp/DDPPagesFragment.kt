/*
 * Shows a set of DDP pages in a ViewPager, with tabs when there is more than one page. The view
 * model is built from the pages type stored in the arguments. Each time its page data emits, the
 * fragment reports navigation to the host and replaces the pager adapter with one DDPFragment per
 * page item. Tabs, the divider and tab-click logging are set up only for multiple pages, and an
 * optional target page type picks the first tab once and is then removed. Analytics names and tab
 * reselection are passed to whichever child page is currently resumed.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.analytics.LogObject
import app.analytics.StringId
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.DdpPagesFragmentBinding
import com.dordedor.zigzag.domain.model.UxDDPPage
import com.dordedor.zigzag.domain.model.UxDDPPageItem
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.util.throwIfFailure
import com.google.android.material.tabs.TabLayout
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class DDPPagesFragment : ZigZagSupportFragment(), TabReselectListener {

    private val viewModel: DDPPagesViewModel by viewModel { createParams() }
    private lateinit var binding: DdpPagesFragmentBinding

    /**
     * Returns Custom("") when there are no arguments, when the API 34+ typed lookup throws, or
     * when nothing is stored under EXTRA_TYPE.
     */
    val pagesType: UxDDPPagesType
        get() {
            val extras = arguments ?: return UxDDPPagesType.Custom("")
            // Typed lookup on API 34+, failures fall back to the default type
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { extras.getParcelable(EXTRA_TYPE, UxDDPPagesType::class.java) }.getOrNull()
            } else {
                extras.getParcelable<UxDDPPagesType>(EXTRA_TYPE)
            }
            return type ?: UxDDPPagesType.Custom("")
        }

    private var listener: DdpNavigationListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * The adapter uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so the first resumed child is the
     * visible page. Returns null when no child is resumed or the resumed child is not a
     * DDPFragment.
     */
    private fun findResumedPage(): DDPFragment? {
        return childFragmentManager.fragments.firstOrNull { it.isResumed } as? DDPFragment
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return findResumedPage()?.logExtraData
        }

    override fun getNavigationName(): NavigationName2 {
            return findResumedPage()?.navigationName ?: NavigationName2.empty()
        }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
            return findResumedPage()?.navigationSub
        }

    /**
     * The listener is set only when the host context implements DdpNavigationListener, and it is
     * cleared in onDetach. Without it, navigation reports in onPageLoaded are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DdpNavigationListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DdpPagesFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DDPPagesFragment.viewModel
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePages()
    }

    private fun observePages() {
        viewModel.pageData.observe(viewLifecycleOwner) { page ->
            onPageLoaded(page)
        }
    }

    private fun onPageLoaded(page: UxDDPPage) {
        // The flag is true for zero or one page, which are exactly the cases where the tabs stay
        // hidden.
        listener?.onNavigate(page.navigation, page.pageList.size <= 1)
        bindPages(page.pageList)
    }

    private fun bindPages(pages: List<UxDDPPageItem>) {
        val hasMultiPages = pages.size > 1

        // Every emission builds a new adapter that captures this pages list, and getItem creates a
        // fresh DDPFragment for the requested position.
        binding.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return pages.size
            }

            override fun getItem(position: Int): Fragment {
                val page = pages[position]
                return DDPFragment.createInstance(
                    pageId = page.id,
                    pageType = page.pageType,
                    initialData = DDPFragment.InitialData(pageLog = page.log),
                    initialFlags = DDPFragment.InitialFlags(
                        canPullToRefreshFlag = page.pullToRefresh ?: true,
                        showBusinessInformationFlag = position == 0,
                    ),
                )
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return pages[position].name
            }
        }

        binding.divider.isVisible = hasMultiPages
        binding.tabs.isVisible = hasMultiPages
        // Drops the listener from the previous emission so that repeated emissions don't stack
        // listeners that log names from an old pages list.
        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        tabSelectedListener = null

        if (hasMultiPages) {
            // This call creates the tabs from the adapter's page titles, so the custom tab views
            // have to be applied after it.
            binding.tabs.setupWithViewPager(binding.pager, false)

            val tabLayout = binding.tabs
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.setCustomView(R.layout.ddp_pages_item_tab)
            }

            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    runCatching {
                        AnalyticsLogger.logObjectClickWithData(navigation, LogObject.Button2(StringId(id = pages[tab.position].name)).buildEvent())
                    }.throwIfFailure()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }.also { tabSelectedListener = it })

            val targetPageType = arguments?.getString(EXTRA_PAGE_TYPE)
            if (targetPageType != null) {
                // The target is matched against each page's pageType. For example, with types
                // ["a", "b"] a target of "b" selects index 1, and an unmatched target falls back
                // to 0.
                val targetPageIndex = (0 until binding.tabs.tabCount).indexOfFirst { pages[it].pageType == targetPageType }
                binding.pager.currentItem = if (targetPageIndex != -1) targetPageIndex else 0
                // After removal, later emissions no longer jump to the target. With a single page
                // this branch is skipped and the argument stays in place.
                arguments?.remove(EXTRA_PAGE_TYPE)
            }
        }
    }

    /**
     * Koin passes pagesType to the view model, and it is read when the lazy viewModel is first
     * accessed.
     */
    private fun createParams(): ParametersHolder {
        return parametersOf(pagesType)
    }

    /**
     * Does nothing when no DDPFragment child is resumed.
     */
    override fun onTabReselected() {
        findResumedPage()?.onTabReselected()
    }

    companion object {
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_PAGE_TYPE = "extra_page_type"

        /*
         * @param type 화면 타입
         * @param pageType Pages 페이지를 추가로 가지는 타입(focus, area 등)에서 특정 페이지로 이동할때 사용한다.
         */
        fun newInstance(type: UxDDPPagesType, pageType: String? = null): DDPPagesFragment {
            // With a null pageType, getString later returns null, so no tab is targeted and the
            // pager keeps its default position.
            return DDPPagesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TYPE, type)
                    putString(EXTRA_PAGE_TYPE, pageType)
                }
            }
        }
    }
}
