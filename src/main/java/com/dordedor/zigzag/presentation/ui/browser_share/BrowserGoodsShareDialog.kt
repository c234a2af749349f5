/*
 * Shows a bottom-sheet dialog that lists share and reward actions for one product. create and
 * showDialog store the shop id, catalog product id and goods info as fragment arguments, and the
 * companion readers read them back lazily. The view model is built from those values and publishes
 * the action list, a disabled flag, error messages and landing URLs as LiveData. observeViewModel
 * renders these into the list, the error view, toasts and URL navigation. Item taps are routed by
 * item type to Kakao sharing, a system share chooser, login or reward handling, and button and
 * page analytics go through the navigation logger.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.databinding.BrowserActionsBinding
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.ShareChannel
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel.MenuUiModel
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel.RewardUiModel
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.KakaoLinkGoodsSender
import com.dordedor.zigzag.util.NetworkConnectivity
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

class BrowserGoodsShareDialog : BaseBottomSheetDialogFragment(), NavigationLoggable {

    private val service: AccountManager by inject()

    private val marketingService: MarketingEvents by inject()

    /**
     * Read from the arguments on first access, so it is only valid once create has set them. It is
     * null when the argument is missing, or when the typed lookup throws on API 34 and above.
     */
    private val goodsInfo: KakaoLinkGoodsSender.GoodsInfo? by lazy { readGoodsInfo(this) }

    /**
     * Falls back to an empty string when no shop id argument was stored.
     */
    private val shopId: String by lazy { readShopId(this) }

    /**
     * Nullable; when it is null, trackShare skips the marketing share event.
     */
    private val catalogProductId: String? by lazy { readCatalogProductId(this) }

    /**
     * The Koin parameters read the lazy argument properties, so the view model is first built when
     * onCreateView passes it to setShareHandler.
     */
    private val viewModel: BrowserGoodsShareViewModel by viewModel {
        parametersOf(ProductIdentifier(shopId, catalogProductId), goodsInfo, service)
    }

    /**
     * Built when the fragment is constructed and dispatches on the item's runtime type; an item
     * matching none of the branches does nothing, because the when has no else branch.
     */
    private val actionAdapter: BrowserShareAdapter = BrowserShareAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is MenuUiModel.LinkTap.ShopLink -> {
                    shareKakao(item)
                }

                is MenuUiModel.LinkTap.WebLink -> {
                    shareLink(item)
                }

                is MenuUiModel.LinkTap.EmptyLink -> {
                    showLogin()
                }

                is RewardUiModel -> {
                    // An active reward opens its own landing URL; an inactive reward asks the view
                    // model to activate the affiliate instead.
                    if (item.isActive) {
                        checkReward(item)
                    } else {
                        activateReward()
                    }
                }
            }
        }
    })

    private lateinit var binding: BrowserActionsBinding

    /**
     * Backing field for the NavigationLoggable page-view flag; it starts false for each new
     * fragment instance.
     */
    private var pageViewLogSentValue = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached, because the fragment returns the root as the
        // dialog content itself.
        binding = BrowserActionsBinding.inflate(inflater, null, false)
        // Uses the view lifecycle, so data-binding observers stop when the view is destroyed
        // rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setShareHandler(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the login screen or an opened landing page,
        // so affiliate state is fetched again each time.
        viewModel.refreshAffiliateInfo()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.rvActionList.apply {
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            this.adapter = actionAdapter
        }
        // Only swaps visibility back to the list and does not ask the view model to reload.
        binding.secondaryButton.setOnClickListener {
            binding.rvActionList.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
        }
        // The VIEW_DETAIL click is logged before handleRewardAction picks which branch to take.
        binding.primaryButton.setOnClickListener {
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.create(
                    LogObject.Button(ButtonAction.VIEW_DETAIL),
                    component = ComponentType.REWARD
                )
            )
            handleRewardAction()
        }
    }

    private fun observeViewModel() {
        // Success hides the error view and replaces the list, and Failure closes the dialog. Any
        // other state leaves the current views unchanged.
        viewModel.shareItems.observe(viewLifecycleOwner) {
            when (it) {
                is AsyncState.Success -> {
                    binding.errorView.visibility = View.GONE
                    actionAdapter.submitList(it.value)
                }

                is AsyncState.Failure -> {
                    dismiss()
                }

                else -> {
                }
            }
        }

        // Keeps the list and the error view mutually exclusive: exactly one of them is visible.
        viewModel.shareDisabled.observe(viewLifecycleOwner) { disabled ->
            binding.rvActionList.visibility = if (disabled) View.GONE else View.VISIBLE
            binding.errorView.visibility = if (disabled) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            SingleToast.showToast(message)
        }

        // Each emitted URL is opened; openUrl ignores a null URL or a detached fragment.
        viewModel.landingUrl.observe(viewLifecycleOwner) { landingUrl ->
            openUrl(landingUrl)
        }
    }
    /**
     * Logged in with a stopped reward account shows the stopped dialog, and logged in otherwise
     * opens nonMemberLandingUrl. Logged out starts login, or returns silently when the fragment
     * has no context.
     */
    private fun handleRewardAction() {
        if (AccountManager.isLoggedIn()) {
            if (viewModel.isRewardAccountStopped) {
                showRewardDialog()
            } else {
                openUrl(viewModel.nonMemberLandingUrl)
            }
        } else {
            val context = context ?: return
            ZigZagAccountLoginActivity.start(context)
        }
    }

    private fun activateReward() {
        // The ACTIVATE button event is logged right after the request, whatever the request's
        // outcome.
        viewModel.activateAffiliate()
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.create(LogObject.Button(ButtonAction.ACTIVATE))
        )
    }

    private fun shareLink(item: MenuUiModel.LinkTap.WebLink) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        // Sends the item's title as plain text, or backUpLink when the title is null.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, item.title ?: item.backUpLink)
        startActivity(Intent.createChooser(sharingIntent, null))
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.create(LogObject.Button(ButtonAction.COPY_URL))
        )
        // The dialog closes right after the chooser starts; trackShare still runs afterwards,
        // using the argument values already read.
        dismiss()
        trackShare(ShareChannel.LINK)
    }

    private fun shareKakao(item: MenuUiModel.LinkTap.ShopLink) {
        // The network check runs only while a context exists. When offline it shows a toast and
        // returns before dismiss, so the dialog stays open and nothing is tracked.
        context?.let {
            if (!NetworkConnectivity.isNetworkConnected(it)) {
                SingleToast.showToastResId(R.string.network_error_message, Toast.LENGTH_SHORT)
                return
            }
        }
        // Copies name, image, shop id and categories from the argument goods info but replaces its
        // link with the item's subTitle, or backUpLink when that is null. If the goods info is
        // null, nothing is sent and SHARE_KAKAO is not logged, yet the dialog still dismisses and
        // KAKAOTALK is tracked.
        this.goodsInfo?.let { goods ->
            val goodsInfo = KakaoLinkGoodsSender.GoodsInfo(
                goods.goodsName,
                item.subTitle ?: item.backUpLink,
                goods.imageUrl,
                goods.shopId,
                goods.managedCategoryList
            )
            activity?.let {
                // A sender is fetched from Koin for each share, and the item's title is set as the
                // message before sending.
                get<KakaoLinkGoodsSender>()
                    .setMessage(item.title)
                    .shareGoods(it, goodsInfo, item.shareShop)
            }
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.create(LogObject.Button(ButtonAction.SHARE_KAKAO))
            )
        }
        dismiss()
        trackShare(ShareChannel.KAKAOTALK)
    }

    private fun showLogin() {
        activity?.let {
            ZigZagAccountLoginActivity.start(it)
        }
        // Dismisses even when there is no activity and login could not start.
        dismiss()
    }

    private fun checkReward(item: RewardUiModel) {
        openUrl(item.landingUrl)
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.create(LogObject.Button(ButtonAction.CHECK_REWARD))
        )
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        // Attaches the current login status to this screen's log data.
        return createParamMap(LogParam.USER_LOGIN_STATUS to AccountManager.isLoggedIn())
    }

    private fun trackShare(shareChannel: ShareChannel) {
        // Marketing share tracking needs a catalog product id; the title falls back to an empty
        // string when goods info is missing.
        val catalogProductId = catalogProductId ?: return
        val title = goodsInfo?.goodsName.orEmpty()

        this.marketingService.logShareProduct(
            shareChannel,
            catalogProductId,
            shopId,
            title,
            goodsInfo?.managedCategoryList,
        )
    }

    private fun showRewardDialog() {
        // Shows the dialog only while this fragment is added, because childFragmentManager is not
        // usable once it is detached.
        if (isAdded) {
            val dialog = AffiliateStoppedDialog()
            dialog.show(childFragmentManager)
        }
    }

    private fun openUrl(landingUrl: String?) {
        activity?.let { activity ->
            val navigation = navigation
            landingUrl?.let { openUrlWithNavigation(activity, navigation, it) }
        }
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.BROWSER_SHARE_LIST
    }

    override fun isPageViewLogSent(): Boolean = pageViewLogSentValue

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        pageViewLogSentValue = pageViewLogSent
    }

    companion object {
        /**
         * Tag under which showDialog adds this dialog to the fragment manager.
         */
        const val TAG = "BrowserActionsDialog"

        private const val SHOP_ID_KEY = "EXTRA_SHOP_ID"
        private const val CATALOG_PRODUCT_ID_KEY = "EXTRA_CATALOG_PRODUCT_ID"
        private const val GOODS_INFO_KEY = "EXTRA_GOODS_INFO"

        /**
         * @param shopId shopId
         * @param goodsInfo 상품 정보
         */
        @JvmStatic
        fun create(shopId: String, catalogProductId: String?, goodsInfo: KakaoLinkGoodsSender.GoodsInfo): BrowserGoodsShareDialog {
            val fragment = BrowserGoodsShareDialog()
            // The catalog product id may be stored as null, and readCatalogProductId then returns
            // null.
            fragment.arguments = Bundle().apply {
                putString(SHOP_ID_KEY, shopId)
                putString(CATALOG_PRODUCT_ID_KEY, catalogProductId)
                putParcelable(GOODS_INFO_KEY, goodsInfo)
            }
            return fragment
        }

        /**
         * @param supportFragmentManager FragmentManager
         * @param shopId shopId
         * @param catalogProductId catalogProductId
         * @param goodsName 상품명
         * @param imageUrl 상품 이미지 url
         * @param goodsUrl 상품 url
         * @param managedCategories 상품의 매니지드 카테고리
         */
        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager,
            shopId: String,
            catalogProductId: String?,
            goodsName: String?,
            imageUrl: String?,
            goodsUrl: String?,
            managedCategories: List<UxCatalogProductCategory>? = null
        ) {
            // Null name, URL or image become empty strings, so the stored goods info never holds
            // null for those three fields.
            val dialog = create(
                shopId,
                catalogProductId,
                KakaoLinkGoodsSender.GoodsInfo(
                    goodsName ?: "",
                    goodsUrl ?: "",
                    imageUrl ?: "",
                    shopId,
                    managedCategories
                )
            )

            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, at the cost of losing the add if that state is later restored.
            supportFragmentManager.beginTransaction()
                .add(dialog, TAG)
                .commitAllowingStateLoss()
        }

        private fun readCatalogProductId(dialog: BrowserGoodsShareDialog) =
            dialog.arguments?.getString(CATALOG_PRODUCT_ID_KEY)

        private fun readGoodsInfo(dialog: BrowserGoodsShareDialog): KakaoLinkGoodsSender.GoodsInfo? {
            return dialog.arguments?.run {
                // On API 34 and above, the typed lookup is wrapped in runCatching so that a thrown
                // exception becomes null. Older versions use the deprecated untyped getParcelable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    kotlin.runCatching {
                        getParcelable(GOODS_INFO_KEY, KakaoLinkGoodsSender.GoodsInfo::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("deprecation")
                    getParcelable<KakaoLinkGoodsSender.GoodsInfo>(GOODS_INFO_KEY)
                }
            }
        }

        private fun readShopId(dialog: BrowserGoodsShareDialog): String {
            return dialog.arguments?.getString(SHOP_ID_KEY).orEmpty()
        }
    }
}
