/*
 * Shows a bottom sheet where the user picks one coupon of a shop, split into story and bookmark
 * tabs, and hands the chosen coupon back to the caller. Callers build the launch intent with
 * newIntent or the launch extension and read the result through CouponSelectionContract, which
 * unpacks the parcelable extra that onCouponSelected writes. onCreate binds the layout, then
 * setupViews wires window insets, the Compose content and the sheet behavior. The Compose tree
 * reads the coupon list state and the selected id from the view model and sends taps back to it.
 * Back press, a tap on the coordinator and the done button all hide the sheet, and the
 * hidden-state callback is what calls finish.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import zigzag.button.sizing.ButtonSize
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.exception.NetworkException
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.repository.StoryRepositoryStub
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.databinding.StoryAddCouponBinding
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.CouponInformation
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.util.LoadingProgressBar
import com.dordedor.zigzag.util.TextTabLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import density.FixedDensityBox
import com.pelribex.design.z_components.emptyview.ZEmptyView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState
import app.analytics.PageName

class StoryAddCouponActivity :
    ZigZagBaseActivity(),
    NavigationLoggable {

    /**
     * Builds the intent that starts this screen, so callers never touch the extra keys directly.
     */
    companion object {
        /**
         * Extra keys read back by the lazy shopId and selectedCouponId properties below; newIntent
         * and those properties must use the same keys.
         */
        private const val shopIdExtraKey = "EXTRA_SHOP_ID"
        private const val selectedCouponIdExtraKey = "EXTRA_SELECTED_COUPON_ID"

        /**
         * selectedCouponId is optional; when it is null, the screen opens with no preselected
         * coupon and on the first tab.
         */
        fun newIntent(
            context: Context,
            shopId: String,
            selectedCouponId: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            val intent = Intent(context, StoryAddCouponActivity::class.java)
            // Stores the transition type under its own key next to the shop data; this file never
            // reads it back.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            intent.putExtra(shopIdExtraKey, shopId)
            intent.putExtra(selectedCouponIdExtraKey, selectedCouponId)
            return intent
        }

        /**
         * Lets a caller holding an Intent launcher start the picker in one call; the intent
         * parameter defaults to newIntent with the same arguments, so a caller can still pass a
         * prebuilt intent instead.
         */
        fun ActivityResultLauncher<Intent>.launch(
            context: Context,
            shopId: String,
            selectedCouponId: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            intent: Intent = newIntent(context, shopId, selectedCouponId, transitionType),
        ) {
            launch(intent)
        }
    }

    /**
     * Pairs with the launch extension: the input is already a complete intent, and the output is
     * the picked coupon, or null when nothing usable came back.
     */
    class CouponSelectionContract : ActivityResultContract<Intent, BookmarkStoryCoupon?>() {

        companion object {
            const val couponExtraKey = "EXTRA_COUPON"
        }

        /**
         * The caller builds the intent (normally with newIntent), so it is passed through
         * unchanged.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * Returns a coupon only when the result is RESULT_OK and an intent is present; a cancelled
         * result or a missing intent gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): BookmarkStoryCoupon? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // On API 34 and above, the typed getParcelableExtra is used, and runCatching turns
                // any exception it throws into null.
                val coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        intent.getParcelableExtra(couponExtraKey, BookmarkStoryCoupon::class.java)
                    }.getOrNull()
                } else {
                    // Below API 34, only the untyped getParcelableExtra exists, so the extra is
                    // read as a Parcelable and cast; a missing extra casts to null.
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(couponExtraKey) as BookmarkStoryCoupon?
                }

                if (coupon != null) {
                    coupon
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    private lateinit var binding: StoryAddCouponBinding
    /**
     * Read lazily from the launch intent on first access; when the extra is missing, this falls
     * back to an empty string rather than null.
     */
    private val shopId: String by lazy { intent.getStringExtra(shopIdExtraKey) ?: "" }
    private val selectedCouponId: String? by lazy { intent.getStringExtra(selectedCouponIdExtraKey) }
    /**
     * Koin builds the view model with the shop id and the optional preselected coupon id as
     * constructor parameters, in that order. Because the delegate is lazy, the intent is read only
     * when the view model is first used.
     */
    private val viewModel: StoryAddCouponViewModel by viewModel {
        parametersOf(
            shopId,
            selectedCouponId,
        )
    }

    /**
     * The order matters: the binding must exist before setupViews reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is made translucent only on API 30 and above; on older versions, this call is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        }
        bindLayout()
        setupViews()
    }

    /**
     * Sends no extra log data for this page.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return linkedMapOf()
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.STORY_ADD_COUPON
    }

    /**
     * Assigns the lateinit binding; every other method here reads it, so this must run first.
     */
    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.story_add_coupon_activity)
    }

    /**
     * Opens the sheet fully expanded. Because it is hideable and skipCollapsed is set, dragging it
     * down goes straight to hidden with no collapsed stop.
     */
    private fun setupBottomSheet() {
        val wk = binding
        val bottomSheetBehavior = BottomSheetBehavior.from(wk.constraintLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Reaching the hidden state is the single place the activity finishes, whether
                    // the sheet was dragged away or hidden in code by collapseBottomSheet.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        finish()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nop
            }
        })
    }

    /**
     * Wires the window insets, the Compose content, the sheet behavior, the outside tap and the
     * back handling, in that order.
     */
    private fun setupViews() {
        val wk = binding
        // apply window insets
        ViewCompat.setOnApplyWindowInsetsListener(wk.root) {
                view: View,
                insets: WindowInsetsCompat,
            ->
            applyBottomInsets(view, insets)
        }
        // Asks for insets to be dispatched again, so the listener runs even if the first dispatch
        // happened before it was attached.
        ViewCompat.requestApplyInsets(wk.root)
        initComposable(wk)
        setupBottomSheet()
        // Taps that reach the coordinator layout close the sheet the same way the back button
        // does.
        wk.coordinatorLayout.setOnClickListener { onCloseClick(it) }

        // This callback consumes back presses, so back never finishes the activity directly; it
        // hides the sheet, and the sheet callback then finishes.
        onBackPressedDispatcher.addCallback {
            collapseBottomSheet()
        }
    }

    /**
     * Turns the view model's LiveData list state into Compose state and chooses between the
     * loading indicator and the tabbed content.
     */
    private fun initComposable(wk: StoryAddCouponBinding) {
        wk.composeView.setContent {
            // The selected tab index is held here and passed down as mutable state, so both the
            // tab layout and Content's preselection effect can change it.
            val selectedTabIndex = remember { mutableStateOf(0) }
            // observeAsState starts at null before the first value arrives. In that case,
            // isLoading is false and success and failure are null, so Content briefly shows an
            // empty tab with no error.
            val couponListState by viewModel.getCouponList().observeAsState()
            val isLoading = couponListState is AsyncState.Loading
            // Only one of success and failure can be non-null. A success supplies the list and a
            // failure supplies the throwable for the error view.
            val success = couponListState as? AsyncState.Success<*>
            val failure = couponListState as? AsyncState.Failure
            FixedDensityBox(
                modifier = Modifier
                    .background(ZigzagTheme3.colors.background)
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                contentAlignment = Alignment.Center,
            ) {
                if (isLoading) {
                    LoadingProgressBar()
                } else {
                    // The Success item is untyped here, so it is cast to the coupon UI model list;
                    // a null item becomes an empty list.
                    @Suppress("UNCHECKED_CAST")
                    Content(
                        couponListState = selectedTabIndex,
                        couponList = (success?.item as List<CouponInfoItemUIModel>?).orEmpty(),
                        error = failure?.throwable,
                    )
                }
            }
        }
    }

    /**
     * Only hides the sheet. The finish itself happens in the STATE_HIDDEN callback set up in
     * setupBottomSheet.
     */
    private fun collapseBottomSheet() {
        val wk = binding
        val bottomSheetBehavior = BottomSheetBehavior.from(wk.constraintLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Pushes the root view up by the bottom system-bar inset; for example, a 48px navigation bar
     * gives a bottom margin of 48px. Returning CONSUMED stops the insets from reaching child
     * views, so they are not applied twice.
     */
    private fun applyBottomInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // 하단에만 마진을 추가하는 것이다.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = systemBarInsets.bottom
        }

        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Draws the tab bar, the list or empty view for the current tab, and the done button.
     * couponListState holds the selected tab index as a position in order.
     */
    @Composable
    private fun Content(
        couponListState: MutableState<Int>,
        couponList: List<CouponInfoItemUIModel>,
        error: Throwable? = null,
    ) {
        // Fixes the tab order: index 0 is the story tab and index 1 is the bookmark tab. Tab
        // indexes everywhere in this method are positions in this list.
        val order = listOf(
            CouponRegistrationType.STORY,
            CouponRegistrationType.BOOKMARK,
        )
        // tab title resources placed at each registration type's position in order
        val tabMap = ArrayList<Int>(order.size)
        // ArrayList.add(index, value) needs index <= size, so these inserts must run in ascending
        // index order; with the current order, they run at 0 and then at 1.
        tabMap.add(order.indexOf(CouponRegistrationType.STORY), R.string.store_coupon_for_story)
        tabMap.add(order.indexOf(CouponRegistrationType.BOOKMARK), R.string.store_coupon_for_bookmark)

        // Groups coupons by registration type. A type with no coupons has no key, so the lookup
        // below returns null for it.
        val mappedList = couponList.groupBy {
            it.registrationType
        }

        // Runs once, on first composition. When the screen was opened with a preselected coupon,
        // it switches to the tab of that coupon's registration type; if the view model returns
        // null, the tab stays unchanged.
        LaunchedEffect(Unit) {
            if (selectedCouponId != null) {
                val regType = viewModel.getSelectedCouponRegistrationType()
                if (regType != null) {
                    couponListState.value = order.indexOf(regType)
                }
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // For example, tab index 1 maps to BOOKMARK, and currentList is that group, or null
            // when there are no bookmark coupons.
            val currentTab = order[couponListState.value]
            val currentList = mappedList[currentTab]
            val selectedId by viewModel.getSelectedCouponIdState().collectAsState()
            TextTabLayout(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_10)),
                titles = tabMap.map { stringResource(id = it) },
                selectedIndex = couponListState,
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_16))
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null or empty group shows the empty view for that tab, or the error view when
                // loading failed.
                if (currentList.isNullOrEmpty().not()) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_8)))
                    CouponRadioList(
                        list = currentList ?: listOf(),
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    EmptyContent(error = error, currentCouponType = currentTab)
                }
            }

            Divider(color = ZigzagTheme3.colors.line)

            Box(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_16),
                        vertical = dimensionResource(id = R.dimen.spacing_8),
                    )
                    .wrapContentHeight(),
            ) {
                // Enabled only when the current tab's list contains the selected id. So if a story
                // coupon is selected and the user switches to the bookmark tab, the button turns
                // off until a coupon on that tab is picked.
                ZButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize.Large,
                    enabled = currentList.isNullOrEmpty().not() &&
                        currentList.orEmpty().any { it.id == selectedId },
                    text = stringResource(id = R.string.select_done),
                    onClick = { onCouponSelected() },
                )
            }
        }
    }

    /**
     * Lists the coupons of one tab as radio rows, framed by the header alert as the first item and
     * the footer alert as the last.
     */
    @Composable
    private fun CouponRadioList(
        list: List<CouponInfoItemUIModel>,
        modifier: Modifier,
    ) {
        // Reads the same selected-id flow as Content, so a tap recomposes both the radio rows and
        // the done button.
        val selectedCouponId by viewModel.getSelectedCouponIdState().collectAsState()
        val listState = rememberLazyListState()
        // scroll to the selected coupon when the list changes
        LaunchedEffect(list) {
            val selectedIndex = list.indexOfFirst { it.id == selectedCouponId }
            if (selectedIndex >= 0) {
                listState.scrollToItem(selectedIndex)
            }
        }
        LazyColumn(state = listState, modifier = modifier) {
            item {
                HeaderAlert()
            }
            list.forEach { coupon ->
                item {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_8)))
                    CouponRadioButton(
                        selected = coupon.id == selectedCouponId,
                        onClick = { viewModel.selectCouponId(coupon.id) },
                    ) {
                        CouponInformation(uiModel = coupon)
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_20)))
                FooterAlert()
            }
        }
    }

    /**
     * An error takes priority over the per-tab empty messages, so after a failed load, every tab
     * without coupons shows the error view.
     */
    @Composable
    private fun EmptyContent(
        error: Throwable?,
        currentCouponType: CouponRegistrationType,
    ) {
        if (error != null) {
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = R.dimen.story_add_coupon_bottom_sheet_empty_view_top_space),
                ),
            )
            // Network errors get the network status and any other throwable gets the server
            // status. The view model is told each time this setup lambda runs.
            ZEmptyView(modifier = Modifier.fillMaxWidth()) { view: ZEmptyViewMedium ->
                view.setStatus(
                    if (error.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER,
                )
                viewModel.onErrorViewShown()
            }
        } else if (currentCouponType == CouponRegistrationType.STORY) {
            StoryCouponTabEmpty()
        } else {
            BookmarkCouponTabEmpty()
        }
    }

    /**
     * Two bulleted notices, followed by bottom space so the last line is not pinned to the list's
     * end.
     */
    @Composable
    private fun FooterAlert() {
        Column {
            // alert
            BulletText(text = stringResource(id = R.string.story_coupon_add_footer_alert1))
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2)))
            BulletText(text = stringResource(id = R.string.story_coupon_add_footer_alert2))

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_32)))
        }
    }

    /**
     * A rounded notice box drawn as the first item of the coupon list.
     */
    @Composable
    private fun HeaderAlert() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4)))
                .background(ZigzagTheme3.colors.line)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_16),
                    vertical = dimensionResource(id = R.dimen.spacing_8),
                ),
        ) {
            Text(
                text = stringResource(id = R.string.story_coupon_add_header_alert),
                style = ZigzagTheme3.typography.body2,
            )
        }
    }

    /**
     * The story-tab empty state: an empty view followed by a bordered box with a title and three
     * bullet lines.
     */
    @Composable
    private fun StoryCouponTabEmpty() {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.story_add_coupon_bottom_sheet_empty_view_top_space),
            ),
        )
        ZEmptyView { view: ZEmptyViewMedium ->
            view.setStatus(ErrorType.EMPTY_STORY_COUPON)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = dimensionResource(id = R.dimen.stroke_1),
                    color = ZigzagTheme3.colors.line,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4)),
                )
                .background(
                    color = ZigzagTheme3.colors.backgroundSecondary,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4)),
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_16),
                    vertical = dimensionResource(id = R.dimen.spacing_12),
                ),
        ) {
            Text(
                text = stringResource(id = R.string.story_coupon_explain_title),
                color = ZigzagTheme3.colors.textPrimary,
                style = ZigzagTheme3.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_6)))
            BulletText(text = stringResource(id = R.string.story_coupon_explain_message1))
            BulletText(text = stringResource(id = R.string.story_coupon_explain_message2))
            BulletText(text = stringResource(id = R.string.story_coupon_explain_message3))
        }
    }

    /**
     * The bookmark-tab empty state: only the empty view, with no explanation box.
     */
    @Composable
    private fun BookmarkCouponTabEmpty() {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.story_add_coupon_bottom_sheet_empty_view_top_space),
            ),
        )
        ZEmptyView(modifier = Modifier.fillMaxWidth()) { view: ZEmptyViewMedium ->
            view.setStatus(ErrorType.EMPTY_BOOKMARK_COUPON
)
        }
    }

    /**
     * Draws a small dot centered in a fixed-size box, so the bullets line up at the same width
     * whatever the text size.
     */
    @Composable
    private fun BulletText(text: String) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_8)),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.spacing_2))
                        .clip(CircleShape)
                        .background(ZigzagTheme3.colors.textSecondary),
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_2)))
            Text(
                text = text,
                color = ZigzagTheme3.colors.textSecondary,
                style = ZigzagTheme3.typography.caption,
            )
        }
    }

    @Composable
    @Preview(
        group = "combined",
        showBackground = true,
    )
    /**
     * Shows Content in two halves: a network error on the story tab (index 0) and a server error
     * on the bookmark tab (index 1). Both get empty lists, so only the error views appear.
     */
    fun ContentPreview() {
        val context = LocalContext.current
        val couponList = (0..9).mapNotNull {
            StoryCouponUIModelMapper(context, true).map(
                StoryRepositoryStub.randomCoupon(it)?.let { coupon ->
                    ShopStories.Story.StoryCouponInfo.default(coupon)
                },
            )
        }
        val storyTabState = remember { mutableStateOf(0) }
        val bookmarkTabState = remember { mutableStateOf(1) }
        Column {
            Box(modifier = Modifier.weight(1f)) {
                Content(
                    couponListState = storyTabState,
                    couponList = listOf(),
                    error = NetworkException(),
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.White),
            ) {
                Content(
                    couponListState = bookmarkTabState,
                    couponList = listOf(),
                    error = ServerException(),
                )
            }
        }
    }

    @Composable
    @Preview(
        group = "separated",
        showBackground = true,
    )
    /**
     * Preview of the header notice on its own.
     */
    fun CouponAlertPreview() {
        HeaderAlert()
    }

    @Composable
    @Preview(group = "separated", showBackground = true)
    fun CouponRadioButtonPreview() {
        Column {
            CouponRadioButton(
                selected = true,
                onClick = {},
                content = {},
            )

            CouponRadioButton(
                selected = false,
                onClick = {},
                content = {},
            )
        }
    }

    @Composable
    @Preview(
        group = "separated",
        showBackground = true,
    )
    /**
     * Preview of the footer notices on its own.
     */
    fun FooterPreview() {
        FooterAlert()
    }

    @Composable
    @Preview(
        group = "separated",
        showBackground = true,
    )
    /**
     * Preview of the story-tab empty state, centered.
     */
    fun StoryTabEmptyPreview() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            StoryCouponTabEmpty()
        }
    }

    @Composable
    @Preview(
        group = "separated",
        showBackground = true,
    )
    /**
     * Preview of the bookmark-tab empty state.
     */
    fun BookmarkTabEmptyPreview() {
        Column {
            BookmarkCouponTabEmpty()
        }
    }

    /**
     * Draws one clickable row with a radio indicator and the caller's content. The selected flag
     * changes both the border color and the indicator.
     */
    @Composable
    private fun CouponRadioButton(
        selected: Boolean,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit,
    ) {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4)))
                .border(
                    width = dimensionResource(id = R.dimen.stroke_1),
                    color = if (selected) {
                        ZigzagTheme3.colors.borderSelected
                    } else {
                        ZigzagTheme3.colors.borderDefault
                    },
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4)),
                )
                .background(ZigzagTheme3.colors.background)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_16),
                    vertical = dimensionResource(id = R.dimen.spacing_12),
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The indicator is a filled outer circle covered by an inner circle in the background
            // color. The inner circle is smaller when selected, which leaves a thicker colored
            // ring; when unselected, it is larger, leaving only a thin ring.
            Box(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.spacing_22))
                    .clip(CircleShape)
                    .background(
                        if (selected) {
                            ZigzagTheme3.colors.iconSelected
                        } else {
                            ZigzagTheme3.colors.borderDefault
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = if (selected) R.dimen.spacing_8 else R.dimen.spacing_20))
                        .clip(CircleShape)
                        .background(ZigzagTheme3.colors.background),
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_16)))
            content()
        }
    }

    /**
     * Builds the result from the view model's current selection. With no selection, or no coupon
     * found for the id, the extra is null and the contract's parseResult returns null.
     */
    private fun onCouponSelected() {
        val intent = Intent()
        val selectedId = viewModel.getSelectedCouponIdState().value
        intent.putExtra(
            CouponSelectionContract.couponExtraKey,
            if (selectedId != null) viewModel.findCouponById(selectedId) else null,
        )
        // The result is set before the sheet is hidden, so it is already attached when the hidden
        // callback calls finish.
        setResult(Activity.RESULT_OK, intent)
        collapseBottomSheet()
    }

    /**
     * Closes without setting a result, so the caller gets the default result and the contract
     * returns null.
     */
    private fun onCloseClick(view: View) {
        collapseBottomSheet()
    }
}
