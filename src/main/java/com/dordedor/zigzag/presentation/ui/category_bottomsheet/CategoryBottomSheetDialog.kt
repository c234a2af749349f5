/*
 * Shows the categories for one category id as a bottom sheet. The id comes from the arguments that
 * newInstance sets, and the Koin view model is built with it. The view model's items feed
 * firstRecyclerView. Its navigation events open a URL and log it. Its errors either show a toast
 * and close the sheet or show a retry view. rvSpace holds placeholder rows that are only there to
 * be measured: configureBottomSheet reads a grid cell's height from them to set the sheet's peek
 * height and extra bottom padding. It also makes downward scrolling of the main list expand a
 * collapsed sheet, and TrackingListener logs which rows are shown.
 */
package com.dordedor.zigzag.presentation.ui.category_bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.CategoryBottomSheetDialogBinding
import com.dordedor.zigzag.databinding.CategoryTopCategoryItemBinding
import com.dordedor.zigzag.databinding.DdpCategoryGroupItemBinding
import com.dordedor.zigzag.domain.model.DDPIconCategory
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.throwIfFailure
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import app.ui.decoration.GridSpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking2.StatsEvents
import tracking2.ViewTrackable
import java.util.HashMap
import kotlin.math.roundToInt

class CategoryBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * The delegate is lazy, so parametersOf reads categoryId on first use in onCreateView, after
     * onCreate has assigned it.
     */
    private val viewModel: CategoryBottomSheetViewModel by viewModel { parametersOf(categoryId) }

    private lateinit var binding: CategoryBottomSheetDialogBinding

    override fun getNavigationName(): NavigationName2 = PageName.CATEGORY_BOTTOM_SHEET

    /**
     * The adapter gets trackingListener, so every row it binds can report impressions back to this
     * dialog.
     */
    private val categoryAdapter by lazy {
        CategoryBottomSheetAdapter(trackingListener)
    }

    private val trackingListener: TrackingListener by lazy {
        TrackingListener(this)
    }

    private lateinit var categoryId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the sheet dismisses itself and the rest of onCreate is
        // skipped. Only newInstance puts the id under argsKey.
        categoryId = arguments?.getString(argsKey)
            ?: return dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting lifecycleOwner lets the layout's LiveData bindings on `category` follow the view
        // lifecycle instead of the fragment lifecycle.
        binding = CategoryBottomSheetDialogBinding.inflateViewWithParent(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.category = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters are attached before observing, so the first items delivered by LiveData
        // reach an adapter that is already on screen.
        setupRecyclerViews()
        observeViewModel()
    }

    private fun setupRecyclerViews() = with(binding) {
        firstRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }

        // The rvSpace adapter has no tracking listener, so its placeholder rows never log
        // impressions.
        rvSpace.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CategoryBottomSheetAdapter().apply {
                val category = DDPIconCategory(
                    "key",
                    TextElement("title"),
                    "iconUrl",
                    ImageFoundation("", null),
                    null,
                )
                // This list only sizes the sheet: configureBottomSheet reads the child at index 2,
                // so the order single category row, EMPTY spacer, grid must be kept.
                submitList(
                    listOf(
                        CategoryBottomSheetItem.CategoryItem(
                            listOf(
                                CategoryBottomSheetItem.CategoryItem.Item(
                                    category,
                                    null,
                                    null,
                                    {},
                                ),
                            ),
                        ),
                        CategoryBottomSheetItem.Divider,
                        CategoryBottomSheetItem.CategoryGridItems(
                            buildList {
                                // Adds itemCount (15) grid entries. Each copy replaces the first
                                // constructor value with the index, "0" to "14", so the entries
                                // are not all identical.
                                repeat(itemCount) {
                                    add(
                                        CategoryBottomSheetItem.CategoryGridItems.GridItem(
                                            category.copy(it.toString()),
                                            null,
                                            null,
                                            {},
                                        ),
                                    )
                                }
                            },
                        ),
                    ),
                )
            }
        }
    }

    private fun observeViewModel() {
        // Each emission replaces the main list's contents with the view model's latest items.
        viewModel.items.observe(viewLifecycleOwner) { categoryAdapter.submitList(it) }
        // An event with no URL is dropped whole, with no navigation and no log. The URL opens only
        // while an activity is attached, and the log is written only when logType is non-null.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            val url = event.url ?: return@observe

            activity?.let {
                it.openUrlWithNavigation(navigation, url)
            }

            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = event.logType ?: return@observe,
                data = event.logExtraData,
            )
        }
        // A null error means no error and leaves the UI as it is. NoDataException closes the sheet
        // after a toast. Any other error goes to the error view.
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            when (throwable) {
                null -> {
                    // no-op
                }

                is NoDataException -> {
                    SingleToast.showToast(throwable.getErrorMessage())
                    dismiss()
                }

                else -> {
                    // The retry action calls fetch again, and new results come back through the
                    // same observers.
                    binding.errorView.setErrorState(throwable) { viewModel.fetch() }
                }
            }
        }
    }

    /**
     * rvSpace 의 세 번째 아이템 안 rvCategory 의 첫 아이템 높이와 아이템 간격으로
     * rvSpace 의 하단 여백과 바텀시트 peek 높이를 정하고,
     * 목록이 아래로 스크롤되면 접힌 바텀시트를 펼친다.
     */
    override fun configureBottomSheet(behavior: BottomSheetBehavior<View>, bottomSheetView: View) {
        // Stops early when the fragment is not attached, since binding and the measured children
        // may not exist yet.
        if (isDetached || isAdded.not()) {
            return
        }

        // Any exception while measuring, such as getItemDecorationAt when the grid has no
        // decoration, is caught here and passed to throwIfFailure.
        runCatching {
            val rvCategory = binding.rvSpace
                .getChildAt(2)
                ?.findViewById<RecyclerView>(R.id.rvCategory)
            // Height of the first laid-out grid cell, or 0 if the grid or the cell is not there.
            val emptyCategoryHeight = rvCategory
                ?.getChildAt(0)
                ?.height
                ?: 0
            // Uses the vertical spacing only if the first decoration is a
            // GridSpacingItemDecoration, otherwise 0.
            val minimumSpace = rvCategory
                ?.getItemDecorationAt(0)
                ?.let { it as? GridSpacingItemDecoration }
                ?.verticalSpacing
                ?: 0
            // For example, a 200px cell gives round(200 × 0.25) = 50px. With 16px spacing and an
            // rvSpace bottom of 900, the peek height is 16 + 50 + 900 = 966.
            val scrollMargin = (emptyCategoryHeight * spaceRatio).roundToInt()

            binding.rvSpace.run {
                // Adds scrollMargin to the existing bottom padding instead of replacing it.
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    scrollMargin + paddingBottom,
                )
            }

            // 바텀시트 peek 높이 설정
            behavior.peekHeight = minimumSpace + scrollMargin + binding.rvSpace.bottom

            // Replaces the layout manager set in setupRecyclerViews so that scroll overflow can
            // drive the sheet.
            binding.firstRecyclerView.layoutManager = object : LinearLayoutManager(
                context,
            ) {
                override fun scrollVerticallyBy(
                    dy: Int,
                    recycler: RecyclerView.Recycler,
                    state: RecyclerView.State,
                ): Int {
                    val scrolled = super.scrollVerticallyBy(dy, recycler, state)
                    // Scroll the list could not use. For example, dy 30 with only 10 scrolled
                    // leaves 20, which means the list is already at its end.
                    val unconsumed = dy - scrolled
                    // A collapsed sheet expands when downward scrolling overflows the list's end.
                    if (unconsumed > 0 && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else if (unconsumed < 0 && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        // 위쪽으로 남은 스크롤은 처리하지 않는다.
                    }
                    // Reports only the distance the list itself moved, so the RecyclerView's own
                    // scrolling is unchanged.
                    return scrolled
                }
            }
            // Also expands a collapsed sheet on any downward scroll, not only on overflow.
            binding.firstRecyclerView.addOnScrollListener(BottomSheetScrollListener(behavior))
        }.throwIfFailure()
    }

    override val isFitToContents: Boolean get() {
        return true
    }

    override val isExpandOnShow: Boolean get() {
        return false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss avoids the IllegalStateException thrown after the host has saved
        // its state, but then the sheet is not restored with that state.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    private class BottomSheetScrollListener(private val bottomSheetBehavior: BottomSheetBehavior<View>) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Positive dy means the content moved toward its end. Upward scrolls and other sheet
            // states are ignored.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && dy > 0) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    // 노출된 카테고리 아이템의 로그를 남긴다.
    private class TrackingListener(
        private val dialog: CategoryBottomSheetDialog,
    ) : StatsEvents {

        /**
         * Only BindingItemViewHolder rows with one of these two binding types are logged. Other
         * rows, or rows with no bound item or no log object, produce nothing.
         */
        override fun trackView(viewTrackable: ViewTrackable) {
            when (viewTrackable) {
                is BindingItemViewHolder<*> -> {
                    when (viewTrackable.binding) {
                        is CategoryTopCategoryItemBinding -> {
                            val item = (viewTrackable.binding as CategoryTopCategoryItemBinding).categoryItem ?: return
                            val logObject = item.logObject ?: return

                            dialog.logEvent(
                                logObject = logObject,
                                hashMap = item.logExtraData,
                            )
                        }

                        is DdpCategoryGroupItemBinding -> {
                            val item = (viewTrackable.binding as DdpCategoryGroupItemBinding).categoryGroup ?: return
                            val logObject = item.logType ?: return

                            dialog.logEvent(
                                logObject = logObject,
                                hashMap = item.logExtraData,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun logEvent(logObject: LogObject?, hashMap: HashMap<LogExtraKey, Any>?) {
        // A null logObject skips logging, and the navigation attached is this sheet's page name.
        logObject ?: return
        AnalyticsLogger.logNavigationObjectWithData(
            navigation = navigation,
            logObject = logObject,
            data = hashMap,
        )
    }

    companion object {
        private const val argsKey = "ARGS_CATEGORY_ID"

        /**
         * itemCount sets how many placeholder grid cells are measured, and spaceRatio sets what
         * fraction of one cell's height becomes extra space.
         */
        private const val itemCount = 15
        private const val spaceRatio = 0.25

        /**
         * simpleName of the class, exposed as dialogTag for the FragmentManager tag in show.
         */
        private val TAG: String = CategoryBottomSheetDialog::class.java.simpleName.toString()

        val dialogTag: String
            get() = this.TAG

        /**
         * Creates the sheet with its category id stored under argsKey, which onCreate requires.
         */
        fun newInstance(categoryId: String): CategoryBottomSheetDialog {
            return CategoryBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(argsKey, categoryId)
                }
            }
        }
    }

} // class CategoryBottomSheetDialog
