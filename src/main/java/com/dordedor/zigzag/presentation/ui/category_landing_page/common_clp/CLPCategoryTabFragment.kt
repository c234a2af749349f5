/*
 * Shows a horizontal strip of category tabs and a drop-down toggle that opens a two-column Compose
 * popup listing the same categories, both driven by the activity-scoped CategoryLandingViewModel.
 * onCreateView inflates and binds the layout, and onViewCreated then wires the layout listener and
 * toggle click before observing the view model, whose category state feeds renderCategoryTabs. A
 * tap in the strip or the popup is logged through the host context, then either opens a custom
 * landing URL or asks the view model to select a category. Whether the popup is open is tracked by
 * tabState.firstFlag together with the popupWindow field: the popup's launch effect sets them and
 * its dismiss callback clears them.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ComponentType
import app.analytics.ObjectSection
import app.state.AsyncState
import scroll.scrollToItem
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ClpCategoryTabLayoutBinding
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.composable.CategoryDropdown
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration
import com.dordedor.zigzag.presentation.util.openUrlWithExtraParams
import com.dordedor.zigzag.util.ComposablePopupWindow
import kotlinx.coroutines.launch

class CLPCategoryTabFragment: ZigZagSupportFragment() {

    /**
     * The host context implements this, not the fragment. When the context is null or does not
     * implement it, every log and popup-open notice is silently dropped.
     */
    interface CategoryLogListener {
        fun sendCategoryLog(name : String, index : Int, section: ObjectSection? = null)
        fun onCategoryPopupOpened()
    }

    private lateinit var binding: ClpCategoryTabLayoutBinding

    private val viewModel by activityViewModels<CategoryLandingViewModel>()

    private var popupWindow : PopupWindow? = null

    /**
     * Strip tap handler. Any item that is not a CLPCategoryUIModel is ignored.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is CLPCategoryUIModel -> {
                    sendCategoryLog(item.category.name, item.position, ComponentType.SUB_CATEGORY)
                    val landingUrl = item.category.landingUrl
                    if (landingUrl != null && viewModel.isCustomedLandingUrl(landingUrl)) {
                        activity?.let {
                            it.openUrlWithExtraParams(navigation, landingUrl)
                        }
                    } else {
                        // The `!= false` check sends both true and null to selectSubCategory. Only
                        // an explicit false takes the selectCategory path.
                        if (viewModel.filterState.isLoading.value != false) {
                            viewModel.selectSubCategory(item.category.id)
                        } else {
                            viewModel.selectCategory(item.category.id, null, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is reused once it is attached. The RecyclerView is set up only when the adapter
     * is first created, so the item decoration and layout manager are never added twice.
     */
    private fun renderCategoryTabs(list: List<CLPCategoryUIModel>) {
        val tabBinding = binding
        val adapter = (tabBinding.rvCategory.adapter as? ClpCategoryTabAdapter)
            ?: ClpCategoryTabAdapter(itemClickListener, tabBinding.rvCategory.textAppearance).apply {
                with(binding.rvCategory) {
                    itemAnimator = null
                    this.adapter = this@apply
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(RecommendCategoryListItemDecoration(this.context))
                }
            }
        // The callback runs after the diff is committed, so selectedIndex matches the displayed
        // rows. For example, if the third item is selected, selectedIndex is 2, and the scroll is
        // posted so it runs after layout. If no item is selected, the index is -1 and there is no
        // scroll.
        adapter.submitList(list) {
            val selectedIndex = list.indexOfFirst { it.selected }
            if (selectedIndex >= 0) {
                tabBinding.rvCategory.post { tabBinding.rvCategory.scrollToItem(selectedIndex) }
            }
        }
    }

    /**
     * Popup tap path. Unlike the strip, it always calls selectSubCategory, whatever isLoading
     * holds.
     */
    private fun onCategoryItemClick(category: Category, index : Int) {
        sendCategoryLog(category.name, index, ComponentType.SUB_CATEGORY_LAYER)
        val landingUrl = category.landingUrl
        if (landingUrl != null && viewModel.isCustomedLandingUrl(landingUrl)) {
            activity?.let {
                it.openUrlWithExtraParams(navigation, landingUrl)
            }
        } else {
            viewModel.selectSubCategory(category.id)
        }
    }

    private fun sendCategoryLog(name : String, index : Int, section: ObjectSection? = null) {
        (context as? CategoryLogListener)?.sendCategoryLog(name, index, section)
    }

    /**
     * Acts as a toggle. If the flag is set and a window is stored, the tap only dismisses that
     * window. Otherwise the flag is raised before the popup is built.
     */
    private fun showTabCategoryPopup(view: View) {
        val canDismiss = viewModel.tabState.firstFlag.value == true
        if (canDismiss && popupWindow != null) {
            popupWindow?.dismiss()
            return
        }
        viewModel.tabState.setFirstFlag(true)
        activity?.let {
            ComposablePopupWindow.show(
                it.window.decorView,
                view,
                {
                    // The dismiss callback clears the flag, restores the toggle's click handler
                    // and drops the stored window, so the next tap opens a fresh popup.
                    viewModel.tabState.setFirstFlag(false)
                    lifecycleScope.launch {
                        // Restore the drop-down click handler once the popup is gone
                        binding.llCategoryDropDown.setOnClickListener { view -> showTabCategoryPopup(view) }
                    }
                    popupWindow = null
                },
                viewModel.tabState.secondFlag.value == false
            ) {
                // Runs once, when the popup content first composes. It blocks further toggle taps
                // while the popup is open and stores this window, which lets showTabCategoryPopup
                // dismiss it on a later tap.
                PopupWindowLaunchedEffect(this) {
                    viewModel.tabState.setFirstFlag(true)
                    // Ignore drop-down clicks while the popup is shown
                    binding.llCategoryDropDown.setOnClickListener { }
                    (context as? CategoryLogListener)?.onCategoryPopupOpened()
                }
                // The popup reads categoryTabsResource, while the strip is fed by
                // filterState.categoryState. If that resource is not a Success, list is null and
                // the popup shows no items.
                val resource = viewModel.categoryTabsResource.value
                val list = (resource as? AsyncState.Success<*>)?.value as List<CLPCategoryUIModel>?

                list?.let { clpList ->
                    CategoryDropdown(
                        items = clpList.map { it.category.name },
                        selectionPredicate = { index -> viewModel.filterState.findSelectedIndexOrDefault() == index },
                        columns = 2,
                        delayTime = 100L,
                        scope = lifecycleScope,
                        onItemClicked = { index ->
                            onCategoryItemClick(clpList[index].category, index)
                            this.dismiss()
                        },
                        onDismissed = {
                            this.dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * The constant Unit key means the effect starts once per entry into composition. The caller's
     * block runs before the window is stored.
     */
    @Composable
    private fun PopupWindowLaunchedEffect(window: PopupWindow, onDismissed: () -> Unit) {
        LaunchedEffect(Unit) {
            onDismissed()
            popupWindow = window
        }
    }

    /**
     * Only Success states are rendered, so loading or failure states leave the last tabs on
     * screen. distinctUntilChanged skips repeats of an equal state. Each navigation event triggers
     * a fresh category fetch.
     */
    fun observeViewModel() {
        with(viewModel.filterState) {
            categoryState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
                if (state is AsyncState.Success<*>) {
                    renderCategoryTabs(state.value as List<CLPCategoryUIModel>)
                }
            }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.fetchCategoryList()
        })
    }

    fun setupListeners() {
        val tabBinding = binding

        // Runs on every layout pass. Unlike the click path, null isLoading counts as hidden,
        // and the toggle shows only when the tabs overflow in either direction.
        tabBinding.rvCategory.viewTreeObserver.addOnGlobalLayoutListener {
            tabBinding.llCategoryDropDown.visibility = run {
                val isDropDownVisible = viewModel.filterState.isLoading.value == true
                val canScroll = isDropDownVisible &&
                    (tabBinding.rvCategory.canScrollHorizontally(-1) ||
                        tabBinding.rvCategory.canScrollHorizontally(1))
                if (canScroll) View.VISIBLE else View.GONE
            }
        }

        // This is the toggle's initial handler. While a popup is open it is replaced by a no-op,
        // and it is restored when the popup is dismissed.
        tabBinding.llCategoryDropDown.setOnClickListener {
            showTabCategoryPopup(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tabBinding = ClpCategoryTabLayoutBinding.inflate(inflater, container, false)
        tabBinding.categoryTabModel = viewModel
        tabBinding.lifecycleOwner = viewLifecycleOwner
        // binding is lateinit and must be set here, because setupListeners, observeViewModel and
        // the click paths all read it after onCreateView.
        binding = tabBinding
        return tabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read binding and viewLifecycleOwner, so they belong here, after the view
        // exists, and not in onCreate.
        setupListeners()
        observeViewModel()
    }
}
