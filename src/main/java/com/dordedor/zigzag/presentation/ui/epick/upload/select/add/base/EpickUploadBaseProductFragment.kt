/*
 * Provides an abstract fragment that shows a grid of product cards from a subclass-supplied list
 * view model and passes card taps to a selection view model shared across the activity.
 * onCreateView inflates the binding and attaches baseViewModel, and onViewCreated then sets up the
 * list, app bar and search bar, observes itemsState and listens for selection changes. A tapped
 * card is logged with the subclass's sectionType, then sent on as an EpickSelectedProduct. binding
 * exists only after onCreateView, so overrides of setupRecyclerAndAppBar and observeState depend
 * on that order.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.service.Identifiable
import app.analytics.LogObject
import app.analytics.LogParam
import app.state.AsyncState
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EpickUploadBaseProductFragmentBinding
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.PickProductUIModel
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter
import com.dordedor.zigzag.presentation.ui.component.SimpleItemViewHolder
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductViewModel
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.util.GridSpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class EpickUploadBaseProductFragment : ZigZagSupportFragment() {
    abstract val baseViewModel: ProductListViewModel
    protected lateinit var binding: EpickUploadBaseProductFragmentBinding
    abstract val sectionType: EpickProductSectionType

    /**
     * Scoped to the activity, so every fragment in that activity shares this instance, and a
     * selection made on one page reaches the others through selectedProductState.
     */
    private val selectViewModel by activityViewModel<EpickUploadSelectingProductViewModel>()

    class ProductCardAdapter(
        clickBinder: DefaultItemBinding,
    ) : BindingListAdapter<PickProductUIModel, SimpleItemViewHolder<PickProductUIModel>>(clickBinder)

    private val clickBinder =
        object : DefaultItemBinding() {
            override fun onItemClicked(
                view: View,
                item: Any
            ) {
                // Only integrated product cards are dispatched; taps on any other item type are
                // ignored.
                if (item is IntegratedProductCardUIModel) {
                    dispatchProductClick(item)
                }
            }
        }
    private val adapter = ProductCardAdapter(clickBinder)

    private fun dispatchProductClick(uiModel: IntegratedProductCardUIModel) {
        // Dropping focus here lets the search field's focus listener hide the keyboard before the
        // selection proceeds.
        activity?.currentFocus?.clearFocus()
        (parentFragment as? NavigationLoggable)?.getNavigation()?.let { nav ->
            AnalyticsLogger.logObjectEventWithData(
                navigation = nav,
                logObject = LogObject.createEventWithSection(
                    logObject = LogObject.Button2(
                        object : Identifiable {
                            // The logged object is identified by the card's catalog product id,
                            // and IS_TOGGLED is logged as the negation of isSecondToggle().
                            override val id = uiModel.card.catalogProductId
                        }
                    ),
                    component = sectionType.toSectionId()
                ),
                data = createParamMap(
                    LogParam.IS_TOGGLED to !uiModel.isSecondToggle()
                )
            )
        }

        // The selection is sent even when logging was skipped because the parent is not
        // NavigationLoggable or has no navigation.
        selectViewModel.callOnSelectProduct(
            EpickSelectedProduct(
                productCard = uiModel.card,
                sectionType = sectionType
            )
        )
    }

    /**
     * Overrides must call super, since this is where the adapter, layout manager, decoration and
     * app bar behavior are installed.
     */
    @CallSuper
    open fun setupRecyclerAndAppBar() {
        binding.recyclerView.apply {
            // With no item animator, lists re-submitted after a selection refresh update without
            // item animations.
            itemAnimator = null
            adapter = this@EpickUploadBaseProductFragment.adapter

            val spanCount = GridSpanUtils.Default.getSpanCount()
            layoutManager = GridLayoutManager(context, spanCount)
            // The decoration gets the same span count as the layout manager, so its spacing
            // matches the number of columns.
            addItemDecoration(ItemGridDecoration(context, this@EpickUploadBaseProductFragment.adapter, spanCount))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    (this@apply.layoutManager as? LinearLayoutManager)?.let {
                        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds; the
                        // reported position is -1 (RecyclerView.NO_POSITION) when no item is fully
                        // visible.
                        baseViewModel.updateScrollPosition(it.findLastCompletelyVisibleItemPosition())
                    }
                }
            })
        }

        // 앱바 드래그 차단
        val appBarLayout = binding.appBarLayout
        // This cast throws if the app bar's parent is not a CoordinatorLayout.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user dragging the app bar itself; it can still collapse
            // through nested scrolling of the list.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean { return false }
        })
        params.behavior = behavior
        // The params are assigned back so the view picks up the new behavior.
        appBarLayout.layoutParams = params

        binding.searchBar.getEditText().onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EpickUploadBaseProductFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                // Using the view's lifecycle stops data-binding observers when the view is
                // destroyed, even if the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = baseViewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerAndAppBar()

        observeState()

        // The flow is collected only while the view is at least STARTED; each emission, whatever
        // its value, makes the list model recompute its selected marks.
        viewLifecycleOwner.lifecycleScope.launch {
            selectViewModel
                .selectedProductState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    baseViewModel.refreshSelectedState()
                }
        }
    }

    open fun observeState() {
        baseViewModel.run {
            itemsState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is AsyncState.Failure -> {
                        // A NoDataException shows its own action as the empty view status; any
                        // other failure shows an error state whose retry button calls
                        // baseViewModel.retry().
                        binding.emptyView.apply {
                            if (state.throwable is NoDataException) {
                                setStatus((state.throwable as NoDataException).action)
                            } else {
                                setErrorState(state.throwable) { retry() }
                            }
                        }
                    }
                    is AsyncState.Success -> {
                        // submitList diffs against the current list; loading and other states fall
                        // to the empty branch and leave the shown list unchanged.
                        adapter.submitList(state.value)
                    }
                    else -> {}
                }
            }
        }
    }

}
