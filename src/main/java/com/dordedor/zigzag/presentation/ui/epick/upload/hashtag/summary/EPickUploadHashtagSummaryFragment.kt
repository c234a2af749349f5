/*
 * Shows two wrapping lists of hashtags, with recent tags in the top list and recommended tags in
 * the bottom one. Their contents come from flows on a view model shared with the hosting activity.
 * Both adapters send clicks to one listener, which dispatches by item type. A click on an
 * unselected tag first logs an analytics event with the tag text, its section and its index. Every
 * click then toggles the tag in the view model, and the adapters change only through the flows.
 * onCreateView must set binding before onViewCreated uses it in setupRecyclerViews.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EPickUploadHashtagSummaryFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecentUIModel
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecommendedUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.PageName
import app.analytics.StringId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EPickUploadHashtagSummaryFragment : ZigZagSupportFragment() {

    companion object {
        fun create() = EPickUploadHashtagSummaryFragment()
    }

    private lateinit var binding: EPickUploadHashtagSummaryFragmentBinding

    /**
     * Scoped to the activity, so this fragment shares its tag state with any other fragment in the
     * same activity that requests this view model type.
     */
    private val viewModel by activityViewModel<EPickUploadHashtagViewModel>()

    /**
     * One listener serves both adapters, and the when ignores items of any other type.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is EPickUploadHashtagSummaryRecentUIModel -> handleRecentTagClick(item)
                is EPickUploadHashtagSummaryRecommendedUiModel -> handleRecommendedTagClick(item)
            }
        }
    }

    private val recentTagsAdapter = ComponentAdapter<
            EPickUploadHashtagSummaryRecentUIModel,
            BindingItemViewHolder<EPickUploadHashtagSummaryRecentUIModel>,
            >(itemClickListener)
    private val recommendedTagsAdapter = ComponentAdapter<
            EPickUploadHashtagSummaryRecommendedUiModel,
            BindingItemViewHolder<EPickUploadHashtagSummaryRecommendedUiModel>,
            >(itemClickListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting lifecycleOwner lets observable data in the layout update only while the view
        // lifecycle is active. The view model is assigned so layout expressions can read it.
        binding = EPickUploadHashtagSummaryFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EPickUploadHashtagSummaryFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinding before super releases the binding's observers while the view still exists.
        // binding is lateinit and is not cleared, so it keeps the old view until the next
        // onCreateView.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        initObservers()
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.EPICK_ADD_HASHTAG
    }

    /**
     * repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
     * them when it returns, so submitList is not called while the fragment is stopped.
     * launchIn(this) runs the two collections side by side, so the first does not block the
     * second.
     */
    private fun initObservers() = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.recentTagsFlow
                .onEach(recentTagsAdapter::submitList)
                .launchIn(this)

            viewModel.recommendedTagsFlow
                .onEach(recommendedTagsAdapter::submitList)
                .launchIn(this)
        }
    }

    private fun setupRecyclerViews() = with(binding) {
        with(recyclerViewTop) {
            // With no item animator, list updates replace items without animation.
            itemAnimator = null
            // Flexbox wraps tags onto new lines. FLEX_START keeps items of different heights at
            // the top of each line instead of stretching them.
            layoutManager = FlexboxLayoutManager(context).apply { alignItems = AlignItems.FLEX_START }
            adapter = recentTagsAdapter
        }
        with(recyclerViewBottom) {
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(context).apply { alignItems = AlignItems.FLEX_START }
            adapter = recommendedTagsAdapter
        }
    }

    private fun handleRecentTagClick(item: EPickUploadHashtagSummaryRecentUIModel) {
        // Logging happens only when the tag is not yet selected, so selections are recorded and
        // deselections are not. item.index is logged as the position within the section.
        if (!item.isSelected) {
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.createEventWithSection(
                    LogObject.Button2(StringId(item.text)),
                    ComponentType.RECENT_TAG,
                    item.index
                )
            )
        }
        viewModel.toggleTag(item.text)
    }

    /**
     * Same as handleRecentTagClick, except the section is logged as RECOMMENDATION_TAG.
     */
    private fun handleRecommendedTagClick(item: EPickUploadHashtagSummaryRecommendedUiModel) {
        if (!item.isSelected) {
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.createEventWithSection(
                    LogObject.Button2(StringId(item.text)),
                    ComponentType.RECOMMENDATION_TAG,
                    item.index
                )
            )
        }
        viewModel.toggleTag(item.text)
    }
}
