/*
 * Shows a product's photo reviews as a grid of thumbnails, with a bottom bar of sort and filter
 * controls, and opens the photo review list when a photo is tapped. The view model is built from
 * the product id in the launching intent. The sort dialog, filter bottom sheet, custom-info sheet
 * and check boxes each write their choice into the view model and then call reload. Results come
 * back through reviewListResult: observeViewModel sends them to the adapter and the bottom bar, or
 * to the empty view on failure. onCreate must assign binding before setupToolbar and
 * observeViewModel run, since both read it.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_gallery

import com.pelribex.logger.ks_log.NavigationName2
import actions.ActionMediator
import app.analytics.LogParam as LogKey
import app.analytics.LogObject
import app.analytics.ComponentType as LogObjectType
import app.analytics.PageName as NavigationName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.PhotoReviewGalleryActivityBinding
import com.dordedor.zigzag.databinding.PhotoReviewGalleryEmptyFilterBinding
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewFilterType
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType as EmptyViewType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel
import com.dordedor.zigzag.presentation.model.ReviewListItem as ReviewListUiModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterBottomSheetFragment
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterState
import com.dordedor.zigzag.presentation.ui.review.filter.custom_info.ReviewCustomInfoFragment
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListSortDialog
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputBottomSheet
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.getScreenWidth
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.sendUbl as sendLog
import com.dordedor.zigzag.util.showToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.control.check.normal.IndeterminateCheckBox
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState
import tracking2.ViewTrackable
import tracking2.StatsEvents
import kotlin.math.max

class PhotoReviewGalleryActivity : BaseActivity(), TabReselectListener, ReviewFilterBottomSheetFragment.Listener,
    ReviewCustomInfoFragment.Listener {

    /**
     * Assigned in onCreate; reading it earlier, including through the lazy viewTracker, throws
     * because it is not yet initialized.
     */
    private lateinit var binding: PhotoReviewGalleryActivityBinding

    /**
     * The product id is passed as the view model's creation parameter, so the lazy productId is
     * read from the intent the first time the view model is requested.
     */
    private val viewModel: PhotoReviewGalleryViewModel by viewModel {
        parametersOf(productId)
    }

    private val accountService: AccountManager by inject()

    /**
     * Becomes true once the list has scrolled further than one RecyclerView height; onCreate binds
     * it as the layout's loading value through distinctUntilChanged, so repeated scroll events
     * that keep the same value emit nothing new.
     */
    private val showTop = MutableLiveData<Boolean>()

    /**
     * Falls back to an empty string when the intent or the extra is absent; the value is also sent
     * in log extras and to the filter sheets.
     */
    private val productId by lazy {
        intent?.getStringExtra(EXTRA_PRODUCT_ID) ?: ""
    }

    /**
     * Read once from the intent; it is not changed here and is forwarded unchanged to
     * PhotoReviewListActivity on each photo tap.
     */
    private val filterOption: ReviewFilterOption? by lazy {
        readFilterOption()
    }

    /**
     * Checked in onPause to decide whether the view model is cleared when the screen finishes.
     */
    private val clearOnFinish: Boolean by lazy {
        intent?.getBooleanExtra(EXTRA_CLEAR_ON_FINISH, false) ?: false
    }

    /**
     * Only gallery photo items react to clicks; any other item type falls through the when and is
     * ignored.
     */
    private val adapter = PhotoReviewGalleryAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is ReviewGalleryUiModel.GalleryPhotoUiModel -> onGalleryItemTapped(item)
            }
        }
    })

    /**
     * Logs a REVIEW_EMPTY impression only for tracked view holders whose binding is the
     * empty-filter layout; every other tracked view is ignored.
     */
    private val statsListener = object : StatsEvents {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            if (viewTrackable is PhotoReviewViewHolder &&
                viewTrackable.binding is PhotoReviewGalleryEmptyFilterBinding
            ) {
                logImpression(
                    navigation,
                    LogObject.Review("").toLogObject(LogObjectType.REVIEW_EMPTY)
                )
            }
        }
    }

    /**
     * Lazy because it needs binding.recyclerView; it is first created when the first successful
     * result restarts tracking.
     */
    private val viewTracker by lazy {
        ViewHolderTracker(
            binding.recyclerView,
            statsListener
        )
    }

    /**
     * Handles clicks from the bottom filter bar, attached at the end of setupToolbar; long clicks
     * return false so they are not consumed.
     */
    private val actionMediator = object : ActionMediator {
        override fun onLongClick(view: View, item: Any): Boolean {
            return false
        }

        override fun onClick(view: View, item: Any) {
            when (item) {
                is ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.OrderFilterTap -> {
                    // The dialog opens on the current order; a new choice is stored before reload
                    // so the reloaded request uses it.
                    ReviewListSortDialog.show(
                        this@PhotoReviewGalleryActivity,
                        viewModel.order
                    ) { type ->
                        viewModel.setOrder(type)
                        viewModel.reload()
                    }
                }
                is ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.OpenFilterTap -> {
                    // Opens the product-option sheet without a preselected key, unlike the option
                    // chips below, which pass item.key.
                    ReviewFilterBottomSheetFragment.showIn(
                        this@PhotoReviewGalleryActivity,
                        productId,
                        ReviewFilterType.PRODUCT_OPTION
                    )
                }
                is ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.Reset -> {
                    // Reset comes first so the following reload uses the cleared filter.
                    viewModel.resetFilter()
                    viewModel.reload()
                }
                is ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.CustomInfoCheckBox -> {
                    onCustomInfoClicked(view, item)
                }
                is ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.InUseImageFilterCheckBox -> {
                    onInUseImageClicked(view, item)
                }
                is FilterListItem.ProductOptionUiModel -> {
                    // The click log is sent only when the item carries a ubl, and before the sheet
                    // opens with that option's key preselected.
                    item.ubl?.sendLog(navigation)
                    ReviewFilterBottomSheetFragment.showIn(
                        this@PhotoReviewGalleryActivity,
                        productId,
                        ReviewFilterType.PRODUCT_OPTION,
                        item.key
                    )
                }
                is FilterListItem.CustomFilterUiModel -> {
                    item.ubl?.sendLog(navigation)
                    ReviewFilterBottomSheetFragment.showIn(
                        this@PhotoReviewGalleryActivity,
                        productId,
                        ReviewFilterType.CUSTOM_INFO,
                        item.key
                    )
                }
            }
        }
    }

    /**
     * Receives the login screen's result; only RESULT_OK continues to the body input sheet, so a
     * cancelled login leaves the filter unchanged.
     */
    private val launcher: ActivityResultLauncher<Intent> = createActivityResultLauncher { result ->
        if (result.resultCode == RESULT_OK) {
            showBodyInputSheet()
        }
    }

    /**
     * Uses the same request key that onCreate registers a fragment result listener for, which
     * toggles the custom filter once the sheet reports a save.
     */
    private fun showBodyInputSheet() {
        UserBodyInputBottomSheet.showIn(
            supportFragmentManager,
            REQUEST_REVIEW_GALLERY_BODY_INPUT,
            productId
        )
    }

    /**
     * On API 34 and up the typed getParcelableExtra is wrapped in runCatching, so any exception
     * there yields null; older versions use the untyped overload. A missing intent or extra also
     * gives null.
     */
    private fun readFilterOption(): ReviewFilterOption? {
        val intent = intent ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { intent.getParcelableExtra(EXTRA_FILTER_OPTION, ReviewFilterOption::class.java) }.getOrNull()
        } else {
            intent.getParcelableExtra(EXTRA_FILTER_OPTION)
        }
    }

    /**
     * Inside one coroutine, pushReviewListCache runs before the next screen is started, so the
     * list screen opens only after that call returns; the tapped review id and attachment position
     * pick the starting photo.
     */
    private fun onGalleryItemTapped(item: ReviewGalleryUiModel.GalleryPhotoUiModel) {
        lifecycleScope.launch {
            viewModel.pushReviewListCache()
            PhotoReviewListActivity.start(
                this@PhotoReviewGalleryActivity,
                PhotoReviewListActivity.Companion.Parameters(
                    productId = productId,
                    reviewId = item.reviewId,
                    attachmentPosition = item.attachmentPosition,
                    filterOption = filterOption,
                    entrySource = PhotoReviewListActivity.Companion.EntrySource.DEFAULT,
                )
            )
        }
    }

    /**
     * Reads the stored custom-filter state first, both to restore the check box and to log the
     * state that results from this tap.
     */
    private fun onCustomInfoClicked(
        view: View,
        item: ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.CustomInfoCheckBox
    ) {
        val preChecked = viewModel.getFilterInfo()?.myCustomFilterChecked
        // Keep the check box showing the current state until the filter is actually changed
        preChecked?.let { (view as? IndeterminateCheckBox)?.setChecked(it) }
        // A signed-out user is sent to login with a toast and the method returns before any filter
        // change or log; after a successful login the launcher opens the body input sheet.
        if (!accountService.isLoggedIn()) {
            ZigZagAccountLoginActivity.startWithTransition(
                this,
                activityResultLauncher = launcher
            )
            showToast(R.string.review_list_need_login)
            return
        }
        // With saved body info the filter toggles directly; without it the user must enter body
        // info first, and the saved result toggles it through the fragment result listener.
        if (viewModel.hasMyCustomFilter()) {
            viewModel.toggleMyCustomFilter()
        } else {
            showBodyInputSheet()
        }
        // IS_FILTER_CHECKED logs the negated previous state, the state after the tap: preChecked
        // false logs true. It is null when no filter info was stored. Extra data is attached only
        // when serverLog is non-null.
        item.filterTitleInfo?.ubl?.let { ubl ->
            val serverLog = ubl.serverLog
            ubl.sendLog(
                navigation,
                objectDataMap = if (serverLog != null) {
                    logExtraDataOf(
                        LogKey.SERVER_LOG to serverLog,
                        LogKey.IS_FILTER_CHECKED to preChecked?.not()
                    )
                } else {
                    null
                }
            )
        }
    }

    /**
     * Unlike the custom-info box, this reads the box's own state after the click and passes it to
     * the view model; a view that is not a CheckBox counts as unchecked.
     */
    private fun onInUseImageClicked(
        view: View,
        item: ReviewListUiModel.ReviewFilterUIModel.ReviewFilterAction.InUseImageFilterCheckBox
    ) {
        val checked = (view as? CheckBox)?.isChecked ?: false
        viewModel.onInUseImageFilterChanged(checked)
        // Same logging shape as onCustomInfoClicked, but IS_FILTER_CHECKED is the box's current
        // value.
        item.filterTitleInfo?.ubl?.let { ubl ->
            val serverLog = ubl.serverLog
            ubl.sendLog(
                navigation,
                objectDataMap = if (serverLog != null) {
                    logExtraDataOf(
                        LogKey.SERVER_LOG to serverLog,
                        LogKey.IS_FILTER_CHECKED to checked
                    )
                } else {
                    null
                }
            )
        }
    }

    /**
     * Also called from the toolbar's backButton and after a refreshed list is applied.
     */
    override fun onTabReselected() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun getNavigationName(): NavigationName2 = NavigationName.PRODUCT_PHOTO_REVIEW_GALLERY

    /**
     * The product id is put in first and the superclass entries are copied over it, so a
     * superclass entry with the same key wins.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = logExtraDataOf(LogKey.CATALOG_PRODUCT_ID to productId).also {
            super.getLogExtraData()?.let(it::putAll)
        }

    override fun onFilterApplied(state: ReviewFilterState) {
        // Fields the sheet does not carry are kept from the current filter. Filter info is stored
        // before the reload so the request sees both.
        viewModel.setSelectedFilter(
            viewModel.filterState.copy(
                topicList = state.selectedTopicList,
                inUseImageFilterChecked = state.inUseImageFilterChecked,
                typeList = state.typeList,
                groupProductIdList = state.groupProductIdList
            )
        )
        viewModel.setFilterInfo(state.filterInfo)
        viewModel.reload()
    }

    /**
     * Returns null while the view model holds no filter info; a review count with no value yet is
     * reported as 0.
     */
    override fun getFilterState(): ReviewFilterState? {
        val params = viewModel.filterState
        val customInfo = viewModel.getFilterInfo() ?: return null
        return ReviewFilterState(
            customInfo,
            params.topicList,
            viewModel.reviewCount.value ?: 0,
            params.inUseImageFilterChecked,
            params.typeList,
            params.groupProductIdList
        )
    }

    /**
     * Starts from an empty UxReviewFilterInfo when none is stored. The checked state and update
     * count are always saved, but the list reloads only when the sheet saved changes.
     */
    override fun onCustomInfoUpdated(isSaved: Boolean, isCustomFilterChecked: Boolean, bodyInfoUpdateCount: Int) {
        val filterInfo = viewModel.getFilterInfo() ?: UxReviewFilterInfo()
        viewModel.setFilterInfo(
            filterInfo.copy(myCustomFilterChecked = isCustomFilterChecked)
        )
        viewModel.setBodyInfoUpdatedCount(bodyInfoUpdateCount)
        if (isSaved) {
            viewModel.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding ties the layout to this activity's lifecycle, so LiveData bound in the
        // layout is observed only while the activity is active.
        binding = DataBindingUtil.setContentView<PhotoReviewGalleryActivityBinding>(
            this,
            R.layout.photo_review_gallery_activity
        ).apply {
            lifecycleOwner = this@PhotoReviewGalleryActivity
            viewModel = this@PhotoReviewGalleryActivity.viewModel
            loading = showTop.distinctUntilChanged()
        }
        // The bottom bar gets a filter model from the current view model state before any result
        // arrives; each successful result rebuilds it the same way.
        binding.bottomBar.filterModel = viewModel.buildFilterUIModel(
            viewModel.hasMyCustomFilter(),
            viewModel.reviewCount.value ?: 0,
            viewModel.filterState.isCheckedMyCustomFilter,
            viewModel.filterState.inUseImageFilterChecked,
            false
        )
        // Applies the new filter model right away instead of waiting for the next frame.
        binding.bottomBar.executePendingBindings()
        setupToolbar()
        observeViewModel()
        // The key must match the one in showBodyInputSheet; the custom filter toggles only when
        // the result bundle's RESULT_IS_SAVED flag is true.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_REVIEW_GALLERY_BODY_INPUT,
            this
        ) { _, bundle ->
            if (bundle.getBoolean("RESULT_IS_SAVED")) {
                viewModel.toggleMyCustomFilter()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow finishes this screen; other menu items go to the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // isFinishing separates leaving the screen from a plain pause, so view model state
        // survives backgrounding and is cleared only on exit when the launcher asked for it.
        if (isFinishing && clearOnFinish) {
            viewModel.clear()
        }
        super.onPause()
    }

    private fun setupToolbar() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
        }
        // This button scrolls the grid to the top; it does not navigate back.
        binding.backButton.setOnClickListener {
            onTabReselected()
        }
        binding.recyclerView.run {
            // No item animator, so list updates are applied without change animations.
            itemAnimator = null
            adapter = this@PhotoReviewGalleryActivity.adapter
            // Columns n fit when n*width + (n-1)*spacing <= screen - 2*padding, giving n = (screen
            // - 2*padding + spacing) / (width + spacing). With screen 1080, padding 16, spacing 8
            // and width 120: 1056 / 128 = 8 by integer division.
            val photoWidth =
                resources.getDimensionPixelSize(R.dimen.photo_review_gallery_item_width)
            val photoSpacing =
                resources.getDimensionPixelSize(R.dimen.photo_review_gallery_item_spacing)
            val horizontalPadding =
                resources.getDimensionPixelSize(R.dimen.photo_review_gallery_item_padding_horizontal)
            // As many columns as fit the screen width, but never fewer than MIN_SPAN_COUNT
            val spanCount = max(
                MIN_SPAN_COUNT,
                (this@PhotoReviewGalleryActivity.getScreenWidth() - 2 * horizontalPadding + photoSpacing) /
                    (photoWidth + photoSpacing)
            )
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every adapter item must implement GridLayoutSpanSize; any other item makes
                    // this cast throw ClassCastException during layout.
                    override fun getSpanSize(position: Int): Int {
                        return (this@PhotoReviewGalleryActivity.adapter.itemAt(position) as GridLayoutSpanSize)
                            .getSpanSize(spanCount)
                    }
                }
                // Detached children go back to the recycled view pool, so a re-attached list can
                // reuse their views.
                setRecycleChildrenOnDetach(true)
            }
            // Uses the same spacing and span count as the column calculation, so the gaps match
            // the computed layout.
            addItemDecoration(GridSpacingItemDecoration(photoSpacing, spanCount))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll updates the scroll-to-top state and passes the last visible
                    // position so the view model can decide whether to load the next page.
                    showTop.value = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    (layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
                        viewModel.prefetchIfNeeded(gridLayoutManager.findLastVisibleItemPosition())
                    }
                }
            })
        }
        // Connects the bottom bar's filter chips and check boxes to actionMediator.
        binding.bottomBar.setSelectionState(actionMediator)
    }

    private fun observeViewModel() {
        // Only Success and Failure are handled; any other state leaves the screen as it is.
        viewModel.reviewListResult.observe(this, Observer { itemsState ->
            when (itemsState) {
                is AsyncState.Success -> {
                    // Tracking restarts for each new list so impressions are tracked again for the
                    // new items.
                    viewTracker.restartTracking()
                    // The new list is applied asynchronously, so the scroll waits for this
                    // callback; scrolling earlier would act on the old items. finishRefreshing is
                    // called first so the jump happens once per request.
                    adapter.submitList(itemsState.item) {
                        if (viewModel.isPageRefreshing) {
                            viewModel.finishRefreshing()
                            onTabReselected()
                        }
                    }
                    // The filter model is rebuilt from the state of the request that just
                    // finished, so counts and check states match the list shown.
                    binding.bottomBar.filterModel = viewModel.buildFilterUIModel(
                        viewModel.hasMyCustomFilter(),
                        viewModel.reviewCount.value ?: 0,
                        viewModel.filterState.isCheckedMyCustomFilter,
                        viewModel.filterState.inUseImageFilterChecked,
                        false
                    )
                    binding.bottomBar.executePendingBindings()
                    // The bottom bar stays hidden until the first successful result.
                    binding.bottomBar.root.visibility = View.VISIBLE
                }

                is AsyncState.Failure -> {
                    // A NoDataException shows the no-result status; any other error goes to the
                    // generic error state. Both retry by calling reload.
                    binding.emptyView.run {
                        val e = itemsState.throwable
                        when (e) {
                            is NoDataException -> setStatus(EmptyViewType.PRODUCT_REVIEW_NO_RESULT) {
                                viewModel.reload()
                            }
                            else -> setErrorState(e) {
                                viewModel.reload()
                            }
                        }
                    }
                }

                else -> Unit
            }
        })
    }

    companion object {
        /**
         * Lower bound for the grid's columns on narrow screens, even when fewer photos would fit.
         */
        private const val MIN_SPAN_COUNT = 3
        /**
         * Shared key between showBodyInputSheet and the fragment result listener in onCreate.
         */
        private const val REQUEST_REVIEW_GALLERY_BODY_INPUT = "REQUEST_REVIEW_GALLERY_BODY_INPUT"

        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_FILTER_OPTION = "EXTRA_FILTER_OPTION"
        private const val EXTRA_CLEAR_ON_FINISH = "EXTRA_CLEAR_ON_FINISH"

        /**
         * Create intent to start [PhotoReviewGalleryActivity].
         *
         * @param context current context
         * @param productId product id
         * @param filterOption review filter option
         * @param flags  activity start flags
         * @param transitionType See [ScreenTransition]
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            productId: String,
            filterOption: ReviewFilterOption? = null,
            flags: Int? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            clearOnFinish: Boolean = false
        ): Intent {
            // Flags and the filter option are set only when given, so a null filterOption leaves
            // the extra absent and readFilterOption returns null.
            val intent = Intent(context, PhotoReviewGalleryActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_CLEAR_ON_FINISH, clearOnFinish)
            if (flags != null) intent.flags = flags
            if (filterOption != null) intent.putExtra(EXTRA_FILTER_OPTION, filterOption)
            return intent
        }

        /**
         * Unlike createIntent, whose flags default to none, start defaults to
         * FLAG_ACTIVITY_CLEAR_TOP.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            productId: String,
            filterOption: ReviewFilterOption? = null,
            flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            clearOnFinish: Boolean = false
        ) {
            context.startActivity(
                createIntent(context, productId, filterOption, flags, transitionType, clearOnFinish)
            )
        }
    }
}
