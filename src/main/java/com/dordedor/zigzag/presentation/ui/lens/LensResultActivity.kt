/*
 * Shows image-search results for one photo: the activity reads the image path, page id, deeplink
 * and camera-menu flag from its intent, asks the view model to fetch, and then redraws itself from
 * the view model's uiState flow. Each emitted state goes through forwardVisibilityState,
 * forwardBottomSheetState and forwardUiState in that order, and then the options menu is rebuilt
 * so the camera item can react to failure. On success a Compose cropper is sized to fit the image,
 * the bottom sheet's peek height is derived from the space left below it, and the products for the
 * selected region are submitted to the adapter. serverLog and isFirstSearch are shared state: the
 * view model writes them through sendAppNavigationWithParam, and the log calls read them through
 * getLogExtraData. The screen closes either with no result, with the camera action, or with a
 * newly picked, URL-encoded image path for the caller.
 */
package com.dordedor.zigzag.presentation.ui.lens

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.LensResultActivityBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.ProductClickHandler
import com.dordedor.zigzag.presentation.binding.setCornerRadius
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.lens.LensResultViewModel.ShareLinkState
import com.dordedor.zigzag.presentation.ui.lens.LensResultViewModel.UIState
import com.dordedor.zigzag.presentation.ui.photo_picker.ParcelableLogNavigation
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.getRootInsets
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.util.calculateFitSize
import com.dordedor.zigzag.util.DpUtils.dpToPx
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.util.setIconColor
import com.dordedor.zigzag.util.setNavigationIconTint
import com.dordedor.zigzag.util.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.ks_log.sendLog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.analytics.ButtonAction
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogName
import app.analytics.ObjectSection
import app.analytics.ComponentType
import app.analytics.PageName
import app.analytics.Section as SectionName
import animation.EasingInterpolator as Easing
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class LensResultActivity : ZigZagBaseActivity() {
    private lateinit var binding: LensResultActivityBinding

    /**
     * Stays null until the view model calls sendAppNavigationWithParam. It is then sent with
     * getLogExtraData and with the guide-button log.
     */
    private var serverLog: String? = null
    /**
     * Starts true and is overwritten only by the view model's callback through
     * sendAppNavigationWithParam.
     */
    private var isFirstSearch = true

    /**
     * Assigned in onCreate. It is reset on every uiState emission and on onPause, and restarted
     * only after the adapter commits a new list.
     */
    private lateinit var goodsViewTracker: ImpressionTracker

    /**
     * Becomes an empty string when the extra is absent. The same value is used for the first fetch
     * and for every retry from the error view.
     */
    private val imagePath by lazy {
        intent.getStringExtra(EXTRA_IMAGE_PATH).orEmpty()
    }
    private val pageId by lazy {
        // Falls back to SearchPageId.default.id, so pageId is never null for logging, the photo
        // picker or the guide screen.
        intent.getStringExtra(EXTRA_PAGE_ID) ?: SearchPageId.default.id
    }
    /**
     * May be null. getNavigationSub adds it only when it is non-empty.
     */
    private val deeplinkUrl by lazy {
        intent.getStringExtra(EXTRA_DEEPLINK_URL)
    }

    /**
     * Defaults to true when the extra is missing, so the camera menu item is shown unless a caller
     * explicitly passes false.
     */
    private val showCameraMenu by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_CAMERA_MENU, true)
    }

    /**
     * Both parts are in pixels: the screen width is converted from dp, and getDimension already
     * returns pixels. The same bounds are recomputed in bindLoadedResult to fit the decoded
     * bitmap.
     */
    private val photoSize: Size by lazy {
        val width = dpToPx(resources.configuration.screenWidthDp)
        val height = resources.getDimension(R.dimen.lens_photo_max_height)
        Size(width.toFloat(), height)
    }

    /**
     * The view model receives two function references. It calls them to report page views with the
     * server log and to log cropper starts, so those logs use this activity's navigation.
     */
    private val viewModel: LensResultViewModel by viewModel(
        parameters = { parametersOf(::sendAppNavigationWithParam, ::onCrop) }
    )

    private val preferences: ZigZagPreference by inject()

    /**
     * Lazy, so the adapter is built on first use in initView, once lifecycle and navigation are
     * available. Clicks are dispatched by item type: a card opens product detail, a bookmark tap
     * toggles saving, and any other item type is ignored.
     */
    private val goodsAdapter by lazy {
        UxListAdapter(
            object : ProductClickHandler {
                override fun onItemClick(view: View, item: Any) {
                    when (item) {
                        is GoodsCardUIModel -> {
                            openProductDetail(
                                item.domainStateHolder.goodsCard.goods,
                                item.goodsPosition
                            )
                        }

                        is GoodsCardUIModel.BookmarkTap -> {
                            showProductSaveOptions(view, item.data.goods, item.goodsPosition)
                        }
                    }
                }
            },
            lifecycle = lifecycle,
            navigation = navigation,
            createChildGoodsTracker = { recyclerView ->
                ImpressionTracker(this, recyclerView)
            }
        )
    }

    /**
     * One shared alpha animation, from fully opaque to 25% over one second, reversing forever. It
     * drives every placeholder in the sheet header and the sheet handle, so they all pulse in
     * sync.
     */
    private val blinkAnimation = AlphaAnimation(1.0f, 0.25F).apply {
        duration = 1000L
        interpolator = Easing.EaseInOut.interpolator
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    /**
     * Added as a lifecycle observer and bound to the results list in onCreate.
     */
    private val exposureObserver = MyGoodsStateObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, initObserver and the tracker setup, because all
        // of them read views from it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.lens_result_activity
        )
        initView()
        initObserver()
        registerPhotoPickerListener()
        lifecycle.addObserver(exposureObserver)
        exposureObserver.setRecyclerView(binding.includedBar.recyclerView)
        // Assigned after initObserver, which is allowed because the uiState collectors that call
        // reset only start once the lifecycle reaches STARTED, after onCreate returns.
        goodsViewTracker = ImpressionTracker(this, binding.includedBar.recyclerView)
        // Starts the search. From here on, the screen is driven by the states the view model
        // emits.
        viewModel.fetch(this, imagePath, photoSize)
    }

    override fun onPause() {
        super.onPause()

        // Clears impression state whenever the screen leaves the foreground.
        goodsViewTracker.reset()
    }

    private fun initView() {
        binding.toolbar.apply {
            setNavigationIconTint(
                ContextCompat.getColor(
                    this@LensResultActivity,
                    R.color.color_semantic_static_white
                )
            )
            // Installing the toolbar as the action bar lets onCreateOptionsMenu place its items
            // there. The up arrow arrives in onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Retry opens the photo picker limited to one photo. The choice comes back through the
        // fragment-result listener registered under the dialog's TAG.
        binding.primaryButton.setOnClickListener {
            sendLog(
                navigation,
                LogName.Button(ButtonAction.RETRY).toLogObject(SectionName("RETRY".lowercase())),
                getLogExtraData()
            )
            PhotoPickerBottomSheetDialog.newInstance(
                count = 1,
                parcelableLogNavigation = ParcelableLogNavigation("IMAGE_SEARCH_RESULT", pageId)
            ).show(supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
        }

        // Opens the guide screen and logs with only the server log, without the isFirstSearch flag
        // that getLogExtraData would add.
        binding.secondaryButton.setOnClickListener {
            startActivity(
                LensGuideActivity.createIntent(this@LensResultActivity, 1, pageId, false)
            )
            sendLog(
                navigation,
                LogName.Button(ButtonAction.GUIDE).toLogObject(),
                logExtraDataOf(LogKey.SERVER_LOG to serverLog)
            )
        }

        binding.includedBar.recyclerView.apply {
            itemAnimator = null
            adapter = goodsAdapter
            addItemDecoration(ItemGridDecoration(context, goodsAdapter, 3))
        }

        // Skeleton placeholders in the sheet header: children tagged "card" get the 8 radius and
        // every other child gets the 2 radius. All of them are tinted gray and attached to the
        // shared blink animation.
        binding.includedBar.sheetHeader.container.children.forEach { view ->
            when (view.tag) {
                CARD_TAG -> {
                    view.setCornerRadius(
                        resolveDimensionPixelSize(R.dimen.corner_radius_8).toFloat()
                    )
                }

                else -> view.setCornerRadius(
                    resolveDimensionPixelSize(R.dimen.corner_radius_2).toFloat()
                )
            }
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.gray_150
                )
            )
            view.animation = blinkAnimation
        }

        binding.includedBar.handleView.animation = blinkAnimation

        // A single start call animates every view the shared animation was assigned to.
        blinkAnimation.start()
    }

    private fun initObserver() {
        viewModel.apply {
            lifecycleScope.launch {
                // The collectors run only while the activity is at least STARTED. They are
                // cancelled on stop and launched again on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // The order matters: visibility is set first, then the sheet behavior,
                        // then the content. invalidateOptionsMenu comes last so that
                        // onPrepareOptionsMenu reads the state just handled.
                        uiState.collectLatest { state ->
                            goodsViewTracker.reset()
                            forwardVisibilityState(state)
                            forwardBottomSheetState(state)
                            forwardUiState(state)
                            invalidateOptionsMenu()
                        }
                    }

                    launch {
                        // One-off share results. They are turned into a clipboard copy or an error
                        // toast.
                        shareLinkEvents.collectLatest { state ->
                            forwardShareLinkState(state)
                        }
                    }

                    launch {
                        // Shows the dot loader for as long as the view model reports that a share
                        // link is being fetched.
                        isShareLoading.collectLatest { isShareLoading ->
                            binding.dotLoader.visibility = if (isShareLoading) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showResultImage(state: UIState.Loading) {
        // While loading, the bitmap carried by the state is shown as a plain image before the
        // cropper replaces it on success.
        binding.imageView.setImageBitmap(state.imageBitmap.asAndroidBitmap())
    }

    private fun navigateBack() {
        sendLog(
            navigation,
            LogName.Button(ButtonAction.BACK).toLogObject(SectionName("BACK".lowercase())),
            getLogExtraData()
        )
        // Closes without calling setResult, unlike the camera and photo-picker exits.
        finish()
    }

    /**
     * Called only by the view model through the function reference given at construction.
     */
    private fun onCrop() {
        sendLog(
            navigation,
            LogName.Start.toLogObject(ComponentType.CROPPER),
            getLogExtraData()
        )
    }

    /**
     * Passed to the ViewModel as a function reference. The fields are stored before
     * sendPageView, so getLogExtraData returns the new values afterwards.
     */
    private fun sendAppNavigationWithParam(serverLog: String?, isFirstSearch: Boolean) {
        this.serverLog = serverLog
        this.isFirstSearch = isFirstSearch
        sendPageView()
    }

    private fun openProductDetail(goods: GoodsModel, index: Int) {
        // Navigates first, then logs the product id together with its adapter position.
        openProductDetail(ProductDetailNavigator.fromGoodsModel(goods))
        sendLog(
            navigation,
            LogName.Product(goods.catalogProductId).toLogObject(ComponentType.PRODUCT, index),
            getLogExtraData()
        )
    }

    private fun showProductSaveOptions(view: View, goods: GoodsModel, index: Int) {
        val logExtraData = getLogExtraData()
        val logObject = LogName.Product(goods.catalogProductId).toLogObject(ComponentType.PRODUCT, index)
        // Toggles on the current saved flag. Both branches receive the same log object and extra
        // data.
        if (goods.isSavedProduct) {
            removeSavedProduct(view, navigation, goods, logExtraData, logObject)
        } else {
            saveProduct(supportFragmentManager, view, navigation, goods, logExtraData, logObject)
        }
    }

    /**
     * When preferences.isHideable() is true, the share link is fetched at once. Otherwise the
     * given action runs, and with no action nothing happens.
     */
    private fun runWithConfirmation(action: (() -> Unit)? = null) {
        if (preferences.isHideable()) {
            viewModel.fetchShareLink()
        } else {
            action?.invoke()
        }
    }

    private fun showShareDialog() {
        // The dialog's callback ignores its argument and repeats the preference check with no
        // action, so a link is fetched only if the preference now reads true.
        LensShareLinkGuideBottomSheetDialogFragment.show(this@LensResultActivity, pageId) { _ ->
            runWithConfirmation()
        }
    }

    private fun setCropperView(
        bitmap: ImageBitmap,
        cropRect: Rect?,
        isCropEnabled: Boolean,
        isLoading: Boolean,
        size: DpSize,
        scaledBoxes: List<Pair<Int, Offset>>,
        selectItem: (index: Int) -> Unit
    ) {
        val composeView = binding.composeView
        // Looked up once per call. The crop lambda reads the sheet's state at the moment the user
        // changes the crop, not when the cropper was set up.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.includedBar.root)
        composeView.layoutParams.apply {
            // The number held in size is copied unchanged into the layout params. bindLoadedResult
            // builds it from displaySize, so a 1080×720 fit gives a 1080×720 layout.
            this.width = size.width.value.toInt()
            this.height = size.height.value.toInt()
        }
        // Each success emission replaces the composition with a cropper built from that state's
        // bitmap, boxes and flags.
        composeView.setContent {
            CropperView(
                bitmap,
                cropRect,
                size,
                isCropEnabled,
                isLoading,
                scaledBoxes,
                { rect: Rect? ->
                    // Crop changes are ignored while the result sheet is fully expanded.
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        viewModel.updateCropRect(rect)
                    }
                },
                selectItem
            )
        }
    }

    /**
     * Read by nearly every log call here, so it always reflects the latest values pushed by the
     * view model.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return logExtraDataOf(
            LogKey.SERVER_LOG to serverLog,
            LogKey.IS_FIRST_SEARCH to isFirstSearch
        )
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // The page id is always present. The deeplink key is added only when the intent carried a
        // non-empty URL.
        return navigationSubOf(LogKey.PAGE_ID to pageId).apply {
            if (!deeplinkUrl.isNullOrEmpty()) {
                put(LogKey.DEEPLINK_URL, deeplinkUrl)
            }
        }
    }

    override fun getNavigationName(): PageName {
        return PageName.IMAGE_SEARCH_RESULT
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The share item is always added. The camera item exists only when showCameraMenu is true,
        // so later lookups of it can return null.
        menu?.add(Menu.NONE, SHARE_MENU_ID, Menu.NONE, R.string.lens_menu_share)
            ?.setIcon(R.drawable.icon_lens_share_32)
            ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        if (showCameraMenu) {
            menu?.add(Menu.NONE, CAMERA_MENU_ID, Menu.FIRST, R.string.lens_menu_camera)
                ?.setIcon(R.drawable.icon_camera_regular_32)
                ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The camera item is hidden after a Fail state. If the item was never added, findItem
        // returns null and the block is skipped.
        val isError = viewModel.uiState.value is UIState.Fail
        menu?.findItem(CAMERA_MENU_ID)?.apply {
            isVisible = !isError
            setIconColor(ContextCompat.getColor(this@LensResultActivity, R.color.color_semantic_static_white))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            CAMERA_MENU_ID -> {
                sendLog(
                    navigation,
                    LogName.Button(ButtonAction.CAMERA).toLogObject(SectionName("CAMERA".lowercase())),
                    getLogExtraData()
                )
                // Returns RESULT_CANCELED with the camera action set, so the caller can tell this
                // exit apart from a plain back press by the intent's action.
                setResult(Activity.RESULT_CANCELED, Intent().setAction(ACTION_START_CAMERA))
                finish()
                return true
            }

            SHARE_MENU_ID -> {
                // The share tap is logged regardless of which branch runWithConfirmation takes.
                // This log carries no extra data.
                runWithConfirmation { showShareDialog() }
                sendLog(
                    navigation,
                    LogName.Button(ButtonAction.IMAGE_SEARCH_SHARE).toLogObject()
                )
                return true
            }

            android.R.id.home -> {
                navigateBack()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun forwardUiState(state: UIState) {
        // Initial and any other states fall through here. Their visibility is already handled by
        // forwardVisibilityState.
        when (state) {
            is UIState.Loading -> {
                showResultImage(state)
            }

            is UIState.Success -> {
                bindLoadedResult(state)
            }

            is UIState.Fail -> {
                showErrorState(state)
            }

            else -> {}
        }
    }

    private fun bindLoadedResult(state: UIState.Success) {
        // Both values are in pixels: one comes from dpToPx and the other from
        // Resources.getDimension. calculateFitSize therefore works in pixels.
        val maxWidthPx = dpToPx(resources.configuration.screenWidthDp).toFloat()
        val maxHeightPx = resources.getDimension(R.dimen.lens_photo_max_height)

        // The fitted size drives three things: the cropper's size, the scale applied to the region
        // boxes, and the bottom sheet's peek height.
        val displaySize = calculateFitSize(
            state.imageBitmap.width.toFloat(),
            state.imageBitmap.height.toFloat(),
            maxWidthPx,
            maxHeightPx
        )

        // Root insets are read only on API 35 and above. On older versions the bottom inset used
        // below is 0.
        val isWindowInsetSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        val windowInsets = if (!isWindowInsetSupported) {
            Insets.NONE
        } else {
            binding.includedBar.root.getRootInsets()
        }

        // The sheet peeks into the space under the image and toolbar. For example, a 2000 px
        // frame, a 720 px image, a 168 px toolbar and a 0 inset give a peek of 2000 − 720 − 168 +
        // 0 = 1112.
        val bottomSheetPeekHeight =
            binding.loadingFrame.measuredHeight -
                displaySize.height -
                resolveDimensionPixelSize(R.dimen.toolbar_height) +
                windowInsets.bottom
        val composeViewSize = DpSize(displaySize.width.dp, displaySize.height.dp)

        binding.includedBar.root.apply {
            // The bottom padding equals the bottom inset, so the sheet's content ends above that
            // inset.
            setPadding(paddingLeft, paddingTop, paddingRight, windowInsets.bottom)
        }

        BottomSheetBehavior.from(binding.includedBar.root).apply {
            peekHeight = bottomSheetPeekHeight
            // The maximum height leaves only the toolbar uncovered. With the numbers above it is
            // 2000 − 168 + 0 = 1832, which equals the peek of 1112 plus the 720 image.
            setMaxHeight(
                binding.loadingFrame.measuredHeight -
                    resolveDimensionPixelSize(R.dimen.toolbar_height) +
                    windowInsets.bottom
            )
        }

        binding.includedBar.footerView.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // The footer matches the peek height, so it fills exactly the area the collapsed
                // sheet shows.
                height = bottomSheetPeekHeight
            }
        }

        // Ratio from bitmap pixels to displayed size. For example, 1080 / 3024 ≈ 0.357 shrinks
        // each region box to cropper coordinates.
        val scale = displaySize.width.toFloat() / state.imageBitmap.width

        setCropperView(
            bitmap = state.imageBitmap,
            cropRect = state.getSelectedCropRect(),
            isCropEnabled = state.hasOnlyFailure(),
            isLoading = state.isLoadingForChange,
            size = composeViewSize,
            scaledBoxes = state.getScaledCropBoxes(scale)
        ) {
            // The view model is told about the selection first. The log uses the tapped region's
            // own serverLog and indexFromRes, taken from the state this cropper was built with.
            viewModel.selectItem(it)
            val roiItem = state.result[it]
            sendLog(
                navigation,
                LogName.Button(ButtonAction.ROI).toLogObject(index = roiItem.indexFromRes),
                logExtraDataOf(LogKey.SERVER_LOG to roiItem.serverLog)
            )
        }

        // The tracker restarts only in the callback passed to submitList.
        goodsAdapter.submitList(state.getSelectedSimilarProducts()) {
            goodsViewTracker.restart()
        }

        // Runs only when the selected region carries an error. The empty view takes the peek
        // height so that it fills the collapsed sheet area. The subtitle is hidden when the
        // description is null or empty, and each button follows its own flag.
        state.getSelectedError()?.let { result ->
            binding.emptyView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = bottomSheetPeekHeight
            }

            binding.titleText.text = result.message
            binding.subtitleText.visibility = if (!result.desc.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.subtitleText.text = result.desc.orEmpty()

            binding.secondaryButton.visibility = if (result.isShowGuideBtn) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.primaryButton.visibility = if (result.isShowRetryBtn) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun forwardBottomSheetState(state: UIState) {
        // Only a Success with similar products lets the sheet be hidden. Every other state keeps
        // it non-hideable.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.includedBar.root)

        val isHideable = when (state) {
            is UIState.Success -> state.hasSimilarProducts()
            else -> false
        }

        bottomSheetBehavior.setHideable(isHideable)

        // While the results for a new region load, the sheet collapses so the cropper stays
        // visible.
        if (state is UIState.Success && state.isLoadingForChange) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun forwardVisibilityState(state: UIState) {
        // Initial hides the content and shows only the loading frame. Loading shows both frames.
        val isInitAndIdle = state is UIState.Initial

        binding.contentFrame.visibility = if (isInitAndIdle) View.GONE else View.VISIBLE
        binding.loadingFrame.visibility = if (isInitAndIdle || state is UIState.Loading) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (state is UIState.Fail) View.VISIBLE else View.GONE

        val success = state as? UIState.Success

        // The sheet appears only for a Success whose shouldShowResult is true. Every other state
        // hides it.
        binding.includedBar.root.visibility =
            if (state is UIState.Success && state.shouldShowResult() && !isInitAndIdle) View.VISIBLE else View.GONE

        // This second assignment is the one that remains: the empty view shows on Fail, or on a
        // Success whose result holds an error.
        binding.emptyView.visibility =
            if (state is UIState.Fail || (state as? UIState.Success)?.hasErrorResult() == true) View.VISIBLE else View.GONE

        // The inner loading layout is visible only while a region change is loading.
        binding.includedBar.rootLayout.visibility =
            if ((state as? UIState.Success)?.isLoadingForChange == true) View.VISIBLE else View.GONE

        binding.includedBar.titleText.visibility =
            if (success?.hasSelectedSimilarProducts() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The list title and the list share one rule: both are shown only when the selected region
        // has similar products.
        binding.includedBar.recyclerView.visibility =
            if (success != null && success.hasSelectedSimilarProducts()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun forwardShareLinkState(state: ShareLinkState) {
        when (state) {
            is ShareLinkState.Success -> {
                // Returns without feedback if the clipboard service is unavailable.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return

                val message = getString(R.string.lens_share_message_format, state.shortUrl)
                // The formatted message containing the short URL is used both as the clip label
                // and as the copied text.
                val clip = ClipData.newPlainText(message, message)
                clipboard.setPrimaryClip(clip)

                showToast(getString(R.string.lens_share_copy_url_success_message))
            }

            is ShareLinkState.Fail -> {
                showToast(getString(R.string.lens_share_link_url_fetch_error_message))
            }
        }
    }

    private fun registerPhotoPickerListener() {
        // Results are keyed by the picker dialog's TAG. They are delivered only while this
        // activity's lifecycle is active.
        supportFragmentManager.setFragmentResultListener(
            PhotoPickerBottomSheetDialog.TAG,
            this
        ) { _, bundle ->
            onPhotoPickerResult(bundle)
        }
    }

    private fun onPhotoPickerResult(bundle: Bundle) {
        // API 34 and above use the typed getter, with runCatching turning any exception into null.
        // Older versions use the untyped getter.
        val resultList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                bundle.getParcelableArrayList(
                    "RESULT_LIST",
                    PhotoPickerResult::class.java
                )
            }.getOrNull()
        } else {
            bundle.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
        }

        // Only the first picked photo is used. A null or empty list leaves the activity open and
        // unchanged.
        resultList?.firstOrNull()?.let { result ->
            contentResolver.takePersistableUriPermission(result.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // URL-encoded content uri, the form LensGuideActivity hands back under the same extra.
            val imagePath = TextFormatValidator.urlEncode(result.uri.toString())

            sendLog(
                navigation,
                LogName.Custom("SELECT_PHOTO".lowercase()).toLogObject()
            )

            // Hands the new path back to the caller under the lens-result action and closes,
            // instead of searching again in place.
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    action = ACTION_START_LENS_RESULT
                    putExtra(EXTRA_IMAGE_PATH, imagePath)
                }
            )
            finish()
        }
    }

    private fun showErrorState(state: UIState.Fail) {
        binding.emptyView.apply {
            // LENS_NO_IMAGE gets no retry handler. Every other error retries by fetching again
            // with the same path and photo size.
            val onRetry: ((View) -> Unit)? = if (state.errorType == ErrorType.LENS_NO_IMAGE) {
                null
            } else {
                { _ ->
                    viewModel.fetch(this@LensResultActivity, imagePath, photoSize)
                }
            }
            setStatus(state.errorType, onRetry)

            // These colors are applied after setStatus, so they are the last colors set on the
            // title, the message and the button.
            val gray950 = ContextCompat.getColor(this@LensResultActivity, R.color.gray950_dark)
            val gray400 = ContextCompat.getColor(this@LensResultActivity, R.color.gray400_dark)
            val gray50 = ContextCompat.getColor(this@LensResultActivity, R.color.gray50_dark)

            findViewById<TextView>(R.id.tvTitle).setTextColor(gray950)
            findViewById<TextView>(R.id.tvMessage).setTextColor(gray400)
            // Only the first child of the button container is recolored, and only when it is a
            // ZButton.
            findViewById<ViewGroup>(R.id.flBtnContainer).getChildAt(0).let { button ->
                if (button is ZButton) {
                    button.setBackgroundColor(gray950)
                    button.setTextColor(gray50)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        private const val EXTRA_SHOW_CAMERA_MENU = "EXTRA_SHOW_CAMERA_MENU"
        private const val EXTRA_DEEPLINK_URL = "EXTRA_DEEPLINK_URL"

        private const val CARD_TAG = "card"

        /**
         * Action strings that let the caller tell the camera exit from the new-photo exit.
         * EXTRA_IMAGE_PATH is public because the caller reads the new path back from it.
         */
        const val ACTION_START_CAMERA = "ACTION_START_CAMERA"
        const val ACTION_START_LENS_RESULT = "ACTION_START_LENS_RESULT"
        const val EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH"
        const val SHARE_VALUE = "share"
        const val EXTENSION_VALUE = "extension"

        private const val CAMERA_MENU_ID = 123
        private const val SHARE_MENU_ID = 1

        /**
         * Packs every input into intent extras. A null deeplinkUrl is stored as an absent value,
         * which getNavigationSub treats as no deeplink.
         */
        fun createIntent(
            context: Context,
            imageUri: String,
            pageId: String,
            showCameraMenu: Boolean = true,
            deeplinkUrl: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, LensResultActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_IMAGE_PATH, imageUri)
                putExtra(EXTRA_PAGE_ID, pageId)
                putExtra(EXTRA_SHOW_CAMERA_MENU, showCameraMenu)
                putExtra(EXTRA_DEEPLINK_URL, deeplinkUrl)
            }
        }

        fun start(
            context: Context,
            imageUri: String,
            pageId: String,
            launcher: ActivityResultLauncher<Intent>? = null,
            showCameraMenu: Boolean = true,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // start never passes a deeplinkUrl, so screens launched through it always log without
            // one.
            val intent = createIntent(
                context = context,
                imageUri = imageUri,
                pageId = pageId,
                showCameraMenu = showCameraMenu,
                transitionType = transitionType
            )

            // With a launcher, the caller receives the camera or new-photo result. With plain
            // startActivity, any result set by this screen goes nowhere.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
