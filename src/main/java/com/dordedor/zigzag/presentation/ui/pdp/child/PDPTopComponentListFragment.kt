/*
 * Shows the product detail page's top component list as a wrap-content child list, backed by a
 * Koin-resolved view model that is built from this fragment's arguments and from state on the
 * parent page view model. Component lists from the page view model's atfPage and btfPage streams
 * go into the top view model, and its merged result is pushed into the list view model. On the
 * first item insertion while the activity's TTI log is still open, the fragment waits for the next
 * layout. It then reports success and registers the visible trackable items, or records a failure.
 * The adapter observer is added in onViewCreated and removed in onDestroyView.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.extension.filterNotNull
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.util.getItem
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.tti.TtiLogType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PDPTopComponentListFragment : PDPBaseComponentListFragment() {
    override val layoutHeight: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT
    /**
     * Resolved on first access, so createComponentParams runs at that moment and reads the
     * arguments and parent view model state as they are then.
     */
    private val viewModelLazy by viewModel<ComponentListViewModel> { createComponentParams() }
    override val viewModel: PDPComponentListViewModel
        get() = viewModelLazy

    companion object {
        private const val componentListKey = "EXTRA_COMPONENT_LIST"
        fun newInstance(
            catalogProductId: String,
            commonComponents: List<CommonComponent>?
        ): PDPTopComponentListFragment {
            val fragment = PDPTopComponentListFragment()
            fragment.arguments = Bundle().apply {
                // A null list leaves the key out, so the commonComponents getter returns null
                // rather than an empty list.
                if (commonComponents != null) {
                    putParcelableArrayList(componentListKey, ArrayList(commonComponents))
                }
                putString("EXTRA_CATALOG_PRODUCT_ID", catalogProductId)
            }
            return fragment
        }
    }

    override val commonComponents: List<CommonComponent>?
        get() {
            val arguments = arguments ?: return null
            // API 34 and above use the typed overload, and any exception there yields null. Older
            // versions fall back to the deprecated untyped overload.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    arguments.getParcelableArrayList(componentListKey, CommonComponent::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelableArrayList(componentListKey)
            }
        }

    /**
     * Container of the top components, used as the upper bound of the impression tracker.
     * */
    private fun findTopComponentContainer(): View? {
        return activity?.findViewById<FragmentContainerView>(R.id.topComponentContainer)
    }

    private val activityComponentAdapter get() = (activity as? PDPActivity)?.atfTracker
    private val activityExtraAdapter get() = (activity as? PDPActivity)?.atfExposureHandler
    private val activityTtiLogger get() = (activity as? PDPActivity)?.ttiLogger
    /**
     * This cast holds because viewModel always returns viewModelLazy, which is a
     * ComponentListViewModel.
     */
    private val topComponentViewModel get() = viewModel as ComponentListViewModel

    override fun createViewTracker(contentView: RecyclerView): ViewHolderTracker {
        // The container lookup is passed as a function, so the tracker finds the view each time it
        // needs it instead of capturing it once.
        return PDPTabImpressionTracker(contentView, trackingSource, ::findTopComponentContainer)
    }

    /**
     * parametersOf is positional, so the order of these four values decides which injected
     * constructor slot each one fills.
     */
    private fun createComponentParams() = parametersOf(
        commonComponents,
        false,
        PdpUiModelMapper.Parameters(
            catalogProductId,
            actionDispatcher,
            activityExtraAdapter,
            activityComponentAdapter,
            pdpViewModel.extraInfo,
        ),
        pdpViewModel.refetchedComponentStateHolder
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so each created view adds the observer
        // once.
        concatAdapter.registerAdapterDataObserver(dataObserver)
    }

    override fun getNavigationName() = PageName.PRODUCT_DETAIL

    override fun requestInitialLoad() {
        super.requestInitialLoad()
        topComponentViewModel.reset()
    }

    override fun observeData() {
        super.observeData()
        // distinctUntilChanged keeps repeated equal pages from pushing the same base components
        // again.
        pdpViewModel.atfPage.filterNotNull().distinctUntilChanged().observe(viewLifecycleOwner) {
            topComponentViewModel.updateBaseComponents(it?.topComponentList)
        }
        pdpViewModel.btfPage.filterNotNull().distinctUntilChanged().observe(viewLifecycleOwner) {
            // The price input is forwarded before the refetched components are merged.
            it?.extraInfo?.priceInput?.let(viewModel::updatePriceInput)
            topComponentViewModel.updateRefetchedComponents(it?.topComponentList)
        }
        topComponentViewModel.getMergedComponents().observe(viewLifecycleOwner) {
            viewModel.setComponents(it)
        }
    }

    // On the first insertion while TTI is still running, registers the visible items after the next layout.
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Starts true and flips to false on the first qualifying insert. Because the observer is a
        // fragment field, the flag stays false across view recreation, so this tracking runs at
        // most once per fragment instance.
        var tracked = true
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // The == false check skips this block both when the logger is missing and when it has
            // already completed.
            if (activityTtiLogger?.isCompleted() == false && tracked) {
                tracked = false
                (activity as? PDPActivity)?.startTabImpressionTracking()
                binding.rvContent.doOnNextLayout({ loadVisibleComponents() },
                    { onVisibleComponentsError(it) })
            }
        }
    }

    private fun loadVisibleComponents() {
        activityTtiLogger?.setResult(TtiLogType.TtiResult.SuccessResult2)
        // Visible positions are mapped to adapter items. Lookups that throw, or items that are not
        // Trackable, become null and are dropped, and a missing layout manager gives an empty
        // list.
        val trackables = binding.rvContent.layoutManager?.visibleRange()
            ?.map { runCatching { concatAdapter.getItem<Any>(it) as? Trackable }.getOrNull() }
            ?.filterNotNull()
            ?: emptyList()
        activityComponentAdapter?.apply {
            registerRootTrackables(trackables)
            // Trackables are registered before completeIfIdle, so completion sees them.
            completeIfIdle()
        }
    }

    private fun onVisibleComponentsError(throwable: Throwable) {
        activityTtiLogger?.apply {
            // The failure result is set before complete() closes the log. The success path above
            // does not complete the log here.
            setResult(TtiLogType.TtiResult.FailureResult(throwable.throwableToTtiType()))
            complete()
        }
    }

    fun endViewTracking() {
        // Does nothing when no tracker exists yet.
        viewHolderTracker?.recheckPending()
    }

    override fun onDestroyView() {
        // Wrapped because unregistering an observer that was never registered throws
        // IllegalStateException.
        runCatching { concatAdapter.unregisterAdapterDataObserver(dataObserver) }
        super.onDestroyView()
    }
}
