/*
 * Shows a bottom sheet of shop ranking filters for one department, backed by a view model built
 * from the department id in the arguments bundle. The view model's filter list feeds the adapter,
 * and item clicks go back to selectFilterItem. Reset scrolls to the top and calls
 * applyDefaultCategory, while apply saves the selection with this dialog's navigation data and
 * then dismisses. A scroll listener, added in setupViews and removed in onDestroyView, shows a
 * divider once the list is scrolled. Errors from the view model drive the empty view, whose retry
 * calls reloadFilterInfo.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.filter

import app.analytics.LogParam
import app.analytics.PageName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.databinding.ShopFilterLayoutBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel
import com.dordedor.zigzag.presentation.model.ShopFilterUIModel
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.setErrorState
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShopFilterDialog : BaseBottomSheetDialogFragment(), ViewTreeObserver.OnScrollChangedListener, NavigationLoggable {
    companion object {
        private const val DEPARTMENT_ID_KEY = "EXTRA_DEPARTMENT_ID"
        private const val PAGE_ID_KEY = "EXTRA_PAGE_ID"

        val TAG: String = ShopFilterDialog::class.java.simpleName

        /**
         * Both ids go into the arguments, so the view model and the logging can read them back
         * after the fragment is recreated; commitAllowingStateLoss lets the add go through even
         * after state has been saved.
         */
        fun show(activity: FragmentActivity, departmentId: String, pageId: String) {
            ShopFilterDialog().apply {
                this.arguments = Bundle().apply {
                    putString(DEPARTMENT_ID_KEY, departmentId)
                    putString(PAGE_ID_KEY, pageId)
                }
            }.also {
                activity.supportFragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
            }
        }
    }

    private lateinit var binding: ShopFilterLayoutBinding

    /**
     * A missing argument gives an empty department id rather than null, and that id is the only
     * parameter passed to the view model.
     */
    private val viewModel: ShopRankingFilterViewModel by viewModel {
        val departmentId = arguments?.getString(DEPARTMENT_ID_KEY).orEmpty()
        parametersOf(departmentId)
    }

    /**
     * Falls back to an empty string, so the logged page id is never null.
     */
    private val pageId by lazy { arguments?.getString(PAGE_ID_KEY, "") ?: "" }

    private val itemClickListener = object : DefaultItemBinding() {
        // Clicks on anything other than a filter item are ignored.
        override fun onItemClicked(view: View, item: Any) {
            if (item is ShopFilterItemUiModel) {
                viewModel.selectFilterItem(item)
            }
        }
    }

    private val adapter =
        ComponentAdapter<ShopFilterUIModel, BindingItemViewHolder<ShopFilterUIModel>>(
            itemClickListener
        )

    override fun getNavigationName(): PageName = PageName.SHOPS_RANKING

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(LogParam.PAGE_ID to pageId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShopFilterLayoutBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setFilterModel(viewModel)
        }
        return binding.root
    }

    /**
     * Unregisters the listener added in setupViews while binding still refers to this view's list.
     */
    override fun onDestroyView() {
        binding.list.viewTreeObserver.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onScrollChanged() {
        // The divider is shown only while the list is scrolled down: a scrollY of 0 hides it, and
        // 1 or more shows it.
        binding.divider.visibility = if (binding.list.scrollY > 0) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        with(binding.list) {
            viewTreeObserver.addOnScrollChangedListener(this@ShopFilterDialog)
            adapter = this@ShopFilterDialog.adapter
            // With the item animator off, list updates after a selection are applied without
            // animation.
            itemAnimator = null
        }
        binding.resetButton.setOnClickListener {
            with(binding.list) {
                scrollTo(0, 0)
                viewModel.applyDefaultCategory()
            }
        }
        binding.applyButton.setOnClickListener {
            viewModel.saveSelectedFilter(navigation)
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.filterItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Passes the error's cause, or null when the error itself is null.
            binding.emptyView.setErrorState(it?.cause) { viewModel.reloadFilterInfo() }
        }
    }
}
