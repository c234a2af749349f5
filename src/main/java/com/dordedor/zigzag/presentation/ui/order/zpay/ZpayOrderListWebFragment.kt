/*
 * Shows a web-based order list whose web view reloads whenever the view model's reload flow emits.
 * Reselecting its tab publishes a new state event on the shared event hub. The scroll threshold it
 * reports is the screen height minus the web view height, computed on first read and then cached.
 */
package com.dordedor.zigzag.presentation.ui.order.zpay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.analytics.PageName
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.tab_browser.BrowserFragment
import com.pelribex.logger.ks_log.NavigationName2
import events.EventHub
import events.StateEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZpayOrderListWebFragment : BrowserFragment(), TabReselectListener {
    companion object {
        private const val ARG_KEY_URL = "ARGS_KEY_URL"

        fun newInstance(url: String) = ZpayOrderListWebFragment().apply {
            arguments = bundleOf(ARG_KEY_URL to url)
        }
    }

    private val viewModel: ZpayOrderListWebViewModel by viewModel()

    /**
     * Cached on first access, so later layout changes are not reflected; for example, a 2000 px
     * screen with an 1800 px web view gives 200.
     */
    private val extraHeight by lazy { computeExtraHeight(this) }

    private fun computeExtraHeight(fragment: ZpayOrderListWebFragment): Int {
        val displayMetricsHeight = fragment.resources.displayMetrics.heightPixels
        val webViewHeight: Int = fragment.webView.height
        return displayMetricsHeight - webViewHeight
    }

    private fun initObservers() = with(viewModel) {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with each new view created in onViewCreated.
        reloadFlow.onEach { webView.reload() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onTabReselected() {
        super.onTabReselected()
        EventHub.stateEvents.onNext(StateEvent())
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.ZPAY_ORDER_LIST
    }

    override val scrollThreshold: Int get() {
        return extraHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }
}
