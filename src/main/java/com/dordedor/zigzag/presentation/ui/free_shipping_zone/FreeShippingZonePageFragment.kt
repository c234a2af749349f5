/*
 * Builds a container view in code, puts a HomeRankingFragment for [pageId] into it as a child, and
 * reads navigation logging from that child. onCreateView creates the container under
 * R.id.fragmentContainer. onViewCreated adds the child only when the container is empty. The
 * logging getters look the child up on every call.
 */
package com.dordedor.zigzag.presentation.ui.free_shipping_zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeRankingFragment
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.StringNavigationName

/**
 * A tab of the free shipping zone: the server-driven page [pageId], shown by the UX list fragment
 * that shows the home and ranking pages. The tab logs as that page does.
 */
abstract class FreeShippingZonePageFragment : ZigZagSupportFragment() {

    /**
     * Sets the id of the tab passed to the child and its navigation key.
     */
    protected abstract val pageId: String

    /**
     * Null when the fragment is not added, or when the child is missing or not NavigationLoggable.
     */
    private val page: NavigationLoggable?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.fragmentContainer) as? NavigationLoggable else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.fragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the page itself.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            // Only the id carries data; the other tab fields are left blank, false or null.
            val tab = Page.HomeTab(
                Page.PageTabInfo(
                    id = pageId,
                    name = "",
                    type = "",
                    isNew = false,
                    isDefaultPage = false,
                    headerColor = null,
                    nudgeInfo = null,
                    titleInfo = null,
                )
            )
            childFragmentManager.commit {
                replace(R.id.fragmentContainer, HomeRankingFragment.newInstance(tab = tab, navigationKey = pageId))
            }
        }
    }

    /**
     * Until the child exists, the tab logs under a plain name built from [pageId].
     */
    override fun getNavigationName(): NavigationName2 = page?.navigationName ?: StringNavigationName(pageId)

    /**
     * Null while there is no loggable child.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = page?.navigationSub

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = page?.logExtraData
}
