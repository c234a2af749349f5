/*
 * Shows hashtag suggestions for the keyword held by the activity-scoped hashtag view model. While
 * the view is at least STARTED, each keyword it emits is passed to this fragment's own
 * auto-complete view model, and each result list that view model emits replaces the adapter's
 * list. A tapped row goes to the hosting activity only if the activity implements Listener;
 * otherwise the tap is dropped. The binding exists from onCreateView until onDestroyView, where it
 * is unbound.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EpickUploadHashtagAutoCompleteFragmentBinding
import com.dordedor.zigzag.domain.model.EPickSearched
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagAutoCompleteUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Suggestions for the keyword being typed in the host's search bar. A tapped suggestion goes to
 * the host through [Listener].
 */
class AutoCompleteFragment : ZigZagSupportFragment() {

    /**
     * Implemented by the hosting activity, not by a parent fragment, because the click handler
     * only casts activity.
     */
    interface Listener {
        fun onAutoCompleteItemSelected(autoComplete: EPickSearched)
    }

    companion object {
        fun newInstance() = AutoCompleteFragment()
    }

    private lateinit var binding: EpickUploadHashtagAutoCompleteFragmentBinding

    /**
     * Shared with the activity, so the keyword typed in the host's search bar can be read here.
     */
    private val hashtagViewModel by activityViewModel<EPickUploadHashtagViewModel>()
    /**
     * Scoped to this fragment; it turns the keywords it receives into searchResults.
     */
    private val viewModel by viewModel<EPickUploadHashtagAutoCompleteViewModel>()

    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Only auto-complete rows are forwarded; any other item the adapter reports is
            // ignored.
            if (item is EPickUploadHashtagAutoCompleteUiModel) {
                (activity as? Listener)?.onAutoCompleteItemSelected(item.data)
            }
        }
    }

    private val autoCompleteAdapter = ComponentAdapter<
            EPickUploadHashtagAutoCompleteUiModel,
            BindingItemViewHolder<EPickUploadHashtagAutoCompleteUiModel>,
            >(itemClickListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EpickUploadHashtagAutoCompleteFragmentBinding.inflate(inflater, container, false).apply {
            // Lets the layout's bindings observe LiveData only while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinding before super releases the binding's observers and its references to the view.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.hashtagList) {
            // With no item animator, a replaced result list is shown at once, without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = autoCompleteAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in this block's scope. They are cancelled when the view drops
            // below STARTED and are launched again when it is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The typed keyword drives the search; results replace the list as they arrive.
                hashtagViewModel.keyword
                    .onEach(viewModel::updateKeyword)
                    .launchIn(this)
                viewModel.searchResults
                    .onEach(autoCompleteAdapter::submitList)
                    .launchIn(this)
            }
        }
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.EPICK_ADD_HASHTAG
    }
}
