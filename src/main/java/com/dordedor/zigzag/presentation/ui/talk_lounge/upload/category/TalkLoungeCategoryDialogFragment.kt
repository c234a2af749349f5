/*
 * Shows a bottom sheet listing talk lounge categories and hands the one the user picks back to the
 * caller as a fragment result. The companion's show and newInstance pack the list and a closable
 * flag into the arguments Bundle. The fragment reads the list back and passes it to the view
 * model, then fills a ComponentAdapter from the view model's categories flow while the view is at
 * least STARTED. Tapping a row logs the category id, posts the category, then dismisses the sheet.
 * The closable flag decides both whether the user can cancel the sheet and whether it skips the
 * collapsed state.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.category

import app.analytics.LogObject
import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.TalkLoungeCategoryListDialogFragmentBinding
import com.dordedor.zigzag.domain.model.TalkLoungeCategory
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.common.decoration.BottomDividerDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TalkLoungeCategoryDialogFragment :
    BaseBottomSheetDialogFragment(),
    NavigationLoggable {

    /**
     * Falls back to false when arguments are absent or lack the key. Being lazy, it reads the
     * arguments at first use rather than at construction.
     */
    private val closable: Boolean by lazy { arguments?.getBoolean(ARG_IS_CLOSABLE) ?: false }
    /**
     * The list read from the arguments becomes the view model's constructor argument through Koin
     * parameters.
     */
    val viewModel: TalkLoungeCategoryViewModel by viewModel {
        parametersOf(readCategoryList())
    }

    private lateinit var binding: TalkLoungeCategoryListDialogFragmentBinding

    override fun getNavigationName(): NavigationName2 = PageName.TALK_LOUNGE_POST_WRITE_CATEGORY_BOTTOM_SHEET

    /**
     * Backs the NavigationLoggable getter and setter below, while sendPageViewLog is called on
     * every onResume.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    override val cancelableOutside: Boolean = true

    override val isSkipCollapsed: Boolean by lazy { closable }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setStyle(STYLE_NORMAL, com.dordedor.zigzag.R.style.BottomSheetDialogStyle)
        // With the default closable of false, the user cannot cancel the sheet, so choosing a
        // category is the only way it dismisses itself here.
        this.isCancelable = closable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TalkLoungeCategoryListDialogFragmentBinding.inflate(inflater, container, false).also {
            // Tying the binding to the view lifecycle rather than the fragment's keeps
            // data-binding updates from reaching a destroyed view.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        sendPageViewLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        initObservers()
    }

    private fun setupRecyclerView() {
        with (binding.recyclerView) {
            itemAnimator = null
            // The qualifier is needed because inside with(recyclerView) a bare adapter would
            // resolve to RecyclerView's own adapter property.
            adapter = this@TalkLoungeCategoryDialogFragment.adapter

            addItemDecoration(
                BottomDividerDecoration(
                    context = context,
                    verticalQuantityOfDividerLines = 1,
                    marginX = context.resources.getDimensionPixelSize(com.dordedor.zigzag.R.dimen.default_horizontal_padding),
                    dividerColor = ContextCompat.getColor(context, com.dordedor.zigzag.R.color.gray_100),
                )
            )
        }
    }

    /**
     * Collection starts at STARTED and is cancelled at STOPPED, so each restart resubmits the
     * StateFlow's current list.
     */
    private fun initObservers() = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.categories.onEach {
                adapter.submitList(it)
            }.launchIn(this)
        }
    }

    private val categoryClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Clicks on items of any other type fall through and are ignored.
            when (item) {
                is TalkLoungeCategoryUiModel -> {
                    selectCategory(item)
                }
            }
        }
    }

    private fun selectCategory(model: TalkLoungeCategoryUiModel) {
        navigation.logClick(logObject = LogObject.Category2(model.category.id).toLogData())

        // Callers must listen with request key TAG and read the category under RESULT_KEY. The
        // result is set before dismiss so it is queued while the fragment is still attached.
        setFragmentResult(TAG, bundleOf(RESULT_KEY to model.category))
        dismiss()
    }

    /**
     * This initializer has to stay below categoryClickListener, because property initializers run
     * in declaration order and an earlier position would pass a null listener.
     */
    private val adapter = ComponentAdapter<TalkLoungeCategoryUiModel, BindingItemViewHolder<TalkLoungeCategoryUiModel>>(categoryClickListener)

    private fun readCategoryList(): List<TalkLoungeCategory>? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34 and later use the class-checked overload, and runCatching turns any
                // exception it throws into a null list.
                runCatching { it.getParcelableArrayList(ARG_CATEGORY_LIST, TalkLoungeCategory::class.java) }.getOrNull()
            } else {
                it.getParcelableArrayList<TalkLoungeCategory>(ARG_CATEGORY_LIST)
            }
        }
    }




    companion object {

        const val RESULT_KEY = "RESULT_SELECTED_CATEGORY"
        const val TAG = "TalkLoungeCategoryDialogFragment"

        private const val ARG_CATEGORY_LIST = "EXTRA_CATEGORY_LIST"
        private const val ARG_IS_CLOSABLE = "EXTRA_IS_CLOSABLE"

        fun newInstance(categoryList: List<TalkLoungeCategory>, closable: Boolean = false): TalkLoungeCategoryDialogFragment {
            val fragment = TalkLoungeCategoryDialogFragment()
            val args = Bundle()
            // The list is wrapped in an ArrayList because putParcelableArrayList only accepts an
            // ArrayList.
            args.putParcelableArrayList(ARG_CATEGORY_LIST, ArrayList(categoryList))
            args.putBoolean(ARG_IS_CLOSABLE, closable)
            fragment.arguments = args

            return fragment
        }

        fun show(activity: FragmentActivity, categoryList: List<TalkLoungeCategory>, closable: Boolean = false): TalkLoungeCategoryDialogFragment {
            val newFragment = newInstance(categoryList, closable)
            activity.supportFragmentManager.apply {
                beginTransaction().apply {
                    // Removing a previous sheet under the same tag in this same transaction leaves
                    // at most one sheet showing.
                    findFragmentByTag(TAG)?.let { remove(it) }
                    // commitAllowingStateLoss lets this run even after the activity has saved its
                    // state, at the cost that the transaction may be lost on restore.
                    add(newFragment, TAG)
                }.commitAllowingStateLoss()
            }

            return newFragment
        }
    }
}
