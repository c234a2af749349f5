/*
 * Runs a filter-picking screen that returns the chosen filter inputs to the activity that opened
 * it. Intent extras are read lazily into the search input and filter config and passed, with an
 * optional filter key string, to the view model. Item clicks go through one shared listener to the
 * view model, whose `uiState` flow drives `renderState` or `showError`. A window-insets listener
 * records keyboard visibility and height so a remembered focused view can be scrolled above the
 * keyboard. The apply button writes the selected inputs under `FILTER_LIST_RESULT_KEY` with
 * `RESULT_OK` and finishes; `onCreate` must set `binding` before `setupViews` and `initObservers`
 * run.
 */
package com.dordedor.zigzag.presentation.ui.search_filter

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics.StringValue
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.SearchFilterActivityBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.getScreenLocation
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.model.FilterUIModel
import com.dordedor.zigzag.presentation.model.SearchFilterHost
import com.dordedor.zigzag.presentation.model.SelectedFilterUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.BottomDividerDecoration
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel.UiState
import com.dordedor.zigzag.presentation.ui.search_filter.adapter.SearchFilterSharedPoolAdapter
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.parseCrJson
import com.dordedor.zigzag.util.toJsonString
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.design.extensions.dpToPx
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logExtraDataOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SearchFilterActivity : ZigZagBaseActivity() {
    /**
     * Assigned in `onCreate`; every view helper reads it, so none of them may run before that
     * point.
     */
    private lateinit var binding: SearchFilterActivityBinding

    /**
     * Built on first use (view model parameters or log data) and then reused for the life of the
     * activity.
     */
    private val searchResultInput: SearchResultInput by lazy {
        buildSearchResultInput()
    }

    private val filterConfig: SearchFilterConfig by lazy {
        loadSearchFilterConfig()
    }

    /**
     * Stays null until `setupViews` creates the list adapter; `renderState` does nothing while it
     * is null.
     */
    private var filterListAdapter: SearchFilterSharedPoolAdapter? = null

    /**
     * Written only by the insets listener and read by the scroll helpers.
     */
    private var isImeVisible: Boolean = false
    /**
     * Root height above the keyboard, or 0 when the keyboard is hidden; used as the y boundary the
     * focused view must stay above.
     */
    private var imeHeight: Int? = null
    /**
     * Set when a `ScrollToPosition` item is clicked and cleared after each insets dispatch, so a
     * remembered view is scrolled for at most one keyboard change.
     */
    private var focusedView: View? = null

    /**
     * The filter page travels as a separate JSON string and is parsed and reattached with `copy`,
     * replacing whatever `filterPageInputJson` the parcel held. It becomes null when that extra is
     * absent.
     */
    private fun buildSearchResultInput(): SearchResultInput {
        val filterPageJson = intent.getStringExtra(FILTER_PAGE_JSON_EXTRA)
        val filterPage = filterPageJson?.parseCrJson()
        val input =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and later the typed lookup is wrapped in `runCatching`, so a read
                // failure becomes null and falls through to the default input.
                runCatching {
                    intent.getParcelableExtra(SEARCH_RESULT_INPUT_EXTRA, SearchResultInput::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<SearchResultInput>(SEARCH_RESULT_INPUT_EXTRA)
            }
        // A missing input falls back to a bare input carrying only the default page id.
        return (input ?: SearchResultInput(pageId = SearchPageId.default.id))
            .copy(filterPageInputJson = filterPage)
    }

    /**
     * A missing or unreadable config falls back to `SearchFilterConfig()` and its defaults,
     * including `isShowSelectedFilters`.
     */
    private fun loadSearchFilterConfig(): SearchFilterConfig {
        val config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    intent.getParcelableExtra(FILTER_CONFIG_EXTRA, SearchFilterConfig::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<SearchFilterConfig>(FILTER_CONFIG_EXTRA)
            }
        return config ?: SearchFilterConfig()
    }

    private fun createViewModelParams(): ParametersHolder {
        val filterList = intent.getStringExtra(FILTER_KEY_EXTRA)
        // The key is removed after it is read, so any later call on the same intent passes null as
        // the filter list.
        intent.removeExtra(FILTER_KEY_EXTRA)
        // The parameter order (config, input, filter list) is the order the view model's injected
        // constructor receives them in.
        return parametersOf(filterConfig, searchResultInput, filterList)
    }

    /**
     * The parameters lambda runs on first access, which is `binding.viewModel = viewModel` in
     * `onCreate`.
     */
    private val viewModel: SearchFilterViewModel by viewModel(
        parameters = { createViewModelParams() },
    )

    /**
     * One listener serves both adapters and routes each click by the runtime type of its item.
     */
    private val itemClickListener: DefaultItemBinding =
        object : DefaultItemBinding() {
            override fun onItemClicked(
                view: View,
                item: Any,
            ) {
                // Branches are tested in order and only the first match runs, so an item matching
                // several types is handled by the earliest branch.
                when {
                    item is FilterUIModel -> {
                        viewModel.onItemSelected(item)
                    }

                    item is SearchFilterHost -> {
                        onFilterValueChanged(item)
                    }

                    item is FilterUIModel.ScrollToPosition -> {
                        rememberFocusedView(view)
                    }

                    item is FilterItemUIModel.SearchBoxUIModel.SearchBoxMode.Search -> {
                        clearFocusOnAction()
                    }

                    item is SelectedFilterUIModel -> {
                        onSelectedFilterChanged(item)
                    }
                }
                // Drop the search box focus unless the focused search box itself was tapped
                val focusedChild = binding.filterList.findFocus()
                // The focused child's tag holds a search box key. If the focused box has tag
                // "brand", clicking a host whose input key is "brand" keeps focus, while a host
                // with key "color" or any other item clears it. A `ScrollToPosition` click never
                // clears it, because it comes from the field that is taking focus.
                if (focusedChild?.tag != null) {
                    if (item !is FilterUIModel.ScrollToPosition &&
                        (item !is SearchFilterHost || item.getSearchFilterValueInput().key != focusedChild.tag)
                    ) {
                        clearSearchFocus()
                    }
                }
            }
        }

    /**
     * Hides the keyboard first if it is showing, then passes the value to the view model and logs
     * an event when the host carries log data.
     */
    private fun onFilterValueChanged(item: SearchFilterHost) {
        if (isImeVisible) {
            clearSearchFocus()
        }
        viewModel.onFilterValueSelected(item)

        if (item is SearchFilterHost.SearchFilterHostWithLog) {
            val filterEvent = item.logEvent
            val filterParam = getLogExtraData()
            // The item's own extra data is added after the base query parameter and overrides it
            // on equal keys.
            item.logExtraData?.let {
                filterParam.putAll(it)
            }
            // Adds any typed query for this key's search box. For example, key "brand" with typed
            // value "nike" adds `brand_SEARCH_QUERY` = "nike"; nothing is added when no
            // `SEARCH_BOX` input matches or its value is null.
            viewModel.getSelectableInputs().find {
                it.key == item.getSearchFilterValueInput().key && it.type == "SEARCH_BOX"
            }?.let {
                it.value?.let { value ->
                    filterParam.put(StringValue("${item.getSearchFilterValueInput().key}_SEARCH_QUERY"), value)
                }
            }
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                filterEvent,
                filterParam,
            )
        }
    }

    /**
     * Handles a tap on a chip in the selected list: deselects it by tag, then logs with the base
     * parameters plus the chip's own extra data.
     */
    private fun onSelectedFilterChanged(item: SelectedFilterUIModel) {
        viewModel.deselectFilter(item.tag)
        val filterEvent = item.logEvent
        val filterParam = getLogExtraData()
        item.logExtraData?.let {
            filterParam.putAll(it)
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            filterEvent,
            filterParam,
        )
    }

    /**
     * Uses the shared click listener, so chip taps reach the `SelectedFilterUIModel` branch.
     */
    private val selectedFilterAdapter: ComponentAdapter<SelectedFilterUIModel, BindingItemViewHolder<SelectedFilterUIModel>> =
        ComponentAdapter(itemClickListener)

    // Height of the root view that stays above the keyboard
    private fun imeInsetsHeight(insets: WindowInsetsCompat): Int {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The part of the IME inset that overlaps the bottom system bar is not counted. For
        // example, root 2000, IME bottom 900 and bar 100 give 800 covered, so the result is 1200;
        // the value is clamped at 0 so it never exceeds the root height.
        val bottomInsets = (imeInsets.bottom - systemBarInsets.bottom).coerceAtLeast(0)
        return binding.root.height - bottomInsets
    }

    private fun clearFocusOnAction() {
        clearSearchFocus()
    }

    private fun rememberFocusedView(currentFocusView: View) {
        focusedView = currentFocusView
    }

    /**
     * Does nothing when the keyboard is hidden or its recorded height is missing or not positive.
     */
    private fun scrollFocusedViewIfNeeded() {
        if (!isImeVisible) {
            return
        }
        val position = imeHeight ?: 0
        if (position <= 0) {
            return
        }
        scrollFocusedViewAbove(position)
    }

    private fun scrollFocusedViewAbove(imeHeight: Int) {
        focusedView?.let {
            val focusedViewLocation = it.getScreenLocation()
            val focusedViewBottomY = focusedViewLocation.y + it.height
            val focusedViewMargin = SCROLL_MARGIN_DP.dpToPx()
            // Scrolls only when the view's bottom on screen lies below the keyboard boundary. For
            // example, bottom 1300 and boundary 1200 with a margin of 150px scroll the list by
            // 250px, leaving the view's bottom a margin's distance above the keyboard.
            if (focusedViewBottomY > imeHeight) {
                val deltaY = (focusedViewBottomY - imeHeight) + focusedViewMargin
                binding.filterList.smoothScrollBy(0, deltaY)
            }
        }
    }

    private fun setupInsetsListener() {
        // Each dispatch updates the keyboard state, scrolls the remembered view if needed, forgets
        // that view, and returns the insets it was given.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val imeInsets = insets.isVisible(WindowInsetsCompat.Type.ime())
            isImeVisible = imeInsets
            imeHeight =
                if (imeInsets) {
                    val bottomImeHeight = imeInsetsHeight(insets)
                    bottomImeHeight
                } else {
                    0
                }

            scrollFocusedViewIfNeeded()
            focusedView = null
            insets
        }
    }

    private fun renderState(state: UiState.Success) {
        // Returns early while the list adapter is not set, so a state arriving before `setupViews`
        // is dropped.
        val adapter = filterListAdapter ?: return
        binding.miniLoaderView.visibility = View.GONE
        // A null search string shows as an empty title when no CTA element is present.
        setTitleElement(state.ctaButton, state.searchStr ?: "")
        // The scroll runs in the commit callback, so positions refer to the list just submitted
        // rather than the previous one.
        adapter.submitList(state.filterList) { scrollToPendingPosition(state) }

        if (filterConfig.isShowSelectedFilters) {
            // Chips show only when the config enables them and the list is non-empty; a null list
            // hides them.
            binding.resultList.visibility =
                state.selectedFilterList?.let { if (it.isNotEmpty()) View.VISIBLE else View.GONE } ?: View.GONE
            selectedFilterAdapter.submitList(state.selectedFilterList)
        }
    }

    /**
     * Handles two scroll requests. The state's position is posted to the list's queue and also
     * re-runs the keyboard scroll; the view model's position scrolls only when the item is off
     * screen.
     */
    private fun scrollToPendingPosition(state: UiState.Success) {
        state.focusedToPosition?.let {
            val position = it.toInt()
            binding.filterList.post { scrollToPositionAndRefresh(position) }
        }
        viewModel.focusedPosition?.let {
            val position = it.toInt()
            val firstVisible = (binding.filterList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            val lastVisible = (binding.filterList.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
            // With visible items 3 to 8, position 5 returns early and position 8 scrolls. Without
            // a `LinearLayoutManager` both bounds are 0, the range is empty, and the scroll is
            // attempted anyway.
            if (position in firstVisible..<lastVisible) {
                return
            }
            scrollToPosition(position)
        }
    }

    private fun scrollToPositionAndRefresh(position: Int) {
        scrollToPosition(position)
        scrollFocusedViewIfNeeded()
    }

    /**
     * Null scrolls to position 0; offset 0 aligns the item with the top of the list.
     */
    private fun scrollToPosition(position: Int?) {
        val layoutManager = binding.filterList.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(position ?: 0, 0)
    }

    /**
     * Shows the error view with a retry action, empties the chips, and sets the toolbar's scroll
     * flags to 0 so it stays fixed instead of scrolling with content.
     */
    private fun showError(state: UiState.Error) {
        binding.emptyView.setErrorState(state.error?.cause) {
            viewModel.retry()
        }
        selectedFilterAdapter.submitList(null)
        val toolbarLayoutParams = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        toolbarLayoutParams.setScrollFlags(0)
    }

    private fun hideKeyboard() {
        val filterList = binding.filterList
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the filter list's window token, which belongs to the same window as the focused
        // search field.
        imm.hideSoftInputFromWindow(filterList.windowToken, 0)
    }

    /**
     * Hides the keyboard, drops focus from the list, and hands focus to the apply button.
     */
    private fun clearSearchFocus() {
        hideKeyboard()
        binding.filterList.clearFocus()
        binding.applyButton.requestFocus()
    }

    private fun initObservers() {
        // Collects only while at least STARTED and restarts on return. `distinctUntilChanged`
        // skips equal consecutive states, and `collectLatest` cancels handling of a state that a
        // newer one replaces.
        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .collectLatest { state ->
                    when (state) {
                        is UiState.Loading,
                        UiState.InitialLoading,
                        -> {
                            // Loading states blank the apply button text; `renderState` sets it
                            // again on success.
                            clearQueryText()
                        }

                        is UiState.Success -> {
                            renderState(state)
                        }

                        is UiState.Error -> showError(state)
                    }
                }
        }
    }

    private fun setupViews() {
        val rootView: View = binding.root
        rootView.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sets the initial chip-row visibility from config; `renderState` refines it once data
        // arrives.
        binding.resultList.visibility = if (filterConfig.isShowSelectedFilters) View.VISIBLE else View.GONE

        binding.filterList.apply {
            // Removing the item animator keeps rebinding from animating while the list is scrolled
            // to a focused position.
            itemAnimator = null
            adapter =
                SearchFilterSharedPoolAdapter(itemClickListener, binding.filterList.recycledViewPool).also {
                    filterListAdapter = it
                }
            addItemDecoration(
                BottomDividerDecoration(
                    context,
                    1,
                    this@SearchFilterActivity.resolveDimensionPixelSize(R.dimen.default_horizontal_padding),
                    ContextCompat.getColor(context, R.color.gray_150),
                ),
            )
            // A drag across the list hides the keyboard and clears focus; a lift is reported as a
            // click.
            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> v.performClick()
                    MotionEvent.ACTION_MOVE -> {
                        clearSearchFocus()
                    }
                }
                super@SearchFilterActivity.onTouchEvent(event)
            }
        }
        // Clears the selection in the view model and logs a reset event; the screen stays open.
        binding.resetButton.setOnClickListener {
            viewModel.clearFilters()
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.Button(
                    ButtonAction.RESET,
                ).createEvent(),
                getLogExtraData(),
            )
        }
        binding.applyButton.apply {
            setOnClickListener {
                val result = Intent()
                // Passing `true` asks the view model for the inputs to return; they are sent as an
                // array that callers read under `FILTER_LIST_RESULT_KEY`.
                result.putExtra(FILTER_LIST_RESULT_KEY, viewModel.getSelectableInputs(true).toTypedArray())
                setResult(RESULT_OK, result)
                finish()
                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    LogObject.Button(
                        ButtonAction.APPLY,
                    ).createEvent(),
                    getLogExtraData(),
                )
            }
        }
        binding.resultList.apply {
            itemAnimator = null
            val margin = this@SearchFilterActivity.resolveDimensionPixelSize(R.dimen.spacing_8)
            addItemDecoration(RectOffsetItemDecoration(right = margin))
            adapter = selectedFilterAdapter
        }

        setupInsetsListener()
    }

    /**
     * Every exit path (apply, home, or any other call to finish) also hides the keyboard and drops
     * search focus.
     */
    override fun finish() {
        super.finish()
        clearSearchFocus()
    }

    private fun setTitleElement(
        textElement: TextElement?,
        title: String,
    ) {
        val view = binding.applyButton
        // A CTA text element takes precedence over the plain title string.
        when {
            textElement != null -> view.setTextElement(textElement)
            else -> view.text = title
        }
    }

    private fun clearQueryText() {
        binding.applyButton.text = ""
    }

    /**
     * Every analytics event from this screen starts from the current search query.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return logExtraDataOf(LogParam.QUERY to searchResultInput.query)
    }

    /**
     * Page id of the search input, attached to navigation logging.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = logExtraDataOf(LogParam.PAGE_ID to searchResultInput.pageId)

    override fun getNavigationName(): NavigationName2 = PageName.SEARCH_RESULT_FILTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached and before `setupViews` touches
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.search_filter_activity)
        binding.lifecycleOwner = this
        // First access to `viewModel`, which creates it and consumes the filter key extra.
        binding.viewModel = viewModel
        // Views and `filterListAdapter` are set up before observation starts, so the first state
        // can render.
        setupViews()
        initObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Treats the toolbar up arrow as finishing the screen and reports the event as
            // handled.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /**
         * Extra gap in dp kept between a focused view and the keyboard.
         */
        private const val SCROLL_MARGIN_DP = 50
        const val FILTER_LIST_RESULT_KEY = "filter_list"
        private const val SEARCH_RESULT_INPUT_EXTRA = "EXTRA_SEARCH_RESULT_INPUT"
        private const val FILTER_PAGE_JSON_EXTRA = "EXTRA_SEARCH_RESULT_INPUT_FILTER_PAGE_JSON"
        private const val FILTER_KEY_EXTRA = "EXTRA_FILTER_KEY"
        private const val FILTER_CONFIG_EXTRA = "EXTRA_FILTER_CONFIG"

        /**
         * Puts the input both as a parcel and as a separate JSON string of its filter page, which
         * `buildSearchResultInput` parses and reattaches on the receiving side.
         */
        private fun createIntent(
            context: Activity,
            input: SearchResultInput,
            key: String?,
            filterConfig: SearchFilterConfig,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent =
            Intent(context, SearchFilterActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(SEARCH_RESULT_INPUT_EXTRA, input)
                putExtra(FILTER_PAGE_JSON_EXTRA, input.filterPageInputJson?.toJsonString())
                putExtra(FILTER_KEY_EXTRA, key)
                putExtra(FILTER_CONFIG_EXTRA, filterConfig)
            }

        /**
         * Without a launcher the activity is started with `startActivity`, so no result reaches
         * the caller. With one, the apply result arrives through that launcher's callback.
         */
        fun start(
            context: Activity,
            input: SearchResultInput,
            key: String?,
            filterConfig: SearchFilterConfig = SearchFilterConfig(),
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            if (launcher == null) {
                context.startActivity(createIntent(context, input, key, filterConfig, transitionType))
                return
            }
            launcher.launch(createIntent(context, input, key, filterConfig, transitionType))
        }
    }
}
