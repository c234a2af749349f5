/*
 * Shows the shops that match a search keyword. The keyword, page id and an optional re-search
 * input come from the launching intent and are passed into the view model. onCreate binds the
 * layout, wires the list and the observer, then calls refresh. From then on, the view model's
 * listResult decides whether the list or the empty/error layout is visible. Item taps branch by
 * model type, scrolling asks the view model for more items, and most analytics events carry the
 * search keyword.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.store

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.SearchedStoreListActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType as EmptyViewType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.SearchedStoreUIModel
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.StoreAddRequestUIModel
import com.dordedor.zigzag.presentation.model.ShopUiModel.SearchedShopUiModel
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showSafely
import com.dordedor.zigzag.presentation.ui.shops.DeletedShopDialogs
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.ks_log.AnalyticsLogger.logNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectEventWithData
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState
import java.util.HashMap

class SearchedStoreListActivity : BaseActivity(), NavigationLoggable {
    override fun getNavigationName(): NavigationName2 = PageName.SEARCH_RESULT_SHOP_LIST
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(
            LogParam.QUERY to searchKeyword
        )
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(LogParam.PAGE_ID to pageId)
    /**
     * Falls back to an empty string when the intent or the extra is missing. Being lazy, the extra
     * is read once, on first use.
     */
    private val pageId: String by lazy { intent?.getStringExtra(EXTRA_PAGE_ID) ?: "" }
    /**
     * A null keyword passed to createIntent also ends up here as an empty string, so the logs and
     * the dialog title get "".
     */
    private val searchKeyword: String by lazy {
        intent?.getStringExtra(EXTRA_KEYWORD) ?: ""
    }
    private lateinit var binding: SearchedStoreListActivityBinding
    /**
     * The builder runs on first access to viewModel, which is the binding's store assignment in
     * onCreate. It passes keyword, pageId and the re-search input positionally, in that order.
     */
    private val viewModel: SearchedStoreListViewModel by viewModel {
        val reSearchInput = intent?.let {
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and above the typed lookup is used, and runCatching turns any
                // exception into null, so the screen still opens without a re-search input.
                runCatching {
                    it.getParcelableExtra(EXTRA_RESEARCH, SearchResultInput.ReSearchInput::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(EXTRA_RESEARCH)
            }
            // A missing extra casts to null. A non-null value of another type would throw
            // ClassCastException.
            parcelable as SearchResultInput.ReSearchInput?
        }
        parametersOf(searchKeyword, pageId, reSearchInput)
    }
    private val storeAdapter: StoreListAdapter = StoreListAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Items of any other type are ignored.
            when (item) {
                is SearchedShopUiModel -> {
                    onStoreItemClicked(item = item)
                }
                is SearchedStoreUIModel -> {
                    onShopClicked(item = item)
                }
                is StoreAddRequestUIModel -> {
                    showAddShopRequestDialog()
                }
            }
        }
    })
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupRecyclerView and observeState, because both
        // read it.
        binding = DataBindingUtil.setContentView<SearchedStoreListActivityBinding>(this, R.layout.searched_store_list_activity)
            .apply {
                lifecycleOwner = this@SearchedStoreListActivity
                store = viewModel
            }
        setupRecyclerView()
        observeState()
        // refresh is called only after the observer is registered, so its first result reaches
        // observeState.
        viewModel.refresh()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes explicitly before delegating, so the screen closes whatever the superclass
        // returns.
        finish()
        return super.onSupportNavigateUp()
    }

    private fun setupRecyclerView() = with(binding) {
        root.applyEdgeToEdgeInsets()
        setSupportActionBar(toolbar)
        container.setOnClickListener {
            // Taps are ignored while loading. A null isLoading value counts as not loading.
            if (viewModel.isLoading.value == true) return@setOnClickListener
            showAddShopRequestDialog()
            // The log is sent even when showAddShopRequestDialog returns early because the result
            // is not empty.
            logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.Button(ButtonAction.SHOP_ADD_REQUEST).toLogObject(),
                data = createParamMap(
                    LogParam.QUERY to searchKeyword
                )
            )
        }
        recyclerView.apply {
            // Removing the animator means submitted lists are swapped in without change
            // animations.
            itemAnimator = null
            adapter = storeAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (layoutManager as? LinearLayoutManager)?.let {
                        viewModel.loadMoreIfNeeded(it.findLastVisibleItemPosition())
                    }
                }
            })
        }
    }

    private fun observeState() {
        // Success shows the list and hides contentLayout. Failure clears the list and shows the
        // empty view instead. NoDataException is shown as the no-result state; any other throwable
        // gets an error state whose retry calls refresh again.
        viewModel.listResult.observe(this) { listResult ->
            when (listResult) {
                is AsyncState.Success -> {
                    binding.contentLayout.isVisible = false
                    binding.recyclerView.isVisible = true
                    storeAdapter.submitList(listResult.item)
                }
                is AsyncState.Failure -> {
                    storeAdapter.submitList(null)
                    binding.contentLayout.isVisible = true
                    binding.recyclerView.isVisible = false
                    val errorView = binding.emptyView
                    if (listResult.throwable is NoDataException) {
                        errorView.setStatus(EmptyViewType.SHOPS_SEARCH_NO_RESULT)
                    } else {
                        errorView.setErrorState(listResult.throwable) {
                            viewModel.refresh()
                        }
                    }
                }
                else -> {
                    // Any other state clears the items but leaves visibility unchanged, so
                    // whichever layout was last shown stays visible.
                    storeAdapter.submitList(null)
                }
            }
        }
    }
    private fun onStoreItemClicked(item: SearchedShopUiModel) {
        // Navigation, bookmark state and the keyword log data are handed to the view model, which
        // performs the move to the shop.
        viewModel.navigateToShop(navigation, item.shop, item.isBookmarked, createParamMap(LogParam.QUERY to searchKeyword))
    }
    private fun onShopClicked(item: SearchedStoreUIModel) {
        // Routing runs before the log. The log records the shop id with the item's position as its
        // index.
        routeByShopState(item.data, item.data.name, item.data.status)
        logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Shop(item.data.shopId).toLogObject(index = item.itemPosition),
            data = createParamMap(
                LogParam.QUERY to searchKeyword
            )
        )
    }

    private fun showAddShopRequestDialog() {
        // Both the container tap and the add-request list item land here. The dialog opens only
        // when the view model reports an empty result.
        if (viewModel.isEmptyResult().not()) return // make sure result is empty
        // The keyword is formatted into the title, so an empty keyword yields a title with an
        // empty slot.
        val title = getString(R.string.shop_add_request_dialog_title_format, searchKeyword)
        ZSimpleBottomSheet(this).run {
            setMessage(title, true)
            setMessageRes(R.string.shop_add_request_dialog_message)
            addNormalButtonResWithListener(R.string.cancel) {
                // Cancel only logs, reusing logExtraData, which carries the same keyword
                // parameter.
                logObjectEventWithData(
                    navigation = navigation,
                    logObject = LogObject.Button(ButtonAction.CANCEL).toLogObject(),
                    data = logExtraData
                )
            }
            addEmphasisButtonResWithListener(R.string.confirm) {
                // Confirming sends the add request through the view model. No further handling
                // happens in this screen.
                viewModel.sendShopAddRequest()
            }
            showWithTag(SHOP_ADD_REQUEST_DIALOG_TAG)
        }
        // The page view for the request dialog is logged right after the sheet is shown.
        logNavigation(LogNavigation(PageName.SHOP_ADD_REQUEST))
    }
    /**
     * Chooses a dialog or direct navigation from the shop's state. Deletion-request and stopped
     * dialogs also receive the shop id and main domain. A dormant shop opens store home only from
     * the dialog's callback. Any state not listed opens store home immediately.
     */
    private fun routeByShopState(shopInfo: ShopIdentifiable, shopName: String, state: ShopState) {
        when (state) {
            ShopState.DELETION_REQUEST -> {
                DeletedShopDialogs.createRequestDialog(this, DeletedShopDialogs.DeletedShopOrigin.SHOP_SEARCH, shopInfo.shopId, shopInfo.mainDomain, shopName).showSafely()
            }
            ShopState.STOPPED -> {
                DeletedShopDialogs.createStoppedDialog(this, DeletedShopDialogs.DeletedShopOrigin.SHOP_SEARCH, shopInfo.shopId, shopInfo.mainDomain, shopName).showSafely()
            }
            ShopState.RENEWAL -> {
                DeletedShopDialogs.createRenewalDialog(this, shopName).showSafely()
            }
            ShopState.BAD_WORKING -> {
                DeletedShopDialogs.createBadWorkingDialog(this).showSafely()
            }
            ShopState.DORMANCY -> {
                DeletedShopDialogs.createDormancyDialog(this, shopName) {
                    StoreHomeActivity.start(this, shopInfo)
                }.showSafely()
            }
            else -> {
                StoreHomeActivity.start(this, shopInfo)
            }
        }
    }

    companion object {
        private const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        private const val EXTRA_KEYWORD = "EXTRA_KEYWORD"
        private const val EXTRA_RESEARCH = "EXTRA_RESEARCH"
        private const val SHOP_ADD_REQUEST_DIALOG_TAG = "SHOP_ADD_REQUEST"

        /**
         * Builds the launch intent with the extras read back by the lazy properties above. The
         * transition goes under a literal key that start writes as well.
         */
        fun createIntent(
            context: Context,
            pageId: String,
            keyword: String?,
            reSearchInput: SearchResultInput.ReSearchInput?,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, SearchedStoreListActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_PAGE_ID, pageId)
                putExtra(EXTRA_KEYWORD, keyword)
                putExtra(EXTRA_RESEARCH, reSearchInput)
            }
        }

        @JvmOverloads
        fun start(
            activity: Activity,
            intent: Intent,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // Overwrites any transition extra already set by createIntent, so the value passed to
            // start is the one used.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            activity.startActivity(intent)
        }
    }
}
