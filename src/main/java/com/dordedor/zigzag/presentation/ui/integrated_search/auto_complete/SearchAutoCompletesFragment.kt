/*
 * Shows search suggestions for the activity's input. Text from the activity-scoped
 * IntegratedSearchViewModel goes to setKeyword on this fragment's own view model, and that model's
 * autoCompletes LiveData feeds the adapter. While the view is at least STARTED, two collectors
 * run: page-id changes go to ObserveAutoCompletesCollector, and each input text goes to
 * setKeyword. Taps travel from the adapter through the click handler to the host activity.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import actions.ActionMediator
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.FragmentSearchAutoCompletesBinding
import com.dordedor.zigzag.domain.model.SearchAutoComplete
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Suggestions for the text being typed in the search activity's input. A tapped suggestion goes
 * to the activity through [Listener].
 */
class SearchAutoCompletesFragment : ZigZagSupportFragment() {

    /**
     * The host activity implements this; each tap casts the activity again, so a host without it
     * gets no selections.
     */
    interface Listener {
        fun onAutoCompleteSelected(autoComplete: SearchAutoComplete)
    }

    /**
     * Takes no arguments; the page id comes from the activity's view model, not from a bundle.
     */
    companion object {
        fun newInstance() = SearchAutoCompletesFragment()
    }

    private lateinit var binding: FragmentSearchAutoCompletesBinding

    private val searchViewModel by activityViewModel<IntegratedSearchViewModel>()

    /**
     * Created for the page id the activity shows when first read; later page changes reach it
     * through [ObserveAutoCompletesCollector].
     */
    internal val viewModel: SearchAutoCompletesViewModel by viewModel {
        parametersOf(searchViewModel.pageIdFlow.value)
    }

    private val itemClickHandler = object : ActionMediator {
        override fun onItemClicked(view: View, item: Any) {
            // Only these three item models carry a SearchAutoComplete; any other item returns
            // without notifying the activity.
            val autoComplete = when (item) {
                is SearchAutoCompleteItemModel.DefaultItemModel -> item.data
                is SearchAutoCompleteItemModel.StoreHomeItemModel -> item.data
                is SearchAutoCompleteItemModel.KeywordHistoryItemModel -> item.data
                else -> return
            }
            (activity as? Listener)?.onAutoCompleteSelected(autoComplete)
        }
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is attached again when
     * onViewCreated runs for a new view.
     */
    private val autoCompleteAdapter = SearchAutoCompleteAdapter(itemClickHandler)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchAutoCompletesBinding.inflate(inflater, container, false).apply {
            // With the view's lifecycle owner, the binding's LiveData expressions stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // No item animation runs when a new suggestion list replaces the old one.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = autoCompleteAdapter
        }
        // Observed with the view's lifecycle, so list updates stop with the view and start again
        // on the next one.
        viewModel.autoCompletes.observe(viewLifecycleOwner, autoCompleteAdapter::submitList)
        val onPageIdChanged = ObserveAutoCompletesCollector(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are launched
            // anew each time it reaches STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { searchViewModel.pageIdFlow.collect { onPageIdChanged(it) } }
                launch { searchViewModel.inputTextFlow.collect { viewModel.setKeyword(it) } }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the binding's ties to the destroyed view; onCreateView assigns a new binding.
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * Asks again for the text the activity's input holds now.
     */
    fun updateAutoCompletes() {
        // Reads the input's current value directly, so this also works while the view is stopped
        // and the collectors are cancelled.
        viewModel.setKeyword(searchViewModel.inputTextFlow.value)
    }
}
