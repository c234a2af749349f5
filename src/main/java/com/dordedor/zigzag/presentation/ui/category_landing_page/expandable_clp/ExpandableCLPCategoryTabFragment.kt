/*
 * Shows a scrollable row of category tabs, a drop-down button that opens a popup listing the same
 * categories, and a filter list, all driven by an activity-scoped view model. Each time the view
 * model publishes category models, bindCategoryTabs rebuilds the tabs. Tab selections, tab
 * touches, popup display, drop-down picks and Filter item clicks are passed to the parent
 * fragment, but only if it implements CategoryTabListener. The popup state is split between
 * popupWindow and the view model's first flag: the flag is set before showing, the popup's effect
 * stores the window, and the dismiss callback clears both. The binding must be inflated in
 * onCreateView before onViewCreated wires the drop-down and the observers.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import app.state.AsyncState
import app.ui.util.scrollToPosition
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ExpandableClpCategoryTabLayoutBinding
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.composable.CategoryDropdown
import com.dordedor.zigzag.util.ComposablePopupWindow
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge
import kotlinx.coroutines.launch

class ExpandableCLPCategoryTabFragment : ZigZagSupportFragment() {

    companion object {
        /**
         * The bundle becomes the arguments unchanged, and the title is later read from its
         * "EXTRA_TITLE" key.
         */
        fun newInstance(
            extras: Bundle?
        ): ExpandableCLPCategoryTabFragment {
            return ExpandableCLPCategoryTabFragment().apply {
                arguments = extras
            }
        }
    }

    /**
     * Callers reach this through a safe cast of parentFragment, so if the parent doesn't implement
     * it, every event is silently dropped.
     */
    interface CategoryTabListener {
        fun onCategoryChosen(category: Category, position: Int)
        fun onPopupShown()
        fun onTabSelected(position: Int)
        fun onCategoryTabTouched(title: String, position: Int)
        fun onFilterSelected(filter: Filter)
    }

    /**
     * Clicks on items that are not a Filter are ignored.
     */
    private val filterItemListener: DefaultItemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is Filter) (parentFragment as? CategoryTabListener)?.onFilterSelected(item)
        }
    }

    private lateinit var binding: ExpandableClpCategoryTabLayoutBinding

    /**
     * Reads the lateinit binding, so calling this before onCreateView throws.
     */
    val selectedTabPosition: Int get() = binding.tabs.selectedTabPosition

    private val viewModel: ExpandableClpViewModel by activityViewModels()

    private val title: String? by lazy { arguments?.getString("EXTRA_TITLE") }

    private var popupWindow: PopupWindow? = null

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun bindCategoryTabs(
        selectedIndex: Int, categoryModels: List<CLPCategoryUIModel>
    ): ZTextTabScrollableLarge = binding.tabs.apply {
        // Clearing old tabs and listeners first keeps a rebind from duplicating tabs or leaving
        // stale listeners behind.
        removeAllTabs()
        clearOnTabSelectedListeners()
        // Titles come from the view model by index, not from the list elements, so both must list
        // categories in the same order.
        categoryModels.forEachIndexed { i, _ ->
            val tab = (context as AppCompatActivity).layoutInflater
                .inflate(R.layout.clp_category_tab, null) as? ZTextTabItem ?: return@forEachIndexed
            tab.setText(viewModel.topComponentState.getCategoryTitle(i))
            // Returning false lets the touch go on to normal tab handling, and checking ACTION_UP
            // reports each gesture once.
            tab.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    (parentFragment as? CategoryTabListener)?.onCategoryTabTouched(
                        viewModel.topComponentState.getCategoryTitle(i),
                        i
                    )
                }
                false
            }
            addTabItem(tab)
            // The posted select runs after this method returns, by which time the selection
            // listener below is registered.
            if (i == selectedIndex) tab.post {
                getTabAt(i)?.select()
            }
        }

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { (parentFragment as? CategoryTabListener)?.onTabSelected(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    fun observeViewModel() {
        viewModel.topComponentState.categoryModels
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { state ->
                if (state is AsyncState.Success && viewModel.isVisible) {
                    bindCategoryTabs(viewModel.selectedCategoryIndex, state.value)
                }
            }
        viewModel.filters.observe(viewLifecycleOwner) {
            // A null list, or no selected filter (-1), leaves the scroll position unchanged.
            it?.indexOfFirst { filter -> filter.selected }?.run {
                if (this != -1)
                    binding.rvCategory.scrollToPosition(this)
            }
        }
    }

    fun scrollToFilterPosition(position: Int) {
        binding.rvCategory.scrollToPosition(position)
    }

    private fun toggleTabCategoryPopup(anchorView: View) {
        // Dismisses only when the flag is true and a window is stored. If the flag is true but no
        // window is stored yet, the code falls through and shows another popup.
        if (viewModel.firstFlag.value == true) {
            popupWindow?.run {
                dismiss()
                return
            }
        }
        // With no window, nothing is shown and the flag stays unchanged.
        val decorView = activity?.window?.decorView ?: return
        viewModel.setFirstFlag(true)
        ComposablePopupWindow.show(
            decorView,
            anchorView,
            {
                // The dismiss callback resets the flag, restores the drop-down click and forgets
                // the window.
                viewModel.setFirstFlag(false)
                lifecycleScope.launch {
                    // The drop-down click was disabled while the popup was shown
                    binding.llCategoryDropDown.setOnClickListener { toggleTabCategoryPopup(anchorView) }
                }
                popupWindow = null
            },
            viewModel.secondFlag.value == false,
            {
                // Once the popup is composed, clicks on the drop-down do nothing until dismissal,
                // and the parent is notified.
                PopupWindowLaunchedEffect(this) {
                    viewModel.setFirstFlag(true)
                    binding.llCategoryDropDown.setOnClickListener { }
                    (parentFragment as? CategoryTabListener)?.onPopupShown()
                }
                ((viewModel.clpCategories.value as? AsyncState.Success)?.value as List<CLPCategoryUIModel>?)?.let { categories ->
                    val categoryTitles = categories.map { category -> category.category.name }
                    // Picking an item first selects the matching tab, which also fires
                    // onTabSelected through the tab listener, then dismisses the popup and reports
                    // the chosen category.
                    CategoryDropdown(
                        categoryTitles,
                        selectionPredicate = { index -> index == binding.tabs.selectedTabPosition },
                        2,
                        100L,
                        lifecycleScope,
                        onItemClicked = { index ->
                            binding.tabs.getTabAt(index)?.select()
                            dismiss()
                            (parentFragment as? CategoryTabListener)?.onCategoryChosen(categories[index].category, index)
                        },
                        onDismissed = { dismiss() }
                    )
                }
            }
        )
    }

    /**
     * LaunchedEffect(Unit) runs once when the popup's content enters composition, not on
     * recomposition.
     */
    @Composable
    private fun PopupWindowLaunchedEffect(
        popupWindow: PopupWindow,
        onShown: () -> Unit
    ) = LaunchedEffect(Unit) {
        onShown()
        this@ExpandableCLPCategoryTabFragment.popupWindow = popupWindow
    }

    private fun setupDropDown() {
        // Rechecked on every layout pass, the button shows only when the tabs overflow in either
        // direction.
        binding.tabs.viewTreeObserver.addOnGlobalLayoutListener {
            binding.llCategoryDropDown.visibility = if (
                binding.tabs.canScrollHorizontally(-1) || binding.tabs.canScrollHorizontally(1)
            ) View.VISIBLE else View.GONE
        }
        binding.llCategoryDropDown.setOnClickListener {
            toggleTabCategoryPopup(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExpandableClpCategoryTabLayoutBinding.inflate(inflater, container, false).apply {
            // The layout variables are used as named: `category` gets the view model and
            // `viewModel` gets the filter click listener.
            lifecycleOwner = viewLifecycleOwner
            category = this@ExpandableCLPCategoryTabFragment.viewModel
            title = this@ExpandableCLPCategoryTabFragment.title
            viewModel = filterItemListener
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is set before observing, so the first Success emission passes the isVisible
        // check.
        viewModel.setVisible(true)
        setupDropDown()
        observeViewModel()
    }
}
