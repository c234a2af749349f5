/*
 * Shows one product-detail tab as a component list, built from the tab info and footer that
 * createArguments stores in the fragment's arguments. The view model receives Koin parameters made
 * from that tab's components, the catalog product id, the action dispatcher and handlers from the
 * host PDPActivity when there is one. The footer component is rebuilt from the arguments on each
 * access. scrollToNextAfterDescription brings the item after the web description into view when
 * the description runs past a threshold near the bottom.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPFooter
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionComponentViewModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.logger.ks_log.NavigationName2
import app.pdp.footer.PdpFooterComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

open class PDPTabInfoFragment2 : PdpTopTabFragment() {

    /**
     * An empty string when there is no tab info or the tab has no id.
     */
    val tabId: String
        get() = tabInfo?.tab?.id.orEmpty()

    /**
     * Read from the arguments once, on first access, so the arguments must be set before then, as
     * newInstance does.
     */
    protected val tabInfo by lazy { arguments?.readTabInfo() }

    /**
     * The parameters are built when the view model is first requested, and this reads tabInfo
     * through commonComponents at that point.
     */
    override val viewModel: PDPComponentListViewModel by viewModel { buildViewModelParams() }

    override fun getNavigationName(): NavigationName2 =
        PageName.PRODUCT_DETAIL

    override val commonComponents: List<CommonComponent>?
        get() = tabInfo?.componentList

    override val footerComponent: PdpFooterComponent?
        get() {
            // Returns null when the arguments hold no footer. If the host is not a PDPActivity,
            // the listener and tracking delegate are null.
            val footer = arguments?.readFooter() ?: return null
            val pdpActivity = activity as? PDPActivity
            return PdpFooterComponent(
                parameters = PDPComponentViewModel.Parameters(
                    type = PDPComponentType.PDP_FOOTER,
                    action = actionDispatcher,
                    renderedListener = pdpActivity?.atfExposureHandler,
                    trackingIdDelegate = pdpActivity?.atfTracker,
                ),
                model = footer,
            )
        }

    /*
     * Helper methods
     */
    protected fun setLoadingVisible(isVisible: Boolean) {
        binding.pbLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun scrollToNextAfterDescription() {
        // Null when the fragment has no context. Each use below passes it through unboxOrZero.
        val threshold = context?.resolveDimensionPixelSize(R.dimen.pdp_scroll_to_bottom_threshold)

        // Finds the first web description component. A missing one becomes null, so the base
        // behaviour runs.
        val index = viewModel.displayedComponents.value
            ?.indexOfFirst { it is PDPWebDescriptionComponentViewModel }
            ?.takeIf { it != -1 }

        if (index == null) {
            super.scrollToNextAfterDescription()
            return
        }
        // Null when that position has no view holder, for example when it is not laid out, and
        // then the base behaviour runs.
        val bottom = binding.rvContent.findViewHolderForAdapterPosition(index)
            ?.itemView?.bottom
        val extent = binding.rvContent.computeVerticalScrollExtent()
        // Jump only when an item follows the description and the description ends past the threshold line.
        val hasNext = binding.rvContent.adapter?.itemCount.unboxOrZero() > index + 1
        // Example: extent 2000, threshold 300 and bottom 1800 give 2100 > 2000, so the next item
        // is placed 1700 px from the top. A bottom of 1600 gives 1900, which is not past the
        // extent, so the base behaviour runs.
        if (hasNext && bottom != null && bottom + threshold.unboxOrZero() > extent) {
            // With a layout manager other than LinearLayoutManager, nothing scrolls in this branch
            // and the base behaviour is not called.
            val manager = binding.rvContent.layoutManager
            (manager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                index + 1,
                extent - threshold.unboxOrZero(),
            )
        } else {
            super.scrollToNextAfterDescription()
        }
    }

    /**
     * On Android 14 and later, the typed lookup is wrapped in runCatching, so a failure yields
     * null. Earlier versions use the untyped getParcelable.
     */
    private fun Bundle.readTabInfo(): PDPTabInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching { getParcelable(TAB_INFO_KEY, PDPTabInfo::class.java) }.getOrNull()
    } else {
        getParcelable(TAB_INFO_KEY)
    }

    private fun Bundle.readFooter(): PDPFooter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching { getParcelable(FOOTER_KEY, PDPFooter::class.java) }.getOrNull()
    } else {
        getParcelable(FOOTER_KEY)
    }

    /**
     * The values are positional, so their order must match the order the view model's definition
     * expects.
     */
    private fun buildViewModelParams(): ParametersHolder {
        val pdpActivity = activity as? PDPActivity
        return parametersOf(
            commonComponents,
            true,
            PdpUiModelMapper.Parameters(
                productId = catalogProductId,
                action = actionDispatcher,
                renderedListener = pdpActivity?.atfExposureHandler,
                trackingIdDelegate = pdpActivity?.atfTracker,
                extraInfo = pdpViewModel.extraInfo,
            ),
            pdpViewModel.refetchedComponentStateHolder,
        )
    }

    companion object {
        const val CATALOG_PRODUCT_ID_KEY = "EXTRA_CATALOG_PRODUCT_ID"
        const val TAB_INFO_KEY = "EXTRA_TAB_INFO"
        const val FOOTER_KEY = "EXTRA_FOOTER"

        /**
         * Keys for a null tab info or footer are left out, so the readers above return null for
         * them.
         */
        fun createArguments(
            catalogProductId: String,
            tabInfo: PDPTabInfo?,
            footer: PDPFooter?,
        ): Bundle {
            return Bundle().apply {
                putString(CATALOG_PRODUCT_ID_KEY, catalogProductId)
                tabInfo?.let { putParcelable(TAB_INFO_KEY, it) }
                footer?.let { putParcelable(FOOTER_KEY, it) }
            }
        }

        /**
         * Creates the fragment with its arguments already set, so the lazy tabInfo and the footer
         * getter can read them.
         */
        fun newInstance(
            catalogProductId: String,
            tabInfo: PDPTabInfo?,
            footer: PDPFooter?,
        ): PDPTabInfoFragment2 {
            return PDPTabInfoFragment2().apply {
                arguments = createArguments(catalogProductId, tabInfo, footer)
            }
        }
    }
}
