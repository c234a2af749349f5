/*
 * Runs the combined search screen, which swaps one of three fragments (result, search form,
 * auto-complete) in a single container according to the view model's display mode. Typed text,
 * submitted keywords and picked suggestions go to the view model, and new keyword searches are
 * started by launching a fresh instance of this same activity through startWithKeyword. Image
 * search runs a chain of activity-result launchers and a fragment-result listener: guide, photo
 * picker or camera, then the lens result screen, which can loop back to the camera or to another
 * result. The search input, the display mode and the camera temp file URI are saved to the state
 * bundle and restored in onCreate.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.main.tab.TabInfo
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeywordType
import com.dordedor.zigzag.databinding.IntegratedSearchActivityBinding
import com.dordedor.zigzag.domain.model.MediaResource
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.SearchAutoComplete
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.model.SearchMode
import com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete.SearchAutoCompletesFragment
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormFragment
import com.dordedor.zigzag.presentation.ui.integrated_search.result.SearchResultFragment
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView
import com.dordedor.zigzag.presentation.ui.lens.LensGuideActivity
import com.dordedor.zigzag.presentation.ui.lens.LensResultActivity
import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.main.tab.TabViewBinder
import com.dordedor.zigzag.presentation.ui.main.tab.TabUtilsKt.isDynamicTab
import com.dordedor.zigzag.presentation.ui.photo_picker.ParcelableLogNavigation
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.isVideoMimeType
import com.dordedor.zigzag.presentation.util.openAutoComplete
import com.dordedor.zigzag.presentation.util.openUrlWithParams
import com.dordedor.zigzag.presentation.util.openMainWithTab
import com.dordedor.zigzag.presentation.util.requestFocusAndShowKeyboard
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.util.ZigzagUtil
import com.dordedor.zigzag.util.applyColorResource
import com.dordedor.zigzag.util.DpUtils.dpToPx
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigationItem
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logClick as logEvent
import com.pelribex.logger.ks_log.logExtraDataOf
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import snackbar.ZSnackBar
import com.pelribex.design.z_components.common.SizeToken
import performance.trace.TraceHandle as ScreenTrace
import performance.trace.StartupTraces as ScreenTracer
import performance.trace.StartupTraceType as TraceScreen

/**
 * Hosts the search fragments and receives their callbacks; back presses, clear actions and
 * suggestion picks all branch on the current SearchMode and on whether the view model already has
 * a keyword.
 */
class IntegratedSearchActivity : BaseActivity(), IntegratedSearchCallback, SearchAutoCompletesFragment.Listener {

    private val preferences: ZigZagPreference by inject()
    /**
     * Created lazily from the launch input, so the first access (binding.viewModel in onCreate)
     * fixes the query, page id, first shop id and brand id for this instance.
     */
    private val viewModel: IntegratedSearchViewModel by viewModel {
        createSearchParams()
    }
    private val marketingService: MarketingEvents by inject()

    private val photoPickerHelper: ZigzagUtil by inject()
    private val service by inject<MetadataService>()
    // The main screen's tabs: the dynamic tab only when the server gave it a page.
    private val tabs: List<Tab> = Tab.entries.filter { tab ->
        tab != Tab.DYNAMIC || (tab.info as? TabInfo.Dynamic)?.webUrl != null
    }
    /**
     * Each fragment is created once per activity instance; showFragment uses their class names as
     * fragment tags, so it finds an existing copy instead of adding a second one.
     */
    private val resultFragment: SearchResultFragment by lazy { createResultFragment() }
    private val summaryFragment: ZigZagSupportFragment by lazy { createSearchFormFragment() }
    private val autoCompleteFragment: SearchAutoCompletesFragment by lazy { createAutoCompleteFragment() }
    /**
     * Started before super.onCreate and stopped once the window is attached, so the trace covers
     * layout inflation and the first setup.
     */
    private var searchTracker: ScreenTrace? = null
    /**
     * Read from the intent once; when the extra is missing or unreadable, it falls back to an
     * input with only the default page id.
     */
    private val searchResultInput by lazy { createInput() }
    private lateinit var binding: IntegratedSearchActivityBinding
    private val cameraManager: CameraManager by inject()

    /**
     * Camera output goes through the camera manager, which passes the captured URI to
     * openLensResultWithUri.
     */
    private val cameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            cameraManager.handleCameraResult(result.resultCode, this, ::openLensResultWithUri)
        }


    private val lensTooltip: TooltipPopup by lazy { createTooltip() }

    /**
     * Handles the lens guide's return: only RESULT_OK with the lens-result action and an image
     * path opens the lens result screen; any other result does nothing.
     */
    private val lensGuideLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultIntent = result.data
            when {
                result.resultCode == Activity.RESULT_OK && resultIntent?.action == "ACTION_START_LENS_RESULT" -> {
                    result.data?.getStringExtra("EXTRA_IMAGE_PATH")?.let { path ->
                        val intent = LensResultActivity.createIntent(
                            this,
                            path,
                            viewModel.pageIdFlow.value
                        )
                        lensResultLauncher.launch(intent)
                    }
                }
            }
        }
    /**
     * Registered as a field, so it exists before the activity is started. The lens result screen
     * can return here repeatedly, because both branches start that flow again.
     */
    private val lensResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultIntent = result.data
            val action = resultIntent?.action

            when (result.resultCode) {
                // The lens result screen asked to take another photo
                Activity.RESULT_CANCELED -> if (action == "ACTION_START_CAMERA") {
                    cameraManager.launchCamera(
                        cameraResultLauncher,
                        this
                    )
                }

                // Another image was chosen on the result screen; a missing path ends the callback
                // without launching anything.
                Activity.RESULT_OK -> if (action == "ACTION_START_LENS_RESULT") {
                    val path = result.data?.getStringExtra("EXTRA_IMAGE_PATH") ?: return@registerForActivityResult
                    launchLensResult(
                        LensResultActivity.createIntent(
                            this,
                            path,
                            viewModel.pageIdFlow.value
                        )
                    )
                }
            }
        }

    /**
     * Wires the back press and all view model streams; it returns the Job of the final launch, and
     * callers ignore it.
     */
    private fun initObservers() = with(viewModel) {
        // Every back press, including system gestures, goes to handleBack instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(this@IntegratedSearchActivity) {
            handleBack()
        }

        lifecycleScope.launch {
            // Each lens tooltip event clears the stored flag and shows the tooltip after a delay
            // (see scheduleLensTooltip).
            lensTooltipEvent.collect {
                scheduleLensTooltip()
            }
        }

        // Collected without repeatOnLifecycle, so it keeps running while the activity is stopped.
        // The filter bar shows only in RESULT mode and off the shop result page.
        lifecycleScope.launch {
            displayStateFlow.collect { mode ->
                updateFilterBarVisibility(mode == SearchMode.RESULT && isNotShopResultPage())
            }
        }

        // A null placeholder gives an empty, non-HTML hint and clears the URL the input opens for
        // URL searches.
        placeHolder.observe(this@IntegratedSearchActivity) { searchBarPlaceHolder ->
            with(binding) {
                searchInput.applyHint(
                    searchBarPlaceHolder?.placeholder?.isHtml ?: false,
                    searchBarPlaceHolder?.placeholder?.text,
                    null
                )
                searchInput.url = (
                    searchBarPlaceHolder?.deepLinkUrl
                )
            }
        }

        lensTooltipVisible.observe(this@IntegratedSearchActivity) {
            binding.animationView.isVisible = it
        }

        // Despite the name, focusSearchField removes focus from the keyword field and hides the
        // keyboard.
        eventLiveData.observe(this@IntegratedSearchActivity) {
            focusSearchField()
        }

        textEventLiveData.observe(this@IntegratedSearchActivity) {
            searchWithKeyword(it, SearchEntryType.KEYWORD)
        }

        // Switches the visible fragment on each mode change, only while the activity is at least
        // STARTED, because showFragment commits synchronously.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                displayStateFlow.collect { mode ->
                    showFragment(getTabFragment(mode))
                }
            }
        }

        return@with lifecycleScope.launch {
            photoPickerHelper.update()
        }
    }

    /**
     * The search input starts focused only when the screen opened without a query; posting waits
     * until the view is laid out.
     */
    private fun setupSearchInput(query: String?) {
        binding.root.applyEdgeToEdgeInsets()

        binding.backButton.setOnClickListener { handleBack() }

        if (query.isNullOrEmpty()) {
            binding.searchInput.post { binding.searchInput.requestFocus() }
        }
        binding.searchInput.listener = (object : SearchInputView.Listener {
            override fun onFocusChanged(isFocused: Boolean) {
                viewModel.setFocused(isFocused)
            }

            // The flag reaches submitKeywordOf, where it decides whether a KEY_IN click is logged.
            override fun onSubmit(autoFillKeyword: Boolean) {
                submitKeywordOf(autoFillKeyword)
            }

            override fun onKeywordChanged(keyword: String) {
                viewModel.setInputText(keyword)
            }

            override fun onTagClick() {
                clearTag()
            }

            // Opens the deeplink set from the placeholder and logs it as an automatic key-in with
            // the typed keyword.
            override fun onUrlSearch(deeplinkUrl: String, keyword: String?) {
                this@IntegratedSearchActivity.openUrlWithParams(navigation, deeplinkUrl)
                logClick(
                    navigation,
                    LogObject.Button(ButtonAction.AUTO_KEY_IN).toLogObject(
                        componentType = ComponentType.SEARCH,
                        link = deeplinkUrl
                    ),
                    logExtraDataOf(
                        LogParam.KEYWORD to keyword
                    )
                )
            }
        })

        setupViews()
        binding.animationView.applyColorResource(R.color.gray_950)

        binding.animationView.setOnClickListener { onLensClick() }
    }

    private fun setupViews() {
        binding.searchInput.tvTag.setOnClickListener { clearTag() }
        binding.bottomNavigation.setupTabs()
        binding.bottomNavigation.setupBottomNavTabs()
        binding.tooltipView.setOnCloseClickListener { viewModel.dismissTooltip() }

        photoPickerHelper.bind(binding.bottomNavigation)
    }

    /**
     * Adds one bottom navigation item per entry in tabs, in the same order, then clears the
     * selected state on the first LinearLayout child's children so no tab looks current on this
     * screen.
     */
    private fun ZBottomNavigation.setupTabs() {
        tabs.forEach { tab ->
            val bottomNavigationItem = ZBottomNavigationItem(this@IntegratedSearchActivity)
            TabViewBinder.bind(this@IntegratedSearchActivity, tab, bottomNavigationItem, false)
            addItem(bottomNavigationItem)
        }

        (children.firstOrNull() as? LinearLayout)?.children?.forEach { child: View ->
            child.isSelected = false
        }
    }

    /**
     * Click handlers use the child index to look up tabs, so this relies on the tab views
     * appearing in the same order as tabs. Opening the dynamic tab also dismisses the tooltip.
     */
    private fun ZBottomNavigation.setupBottomNavTabs() {
        (getChildAt(0) as? ViewGroup)?.children?.forEachIndexed { index, child ->
            (child as? TabLayout.TabView)?.setOnClickListener {
                if (isDynamicTab(tabs.getOrNull(index))) {
                    viewModel.dismissTooltip()
                }
                openMainWithTab(tabs[index])
            }
        }
    }

    // Moves focus away from the keyword field and closes the keyboard
    private fun focusSearchField() {
        binding.divider.requestFocus()
        hideKeyboard()
    }

    /**
     * An empty keyword only shows a snackbar. Otherwise, with a keyword already set, a new screen
     * is launched; without one, the view model updates the search in place. Example: typing "coat"
     * on a fresh form calls updateSearch(INPUT, "coat").
     */
    private fun submitKeywordOf(isKeyIn: Boolean) {
        val keyword = viewModel.inputTextFlow.value
        if (keyword.isEmpty()) {
            ZSnackBar.makeText(binding.root, getString(R.string.search_no_keyword), SizeToken.CustomSize(-1))?.show()
            return
        }
        if (isKeyIn) {
            logClick(
                navigation,
                LogObject.Button(ButtonAction.KEY_IN).toLogObject(componentType = ComponentType.SEARCH),
                logExtraDataOf(LogParam.KEYWORD to keyword)
            )
        }
        if (viewModel.hasKeyword()) {
            searchWithKeyword(keyword, SearchEntryType.INPUT)
            return
        }
        viewModel.updateSearch(SearchEntryType.INPUT, keyword)
    }

    /**
     * Forwards the view model's current page id, tracking keyword, tracking id and text info along
     * with the keyword.
     */
    private fun searchWithKeyword(keyword: String, entryType: SearchEntryType) = with(viewModel) {
        search(
            keyword = keyword,
            pageId = pageIdFlow.value,
            tag = trackingKeyword,
            tagShopId = trackingId,
            textInfo = textInfo,
            entryType = entryType
        )
    }

    /**
     * Clears the lens tooltip flag and starts a new instance of this activity with no transition.
     * In startWithKeyword, tag becomes the single-element shop id list and tagShopId becomes the
     * brand id.
     */
    private fun search(
        keyword: String? = null,
        pageId: String,
        tag: String? = null,
        tagShopId: String? = null,
        textInfo: TextInfo? = null,
        entryType: SearchEntryType? = null
    ) {
        viewModel.setLensTooltipFlag(false)
        hideKeyboard()
        IntegratedSearchActivity.startWithKeyword(
            activity = this@IntegratedSearchActivity,
            keyword = keyword,
            pageId = pageId,
            tag = tag,
            tagShopId = tagShopId,
            entryType = entryType,
            textInfo = textInfo,
            transition = ScreenTransition.None
        )
    }

    /**
     * The guide is launched only on the first lens click; the preference is set as soon as it
     * launches, so every later click opens the single-photo picker directly, whatever the guide
     * returns.
     */
    private fun onLensClick() {
        hideKeyboard()
        val isShownLensGuide = preferences.lensGuideShown
        if (isShownLensGuide) {
            PhotoPickerBottomSheetDialog.newInstance(
                count = 1,
                parcelableLogNavigation = ParcelableLogNavigation(
                    "IMAGE_SEARCH_FORM",
                    viewModel.pageIdFlow.value
                )
            )
                .show(supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
        } else {
            lensGuideLauncher.launch(
                LensGuideActivity.createIntent(
                    this,
                    1,
                    viewModel.pageIdFlow.value,
                    true
                )
            )
            preferences.lensGuideShown = true
        }
        // The click is logged against the first visible fragment, and only if that fragment is
        // NavigationLoggable.
        getVisibleLogFragment()?.let { logF ->
            logClick(
                logF.navigation,
                LogObject.Button(ButtonAction.IMAGE_SEARCH_ICON).toLogObject(),
                logF.logExtraData
            )
        }
    }

    /**
     * Before metadata has loaded, all existing fragments are removed first so they are built
     * again. Then, in one transaction, every fragment other than the target is taken off screen:
     * the form is hidden, auto-complete is detached, and the result fragment is released, reset
     * and hidden. Both the auto-complete and result fragments have their page-view flag cleared,
     * so the page view is logged again when they come back.
     */
    private fun showFragment(f: ZigZagSupportFragment) {
        if (!service.metadataLoaded && supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.beginTransaction()
                .apply {
                    supportFragmentManager.fragments.forEach {
                        remove(it)
                    }
                }
                .commitNow()
        }

        supportFragmentManager.beginTransaction()
            .apply {
                if (!isSameFragmentClass(f, summaryFragment)) {
                    supportFragmentManager.findFragmentByTag(summaryFragment.javaClass.canonicalName)
                        ?.let {
                            hide(it)
                        }
                }

                if (!isSameFragmentClass(f, autoCompleteFragment)) {
                    supportFragmentManager.findFragmentByTag(autoCompleteFragment.javaClass.canonicalName)
                        ?.let {
                            (it as? NavigationLoggable)?.setPageViewLogSent(false)
                            detach(it)
                        }
                }

                if (!isSameFragmentClass(f, resultFragment)) {
                    supportFragmentManager.findFragmentByTag(resultFragment.javaClass.canonicalName)
                        ?.let {
                            (it as? NavigationLoggable)?.setPageViewLogSent(false)
                            (it as? SearchResultFragment)?.apply {
                                releaseOnHide()
                                resetOnHide()
                            }
                            hide(it)
                        }
                }

                // The tag is the class's canonical name. A fragment not yet in the manager is
                // added; an existing form or result fragment is shown again, while auto-complete
                // is re-attached, which rebuilds its view.
                supportFragmentManager.findFragmentByTag(f.javaClass.canonicalName).let {
                    if (it == null) {
                        add(binding.fragmentContainer.id, f, f.javaClass.canonicalName)
                    } else {
                        when (isSameFragmentClass(
                            f,
                            summaryFragment
                        ) || isSameFragmentClass(f, resultFragment)) {
                            true -> show(it)
                            else -> attach(it)
                        }
                    }
                }
            }
            .commitNow()
    }

    /**
     * Compares by class name only, so any two instances of the same fragment class count as the
     * same.
     */
    private fun isSameFragmentClass(fragment: Fragment, other: Fragment): Boolean =
        fragment.javaClass.canonicalName == other.javaClass.canonicalName

    private fun launchLensResult(intent: Intent) {
        lensResultLauncher.launch(intent)
    }

    /**
     * An unknown MIME type becomes an empty string and is treated as an image. The URI string is
     * URL-encoded before it is passed to the lens result screen.
     */
    private fun openLensResultWithUri(uri: Uri) {
        val mimeType = PhotoPickerFileHelper.getMimeType(this, uri) ?: ""
        val resource: MediaResource = if (mimeType.isVideoMimeType()) {
            PhotoPickerResult.Video(uri, mimeType)
        } else {
            PhotoPickerResult.Image(uri, mimeType)
        }
        LensResultActivity.start(
            this,
            TextFormatValidator.urlEncode(resource.uri.toString()),
            viewModel.pageIdFlow.value,
            lensResultLauncher
        )
    }

    /**
     * Back handling when the screen was opened with a query: in RESULT mode the activity finishes;
     * from the form or auto-complete it returns to the results.
     */
    private fun navigateBackForTab(mode: SearchMode) {
        when (mode) {
            SearchMode.RESULT -> finishAndLogMarketing()
            SearchMode.SUMMARY, SearchMode.AUTO_COMPLETE -> showResult()
        }
    }

    /**
     * Back handling when the screen was opened without a query. RESULT resets to an empty form.
     * SUMMARY returns to the results if there is a keyword and otherwise finishes. AUTO_COMPLETE
     * returns to the results if there is a keyword and otherwise resets.
     */
    private fun handleClearForTab(mode: SearchMode) {
        when (mode) {
            SearchMode.RESULT -> resetSearch()
            SearchMode.SUMMARY -> when {
                viewModel.hasKeyword() -> showResult()
                else -> finishAndLogMarketing()
            }

            SearchMode.AUTO_COMPLETE -> when {
                viewModel.hasKeyword() -> showResult()
                else -> resetSearch()
            }
        }
    }

    /**
     * Clears the field and both keyword values, switches to SUMMARY (which brings the form
     * fragment in through the display state collector) and opens the keyboard for new input.
     */
    private fun resetSearch() = with(binding) {
        searchInput.etKeyword.text = null
        this@IntegratedSearchActivity.viewModel.setDisplayState(SearchMode.SUMMARY)
        this@IntegratedSearchActivity.viewModel.keyword = null
        this@IntegratedSearchActivity.viewModel.clearKeyword()
        searchInput.etKeyword.showKeyboard()
    }

    /**
     * Puts the view model's keyword back into the field, dropping any unsubmitted edit, then
     * switches to RESULT so the result fragment is shown.
     */
    private fun showResult() {
        hideKeyboard()
        binding.searchInput.etKeyword.setText(viewModel.keyword)
        binding.searchInput.etKeyword.clearFocus()
        viewModel.setDisplayState(SearchMode.RESULT)
    }

    /**
     * With a keyword, the search is started again in a new screen on the default page id, without
     * tag, shop or text info, which drops the tag. Without one, the view model is reset.
     */
    private fun clearTag() {
        getVisibleLogFragment()?.let { logF ->
            logClick(
                logF.navigation,
                LogObject.Button(ButtonAction.CLEAR_TAG).toLogObject(),
                logF.logExtraData
            )
        }
        with(viewModel) {
            when (hasKeyword()) {
                true -> search(
                    keyword = keyword,
                    pageId = SearchPageId.default.id,
                    entryType = SearchEntryType.INPUT
                )

                else -> reset()
            }
        }
    }

    /**
     * Only a non-empty saved keyword is restored, 100 ms later through the search input, after
     * which the screen returns to RESULT. Example: a bundle holding "coat" shows the results with
     * "coat" in the field.
     */
    private fun restoreLastKeyword(savedInstanceSstate: Bundle?) {
        savedInstanceSstate?.getString(EXTRA_LAST_KEYWORD_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?.let { keyword ->
                binding.searchInput.postDelayed({
                    viewModel.keyword = keyword
                    showResult()
                }, 100)
            }
    }


    private fun getTabFragment(mode: SearchMode): ZigZagSupportFragment = when (mode) {
        SearchMode.RESULT -> resultFragment
        SearchMode.SUMMARY -> summaryFragment
        SearchMode.AUTO_COMPLETE -> autoCompleteFragment
    }


    private fun handleBack() {
        routeBack()
    }

    /**
     * The launch query, not the current field text, picks the branch: a non-empty query uses
     * navigateBackForTab, and a null or empty one uses handleClearForTab.
     */
    private fun routeBack() {
        val displayState = viewModel.displayStateFlow.value
        val shouldLogBack = searchResultInput.query.isNullOrEmpty().not()
        when (shouldLogBack) {
            true -> navigateBackForTab(displayState)
            else -> handleClearForTab(displayState)
        }
    }

    /**
     * Takes the first visible fragment; if that one is not NavigationLoggable the result is null,
     * even if a later visible fragment is.
     */
    private fun getVisibleLogFragment(): NavigationLoggable? {
        return supportFragmentManager.fragments
            .firstOrNull { it.isVisible } as? NavigationLoggable
    }

    /**
     * The back event goes to marketing only when the first visible fragment is the result
     * fragment.
     */
    private fun finishAndLogMarketing() {
        finish()
        val visibleFragment = getVisibleLogFragment()
        if (visibleFragment is SearchResultFragment) {
            marketingService.logBack((visibleFragment as MarketingAware))
        }
    }

    private fun isNotShopResultPage(): Boolean = viewModel.pageIdFlow.value != SearchPageId.SRP_SHOP.id

    private fun updateFilterBarVisibility(isVisible: Boolean) {
        viewModel.setFilterBarVisible(isVisible)
    }

    /**
     * The filter flag comes straight from the launch intent and defaults to false.
     */
    private fun createResultFragment(): SearchResultFragment = SearchResultFragment
        .newInstance(
            searchResultInput,
            intent.getBooleanExtra(
                EXTRA_IS_SHOW_FILTER_KEY,
                false
            )
        )

    private fun createSearchFormFragment(): SearchFormFragment = SearchFormFragment
        .newInstance()

    private fun createAutoCompleteFragment(): SearchAutoCompletesFragment =
        SearchAutoCompletesFragment
            .newInstance()

    /**
     * On API 34 and above, the typed lookup is wrapped in runCatching, so a read failure also
     * falls back to the default input.
     */
    private fun createInput(): SearchResultInput {
        val input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_SEARCH_RESULT_INPUT_KEY, SearchResultInput::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<SearchResultInput>(EXTRA_SEARCH_RESULT_INPUT_KEY)
        }
        return input ?: SearchResultInput(pageId = SearchPageId.default.id)
    }

    private fun createTooltip() = TooltipPopup()
        .setArrowPosition(ZTooltip.ArrowPosition.TOP)
        .setText(getString(R.string.lens_tooltip))
        .setCloseIconVisible(false)

    /**
     * Removes the stored tooltip-shown preference, then shows the tooltip after 500 ms, once the
     * lens icon is laid out.
     */
    private fun scheduleLensTooltip() {
        preferences.remove(preferences::lensTooltipShown)
        binding.animationView.postDelayed({
            showLensTooltip()
        }, 500)
    }

    /**
     * Skipped if the activity is finishing by the time the delay ends. The popup is anchored to
     * the lens icon with a -5 dp offset, and the view model is told it was shown.
     */
    private fun showLensTooltip() {
        if (isFinishing) return
        lensTooltip.show(
            binding.animationView,
            -dpToPx(5)
        )
        viewModel.setLensTooltipShown()
    }

    /**
     * Koin passes these four values to the view model definition in this order; shopIdList
     * contributes only its first entry, or null when it is empty or missing.
     */
    private fun createSearchParams() = with(searchResultInput) {
        parametersOf(
            query,
            pageId,
            shopIdList?.firstOrNull(),
            brandId
        )
    }

    /**
     * Receives the photo picker's result under the dialog's tag, bound to this activity's
     * lifecycle. Only the first picked item is used; an empty or missing list does nothing. A pick
     * logs a select_photo event with the current page id and opens the lens result screen with the
     * URL-encoded URI.
     */
    private fun registerFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            PhotoPickerBottomSheetDialog.TAG,
            this
        ) { _, resultBundle: Bundle ->

            val imageList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    resultBundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                resultBundle.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
            }
            val imageResult: MediaResource? = imageList?.firstOrNull()
            if (imageResult != null) {
                logEvent(
                    LogNavigation(
                        StringNavigationName("IMAGE_SEARCH_FORM"),
                        HashMap<LogExtraKey, Any>(
                            mutableMapOf(LogParam.PAGE_ID to viewModel.pageIdFlow.value)
                        )
                    ),
                    LogObject.Custom("SELECT_PHOTO".lowercase()).toLogObject()
                )
                val uriText = TextFormatValidator.urlEncode(imageResult.uri.toString())
                LensResultActivity.start(
                    this,
                    uriText,
                    viewModel.pageIdFlow.value,
                    lensResultLauncher
                )
            }
        }
    }

    /**
     * Builds the click log object from the suggestion type: events, category pages, stores (tag
     * shops separately), keyword history, and plain keywords for every other type.
     */
    override fun onAutoCompleteSelected(autoComplete: SearchAutoComplete) {
        val clickedObject = when (autoComplete) {
            is SearchAutoComplete.Event -> {
                LogObject.Link2.toLogObject(
                    componentType = ComponentType.EVENT,
                    link = autoComplete.linkUrl
                )
            }

            is SearchAutoComplete.CategoryLandingPage -> {
                LogObject.Category2(autoComplete.keyword).toLogObject(
                    componentType = ComponentType.CATEGORY,
                    link = autoComplete.deeplink
                )
            }

            is SearchAutoComplete.StoreHome -> {
                when (autoComplete.type) {
                    RecommendedSearchKeywordType.TAG_SHOP -> {
                        LogObject.Shop2(autoComplete.shopId).toLogObject(
                            componentType = ComponentType.TAG_SHOP
                        )
                    }

                    else -> {
                        LogObject.Shop2(autoComplete.shopId).toLogObject(
                            componentType = ComponentType.STORE
                        )
                    }
                }
            }

            is SearchAutoComplete.KeywordHistory -> {
                LogObject.Start.toLogObject(
                    componentType = ComponentType.HISTORY_KEYWORD
                )
            }

            else -> {
                LogObject.Start.toLogObject(
                    componentType = ComponentType.KEYWORD
                )
            }
        }

        // Logs both the typed text and the chosen suggestion; history entries also carry their
        // date, but only when it is non-empty.
        logClick(
            navigation,
            clickedObject,
            logExtraDataOf(
                LogParam.KEYWORD to viewModel.inputTextFlow.value,
                LogParam.SEARCH_AUTO_COMPLETE_KEYWORD to autoComplete.keyword
            ).apply {
                if (autoComplete is SearchAutoComplete.KeywordHistory) {
                    if (autoComplete.searchHistoryDate.isNotEmpty()) {
                        put(LogParam.SEARCH_KEYWORD_HISTORY, autoComplete.searchHistoryDate)
                    }
                }
            }
        )

        // Keyword and history suggestions run a search, starting a new screen when a keyword
        // already exists and otherwise updating in place. Every other suggestion is opened as a
        // link.
        if (autoComplete is SearchAutoComplete.Keyword || autoComplete is SearchAutoComplete.KeywordHistory) {
            when (viewModel.hasKeyword()) {
                true -> searchWithKeyword(autoComplete.keyword, SearchEntryType.AUTO_COMPLETE)

                else -> viewModel.updateSearch(
                    SearchEntryType.AUTO_COMPLETE,
                    autoComplete.keyword
                )
            }
        } else {
            openAutoComplete(navigation, autoComplete)
        }
    }

    /**
     * Same branching as keyword suggestions; the in-place path also writes the view model's
     * resulting keyword text back into the input.
     */
    override fun onSearch(searchType: SearchEntryType, keyword: String) {
        if (viewModel.hasKeyword()) {
            searchWithKeyword(keyword, searchType)
        } else {
            viewModel.updateSearch(searchType, keyword)
            binding.searchInput.setKeyword(viewModel.keywordTextFlow.value)
        }
    }

    /**
     * Hides the keyboard after finish, so it does not stay open over the screen underneath.
     */
    override fun finish() {
        super.finish()
        hideKeyboard()
    }

    /**
     * Log names come from the resumed NavigationLoggable fragment and fall back to an empty name
     * when none is resumed.
     */
    override fun getNavigationName(): NavigationName2 {
        return (getResumedFragment() as? NavigationLoggable)?.navigationName
            ?: NavigationName2.empty()
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return (getResumedFragment() as? NavigationLoggable)?.navigationSub
    }


    private fun getResumedFragment(): Fragment? = supportFragmentManager.fragments
        .filter { it is NavigationLoggable }
        .firstOrNull { it.isResumed }

    override fun onCreate(savedInstanceState: Bundle?) {
        searchTracker = ScreenTracer.startTrace(TraceScreen.SEARCH)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.integrated_search_activity
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Saved state takes priority over the intent, so a recreated screen keeps its saved entry
        // type. A missing or unreadable type becomes INPUT.
        val extras = savedInstanceState ?: intent?.extras
        val type = extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runCatching { bundle.getSerializable(EXTRA_TYPE_KEY, SearchEntryType::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(EXTRA_TYPE_KEY) as? SearchEntryType
            }
        }
        viewModel.setType(type ?: SearchEntryType.INPUT)

        // Restores the camera's temp file URI, which onSaveInstanceState stores, so a photo taken
        // before recreation can still be read.
        extras?.let { bundle ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { bundle.getParcelable("CAMERA_TEMP_FILE_URI", Uri::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Uri>("CAMERA_TEMP_FILE_URI")
            }
            if (uri != null) cameraManager.restoreTempFileUri(uri)
        }

        // Order matters: the input listeners and views are set up first, then the observers (which
        // show the first fragment), the photo picker listener, and last the saved keyword restore.
        setupSearchInput(searchResultInput.query)
        initObservers()
        registerFragmentResultListener()
        restoreLastKeyword(savedInstanceState)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        searchTracker?.stop()
    }

    override fun onScreenResumed() {
    }

    /**
     * If auto-complete can be shown and the tooltip flag is clear, the screen returns to the
     * results. Otherwise the keyboard opens when the form or auto-complete fragment is visible.
     * The flag is then set, so the first branch can run again only after search clears the flag.
     */
    override fun onResume() {
        super.onResume()
        when {
            viewModel.canShowAutoComplete() && viewModel.lensTooltipFlag.not() -> {
                showResult()
            }

            else -> {
                if (summaryFragment.isVisible || autoCompleteFragment.isVisible) {
                    binding.searchInput.etKeyword.requestFocusAndShowKeyboard()
                }
            }
        }
        if (viewModel.lensTooltipFlag.not()) {
            viewModel.setLensTooltipFlag(true)
        }

    }

    /**
     * Saves the entry type, the last keyword and, if set, the camera temp URI; onCreate and
     * restoreLastKeyword read these back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val type = viewModel.typeFlow.value as Serializable?
        outState.putSerializable(EXTRA_TYPE_KEY, type)
        outState.putString(EXTRA_LAST_KEYWORD_KEY, viewModel.keyword)
        cameraManager.tempFileUri?.let { uri ->
            outState.putParcelable("CAMERA_TEMP_FILE_URI", uri)
        }
    }

    /**
     * Releases the photo picker helper that setupViews bound to the bottom navigation.
     */
    override fun onDestroy() {
        super.onDestroy()
        photoPickerHelper.release()
    }


    /**
     * Text shown with a search; search and startWithKeyword pass it on, and buildIntent stores it
     * under the tag extra.
     */
    @Parcelize
    data class TextInfo(
        val text: String,
        val color: String? = null,
        val isHtml: Boolean = false
    ) : Parcelable

    companion object {
        private const val EXTRA_TYPE_KEY = "EXTRA_TYPE"
        private const val EXTRA_LAST_KEYWORD_KEY = "EXTRA_LAST_KEYWORD"

        /**
         * JvmStatic and JvmOverloads give Java callers a static method with overloads for the
         * trailing default arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            input: SearchResultInput? = null,
            isShowFilter: Boolean? = null,
            type: SearchEntryType? = null,
            requestCode: Int? = null,
            transition: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            startActivityWithTransition(
                activity = activity,
                requestCode = requestCode,
                transition = transition,
                intent = buildIntent(
                    context = activity,
                    input = input,
                    isShowFilter = isShowFilter,
                    type = type,
                    transition = transition
                ),
            )
        }

        /**
         * Turns loose search fields into a SearchResultInput; see search for how tag and tagShopId
         * are mapped.
         */
        fun startWithKeyword(
            activity: Activity,
            keyword: String? = null,
            pageId: String,
            tag: String? = null,
            tagShopId: String? = null,
            entryType: SearchEntryType? = null,
            textInfo: TextInfo? = null,
            requestCode: Int? = null,
            transition: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            startActivityWithTransition(
                activity = activity,
                requestCode = requestCode,
                transition = transition,
                intent = buildIntent(
                    context = activity,
                    input = SearchResultInput(
                        query = keyword,
                        pageId = pageId,
                        shopIdList = tag?.let { listOf(it) },
                        brandId = tagShopId
                    ),
                    type = entryType,
                    textInfo = textInfo,
                    transition = transition,
                ),
            )
        }

        /**
         * Puts every argument into the intent as an extra, nulls included; createInput,
         * createResultFragment and onCreate read the input, filter flag and type back out.
         */
        fun buildIntent(
            context: Context,
            input: SearchResultInput? = null,
            isShowFilter: Boolean? = null,
            type: SearchEntryType? = null,
            textInfo: TextInfo? = null,
            initialProductId: String? = null,
            transition: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            return Intent(context, IntegratedSearchActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transition)
                putExtra(EXTRA_SEARCH_RESULT_INPUT_KEY, input)
                putExtra(EXTRA_IS_SHOW_FILTER_KEY, isShowFilter)
                putExtra(EXTRA_TYPE_KEY, type)
                putExtra(EXTRA_TAG_KEY, textInfo)
                putExtra(EXTRA_INITIAL_PRODUCT_ID_KEY, initialProductId)
            }
        }

        /**
         * A non-null request code starts the activity for a result, so the caller receives it in
         * onActivityResult; otherwise it is a plain start.
         */
        private fun startActivityWithTransition(
            activity: Activity,
            requestCode: Int? = null,
            transition: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            intent: Intent = buildIntent(context = activity, transition = transition),
        ) {
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        private const val EXTRA_IS_SHOW_FILTER_KEY = "EXTRA_IS_SHOW_FILTER"
        private const val EXTRA_SEARCH_RESULT_INPUT_KEY = "EXTRA_SEARCH_RESULT_INPUT"
        private const val EXTRA_TAG_KEY = "EXTRA_TAG"
        private const val EXTRA_INITIAL_PRODUCT_ID_KEY = "EXTRA_INITIAL_PRODUCT_ID"
    }
}
