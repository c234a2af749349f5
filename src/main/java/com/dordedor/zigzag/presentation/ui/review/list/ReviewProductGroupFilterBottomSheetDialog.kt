/*
 * Shows a bottom sheet listing product-group filter options for a product's reviews. The options
 * are loaded by a view model built from the fragment arguments: the product id, an optional
 * selected id and an optional total flag. Tapping a row informs the view model, posts the chosen
 * option as a fragment result on the parent fragment manager and dismisses the sheet. A view
 * tracker reports rows seen on screen for impression logging and is restarted each time a new list
 * is committed. Callers open the sheet through show, which does nothing when the activity is
 * finishing or already holds the sheet.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import app.analytics.LogParam
import app.analytics.PageName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewProductGroupFilterBottomSheetBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterItemUIModel
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterSelection
import com.dordedor.zigzag.util.UblLogging
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking2.StatsEvents
import tracking2.ViewTrackable

class ReviewProductGroupFilterBottomSheetDialog : BottomSheetDialogFragment, NavigationLoggable {
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? = super<NavigationLoggable>.impressionLogExtraData

    /**
     * Extra log data carries the product id, which is an empty string when no arguments were set.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.ORIGINAL_PRODUCT_ID to productId)

    override fun getNavigation(): LogNavigation = super<NavigationLoggable>.getNavigation()

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER_PRODUCT_REVIEW_L2WINNER

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = super<NavigationLoggable>.navigationSub

    /**
     * Holds the page-view flag for this fragment instance only; it starts false and is not written
     * to savedInstanceState.
     */
    private var pageViewLogSent: Boolean = false


    override fun isPageViewLogSent(): Boolean = pageViewLogSent


    override fun setPageViewLogSent(pageViewLogSent: Boolean) {

        this.pageViewLogSent = pageViewLogSent

    }

    private val productId: String by lazy {
        // Falls back to an empty string, so a missing id is passed on to the view model as ""
        // rather than null.
        arguments?.getString(EXTRA_PRODUCT_ID) ?: ""
    }

    private val selectedId: String? by lazy {
        arguments?.getString(EXTRA_SELECTED_ID)
    }

    /**
     * The containsKey check returns null when the key is absent, where getBoolean alone would give
     * false, so "not given" stays distinct from an explicit false.
     */
    private val selectedTotal: Boolean? by lazy {
        val bundle = arguments?.takeIf {
            it.containsKey(EXTRA_SELECTED_IS_TOTAL)
        }
        bundle?.getBoolean(EXTRA_SELECTED_IS_TOTAL)
    }

    /**
     * The three lazy argument values are first read when the view model is created, at the fetch
     * call in onViewCreated, so the arguments must be set before then.
     */
    private val viewModel: ReviewProductGroupFilterViewModel by viewModel {
        parametersOf(productId, selectedId, selectedTotal)
    }

    private lateinit var binding: ReviewProductGroupFilterBottomSheetBinding

    /**
     * Null until onViewCreated assigns it, so refreshTracking does nothing before that.
     */
    private var viewHolderTracker: ViewHolderTracker? = null

    private val trackingListener: StatsEvents = object : StatsEvents {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            // Only rows bound in a ReviewProductGroupFilterViewHolder whose item has a non-null
            // ubl send an impression; every other view holder is ignored.
            val item = (viewTrackable as? ReviewProductGroupFilterViewHolder)?.currentItem
            if (item?.ubl != null) {
                UblLogging.sendUbl(item.ubl, navigation)
            }
        }
    }

    private val adapter = ReviewListAdapter2(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Clicks on items of any other type are ignored; a matching click logs, updates the
            // view model, posts the result and then closes the sheet.
            if (item is ReviewProductGroupFilterItemUIModel) {
                if (item.ubl != null) {
                    UblLogging.trackUbl(item.ubl, navigation)
                }
                viewModel.selectItem(item)
                // The result goes to the parent fragment manager, so the listener must be
                // registered there under RESULT_REVIEW_PRODUCT_GROUP_FILTER to receive
                // RESULT_SELECTION.
                parentFragmentManager.setFragmentResult(
                    RESULT_REVIEW_PRODUCT_GROUP_FILTER,
                    bundleOf(
                        RESULT_SELECTION to ReviewProductGroupFilterSelection(
                            id = item.id,
                            isTotalProduct = item.isTotalProduct,
                            title = item.title,
                            groupProductIdList = item.groupProductIdList,
                            ubl = item.ubl,
                        )
                    )
                )
                dismiss()
            }
        }
    })

    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewProductGroupFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendPageViewLog()

        viewModel.fetch()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ReviewProductGroupFilterBottomSheetDialog.adapter
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // The commit callback runs after the new list is applied, so tracking is checked again
            // against the rows that are now laid out.
            adapter.submitList(it) {
                refreshTracking()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loaderView.isVisible = it
        }

        viewHolderTracker = ViewHolderTracker(
            recyclerView = binding.recyclerView,
            listener = trackingListener,
        )
    }

    private fun refreshTracking() {
        // Tracking is restarted first, then pending rows are rechecked.
        viewHolderTracker?.restartTracking()
        viewHolderTracker?.recheckPending()
    }

    companion object {
        private const val TAG = "ReviewProductGroupFilterBottomSheetDialog"

        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_SELECTED_ID = "EXTRA_SELECTED_ID"
        private const val EXTRA_SELECTED_IS_TOTAL = "EXTRA_SELECTED_IS_TOTAL"

        const val RESULT_REVIEW_PRODUCT_GROUP_FILTER = "RESULT_REVIEW_PRODUCT_GROUP_FILTER"
        const val RESULT_SELECTION = "RESULT_SELECTION"

        fun newInstance(
            productId: String,
            selectedId: String? = null,
            selectedIsTotal: Boolean? = null,
        ): ReviewProductGroupFilterBottomSheetDialog {
            return ReviewProductGroupFilterBottomSheetDialog().apply {
                // Optional values are put only when non-null, so an absent key reads back as null
                // in selectedId and selectedTotal.
                arguments = Bundle().apply {
                    putString(EXTRA_PRODUCT_ID, productId)
                    if (selectedId != null) {
                        putString(EXTRA_SELECTED_ID, selectedId)
                    }
                    if (selectedIsTotal != null) {
                        putBoolean(EXTRA_SELECTED_IS_TOTAL, selectedIsTotal)
                    }
                }
            }
        }

        fun show(
            activity: FragmentActivity,
            productId: String,
            selectedId: String? = null,
            selectedIsTotal: Boolean? = null,
        ) {
            // Skipping a finishing activity or an existing TAG fragment prevents a second sheet.
            // commitAllowingStateLoss allows the add after state is saved, but that add can be
            // lost if the activity is later restored.
            if (
                !activity.isFinishing &&
                activity.supportFragmentManager.findFragmentByTag(TAG) == null
            ) {
                newInstance(productId, selectedId, selectedIsTotal).also {
                    activity.supportFragmentManager.beginTransaction()
                        .add(it, TAG)
                        .commitAllowingStateLoss()
                }
            }
        }
    }
}
