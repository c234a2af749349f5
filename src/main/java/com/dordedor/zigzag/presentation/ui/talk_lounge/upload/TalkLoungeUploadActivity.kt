/*
 * Hosts the screen for writing a talk lounge post: a title field, a body field and optional
 * modules (images, poll, products, pick-one, reward) whose state lives in
 * TalkLoungeUploadViewModel. onCreate reads the target id, type and image URLs from the intent
 * before the view model is first read, because the Koin factory receives them as parameters. It
 * then registers fragment result listeners, binds the layout, wires the inputs and starts
 * collecting view-model flows. User actions arrive through a shared item binding, module rows,
 * menu items and dialogs; each logs an analytics click and then calls one view-model method, and
 * the view model answers with events this class turns into dialogs, pickers, product-selection
 * launches, scrolls and URL openings. Results coming back from those dialogs and activities are
 * parsed from bundles and handed back to the view model, and the UI state survives recreation as a
 * parcelable in the saved instance state.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.pelribex.logger.ks_log.NavigationName2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.TalkLoungeUploadActivityBinding
import com.dordedor.zigzag.databinding.TalkLoungeUploadModuleBinding
import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.TalkLoungeCategory
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType
import com.dordedor.zigzag.domain.model.TalkLoungePollOption
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.TalkLoungePollOptionUIModel
import com.dordedor.zigzag.presentation.model.TalkLoungeProductUIModel
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.category.TalkLoungeCategoryDialogFragment
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungePointDialogFragment
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungeRewardGuideDialogFragment
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungeRewardSelectDialogFragment
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.poll.TalkLoungePollView
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.product.TalkLoungeProductView
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.getOffsetTopFrom
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.presentation.util.showText
import com.dordedor.zigzag.presentation.util.textChangesFlow
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.LengthLimitFilter
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.doOnNextLayout
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.logExtraDataOf
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.LogParam as LogExtraType
import app.analytics.ButtonAction as LogObjectId
import app.analytics.PageName as LogPageName
import app.analytics.LogRemoveReferer
import app.analytics.ComponentType as LogSection
import app.analytics.LogObject as LogTarget
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TalkLoungeUploadActivity : ZigZagBaseActivity(), MarketingAware {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the view model's UI state and
         * restoreViewState reads it back.
         */
        private const val EXTRA_UI_STATE = "EXTRA_UI_STATE"
        private const val EXTRA_TARGET_ID = "EXTRA_TARGET_ID"
        private const val EXTRA_TARGET_TYPE = "EXTRA_TARGET_TYPE"
        private const val EXTRA_IMAGE_URL_LIST = "EXTRA_IMAGE_URL_LIST"
        private const val STABLE_BITS = 0
        /**
         * Delay in milliseconds before focusTitleDelayed shows the keyboard on the title field.
         */
        private const val DEBOUNCE_MS = 300L

        /**
         * The image URL list is stored as a String array, which loadFromIntent reads back with
         * getStringArrayExtra and turns into a list again. A null list leaves the extra null, so
         * the activity sees null rather than an empty list.
         */
        fun createIntent(
            context: Context,
            targetId: String?,
            targetType: String?,
            imageUrlList: List<String>?,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, TalkLoungeUploadActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_TARGET_ID, targetId)
                putExtra(EXTRA_TARGET_TYPE, targetType)
                putExtra(EXTRA_IMAGE_URL_LIST, imageUrlList?.toTypedArray())
            }
        }

        /**
         * When a launcher is passed, the screen starts through it and the caller receives the
         * activity result there. Without one, plain startActivity is used and no result is
         * delivered.
         */
        fun launch(
            context: Context,
            targetId: String?,
            targetType: String?,
            imageUrlList: List<String>?,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            val intent = createIntent(context, targetId, targetType, imageUrlList, transitionType)
            if (launcher == null) {
                context.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }
    }

    /**
     * Marketing tracker used for the screen event in sendPageView and the post-complete event in
     * trackPostUpload.
     */
    private val marketingEvents: MarketingEvents by inject()

    internal lateinit var binding: TalkLoungeUploadActivityBinding

    /**
     * Tooltip shown above the pick-one module row. It is built lazily, so getString runs only once
     * the activity has resources. Dismissing it tells the view model, so the view model's
     * visibility flag can be reset.
     */
    private val pickOneTooltip by lazy {
        TooltipPopup()
            .dismissOnTouchOutside(true)
            .setText(getString(R.string.talk_lounge_pick_one_tooltip))
            .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
            .setOnDismissListener {
                viewModel.onPickOneTooltipDismissed()
            }
    }

    // The root view of the inflated PICK_ONE module, used as the tooltip anchor
    private val pickOneViewState = MutableStateFlow<View?>(null)

    /**
     * Extra margin in pixels that scrollToBottomOf adds below the target view; lazy because
     * resources are not ready when fields are initialised.
     */
    private val spacing20 by lazy { resources.getDimensionPixelSize(R.dimen.spacing_20) }

    /**
     * The Koin factory receives targetId, targetType and imageUrlList when this delegate is first
     * read, so loadFromIntent must have filled them by then. A read before that would create the
     * view model with all three null.
     */
    private val viewModel: TalkLoungeUploadViewModel by viewModel {
        parametersOf(targetId, targetType, imageUrlList)
    }

    /**
     * Filled by loadFromIntent from the launch intent and not changed afterwards.
     */
    private var targetId: String? = null
    private var targetType: String? = null
    private var imageUrlList: List<String>? = null

    /**
     * Pink when the view model says the post can be registered, gray otherwise. It is read in
     * onPrepareOptionsMenu, which reruns whenever isRegistrable emits and the menu is invalidated.
     */
    @get:ColorInt
    private val registrationColor: Int
        get() = if (viewModel.isRegistrable.value) {
            getColor(R.color.pink_400)
        } else {
            getColor(R.color.gray_400)
        }

    /**
     * Page id for analytics: the target type lowercased with Locale.ROOT, so the result does not
     * depend on the device language. For example "Foo" becomes "foo", and a null type gives null.
     */
    private val logPageId: String?
        get() = targetType?.lowercase(Locale.ROOT)

    /**
     * Receives products from the selecting activity. Only RESULT_OK is handled. A missing intent
     * and a list that fails to unparcel both become an empty list, so the view model is then given
     * no products.
     */
    private val replaceProductsLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val selectedProducts = if (data != null) {
                // On Android 14 and later the typed getter is used, and any exception from it
                // becomes null through runCatching. Older versions use the deprecated untyped
                // getter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        data.getParcelableArrayListExtra(
                            "EXTRA_SELECTED_PRODUCT_LIST",
                            EpickSelectedProduct::class.java
                        )
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra<EpickSelectedProduct>("EXTRA_SELECTED_PRODUCT_LIST")
                }
            } else {
                null
            }
            viewModel.setSelectedProducts(selectedProducts ?: emptyList())
        }
    }
    /**
     * Parses the result exactly like replaceProductsLauncher but passes true as the second
     * argument to setSelectedProducts, which is the only difference between the two launchers.
     */
    private val addProductsLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val selectedProducts = if (data != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        data.getParcelableArrayListExtra(
                            "EXTRA_SELECTED_PRODUCT_LIST",
                            EpickSelectedProduct::class.java
                        )
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra<EpickSelectedProduct>("EXTRA_SELECTED_PRODUCT_LIST")
                }
            } else {
                null
            }
            viewModel.setSelectedProducts(selectedProducts ?: emptyList(), true)
        }
    }

    /**
     * Click handler shared through data binding by the carousel, poll and product views. It
     * dispatches on the runtime type of the clicked item, and an item of any other type is ignored
     * because the when has no else branch.
     */
    private val itemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is TalkLoungeUploadItemModel.TalkLoungeUploadAddImageUIModel -> onAddImageClick()
                is TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel -> onRemoveImageClick(item)
                is TalkLoungePollView.PollAction.RemoveOption -> onRemovePollClick()
                is TalkLoungePollView.PollAction.AddOption -> onAddPollOptionClick()
                is TalkLoungePollView.PollAction.ToggleMultiple -> onToggleMultipleClick()
                is TalkLoungePollOptionUIModel.PollOptionAction.RemoveOption -> onRemovePollOptionClick(item.index, item.option)
                is TalkLoungeProductView.Action.AddProduct -> onAddProductClick(item.isPickOne)
                is TalkLoungeProductView.Action.RemoveProductList -> onRemoveProductListClick(item.isPickOne)
                is TalkLoungeProductView.Action.Retry -> onRetryProductClick()
                is TalkLoungeProductUIModel.RemoveProductTap -> onRemoveProductTap(item.index, item.isPickOne, item.product)
            }
        }
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: loadFromIntent fills the view-model parameters before setupBinding first
        // reads viewModel, and setupBinding creates binding before setupToolbar and initObservers
        // use it.
        super.onCreate(savedInstanceState)

        loadFromIntent()
        bindCallback()
        setupBinding()
        setupToolbar()
        initObservers()

        // Runs only on recreation: the saved UI state is handed to the view model after the
        // observers have been set up.
        savedInstanceState?.let {
            restoreViewState(it)
        }
    }

    private fun loadFromIntent() {
        targetId = intent.getStringExtra(EXTRA_TARGET_ID)
        targetType = intent.getStringExtra(EXTRA_TARGET_TYPE)
        imageUrlList = intent.getStringArrayExtra(EXTRA_IMAGE_URL_LIST)?.toList()
    }

    /**
     * Each listener is tied to this activity as lifecycle owner, so a dialog result is delivered
     * only while the activity is at least started, and the listener is dropped when the activity
     * is destroyed. The string keys must match those the dialogs set their results under.
     */
    private fun bindCallback() {
        supportFragmentManager.apply {
            setFragmentResultListener(
                "TalkLoungeCategoryDialogFragment",
                this@TalkLoungeUploadActivity
            ) { _, result ->
                onCategoryDialogResult(result)
            }

            setFragmentResultListener(
                "TalkLoungePointDialogFragment",
                this@TalkLoungeUploadActivity
            ) { _, result ->
                onPointDialogResult(result)
            }

            // The point guide result carries no data; only its arrival matters.
            setFragmentResultListener(
                "POINT_GUIDE",
                this@TalkLoungeUploadActivity
            ) { _, _ ->
                viewModel.onPointGuideConfirmed()
            }

            setFragmentResultListener(
                "NOT_ENOUGH_POINT",
                this@TalkLoungeUploadActivity
            ) { _, result ->
                onNotEnoughPointResult(result)
            }

            setFragmentResultListener(
                "TalkLoungeRewardSelectDialogFragment",
                this@TalkLoungeUploadActivity
            ) { _, result ->
                onRewardTypeDialogResult(result)
            }

            setFragmentResultListener(
                PhotoPickerBottomSheetDialog.RESULT_LIST_KEY,
                this@TalkLoungeUploadActivity
            ) { _, result ->
                onPhotoPickerResult(result)
            }
        }
    }

    private fun onCategoryDialogResult(result: Bundle) {
        // Uses the same version split, with the typed getter and runCatching on Android 14+ and
        // the deprecated getter below. A missing or unreadable category leaves the selection
        // unchanged.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            result.runCatching { getParcelable("RESULT_SELECTED_CATEGORY", TalkLoungeCategory::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            result.getParcelable<TalkLoungeCategory>("RESULT_SELECTED_CATEGORY")
        }
        category?.let {
            onCategorySelected(it)
        }
    }

    /**
     * Logs the category click with its id and name before passing the category to the view model.
     */
    private fun onCategorySelected(category: TalkLoungeCategory) {
        AnalyticsLogger.logClick(
            navigation,
            LogTarget.Category(category.id).toLogObject(),
            logExtraDataOf(LogExtraType.CATEGORY_NAME to category.name),
        )
        viewModel.selectCategory(category)
    }

    /**
     * Nothing happens unless the bundle has the reward key, which keeps a missing key from being
     * read as reward 0. The reward type must also parse, otherwise the result is dropped. The
     * typed getSerializable is used from Android 13 on.
     */
    private fun onPointDialogResult(result: Bundle) {
        if (result.containsKey("RESULT_SELECTED_REWARD")) {
            val reward = result.getInt("RESULT_SELECTED_REWARD")
            val rewardType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.runCatching { getSerializable("RESULT_SELECTED_REWARD_TYPE", TalkLoungeEditingInfo.RewardType::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                result.getSerializable("RESULT_SELECTED_REWARD_TYPE") as? TalkLoungeEditingInfo.RewardType
            }
            if (rewardType != null) {
                onRewardSelected(reward, rewardType)
            }
        }
    }

    private fun onRewardSelected(reward: Int, rewardType: TalkLoungeEditingInfo.RewardType) {
        viewModel.setReward(reward, rewardType)
    }

    /**
     * Unlike the point result, a missing or unreadable type is not filtered here: selectRewardType
     * receives null in that case.
     */
    private fun onRewardTypeDialogResult(result: Bundle) {
        val rewardType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.runCatching { getSerializable("RESULT_SELECTED_TYPE", TalkLoungeEditingInfo.RewardType::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            result.getSerializable("RESULT_SELECTED_TYPE") as? TalkLoungeEditingInfo.RewardType
        }
        viewModel.selectRewardType(rewardType)
    }

    /**
     * The picked photos are copied to files in a coroutine on lifecycleScope, so the copy is
     * cancelled if the activity is destroyed. A missing list does nothing.
     */
    private fun onPhotoPickerResult(result: Bundle) {
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            result.runCatching { getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            result.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
        }

        list?.let {
            lifecycleScope.launch {
                addToPhotoList(it)
            }
        }
    }

    private fun onNotEnoughPointResult(result: Bundle) {
        openRedirectUrl(result.getString("RESULT_REDIRECT_URL"))
    }

    private fun openRedirectUrl(url: String?) {
        if (url != null) {
            openUrl(url)
        }
    }

    /**
     * Adds whatever copies succeeded. If some copies fail, for example 3 picked and 2 saved, the
     * error toast appears and the 2 saved images are still added. If the copy throws, the toast
     * appears and nothing is added.
     */
    internal suspend fun addToPhotoList(photoImageList: List<PhotoPickerResult>) {
        runCatching {
            val result = saveImageToFileCache(photoImageList)

            if (result.size != photoImageList.size) {
                SingleToast.showToastResId(R.string.talk_lounge_photo_save_error)
            }

            if (result.isNotEmpty()) viewModel.addImages(result)
        }.onFailure {
            SingleToast.showToastResId(R.string.talk_lounge_photo_save_error)
        }
    }

    /**
     * Pairs each copied file with the picker result at the same index, so the helper's output must
     * follow the order of the input URIs. Entries whose copy gave null are dropped. Files go to
     * the external cache directory, or to the internal cache when that is null.
     */
    private suspend fun saveImageToFileCache(itemList: List<PhotoPickerResult>): List<UploadImage> {
        val fileList = PhotoPickerFileHelper.copyToFileListWithImageOptimization(
            this,
            itemList.map { it.uri },
            externalCacheDir ?: cacheDir,
        )

        return fileList.mapIndexedNotNull { index, file ->
            if (file != null) {
                UploadImage(itemList.getOrNull(index), file)
            } else {
                null
            }
        }
    }

    /**
     * Inflates the layout through data binding and gives it this activity as lifecycle owner,
     * along with the item click handler and the view model used by the layout's bindings.
     */
    private fun setupBinding() {
        binding = DataBindingUtil.setContentView<TalkLoungeUploadActivityBinding>(
            this,
            R.layout.talk_lounge_upload_activity
        ).apply {
            lifecycleOwner = this@TalkLoungeUploadActivity
            setUploadState(this@TalkLoungeUploadActivity.itemBinding)
            setViewModel(this@TalkLoungeUploadActivity.viewModel)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupToolbar() = with(binding) {
        // Applies edge-to-edge insets and sets up the toolbar with a close icon as the up button;
        // the two text fields below are each seeded with the view model's current text.
        root.applyEdgeToEdgeInsets()
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setHomeActionContentDescription(R.string.navigation_close)
            setDisplayHomeAsUpEnabled(true)
        }

        // descInput holds the post title. It is capped at 25 characters, its focus goes to
        // setTitleFocused, its text is seeded from uiState.title, and the text flow in
        // initObservers sends edits to updateTitle.
        descInput.apply {
            // When input would pass the limit, LengthLimitFilter calls this lambda, which shows
            // the message with the limit filled in.
            filters = arrayOf(
                LengthLimitFilter(25) { _, _ ->
                    val messageId = R.string.talk_lounge_invalid_max_letters
                    showText(getString(messageId, 25))
                },
            )

            // Focus also triggers the delayed scroll, so the field is brought up once the layout
            // has changed.
            setOnFocusChangeListener { v, hasFocus ->
                this@TalkLoungeUploadActivity.viewModel.setTitleFocused(hasFocus)
                if (hasFocus) showKeyboardDelayed(v)
            }
            setText(this@TalkLoungeUploadActivity.viewModel.uiState.value.title)
        }

        // titleInput holds the post body. It is capped at 1000 characters, its focus goes to
        // setContentFocused, and its text is seeded from uiState.content and sent to
        // updateContent.
        titleInput.apply {
            filters = arrayOf(
                LengthLimitFilter(1000) { _, _ ->
                    val messageId = R.string.talk_lounge_invalid_max_letters
                    showText(getString(messageId, 1000))
                },
            )

            // Releasing the back key while this field is active clears its focus. Returning false
            // leaves the key event unconsumed.
            setListener { keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.clearFocus()
                }
                false
            }
            // While the field can still scroll up or down, the parent is asked not to intercept
            // the touch, so dragging scrolls the text instead of the outer scroll view. Returning
            // false keeps the field's own touch handling.
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(v.canScrollVertically(-1) || v.canScrollVertically(1))
                false
            }
            setOnFocusChangeListener { _, hasFocus ->
                this@TalkLoungeUploadActivity.viewModel.setContentFocused(hasFocus)
                if (hasFocus) showKeyboardDelayed(this)
            }
            setText(this@TalkLoungeUploadActivity.viewModel.uiState.value.content)
        }

        // submitButton goes to reward handling, not posting; posting is started from the menu item
        // through onSaveRequested.
        submitButton.setOnClickListener {
            onSubmitClick()
        }
        // footer also holds the module rows added by updateModuleList. Those rows have their own
        // click listeners, so this one gets taps on the footer outside them.
        footer.setOnClickListener {
            onFooterClick()
        }
        // Dragging an image to a new place in the carousel swaps those two indices in the view
        // model.
        imageCarouselView.setOnItemSwap { i, j ->
            this@TalkLoungeUploadActivity.viewModel.swapImages(i, j)
        }

        // Adds the underline flag to the existing paint flags rather than replacing them.
        cancelButton.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    // Scrolls so that the focused input sits at the top of the container after the next layout
    private fun showKeyboardDelayed(view: View) {
        // The scroll target is the view's top offset inside layoutTwo, computed only when that
        // layout pass happens, so it reflects any size change made by the keyboard.
        val container = binding.layoutTwo
        container.doOnNextLayout({
            binding.scrollView.smoothScrollTo(
                0,
                view.getOffsetTopFrom(container),
            )
        })
    }

    /**
     * With a reward already selected, logs an edit of the mileage or point reward along with its
     * amount, or 0 when no amount is set. Otherwise it logs the rewarded question button. Either
     * way, onRewardClick in the view model decides what opens next.
     */
    private fun onSubmitClick() {
        if (viewModel.isRewardSelected.value) {
            val reward = viewModel.uiState.value.reward
            val logObject = if (reward?.rewardType == TalkLoungeEditingInfo.RewardType.MILEAGE) {
                LogTarget.Button(LogObjectId.REWARD_MILEAGE_EDIT).toLogObject(LogSection.REWARDED_QUESTION)
            } else {
                LogTarget.Button(LogObjectId.REWARD_POINT_EDIT).toLogObject(LogSection.REWARDED_QUESTION)
            }
            AnalyticsLogger.logClick(
                navigation,
                logObject,
                logExtraDataOf(LogExtraType.VALUE to reward?.rewardAmount.orZero()),
            )
        } else {
            AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.REWARDED_QUESTION).toLogObject())
        }
        viewModel.onRewardClick()
    }

    /**
     * Logs a mileage cancel when the selected reward type is mileage, and a point cancel in every
     * other case, including no reward at all. It then cancels the reward.
     */
    private fun onFooterClick() {
        val reward = viewModel.uiState.value.reward
        val logObject = if (reward?.rewardType == TalkLoungeEditingInfo.RewardType.MILEAGE) {
            LogTarget.Button(LogObjectId.REWARD_MILEAGE_CANCEL).toLogObject(LogSection.REWARDED_QUESTION)
        } else {
            LogTarget.Button(LogObjectId.REWARD_POINT_CANCEL).toLogObject(LogSection.REWARDED_QUESTION)
        }
        AnalyticsLogger.logClick(navigation, logObject)
        viewModel.cancelReward()
    }

    private fun onAddImageClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.ADD_ITEM).toLogObject(LogSection.PHOTO_UPLOAD))
        viewModel.onAddImage()
    }

    private fun onRemoveImageClick(item: TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel) {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.REMOVE).toLogObject(LogSection.PHOTO_UPLOAD))
        viewModel.removeImage(item.position)
    }

    /**
     * The options are read for the per-option events before removePoll runs. After the one cancel
     * event, each option gets its own remove event with referer ALL, so a poll with 3 options logs
     * 4 click events.
     */
    private fun onRemovePollClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.CANCEL).toLogObject(LogSection.POLL))
        viewModel.poll.value?.optionList?.forEach { option ->
            AnalyticsLogger.logClick(
                navigation,
                LogTarget.Button(LogObjectId.REMOVE).toLogObject(LogSection.POLL),
                logExtraDataOf(
                    LogExtraType.REMOVE_REFERER to LogRemoveReferer.ALL.toString(),
                    LogExtraType.POLL_TEXT to option.text,
                ),
            )
        }
        viewModel.removePoll()
    }

    private fun onAddPollOptionClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.ADD_ITEM).toLogObject(LogSection.POLL))
        viewModel.addPollOption()
    }

    /**
     * The logged IS_TOGGLED value negates the setting read before toggleMultiple, so it records
     * the state the toggle switches to.
     */
    private fun onToggleMultipleClick() {
        AnalyticsLogger.logClick(
            navigation,
            LogTarget.Button(LogObjectId.SELECT_MULTIPLE).toLogObject(LogSection.POLL),
            logExtraDataOf(LogExtraType.IS_TOGGLED to !viewModel.isMultipleChoice()),
        )
        viewModel.toggleMultiple()
    }

    /**
     * Clears the keyboard and focus, logs the option's text with referer SINGLE, then removes the
     * option at index.
     */
    private fun onRemovePollOptionClick(index: Int, option: TalkLoungePollOption) {
        hideKeyboard()
        hideFocus()
        AnalyticsLogger.logClick(
            navigation,
            LogTarget.Button(LogObjectId.REMOVE).toLogObject(LogSection.POLL),
            logExtraDataOf(
                LogExtraType.REMOVE_REFERER to LogRemoveReferer.SINGLE.toString(),
                LogExtraType.POLL_TEXT to option.text,
            ),
        )
        viewModel.removePollOption(index)
    }

    /**
     * Pick-one and regular products share this action. The flag picks both the analytics section
     * and whether addPickOne or addProduct runs.
     */
    private fun onAddProductClick(pickOne: Boolean) {
        val section = if (pickOne) LogSection.PICK_ONE else LogSection.ADD_PRODUCT
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.ADD_ITEM).toLogObject(section))
        if (pickOne) {
            viewModel.addPickOne()
            return
        }
        viewModel.addProduct()
    }

    /**
     * Logs the removed product's catalog id under the section for its list, then removes the entry
     * at index.
     */
    private fun onRemoveProductTap(index: Int, pickOne: Boolean, product: EpickSelectedProduct) {
        val section = if (pickOne) LogSection.PICK_ONE else LogSection.ADD_PRODUCT
        AnalyticsLogger.logClick(
            navigation,
            LogTarget.Button(LogObjectId.REMOVE).toLogObject(section),
            logExtraDataOf(
                LogExtraType.REMOVE_REFERER to LogRemoveReferer.SINGLE.toString(),
                LogExtraType.CATALOG_PRODUCT_ID to product.catalogProductId,
            ),
        )
        viewModel.removeProduct(index)
    }

    /**
     * As with the poll, the products are read for per-product events before clearProducts empties
     * them. One cancel event and then one ALL remove event per product are logged.
     */
    private fun onRemoveProductListClick(pickOne: Boolean) {
        val section = if (pickOne) LogSection.PICK_ONE else LogSection.ADD_PRODUCT
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.CANCEL).toLogObject(section))
        viewModel.products.value.forEach { product ->
            AnalyticsLogger.logClick(
                navigation,
                LogTarget.Button(LogObjectId.REMOVE).toLogObject(section),
                logExtraDataOf(
                    LogExtraType.REMOVE_REFERER to LogRemoveReferer.ALL.toString(),
                    LogExtraType.CATALOG_PRODUCT_ID to product.catalogProductId,
                ),
            )
        }
        viewModel.clearProducts()
    }

    private fun onRetryProductClick() {
        viewModel.retryProduct()
    }

    /**
     * Rebuilds the module rows from scratch on every emission. Old rows and the tooltip anchor are
     * cleared first, then one row per type is inflated into footer, skipping REWARDED_QUESTION.
     * The PICK_ONE row becomes the new anchor, so an empty list or a list without PICK_ONE leaves
     * the anchor null.
     */
    internal fun updateModuleList(moduleTypeList: List<TalkLoungeModuleType>) {
        val container = binding.footer
        container.removeAllViews()
        pickOneViewState.update { null }
        moduleTypeList.filter { it != TalkLoungeModuleType.REWARDED_QUESTION }.forEach { type ->
            val moduleBinding = TalkLoungeUploadModuleBinding.inflate(layoutInflater, container, true)
            moduleBinding.moduleType = type
            if (type == TalkLoungeModuleType.PICK_ONE) {
                pickOneViewState.update { moduleBinding.root }
            }
            moduleBinding.root.setOnClickListener {
                onModuleClick(type)
            }
        }
    }

    /**
     * Types with no branch, such as REWARDED_QUESTION, do nothing.
     */
    private fun onModuleClick(type: TalkLoungeModuleType) {
        when (type) {
            TalkLoungeModuleType.IMAGE -> onImageModuleClick()
            TalkLoungeModuleType.PICK_ONE -> onPickOneModuleClick()
            TalkLoungeModuleType.POLL -> onPollModuleClick()
            TalkLoungeModuleType.PRODUCT -> onProductModuleClick()
            else -> Unit
        }
    }

    private fun onImageModuleClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.PHOTO_UPLOAD).toLogObject())
        viewModel.onAddImage()
    }

    private fun onPickOneModuleClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.PICK_ONE).toLogObject())
        viewModel.addPickOne()
    }

    private fun onPollModuleClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.CREATE_POLL).toLogObject())
        viewModel.createPoll()
    }

    private fun onProductModuleClick() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.ADD_PRODUCT).toLogObject())
        viewModel.addProduct()
    }

    /**
     * Reads the anchor when it runs, so a request made after the pick-one row was removed shows
     * nothing.
     */
    private fun showTooltip() {
        val anchor = pickOneViewState.value ?: return
        pickOneTooltip.show(anchor)
    }

    /**
     * Showing is posted to the anchor's queue, so the tooltip is placed after the row's pending
     * layout. With no anchor, nothing is posted. Hiding dismisses at once.
     */
    private fun setPickOneTooltipVisible(visible: Boolean) {
        if (visible) {
            pickOneViewState.value?.post {
                showTooltip()
            }
            return
        }
        pickOneTooltip.dismiss()
    }

    private fun hideFocus() {
        binding.root.clearFocus()
    }

    /**
     * Replaces the default back action, so back never finishes the activity directly; only the
     * close alert's confirm button does. The alert is posted so it opens after the keyboard hide
     * and focus clear.
     */
    private fun onBackRequested() {
        hideKeyboard()
        hideFocus()
        binding.root.post {
            showCloseAlert()
        }
    }

    /**
     * Each text comes from the view model's closeAlertInfo when present and otherwise falls back
     * to its own string resource. An empty landing URL counts as none. Confirm logs, opens the
     * landing URL if there is one, then finishes. Close only logs.
     */
    private fun showCloseAlert() {
        AnalyticsLogger.logPageView(
            LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_POST, navigationSub)
        )
        val closeAlertInfo = viewModel.closeAlertInfo.value
        val title = closeAlertInfo?.title?.text?.value
            ?: getString(R.string.talk_lounge_close_alert_title)
        val description = closeAlertInfo?.subTitle?.text?.value
            ?: getString(R.string.talk_lounge_close_alert_description)
        val buttonText = closeAlertInfo?.button?.text?.text?.value
            ?: getString(R.string.confirm)
        val landingUrl = closeAlertInfo?.button?.landingUrl?.takeIf { it.isNotEmpty() }

        val dialog = ZSimpleBottomSheet(this)
        dialog.setImageResource(R.drawable.image_common_b_type_warning)
        dialog.setTitle(title)
        dialog.setMessage(description)
        dialog.setButtonOrientation(1)
        dialog.addEmphasisButtonWithListener(buttonText) {
            AnalyticsLogger.logClick(
                LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_POST, navigationSub),
                LogTarget.Button(LogObjectId.AGREE).toLogObject(),
            )
            if (landingUrl != null) {
                openUrlWithNavigation(navigation, landingUrl)
            }
            finish()
        }
        dialog.addNormalButtonResWithListener(R.string.close) {
            AnalyticsLogger.logClick(
                LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_POST, navigationSub),
                LogTarget.Button(LogObjectId.CLOSE).toLogObject(),
            )
        }
        dialog.show()
    }

    /**
     * Confirming always removes the PICK_ONE target, whatever event caused the alert.
     */
    private fun showRemoveOptionsAlert() {
        AnalyticsLogger.logPageView(
            LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_OTHERS, navigationSub)
        )
        val dialog = ZSimpleBottomSheet(this)
        dialog.setTitleRes(R.string.talk_lounge_remove_options_alert_title)
        dialog.setMessageRes(R.string.talk_lounge_remove_options_alert_desc)
        dialog.setButtonOrientation(1)
        dialog.addEmphasisButtonResWithListener(R.string.confirm) {
            AnalyticsLogger.logClick(
                LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_OTHERS, navigationSub),
                LogTarget.Button(LogObjectId.AGREE).toLogObject(),
            )
            viewModel.removeModule(TalkLoungeUploadViewModel.RemovalTarget.PICK_ONE)
        }
        dialog.addNormalButtonResWithListener(R.string.close) {
            AnalyticsLogger.logClick(
                LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_OTHERS, navigationSub),
                LogTarget.Button(LogObjectId.CLOSE).toLogObject(),
            )
        }
        dialog.show()
    }

    /**
     * Unlike showRemoveOptionsAlert, the module to remove is the target carried by the view
     * model's event.
     */
    private fun showRemovePickOneAlert(target: TalkLoungeUploadViewModel.RemovalTarget) {
        AnalyticsLogger.logPageView(
            LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_PICK_ONE, navigationSub)
        )
        val dialog = ZSimpleBottomSheet(this)
        dialog.setTitleRes(R.string.talk_lounge_remove_pick_one_alert_title)
        dialog.setMessageRes(R.string.talk_lounge_remove_pick_one_alert_desc)
        dialog.setButtonOrientation(1)
        dialog.addEmphasisButtonResWithListener(R.string.confirm) {
            AnalyticsLogger.logClick(
                LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_PICK_ONE, navigationSub),
                LogTarget.Button(LogObjectId.AGREE).toLogObject(),
            )
            viewModel.removeModule(target)
        }
        dialog.addNormalButtonResWithListener(R.string.close) {
            AnalyticsLogger.logClick(
                LogNavigation(LogPageName.TALK_LOUNGE_POST_WRITE_CANCEL_AGREE_PICK_ONE, navigationSub),
                LogTarget.Button(LogObjectId.CLOSE).toLogObject(),
            )
        }
        dialog.show()
    }

    /**
     * Posted so the dialog opens after the keyboard and focus are cleared. Dismissal is reported
     * to the view model separately from the category result handled in onCategoryDialogResult.
     */
    private fun showCategoryDialog(categoryList: List<TalkLoungeCategory>) {
        hideKeyboard()
        hideFocus()
        binding.root.post {
            TalkLoungeCategoryDialogFragment.show(this, categoryList, true)
                .setDismissListener {
                    viewModel.onCategoryDialogDismissed()
                }
        }
    }

    /**
     * Hides the keyboard and focus, then shows the guide dialog on the next frame with the
     * POINT_GUIDE request type and false as the last argument.
     */
    private fun showPointGuide(component: TalkLoungeInfoComponent) {
        hideKeyboard()
        hideFocus()
        binding.root.post {
            TalkLoungeRewardGuideDialogFragment.show(
                this,
                component,
                TalkLoungeRewardGuideDialogFragment.RequestType.POINT_GUIDE,
                false,
            )
        }
    }

    /**
     * The isFinishing check runs inside the posted block, so the dialog is skipped if the activity
     * began finishing between the event and the post.
     */
    private fun showNotEnoughPoint(component: TalkLoungeInfoComponent) {
        hideKeyboard()
        hideFocus()
        binding.root.post {
            if (!isFinishing) {
                TalkLoungeRewardGuideDialogFragment.show(
                    this,
                    component,
                    TalkLoungeRewardGuideDialogFragment.RequestType.NOT_ENOUGH_POINT,
                    true,
                )
            }
        }
    }

    /**
     * Nothing opens when the view model has no editingInfo. Available mileage and points are read
     * inside the posted block when the dialog is built, while the requirements come from the
     * editingInfo captured before posting.
     */
    private fun showRewardSelect(component: TalkLoungeInfoComponent) {
        hideKeyboard()
        hideFocus()
        val editingInfo = viewModel.editingInfo
        if (editingInfo != null) {
            binding.root.post {
                TalkLoungeRewardSelectDialogFragment.show(
                    this,
                    component,
                    viewModel.uiState.value.availableMileage,
                    viewModel.uiState.value.availablePoint,
                    editingInfo.mileageRequirement,
                    editingInfo.pointRequirement,
                )
            }
        }
    }

    /**
     * Picks the balance and requirement for the reward type: MILEAGE passes availableMileage and
     * mileageRequirement, POINT passes the point pair. No dialog opens when editingInfo or the
     * chosen requirement is null.
     */
    private fun showPointDialog(reward: Int, rewardType: TalkLoungeEditingInfo.RewardType) {
        hideKeyboard()
        hideFocus()
        val editingInfo = viewModel.editingInfo
        if (editingInfo != null) {
            val currentAmount = when (rewardType) {
                TalkLoungeEditingInfo.RewardType.MILEAGE -> viewModel.uiState.value.availableMileage
                TalkLoungeEditingInfo.RewardType.POINT -> viewModel.uiState.value.availablePoint
            }
            val requirement = when (rewardType) {
                TalkLoungeEditingInfo.RewardType.MILEAGE -> editingInfo.mileageRequirement
                TalkLoungeEditingInfo.RewardType.POINT -> editingInfo.pointRequirement
            }
            if (requirement != null) {
                binding.root.post {
                    TalkLoungePointDialogFragment.show(this, rewardType, reward, currentAmount, requirement)
                }
            }
        }
    }

    /**
     * Passes how many more images may be picked; with 3 images already present the picker opens
     * with 2. The result key doubles as the fragment tag.
     */
    private fun showPhotoPicker(uploadImageList: List<UploadImage>) {
        val remainCount = 5 - uploadImageList.size
        val dialog = PhotoPickerBottomSheetDialog.newInstance(remainCount)
        dialog.show(supportFragmentManager, PhotoPickerBottomSheetDialog.RESULT_LIST_KEY)
    }

    /**
     * Both product launches open EpickUploadSelectingProductActivity. The launcher passed decides
     * which of the two result handlers above receives the selection.
     */
    internal fun startProductSelect(configuration: EPickSelectingProductConfiguration) {
        EpickUploadSelectingProductActivity.launch(this, addProductsLauncher, configuration)
    }

    internal fun startProductReplace(configuration: EPickSelectingProductConfiguration) {
        EpickUploadSelectingProductActivity.launch(this, replaceProductsLauncher, configuration)
    }

    /**
     * http and https URLs open in the in-app full-screen browser. Anything else goes to
     * openUrlWithNavigation with this screen's navigation.
     */
    private fun openUrl(url: String) {
        if (URLUtil.isNetworkUrl(url)) {
            FullScreenSimpleBrowserActivity.start(this, url = url)
            return
        }
        openUrlWithNavigation(navigation, url)
    }

    /**
     * Routes URLs exactly like openUrl, for landing URLs coming from the view model.
     */
    internal fun openLandingUrl(url: String) {
        if (URLUtil.isNetworkUrl(url)) {
            FullScreenSimpleBrowserActivity.start(this, url = url)
            return
        }
        openUrlWithNavigation(navigation, url)
    }

    private fun onOpenUrl(url: String) {
        openUrl(url)
    }

    /**
     * Used when the upload finishes: the URL is opened before finish, so the new screen starts as
     * this one closes.
     */
    private fun openUrlAndFinish(url: String) {
        hideKeyboard()
        hideFocus()
        openUrl(url)
        finish()
    }

    /**
     * Waits 300 ms before showing the keyboard on the title field and skips it if the activity has
     * been destroyed in the meantime.
     */
    private fun focusTitleDelayed() {
        binding.descInput.postDelayed({
            if (!isDestroyed) {
                binding.descInput.showKeyboard()
            }
        }, DEBOUNCE_MS)
    }

    /**
     * Maps each scroll target to the view to bring into sight; TOP maps to the title field.
     */
    private fun findScrollTargetView(target: TalkLoungeUploadViewModel.ScrollTarget): View {
        return when (target) {
            TalkLoungeUploadViewModel.ScrollTarget.TOP -> binding.descInput
            TalkLoungeUploadViewModel.ScrollTarget.POLL -> binding.pollView
            TalkLoungeUploadViewModel.ScrollTarget.PHOTO_LIST -> binding.imageCarouselView
            TalkLoungeUploadViewModel.ScrollTarget.PRODUCT_LIST -> binding.productView
        }
    }

    // Scrolls just far enough that the bottom of the view plus spacing becomes visible
    private fun scrollToBottomOf(view: View) {
        // With the view's bottom at 1200 px, 60 px of spacing and an 800 px scroll view, this
        // scrolls to 460. A bottom that already fits gives a negative value, which max clamps to
        // 0.
        val bottom = view.bottom + spacing20
        binding.scrollView.smoothScrollTo(0, max(bottom - binding.scrollView.height, 0))
    }

    /**
     * Waits for the view's next layout so its bottom includes newly added content, and skips the
     * scroll if the activity is destroyed.
     */
    private fun scrollToBottomOnLayout(view: View) {
        view.doOnNextLayout({
            if (!isDestroyed) {
                scrollToBottomOf(view)
            }
        })
    }

    /**
     * Sends the post-complete marketing event with the current title and the selected category id,
     * or an empty id when no category is selected.
     */
    private fun trackPostUpload(postId: String) {
        val title = viewModel.postTitle.value
        val categoryId = viewModel.selectedCategory?.id ?: ""
        marketingEvents.logTalkPostComplete(postId, title, categoryId)
    }

    /**
     * The registration menu item logs DONE and asks the view model to save; whether saving
     * proceeds is decided there.
     */
    private fun onSaveRequested() {
        AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.DONE).toLogObject())
        viewModel.save()
    }

    /**
     * The state is handed to viewModel.restore only if it unparcels; on Android 14+ an exception
     * becomes null through runCatching.
     */
    private fun restoreViewState(state: Bundle) {
        state.run {
            val uiState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { getParcelable(
                    EXTRA_UI_STATE,
                    TalkLoungeUploadUIState::class.java
                ) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                getParcelable<TalkLoungeUploadUIState>(EXTRA_UI_STATE)
            }
            uiState?.let {
                viewModel.restore(it)
            }
        }
    }

    // region event
    private fun initObservers() = with(lifecycleScope) {
        // with(lifecycleScope) makes launch and launchIn below run in the activity's lifecycle
        // scope. The back callback is added without an owner, so it stays enabled for the
        // activity's lifetime.
        onBackPressedDispatcher.addCallback {
            onBackRequested()
        }

        // Both text flows are collected for the whole lifecycle scope, not only while started, so
        // every edit reaches the view model.
        binding.descInput.textChangesFlow()
            .onEach { viewModel.updateTitle(it?.toString()) }
            .launchIn(this)

        binding.titleInput.textChangesFlow()
            .onEach { viewModel.updateContent(it?.toString()) }
            .launchIn(this)

        // These collectors run only while the activity is at least started; they are cancelled on
        // stop and launched again on the next start. Each flow gets its own child coroutine,
        // because collect suspends for as long as the flow stays active.
        launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.moduleTypeList.collect { updateModuleList(it) } }
                // Rebuilding the menu on each change lets onPrepareOptionsMenu recolor the
                // registration title.
                launch { viewModel.isRegistrable.collect { invalidateOptionsMenu() } }
                launch { viewModel.isPickOneTooltipVisible.collect { setPickOneTooltipVisible(it) } }
                launch { viewModel.showCategoryDialogEvent.collect { showCategoryDialog(it) } }
                launch { viewModel.openUrlEvent.collect { onOpenUrl(it) } }
                launch { viewModel.uploadFinishEvent.collect { openUrlAndFinish(it) } }
                launch { viewModel.uploadCompleteEvent.collect { trackPostUpload(it) } }
                launch { viewModel.showPhotoPickerEvent.collect { showPhotoPicker(it) } }
                launch { viewModel.addProductEvent.collect { startProductSelect(it) } }
                launch { viewModel.replaceProductEvent.collect { startProductReplace(it) } }
                launch { viewModel.pointGuideEvent.collect { showPointGuide(it) } }
                launch { viewModel.notEnoughPointEvent.collect { showNotEnoughPoint(it) } }
                launch { viewModel.rewardSelectEvent.collect { showRewardSelect(it) } }
                // The pair carries the reward amount first and the reward type second.
                launch { viewModel.pointDialogEvent.collect { showPointDialog(it.first, it.second) } }
                launch { viewModel.landingUrlEvent.collect { openLandingUrl(it) } }
                launch { viewModel.removeOptionsAlertEvent.collect { showRemoveOptionsAlert() } }
                launch { viewModel.removeModuleAlertEvent.collect { showRemovePickOneAlert(it) } }
                launch { viewModel.focusTitleEvent.collect { focusTitleDelayed() } }
                launch {
                    viewModel.scrollEvent.collect {
                        // Each scroll event is mapped to a target view, and the scroll happens
                        // after that view's next layout.
                        scrollToBottomOnLayout(findScrollTargetView(it))
                    }
                }
            }
        }
    }
    // endregion

    // region handlers for ObserverLauncher (each flow of the view model to its handler)
    internal val uploadViewModel: TalkLoungeUploadViewModel
        get() = viewModel

    /** The root view of the pick-one module row, null while there is none. */
    internal val pickOneView: StateFlow<View?>
        get() = pickOneViewState

    /**
     * These internal members expose the private handlers under other names and forward their
     * arguments unchanged, so a change to a private handler affects both paths.
     */
    internal fun showCategoryList(categoryList: List<TalkLoungeCategory>) = showCategoryDialog(categoryList)

    internal fun openPhotoPicker(uploadImageList: List<UploadImage>) = showPhotoPicker(uploadImageList)

    internal fun askRemoveOptions() = showRemoveOptionsAlert()

    internal fun openPointGuide(component: TalkLoungeInfoComponent) = showPointGuide(component)

    internal fun openNotEnoughPoint(component: TalkLoungeInfoComponent) = showNotEnoughPoint(component)

    internal fun openRewardSelect(component: TalkLoungeInfoComponent) = showRewardSelect(component)

    internal fun openPointDialog(reward: Int, rewardType: TalkLoungeEditingInfo.RewardType) =
        showPointDialog(reward, rewardType)

    internal fun scrollTo(target: TalkLoungeUploadViewModel.ScrollTarget) =
        scrollToBottomOnLayout(findScrollTargetView(target))

    internal fun focusTitle() = focusTitleDelayed()

    internal fun openEventUrl(url: String) = onOpenUrl(url)

    internal fun openUrlAndClose(url: String) = openUrlAndFinish(url)

    internal fun applyPickOneTooltipVisible(visible: Boolean) = setPickOneTooltipVisible(visible)
    // endregion

    // region options menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The registration item uses Menu.NONE as its id, and onPrepareOptionsMenu and
        // onOptionsItemSelected look it up by that id. It is always shown as an action.
        menu.add(
            Menu.NONE,
            Menu.NONE,
            Menu.NONE,
            R.string.registration
        ).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(Menu.NONE)?.apply {
            // Colors the whole title with registrationColor; this reruns after each
            // invalidateOptionsMenu.
            val spannable = SpannableString(getString(R.string.registration))
            spannable.setSpan(
                ForegroundColorSpan(registrationColor),
                0,
                spannable.length,
                0
            )
            title = spannable
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Menu.NONE is the registration item's id from onCreateOptionsMenu.
            Menu.NONE -> {
                onSaveRequested()
                true
            }

            // The toolbar close icon logs CLOSE and goes through the same close alert as the back
            // button.
            android.R.id.home -> {
                AnalyticsLogger.logClick(navigation, LogTarget.Button(LogObjectId.CLOSE).toLogObject())
                onBackRequested()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    // endregion

    // region lifecycle
    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's whole UI state is saved as one parcelable, so restoreViewState can
        // rebuild it after recreation.
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable(EXTRA_UI_STATE, viewModel.uiState.value)
        }
    }

    override fun onDestroy() {
        // Clears the tooltip anchor so the flow no longer refers to a view of the destroyed
        // activity.
        pickOneViewState.update { null }
        super.onDestroy()
    }
    // endregion

    override fun sendPageView() {
        // The marketing screen event is sent only if the page view has not been logged yet. This
        // check comes before the fragment check, so it runs even when the base page view is
        // skipped.
        if (!isPageViewLogSent()) {
            marketingEvents.logScreen(this)
        }
        // A visible loggable fragment sends its own page view
        if (supportFragmentManager.fragments.lastOrNull() is NavigationLoggable) {
            return
        }
        super<ZigZagBaseActivity>.sendPageView()
    }

    override fun getNavigationName(): NavigationName2 = LogPageName.TALK_LOUNGE_POST_WRITE

    override fun getMarketingExtraData(): Nothing? = null

    /**
     * Adds the page id to navigation logs when a target type exists; without one, no extra map is
     * sent.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = logPageId?.run { createMap(LogExtraType.PAGE_ID to this) }
}
