/*
 * Shows a bottom sheet with up to two tabs, tagged products and a coupon, for the story selected
 * in a parent fragment whose view model is found by tag. The companion show call stores the start
 * tab, parent tag and an optional button mode as arguments. The Compose content observes the view
 * model's per-story lists, takes the entries at the selected index, and dismisses the sheet when
 * both are empty. Product rows go through a shared RecyclerView adapter, and coupon taps run
 * login, issuing and result handling through the top-level helpers.
 */
package com.dordedor.zigzag.presentation.ui.story

import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.util.SingleToast
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectId
import app.analytics.LogParam
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.StoryAttributesTabSheetBinding
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.slide_progress.UiMode
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.story.ListItemBase.ProductTagItem
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.CouponInformation
import com.dordedor.zigzag.presentation.ui.story.utils.StoryNavigationUtils
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.TextTabLayout
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.takeIf
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.showToast
import com.dordedor.zigzag.util.visibleIf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import com.skydoves.landscapist.rememberDrawablePainter
import density.FixedDensityBox
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Issues the coupon through the view model and turns the returned state into feedback: a success
 * toast, the server's error text or the generic error, or a bookmark suggestion sheet whose
 * confirm button retries the download.
 */
private suspend fun StoryAttributesTabBottomSheetDialog.issueCouponAndReport(
    viewModel: StoryProgressViewModel,
    item: CouponInfoItemUIModel,
    isCouponValidation: Boolean
) {
    val result = viewModel.issueCoupon(item.id, isCouponValidation)
    when (val state = result.expectedBehavior) {
        is StoryUseCases.IssueCoupon.IssueCouponResult.DownloadState.Success -> {
            SingleToast.showToastResId(R.string.story_issue_coupon_succeed)
        }
        is StoryUseCases.IssueCoupon.IssueCouponResult.DownloadState.ShowError -> {
            val message = state.errorDescription
            // Falls back to the generic error when there is no message or it could not be shown
            if (message == null || SingleToast.showToast(message) == null) {
                SingleToast.showToastResId(R.string.server_error)
            }
        }
        is StoryUseCases.IssueCoupon.IssueCouponResult.DownloadState.Confirmation -> {
            // The confirm button calls back into downloadCoupon with the flag set to true, so the
            // retry sends the confirmation flag to issueCoupon and also saves the shop.
            showBookmarkSuggestDialog {
                applyCouponResult(item)
            }
        }
    }
}

/**
 * Called only from the confirmation sheet above. It re-runs the download with the confirmation
 * flag set, then saves and logs the shop through logCouponDetailClick.
 */
private fun StoryAttributesTabBottomSheetDialog.applyCouponResult(item: CouponInfoItemUIModel) {
    downloadCoupon(item, true)
    logCouponDetailClick(item)
}

private suspend fun StoryAttributesTabBottomSheetDialog.removeTaggedProduct(item: ListItemBase.ProductTagItem) {
    // The comparison is against true, so a missing view model counts as a failure and also shows
    // the toast.
    if (viewModel?.deleteSelectedProduct(item.card.product) != true) {
        SingleToast.showToastResId(R.string.story_remove_tagged_product_failed_toast)
    }
}

class StoryAttributesTabBottomSheetDialog : BottomSheetDialogFragment(), NavigationLoggable {

    companion object {

        private const val TAG = "StoryAttributesTabBottomSheetDialogTag"

        /**
         * Argument keys read back by the lazy properties below. The enum values put in by show are
         * read with getSerializable, so their types must match the casts there.
         */
        private const val EXTRA_STORY_ATTRIBUTE_TYPE = "EXTRA_STORY_ATTRIBUTE_TYPE"
        private const val EXTRA_PARENT_TAG = "EXTRA_PARENT_TAG"
        private const val EXTRA_BUTTON_MODE = "EXTRA_BUTTON_MODE"

        @JvmStatic
        fun show(
            activity: FragmentActivity,
            storyAttributeType: StoryTargetType,
            parentTag: String?,
            buttonMode: ProductTagItem.ButtonMode? = null
        ) {
            // Nothing is shown for an activity that is already finishing.
            if (activity.isFinishing) return
            val instance = StoryAttributesTabBottomSheetDialog().apply {
                arguments = bundleOf(
                    EXTRA_STORY_ATTRIBUTE_TYPE to storyAttributeType,
                    EXTRA_PARENT_TAG to parentTag,
                    EXTRA_BUTTON_MODE to buttonMode
                )
            }
            // commitAllowingStateLoss lets the sheet be added even after the activity has saved
            // its state. The transaction is then lost if that state is later restored.
            activity.supportFragmentManager.beginTransaction()
                .add(instance, TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Backs the page-view-sent flag of NavigationLoggable and starts false for each new instance.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    private lateinit var binding: StoryAttributesTabSheetBinding

    // The view model is shared with the parent fragment found by its tag
    internal val viewModel: StoryProgressViewModel? by lazy {
        // Because lazy caches its result, a null found while the activity, the tag or the parent
        // fragment is missing stays null for the life of this sheet. Every caller then skips its
        // work.
        activity?.supportFragmentManager?.findFragmentByTag(parentTag)?.getViewModel<StoryProgressViewModel>()
    }
    /**
     * Activity-scoped view model whose UI mode is set to Hold in onResume and back to Normal in
     * onDismiss.
     */
    private val slideProgressController: StoryPageViewModel by activityViewModel()
    private val loginService: AccountManager by inject()
    /**
     * Only RESULT_OK shows a toast. Nothing here retries the coupon download after login, so the
     * user has to tap again.
     */
    private val loginLauncher = createActivityResultLauncher { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            showToast(getString(R.string.zigzag_login_success))
        }
    }

    /**
     * Read lazily, after show has set the arguments. A missing or wrongly typed value becomes
     * null.
     */
    private val storyAttributeType: StoryTargetType? by lazy {
        arguments?.getSerializable(EXTRA_STORY_ATTRIBUTE_TYPE) as? StoryTargetType
    }
    private val parentTag: String? by lazy { arguments?.getString(EXTRA_PARENT_TAG) }
    /**
     * When null, product rows keep the button mode they came with from the view model.
     */
    private val buttonMode: ProductTagItem.ButtonMode? by lazy {
        arguments?.getSerializable(EXTRA_BUTTON_MODE) as? ProductTagItem.ButtonMode
    }

    /**
     * Created with the fragment and handed to each RecyclerView that the ProductList factory
     * builds. Clicks are routed by the row's button mode and the clicked view id. The bookmark and
     * delete buttons act only when the row is in the matching mode, and a click on the card opens
     * the product detail. Other views and non-product items are ignored.
     */
    private val productTagAdapter =
        ComponentAdapter<ListItemBase, BindingItemViewHolder<ListItemBase>>(
            object : DefaultItemBinding() {
                override fun onClick(view: View, item: Any) {
                    if (item !is ProductTagItem) return
                    when {
                        item.buttonMode == ProductTagItem.ButtonMode.Bookmark && view.id == R.id.ibBookmark ->
                            showSavedProductSnackbar(item.card)

                        item.buttonMode == ProductTagItem.ButtonMode.Delete && view.id == R.id.btnDelete ->
                            showRemoveProductTagAlert(item)

                        view.id == R.id.clWideProductCard ->
                            showProductDetail(item.card)
                    }
                }
            }
        )

    /**
     * Falls back to an empty name when the host is not a BaseActivity.
     */
    override fun getNavigationName(): NavigationName2 = (activity as? BaseActivity)?.navigation?.nameValue ?: NavigationName2.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view can be looked up only once the dialog is shown. It then opens fully
        // expanded and skips the collapsed state when dragged down.
        dialog.setOnShowListener { _: DialogInterface ->
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoryAttributesTabSheetBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData bindings in the layout follow the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Holds story progress while the sheet is in front. onDismiss sets it back to Normal.
        slideProgressController.setUiMode(UiMode.Hold)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        slideProgressController.setUiMode(UiMode.Normal)
    }

    private fun initViews() {
        binding.initComposable()
    }

    private fun StoryAttributesTabSheetBinding.initComposable() {
        composeView.setContent {
            Column(
                modifier = Modifier.defaultMinSize(
                    minHeight = dimensionResource(R.dimen.story_attribute_bottom_sheet_min_height)
                )
            ) {
                // Survives recomposition but not a configuration change, since it uses remember.
                val selectedTabIndex = remember { mutableStateOf(0) }
                // Both lists are observed, so a change in either recomposes. Without a view model
                // both states are null, giving an empty product list and a null coupon, which
                // dismisses the sheet.
                val couponListState = viewModel?.storyItemList?.observeAsState()
                val productTagListsState = viewModel?.productRowList?.observeAsState()
                val productTagList = getProductTagList(productTagListsState)
                val coupon = getCoupon(couponListState)

                // Nothing left to show
                if (coupon == null && productTagList.isEmpty()) {
                    dismiss()
                    return@setContent
                }

                FixedDensityBox(
                    modifier = Modifier
                        .background(ZigzagTheme.colors.backgroundPrimary)
                        .nestedScroll(rememberNestedScrollInteropConnection())
                ) {
                    Content(selectedTabIndex, coupon, productTagList)
                }
            }
        }
    }

    /**
     * Takes the row list of the story at the view model's selected index, defaulting to 0. It
     * returns empty when that index is out of range or nothing has been observed yet. When show
     * was given a button mode, every row is copied with it; for example, Delete turns all rows
     * into delete rows whatever the view model set.
     */
    private fun getProductTagList(state: State<List<List<ProductTagItem>>?>?): List<ProductTagItem> {
        val list = state?.value?.getOrNull(viewModel?.selectedIndexFlow?.value ?: 0)
        return (list ?: emptyList()).map { item ->
            buttonMode?.let { mode -> item.copy(buttonMode = mode) } ?: item
        }
    }

    /**
     * Uses the coupon entry at the selected story index. If that entry is null or missing, it asks
     * the view model for the selected story item instead.
     */
    private fun getCoupon(state: State<List<CouponInfoItemUIModel?>?>?): CouponInfoItemUIModel? {
        return state?.value?.getOrNull(viewModel?.selectedIndexFlow?.value ?: 0)
            ?: viewModel?.getSelectedStoryItem()
    }

    @Composable
    private fun Content(
        selectedTabIndex: MutableState<Int>,
        coupon: CouponInfoItemUIModel?,
        productTagList: List<ProductTagItem>
    ) {
        // Tabs follow the declaration order of StoryTargetType, dropping Coupon when there is no
        // coupon and ProductList when there are no products. Each title is inserted at its type's
        // position in this filtered list so titles line up with tabs; for example, for
        // [ProductList, Coupon] the product title lands at 0 and the coupon title at 1.
        val storyTypeList = StoryTargetType.values().filterNot { it == StoryTargetType.Coupon && coupon == null }
            .filterNot { it == StoryTargetType.ProductList && productTagList.isEmpty() }
        val tabTitleResIdList = mutableListOf<Int>().apply {
            if (productTagList.isNotEmpty()) {
                add(storyTypeList.indexOf(StoryTargetType.ProductList), R.string.story_title_tagged_product_list_simple)
            }
            if (coupon != null) {
                add(storyTypeList.indexOf(StoryTargetType.Coupon), R.string.coupon_translated)
            }
        }
        val tabCount = storyTypeList.size
        // Keyed on tabCount, so the start tab from the arguments is applied on first composition
        // and again whenever a tab appears or disappears. A type that is not among the tabs gives
        // -1, which is clamped to the first tab. Without a start type, the user's selection is
        // kept.
        LaunchedEffect(tabCount) {
            storyAttributeType?.let {
                selectedTabIndex.value = storyTypeList.indexOf(it).coerceAtLeast(0)
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The index is set by the tab layout and by the effect above.
            val selectedType = storyTypeList[selectedTabIndex.value]
            TextTabLayout(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_10)),
                titles = tabTitleResIdList.map { stringResource(it) },
                selectedIndex = selectedTabIndex
            )
            Box {
                // Both panels stay in the composition while their data exists, and visibleIf
                // chooses between them by the selected type, so switching tabs does not rebuild
                // them.
                if (productTagList.isNotEmpty()) {
                    ProductList(Modifier.visibleIf(selectedType == StoryTargetType.ProductList), productTagList)
                }
                if (coupon != null) {
                    CouponInfo(Modifier.visibleIf(selectedType == StoryTargetType.Coupon), coupon)
                }
            }
        }
    }

    @Composable
    private fun CouponInfo(modifier: Modifier, coupon: CouponInfoItemUIModel) {
        Column(
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_16),
                vertical = dimensionResource(R.dimen.spacing_8)
            )
        ) {
            // Bookmark coupons get an extra header box above the coupon row.
            if (coupon is CouponInfoItemUIModel.BookmarkCouponInfoItemUIModel) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_4)))
                        .background(ZigzagTheme.colors.backgroundSecondary)
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_16),
                            vertical = dimensionResource(R.dimen.spacing_8)
                        )
                ) {
                    Text(
                        text = stringResource(R.string.story_coupon_header_info),
                        style = ZigzagTheme.typography.captionRegular
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_8)))
            }
            // The whole row starts the download, and only while the coupon is enabled.
            Row(
                modifier = Modifier
                    .clickable(enabled = coupon.enabled) { downloadCoupon(coupon) }
                    .border(
                        width = dimensionResource(R.dimen.stroke_1),
                        color = ZigzagTheme.colors.lineSecondary,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_4))
                    )
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CouponInformation(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_16),
                            vertical = dimensionResource(R.dimen.spacing_12)
                        )
                        .weight(1f),
                    uiModel = coupon
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(dimensionResource(R.dimen.stroke_1)),
                    color = ZigzagTheme.colors.lineSecondary
                )
                Box(
                    modifier = Modifier.width(dimensionResource(R.dimen.story_coupon_download_button_width)),
                    contentAlignment = Alignment.Center
                ) {
                    // With no button text a download icon is drawn. Otherwise the text is shown,
                    // colored through takeIf with the enabled flag.
                    if (coupon.buttonStr.isNullOrEmpty()) {
                        Image(
                            painter = rememberDrawablePainter(
                                ResourceProvider(LocalContext.current).getDrawable(R.drawable.icon_lowest_regular_28)
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.spacing_24)),
                            colorFilter = ColorFilter.tint(ZigzagTheme.colors.contentPrimary)
                        )
                    } else {
                        Text(
                            text = coupon.buttonStr.orEmpty(),
                            modifier = Modifier
                                .widthIn(max = dimensionResource(R.dimen.story_coupon_download_text_max_width))
                                .align(Alignment.Center),
                            color = takeIf(ZigzagTheme.colors.contentPrimary, coupon.enabled),
                            textAlign = TextAlign.Center,
                            style = ZigzagTheme.typography.buttonBold
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_16)))
        }
    }

    @Composable
    private fun ProductList(modifier: Modifier, productTagList: List<ProductTagItem>) {
        // Keyed on Unit, so impressions are logged once each time this panel enters composition,
        // not when the list later changes.
        LaunchedEffect(Unit) {
            logProductListImpression(productTagList)
        }
        // The factory runs once per view and attaches the shared adapter. The update runs with
        // each new list and submits it; the cast holds because the factory set this adapter.
        AndroidView(
            factory = { context: Context ->
                RecyclerView(context).apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = LinearLayoutManager(context)
                    adapter = productTagAdapter
                }
            },
            modifier = modifier.fillMaxWidth(),
            update = { recyclerView: RecyclerView ->
                @Suppress("UNCHECKED_CAST")
                (recyclerView.adapter as ComponentAdapter<ListItemBase, BindingItemViewHolder<ListItemBase>>)
                    .submitList(productTagList)
            }
        )
    }

    /**
     * Returns without logging when there is no activity. Without a login it opens the login screen
     * and does not issue the coupon. Otherwise it issues in the view model's scope, passing
     * isShopBookmarkConfirmed as the validation flag. The click is logged in both cases.
     */
    internal fun downloadCoupon(coupon: CouponInfoItemUIModel, isShopBookmarkConfirmed: Boolean = false) {
        val safeActivity = activity ?: return
        if (!loginService.isLoggedIn()) {
            ZigZagAccountLoginActivity.startWithTransition(
                context = safeActivity,
                toastMsg = getString(R.string.story_login_request_toast),
                activityResultLauncher = loginLauncher
            )
        } else {
            viewModel?.let { vm ->
                vm.viewModelScope.launch {
                    issueCouponAndReport(vm, coupon, isShopBookmarkConfirmed)
                }
            }
        }

        AnalyticsLogger.logClick(
            navigation,
            LogObjectId.Button(ButtonAction.COUPON_DOWNLOAD).toLogObject(ComponentType.COUPON_DETAIL),
            coupon.logData
        )
    }

    /**
     * The delete runs in the view model's scope only after the user confirms. No dialog appears
     * without a context.
     */
    private fun showRemoveProductTagAlert(item: ProductTagItem) {
        val safeContext = context ?: return
        showDeleteDialog(safeContext, R.string.story_title_alert_remove_product_tag) {
            viewModel?.viewModelScope?.launch {
                removeTaggedProduct(item)
            }
        }
    }

    private fun showProductDetail(card: DDPProductCard) {
        val safeActivity = activity ?: return
        // Needs both an activity and a current story id. Otherwise the tap does nothing.
        val storyId = viewModel?.getCurrentStoryId() ?: return
        StoryNavigationUtils.openProductDetail(
            activity = safeActivity,
            storyId = storyId,
            card = card,
            isStoryMode = true
        )
    }

    /**
     * Returns null when there is no view model, and then no shop is saved or logged. Otherwise it
     * saves the story's shop and logs the save with the coupon's log data.
     */
    internal fun logCouponDetailClick(couponInfo: CouponInfoItemUIModel): Unit? = viewModel?.let { vm ->
        vm.addSavedShop()
        AnalyticsLogger.logObjectSaveWithData(
            navigation,
            LogObjectId.Shop(vm.storyShopIdentifier.shopId).toLogObject(ComponentType.COUPON_DETAIL),
            couponInfo.logData
        )
    }

    /**
     * Logs one impression per row, each carrying the current story id.
     */
    private fun logProductListImpression(updatedList: List<ProductTagItem>) {
        updatedList.forEach { productTagItem ->
            logImpression(
                navigation,
                LogObjectId.Product(productTagItem.card.product.catalogProductId)
                    .toLogObject(ComponentType.MORE_PRODUCT),
                logExtraDataOf(LogParam.STORY_ID to viewModel?.getCurrentStoryId())
            )
        }
    }

    /**
     * Shows a sheet that cannot be cancelled. The emphasis button runs the action, and the other
     * button dismisses this whole attributes sheet. Nothing is shown without an activity.
     */
    internal fun showBookmarkSuggestDialog(action: () -> Unit) {
        val safeActivity = activity ?: return
        ZSimpleBottomSheet(safeActivity).apply {
            // Padding falls back to 0 when the context is gone.
            val imagePadding = this@StoryAttributesTabBottomSheetDialog.context?.resources
                ?.getDimensionPixelSize(R.dimen.spacing_24).unboxOrZero()
            setImage(
                R.drawable.image_alert_coupon,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Padding(imagePadding)
            )
            setTitleRes(R.string.story_title_suggest_bookmark_store_for_issue_coupon)
            setMessage(R.string.story_message_suggest_bookmark_store_for_issue_coupon)
            setCancelable(false)
            setButtonOrientation(LinearLayout.VERTICAL)
            addEmphasisButtonResWithListener(R.string.story_bookmark_store_and_issue_coupon) { action() }
            addNormalButtonResWithListener(R.string.ad_noti_setting_disagree) { this@StoryAttributesTabBottomSheetDialog.dismiss() }
        }.show()
    }

    private fun showSavedProductSnackbar(card: DDPProductCard) {
        // Skips when the fragment is not added, since the binding and childFragmentManager are
        // used below.
        if (!isAdded) return
        val saveLocation = (activity as? BaseActivity)?.navigation
        val extraData = logExtraDataOf(LogParam.STORY_ID to viewModel?.getCurrentStoryId())
        val logObject = LogObjectId.Product(card.product.catalogProductId).toLogObject(ComponentType.MORE_PRODUCT)

        // Uses the host's navigation as the save location, else this sheet's own. Saved products
        // go to launchSaveProductInScope with the product, and others go to saveDdpProduct with
        // the whole card.
        if (card.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(
                binding.coordinatorLayout,
                saveLocation ?: navigation,
                card.product,
                extraData,
                logObject
            )
        } else {
            SavedProductHelper.saveDdpProduct(
                childFragmentManager,
                binding.coordinatorLayout,
                saveLocation ?: navigation,
                card,
                extraData,
                logObject
            )
        }
    }
}
