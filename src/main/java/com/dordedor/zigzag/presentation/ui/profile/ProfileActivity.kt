/*
 * Shows the signed-in user's profile and account settings as a list, and handles each action a
 * user can take from its rows. ProfileViewModel publishes the rows as an AsyncState, and
 * MyPageWebAdapter renders them. Taps come back through an ActionMediator and are dispatched by
 * the type of the tapped item. Sensitive pages first go through viewModel.verifyRecertification;
 * its answer arrives on recertificationEventLiveData and either opens the page or sends the user
 * to re-authentication, whose result opens that same page. The pendingReload flag and several
 * result launchers make the list refresh when the user returns from screens that may have changed
 * profile data.
 */
package com.dordedor.zigzag.presentation.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Checkable
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.WebPaths
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.databinding.MyPageSocialIntegrationBinding
import com.dordedor.zigzag.databinding.ProfileActivityBinding
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.model.SocialConnectInfo
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.login.password.PasswordSettingActivity
import com.dordedor.zigzag.presentation.ui.my_page.MyPageBannerViewHolder
import com.dordedor.zigzag.presentation.ui.my_page.MyPageWebAdapter
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.openSimpleBrowserWithTransition
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.viewHolders
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingService
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.ActivityResultLaunchers
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.SocialLoginHelper
import androidx.core.view.doOnLayout
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logImpression
import events.EventHub
import kotlinx.coroutines.launch
import actions.ActionMediator
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

/**
 * Binds ProfileViewModel state to the layout and the list, and routes social-login, password,
 * logout and web actions back into that view model.
 */
class ProfileActivity : ZigZagBaseActivity(), MarketingAware {
    private lateinit var binding: ProfileActivityBinding

    private val service: AccountService by inject()

    private val marketingService: MarketingService by inject()

    private val notificationManager: NotificationManager2 by inject()

    private val viewModel: ProfileViewModel by viewModel {
        // Koin passes the optional source extra from the starting intent, which may be null, to
        // the ProfileViewModel constructor.
        parametersOf(intent.getStringExtra(SOURCE_EXTRA_KEY))
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Set just before opening a screen that may change profile data, and read and cleared in
     * onResume so that one return causes exactly one reload.
     */
    private var pendingReload = false
    /**
     * Assigned in initAdapter, which onCreate runs before setupRecyclerView and observeViewModel
     * read it; reading it any earlier throws.
     */
    private lateinit var myPageAdapter: MyPageWebAdapter

    private val fullScreenBrowserLauncher: ActivityResultLauncher<Intent> =
        ActivityResultLaunchers.createActivityResultLauncher(this) {
            // The full-screen profile browser opened by openFullScreenBrowser reports back here,
            // and onResetResult reloads the profile only on RESULT_OK.
            onResetResult(result = it)
        }

    private val accountFormLauncher =
        ActivityResultLaunchers.createActivityResultLauncher(this) {
            // UserAccountFormActivity started from openAccountForm returns here, and a RESULT_OK
            // result makes the view model fetch the profile again.
            onAccountFormResult(result = it)
        }

    private val reAuthLauncher = ActivityResultLaunchers.createActivityResultLauncher(this) {
        // ReAuthenticationActivity results arrive here, and onAccessPageResult opens the page
        // named in the returned extra.
        onAccessPageResult(result = it)
    }

    private val appleLoginLauncher =
        ActivityResultLaunchers.createActivityResultLauncher(this, ::handleAppleLoginResult)

    private val passwordSettingLauncher =
        ActivityResultLaunchers.createActivityResultLauncher(this) {
            // Only the first-time password setup passes this launcher (see showPasswordSettingOf
            // and showPasswordNeededAlert), so only that flow updates the password state on
            // return.
            onPasswordSettingActivityResult(result = it)
        }

    private val permissionLauncher: ActivityResultLauncher<String> =
        ActivityResultLaunchers.createPermissionLauncher(this) {
            // Receives the granted flag for the permission requested by a web item and forwards it
            // to the notification manager.
            updatePushSetting(enabled = it)
        }

    /**
     * Callbacks from web content shown inside list rows; each one runs the matching native save or
     * permission flow with this screen's navigation.
     */
    private val webEventListener = object : JsBridge.JsListener {
        override fun onToggleSaveProduct(id: ProductIdentifiable, map: HashMap<LogExtraKey, Any>?) {
            SavedProductHelper.launchSaveProductInScope(binding.root, navigation, id, map)
        }

        override fun onSaveProduct(goodsModel: GoodsModel, map: HashMap<LogExtraKey, Any>?) {
            SavedProductHelper.saveGoodsModel(
                supportFragmentManager,
                binding.root,
                navigation,
                goodsModel,
                map
            )
        }

        override fun onRequestNotificationPermission() {
            // The result comes back through permissionLauncher and then updatePushSetting.
            notificationManager.requestAppNotiPermissionOrSetting(this@ProfileActivity, permissionLauncher)
        }
    }

    /**
     * Handles save and remove events from web banners; when the web data carries no navigation of
     * its own, this screen's navigation is used.
     */
    private val webDataListener = object : WebBannerUmdInterface.UmdListener {
        override fun onProductRemoved(data: ZigzagUmdWebData) {
            SavedProductHelper.launchSaveProductInScope(
                binding.root,
                data.navigation ?: navigation,
                data.productIdentifiable,
                data.logExtraData,
                data.logObject
            )
        }

        override fun onProductSaved(data: ZigzagUmdWebData) {
            SavedProductHelper.saveProduct(
                supportFragmentManager,
                binding.root,
                data.navigation ?: navigation,
                data.productIdentifiable,
                data.image,
                data.logExtraData,
                data.logObject
            )
        }

    }

    /**
     * Built on the first call to tooltip.value in showTossTooltip, so a tooltip exists only once
     * one has to be shown.
     */
    private val tooltip: Lazy<TooltipPopup> = lazy { createTooltip() }

    override fun getOverlayHost(): Nothing? {
        return null
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.MY_PROFILE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The steps run in this order: the binding must exist before the toolbar and list use it,
        // and the adapter must be created before the RecyclerView takes it and before observers
        // submit lists to it.
        initBinding()
        initToolbar()
        initAdapter()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter so the RecyclerView stops referencing it and the listeners and
        // lifecycle it was built with.
        binding.recyclerView.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            // The flag is cleared before reloading, so a later resume with no new trigger does not
            // reload again.
            pendingReload = false
            viewModel.reload()
        }
    }

    override fun onAccountChanged() {
        super.onAccountChanged()
        // The accountChanged subscription in observeViewModel also calls this, so marketing data
        // is refreshed whenever the account changes.
        marketingService.refresh()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView<ProfileActivityBinding>(this, R.layout.profile_activity).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the views
            // while the activity is active.
            lifecycleOwner = this@ProfileActivity
            viewModel = this@ProfileActivity.viewModel
        }
    }


    private fun initToolbar() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            actionBar.setHomeActionContentDescription(R.string.navigation_back)
        }
    }

    private fun initAdapter() {
        myPageAdapter = MyPageWebAdapter(
            navigation = navigation,
            jsListener = webEventListener,
            umdListener = webDataListener,
            lifecycle = lifecycle,
            actionMediator = object : ActionMediator {

                override fun onItemLongClick(view: View, item: Any): Boolean {
                    return false
                }

                override fun onItemClick(view: View, item: Any) {
                    // A when statement takes the first branch whose type matches, so keep the more
                    // specific item types above the general ones, such as the Switch tap above
                    // SwitchItem. Types that no branch matches are ignored.
                    when (item) {
                        is MyPageItem.SubMenuItem.SubMenuTap.DeleteAccountTap -> openDeleteAccount()
                        is MyPageItem.SubMenuItem.SubMenuTap.UserInfoModifyTap -> openPath("edit_account")
                        is MyPageItem.SubMenuItem.SubMenuTap.AuthDevicesTap -> openAuthDevices()
                        is MyPageItem.UserInfoCouldEmailResetItem.Tap -> openPath("/auth/reset-email")
                        is MyPageItem.SubMenuItem.SubMenuTap.UserRefundAccountTap -> openPath("/checkout/user-refund-account")
                        is MyPageItem.SubMenuItem.SubMenuTap.SimplePayManagementTap -> openPath("/checkout/simple-pay/management")
                        is MyPageItem.ReloadableWebLinkItem.Open -> {
                            // The page can change profile data, so the list reloads once when the
                            // user returns.
                            openWebUrl(item.url, needReloadOnResume = true)
                        }
                        is MyPageItem.FullScreenBrowserItem -> openFullScreenBrowser()
                        is MyPageItem.WebLinkItem.Open -> openWebUrl(item.url)
                        is MyPageItem.SubMenuItem.SubMenuTap.AddressBookTap -> {
                            openPath("/address-book?from=mypage")
                            // The click is logged after the recertification check starts, whether
                            // or not the address book actually opens.
                            AnalyticsLogger.logClick(
                                navigation,
                                LogObject.Button(ButtonAction.EDIT_SHIPPING_ADDRESS).createEvent()
                            )
                        }
                        is MyPageItem.SubMenuItem.SubMenuTap.PasswordSettingTap -> {
                            // The item's hasPassword decides whether the password screen is opened
                            // in set-up mode with a result launcher.
                            onSetPasswordTapped(item.hasPassword)
                        }
                        is MyPageItem.AccountIntegrationItem.Tap -> {
                            // A row that is already connected starts the disconnect flow, while an
                            // unconnected row starts the provider's login.
                            if (item.isConnected) {
                                disconnectSocial(item.type)
                            } else {
                                connectSocialAccount(type = item.type)
                            }
                        }
                        is MyPageItem.SwitchItem.SwitchTapBase.Switch -> {
                            // Only a view that implements Checkable can report the switch state;
                            // taps from any other view are dropped.
                            val checkable = view as? Checkable
                            if (checkable != null) {
                                when (item.id) {
                                    MyPageItem.SwitchItem.SwitchId.THIRD_PROVIDE_AGREE -> {
                                        updateThirdPartyAgree(checkable.isChecked)
                                    }
                                }
                            }
                        }
                        is MyPageItem.SwitchItem -> {
                            when (item.id) {
                                MyPageItem.SwitchItem.SwitchId.THIRD_PROVIDE_AGREE -> {
                                    // A tap on the row itself, not on its switch, opens the
                                    // third-party terms page.
                                    onTermsTapped()
                                }
                            }
                        }
                        is MyPageItem.SubMenuItem.SubMenuTap.LogOutTap -> {
                            showLogoutDialog()
                        }
                        is MyPageItem.MyBodyItem -> {
                            // The body info changes the row's status, so the profile reloads on return.
                            pendingReload = true
                            // Opened with an empty product id because this is not tied to any
                            // product.
                            UserBodyInputActivity.start(this@ProfileActivity, productId = "")
                        }
                    }
                }
            },
        )
    }


    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = myPageAdapter
            // setupRecyclerView clears the item animator, so rows change without animation when
            // new lists are submitted.
            layoutManager = LinearLayoutManager(context)

        }
    }

    private fun observeViewModel() {
        viewModel.profileItemsLiveData.observe(this) {
            when (it) {
                is AsyncState.Success -> {
                    // The commit callback runs once the new list has been applied, and doOnLayout
                    // then waits for a layout pass, or runs at once if the view is already laid
                    // out, so the tooltip anchor view exists.
                    myPageAdapter.submitList(it.value) {
                        // The tooltip needs the laid-out social login row as its anchor
                        binding.recyclerView.doOnLayout {
                            showTossTooltip()
                        }
                    }
                }
                is AsyncState.Failure -> {
                    // The empty view shows the error and offers a retry that calls fetchProfile
                    // again.
                    binding.emptyView.setErrorState(it.throwable) {
                        viewModel.fetchProfile()
                    }
                }
                else -> Unit
            }
        }
        viewModel.toastEventLiveData.observe(this) {
            showToast(it)
        }
        viewModel.connectInfoEventLiveData.observe(this) {
            showDuplicateSocialDialog(it)
        }
        viewModel.messageEventLiveData.observe(this) {
            showErrorToast(it)
        }
        viewModel.isLoading.observe(this) {
            setLoading(it)
        }
        viewModel.recertificationEventLiveData.observe(this) {
            onLoginStatus(it)
        }
        subscribeManaged(EventHub.accountChanged()) {
            onAccountChanged()
        }

        subscribeManaged(EventHub.userInfoChanged()) {
            // A change to user info refreshes only the part handled by updateEPickProfile, not the
            // whole list.
            viewModel.updateEPickProfile()
        }
    }

    private fun showTossTooltip() {
        // The tooltip is shown only while the view model holds a Toss request. Without a bound
        // social-integration row, for example when it is scrolled off or absent, the method
        // returns before showing or logging anything.
        if (viewModel.isTossRequested) {
            val title =
                binding.recyclerView.viewHolders().firstOrNull { viewHolder ->
                    viewHolder is MyPageBannerViewHolder && viewHolder.binding is MyPageSocialIntegrationBinding
                }?.let { viewHolder ->
                    (viewHolder as? MyPageBannerViewHolder)?.binding as? MyPageSocialIntegrationBinding
                }?.titleText ?: return
            tooltip.value.show(title)
            logImpression(
                navigation,
                LogObject.Custom("LOGIN_TOSS".lowercase()).createEvent()
            )
        }
    }

    private fun createTooltip(): TooltipPopup {
        return TooltipPopup()
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
            .dismissOnTouchOutside(false)
            .setText(getString(R.string.my_page_profile_toss_tooltip))
            .setOnDismissListener {
                // Clearing the request means the isTossRequested check stops later list updates
                // from showing the tooltip again.
                viewModel.clearTossRequested()
            }
    }

    private fun showPasswordSettingOf(isSet: Boolean) {
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(ButtonAction.SET_PASSWORD).createEvent()
        )

        PasswordSettingActivity.launch(
            this,
            isSet,
            if (isSet.not()) {
                // When isSet is false, a new password is being set, and its result goes to
                // onPasswordSettingActivityResult; changing an existing password passes no
                // launcher and gets no callback.
                passwordSettingLauncher
            } else {
                null
            }
        )
    }

    private fun showToast(message: String) {
        SingleToast.showToast(message)
    }


    private fun showErrorToast(message: String) {
        SingleToast.showToast(message)
    }

    private fun setLoading(isLoading: Boolean?) {
        loadingDialog.setLoadingVisible(isLoading!!)
    }

    private fun showLogoutDialog() {
        ZSimpleBottomSheet(this).apply {
            setTitleRes(R.string.zigzag_logout_confirm_dialog_title)

            addNormalButton(R.string.cancel)
            addEmphasisButton(R.string.logout) {
                // The callback gets null on success, and then the screen closes. A ServerException
                // shows its own message, falling back to server_error when that message is null,
                // and any other error shows server_error.
                service.logout {
                    if (it == null) {
                        finish()
                    } else {
                        if (it is ServerException) {
                            SingleToast.showToast(it.localizedMessage ?: resources.getString(R.string.server_error), Toast.LENGTH_SHORT)
                        } else {
                            SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }.show()
    }

    private fun connectSocialAccount(type: SocialLoginType) {
        // Stays null for types that no branch handles, so no click is logged for them.
        var event: ButtonAction? = null
        // Each branch only starts the provider's login and returns; the view model is told about
        // the connection later, from the login callback.
        when (type) {
            SocialLoginType.KAKAO -> {
                SocialLoginHelper.loginWithKakao(this) {
                    viewModel.connectKakao(it.i(), it.o())
                }
                event = ButtonAction.ACCOUNT_INTEGRATED_KAKAO
            }
            SocialLoginType.FACEBOOK -> {
                SocialLoginHelper.loginWithFacebook(this) {
                    viewModel.connectFacebook(it.token)
                }
                event = ButtonAction.ACCOUNT_INTEGRATED_FACEBOOK
            }
            SocialLoginType.GOOGLE -> {
                // The Google login suspends, so it runs in lifecycleScope, which is cancelled when
                // the activity is destroyed. A null result connects nothing.
                lifecycleScope.launch {
                    SocialLoginHelper.loginWithGoogle(this@ProfileActivity)?.also {
                        viewModel.connectGoogle(it)
                    }
                }
                event = ButtonAction.ACCOUNT_INTEGRATED_GOOGLE
            }

            SocialLoginType.APPLE -> {
                SocialLoginHelper.launchAppleLogin(this, appleLoginLauncher) {
                    viewModel.connectApple(it)
                }
                event = ButtonAction.ACCOUNT_INTEGRATED_APPLE
            }

            SocialLoginType.TOSS -> {
                SocialLoginHelper.loginWithLoginSdk(this) {
                    viewModel.connectToss(it)
                }
                event = ButtonAction.ACCOUNT_INTEGRATED_TOSS
            }

            else -> Unit
        }
        // The click is logged as soon as the login starts, whatever the login's outcome.
        event?.also {
            AnalyticsLogger.logClick(navigation, LogObject.Button(it).createEvent())
        }
    }

    private fun disconnectSocial(type: SocialLoginType) {
        // Types that no branch handles map to null, and the method then returns without logging or
        // showing any dialog.
        val event: ButtonAction? = when (type) {
            SocialLoginType.KAKAO -> {
                ButtonAction.DISABLE_ACCOUNT_INTEGRATED_KAKAO
            }
            SocialLoginType.FACEBOOK -> {
                ButtonAction.DISABLE_ACCOUNT_INTEGRATED_FACEBOOK
            }
            SocialLoginType.GOOGLE -> {
                ButtonAction.DISABLE_ACCOUNT_INTEGRATED_GOOGLE
            }
            SocialLoginType.APPLE -> {
                ButtonAction.DISABLE_ACCOUNT_INTEGRATED_APPLE
            }
            SocialLoginType.TOSS -> {
                ButtonAction.DISABLE_ACCOUNT_INTEGRATED_TOSS
            }
            else -> null
        }
        if (event == null) {
            return
        }

        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(event).createEvent()
        )

        // Disconnecting needs a password so the account stays reachable
        if (viewModel.hasPassword) {
            // The confirm dialog asks before calling onSocialLoginSelected, which disconnects the
            // account.
            showDisconnectAlert(type = type)
        } else {
            showPasswordNeededAlert()
        }
    }

    private fun showDisconnectAlert(type: SocialLoginType) {
        val message = getResources().getString(
            R.string.zigzag_disconnect_alert_message,
            getResources().getString(
                when (type) {
                    SocialLoginType.KAKAO -> R.string.kakao
                    SocialLoginType.APPLE -> R.string.apple
                    SocialLoginType.GOOGLE -> R.string.google
                    SocialLoginType.FACEBOOK -> R.string.facebook
                    SocialLoginType.TOSS -> R.string.toss
                    else -> R.string.empty
                }
            )
        )

        // The dialog logs its page view and button clicks under its own navigation, not under
        // MY_PROFILE.
        val log = LogNavigation(PageName.DISABLE_SOCIAL_DIALOG)
        ZSimpleBottomSheet(this).apply {
            setTitle(message)
            addNormalButton(R.string.cancel) {
                AnalyticsLogger.logClick(log, LogObject.Button(ButtonAction.CANCEL).createEvent())
            }
            addEmphasisButton(R.string.confirm) {
                AnalyticsLogger.logClick(log, LogObject.Button(ButtonAction.CONFIRM).createEvent())
                // The disconnect call happens only after the user confirms, so cancelling leaves
                // the account connected.
                onSocialLoginSelected(type)
            }
        }.show()

        AnalyticsLogger.logPageView(log)
    }

    private fun onSocialLoginSelected(type: SocialLoginType) {
        when (type) {
            SocialLoginType.KAKAO -> viewModel.disconnectKakao()
            SocialLoginType.FACEBOOK -> viewModel.disconnectFacebook()
            SocialLoginType.GOOGLE -> viewModel.disconnectGoogle()
            SocialLoginType.APPLE -> viewModel.disconnectApple()
            SocialLoginType.TOSS -> viewModel.disconnectToss()
            else -> Unit
        }
    }


    private fun showPasswordNeededAlert() {
        val title = resources.getString(
            R.string.zigzag_disconnect_password_needed_alert_title
        )
        val message = resources.getString(
            R.string.zigzag_disconnect_password_needed_alert_message
        )
        val log = LogNavigation(PageName.PASSWORD_SETTING_DIALOG)
        ZSimpleBottomSheet(this).apply {
            setTitle(title)
            setMessage(message)

            addNormalButton(R.string.cancel) {
                AnalyticsLogger.logClick(log, LogObject.Button(ButtonAction.CANCEL).createEvent())
            }

            addEmphasisButton(R.string.go_to_settings) {
                AnalyticsLogger.logClick(log, LogObject.Button(ButtonAction.CONFIRM).createEvent())
                // This dialog is reached only when hasPassword is false, so the password screen
                // opens in set-up mode with the launcher; a RESULT_OK then sets the password state
                // through onPasswordSettingActivityResult.
                PasswordSettingActivity.launch(
                    this@ProfileActivity,
                    viewModel.hasPassword,
                    passwordSettingLauncher
                )
            }
        }.show()

        AnalyticsLogger.logPageView(log)
    }


    private fun showDuplicateSocialDialog(info: SocialConnectInfo) {
        val log = LogNavigation(PageName.DUPLICATE_SOCIAL_DIALOG)
        ZSimpleBottomSheet(this).apply {
            setTitleRes(R.string.zigzag_connect_already_connected_sns_alert_title)
            setMessageRes(R.string.zigzag_connect_already_connected_sns_alert_message)
            addNormalButton(R.string.cancel) {
                AnalyticsLogger.logClick(log, LogObject.Button(ButtonAction.CANCEL).createEvent())
            }
            addEmphasisButton(R.string.confirm) {
                AnalyticsLogger.logClick(log, LogObject.Button(ButtonAction.CONFIRM).createEvent())
                // The same connect info is sent again, with the second argument true, only after
                // the user confirms.
                viewModel.connectAccount(info, true)
            }
        }.show()

        AnalyticsLogger.logPageView(log)
    }

    private fun openFullScreenBrowser() {
        // The page's result arrives through fullScreenBrowserLauncher, and the list reloads on
        // RESULT_OK.
        FullScreenSimpleBrowserActivity.launchForResult(
            fullScreenBrowserLauncher,
            this,
            WebPaths.PROFILE_PAGE_URL
        )
    }

    private fun openAuthDevices() {
        openSimpleBrowserWithTransition(getString(R.string.zigzag_auth_devices_title), WebPaths.AUTH_DEVICES_URL)
    }

    private fun onAccessPageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra holds the path passed to openReAuth. Results other than RESULT_OK, a
            // missing extra and unknown paths all open nothing.
            val page = result.data?.getStringExtra("EXTRA_ACCESS_PAGE")
            if (page != null) {
                // This mapping repeats the one in onLoginStatus, so a path added to one must also
                // be added to the other.
                when (page) {
                    "/auth/reset-email" -> openSimpleBrowser()
                    "edit_account" -> openAccountForm()
                    "/address-book?from=mypage" -> openAddressBook()
                    "/checkout/user-refund-account" -> openRefundAccount()
                    "/checkout/simple-pay/management" -> openSimplePayManagement()
                }
            }
        }
    }

    private fun onResetResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.reload()
        }
    }

    private fun onAccountFormResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful form submission fetches the profile again; other result codes change
            // nothing.
            viewModel.fetchProfile()
        }
    }

    private fun onTermsTapped() {
        openTermsAndPolicy()
    }


    private fun openAccountForm() {
        UserAccountFormActivity.start(
            context = this,
            launcher = accountFormLauncher
        )
    }

    private fun handleAppleLoginResult(result: ActivityResult) {
        SocialLoginHelper.handleAppleLoginResult(result)
    }

    private fun openTermsAndPolicy() {
        TermsAndPolicyActivity.start(this, TermsType.THIRD_PROVIDE)
    }

    private fun openWebUrl(url: String?, needReloadOnResume: Boolean = false) {
        if (url == null) {
            return
        }
        // Some pages change profile data, so the page is refreshed when the user comes back
        pendingReload = needReloadOnResume
        // The flag is assigned rather than only ever set, so opening a plain link also clears any
        // reload that is still pending.
        openUrlWithNavigation(navigation, url)
    }

    private fun openPath(path: String) {
        // The answer comes asynchronously on recertificationEventLiveData and is handled by
        // onLoginStatus.
        viewModel.verifyRecertification(path)
    }

    private fun openSimpleBrowser() {
        SimpleBrowserActivity.start(
            context = this,
            url = WebPaths.RESET_EMAIL_URL
        )
    }

    private fun openSimplePayManagement() {
        ZpayBrowserActivity.start(
            activity = this,
            launchType = ZpayLaunchType.SimplePayManagementLaunch
        )
    }

    private fun openRefundAccount() {
        ZpayBrowserActivity.start(
            activity = this,
            launchType = ZpayLaunchType.RefundAccountLaunch
        )
    }

    private fun openAddressBook() {
        ZpayBrowserActivity.start(
            activity = this,
            launchType = ZpayLaunchType.AddressBookLaunch
        )
    }

    private fun openReAuth(
        type: String
    ) {
        // The path goes in as accessPage, and a successful re-authentication returns it as
        // EXTRA_ACCESS_PAGE to onAccessPageResult.
        ReAuthenticationActivity.startForResult(
            context = this,
            accessPage = type,
            launcher = reAuthLauncher
        )
    }

    private fun openDeleteAccount() {
        openSimpleBrowserWithTransition(getString(R.string.zigzag_delete_account_title), WebPaths.DELETE_ACCOUNT_URL)
    }

    /**
     * The pair holds a path and whether the user is already authenticated. For example,
     * ("edit_account", false) opens re-authentication, and a RESULT_OK from it then calls
     * openAccountForm; ("edit_account", true) opens the form directly. An authenticated path with
     * no branch opens nothing.
     */
    private fun onLoginStatus(value: Pair<String, Boolean>) {
        val path = value.first
        val isAuthenticated = value.second
        if (isAuthenticated) {
            when (path) {
                "/auth/reset-email" -> {
                    openSimpleBrowser()
                }
                "edit_account" -> {
                    openAccountForm()
                }
                "/address-book?from=mypage" -> {
                    openAddressBook()
                }
                "/checkout/user-refund-account" -> {
                    openRefundAccount()
                }
                "/checkout/simple-pay/management" -> {
                    openSimplePayManagement()
                }
            }
        } else {
            openReAuth(type = path)
        }
    }

    private fun onPasswordSettingActivityResult(
        result: ActivityResult
    ) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK marks the password as set, and any other result leaves the state
            // unchanged.
            viewModel.setPasswordState(true)
        }
    }

    private fun updatePushSetting(enabled: Boolean) {
        // The grant flag from permissionLauncher goes to the notification manager together with
        // this activity.
        notificationManager.onPermissionResult(this, enabled)
    }

    private fun updateThirdPartyAgree(isChecked: Boolean) {
        // The checkable's isChecked value from the switch tap is passed on to the view model
        // unchanged.
        viewModel.setThirdProvideAgree(isChecked)
    }

    private fun onSetPasswordTapped(isSet: Boolean) {
        showPasswordSettingOf(isSet)
    }

    companion object {
        /**
         * The viewModel delegate reads this key when it creates the ProfileViewModel.
         */
        private const val SOURCE_EXTRA_KEY = "EXTRA_SOURCE"

        fun newIntent(
            context: Context,
            source: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            val intent = Intent(
                context,
                ProfileActivity::class.java
            )
            intent.putExtra(SOURCE_EXTRA_KEY, source)
            // The default transition is EnterSlideUpExitFadeOut unless the caller picks another
            // one.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            return intent
        }

        fun start(
            context: Context,
            source: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // Because start builds its intent with newIntent, both entry points put the same
            // extras.
            context.startActivity(newIntent(context, source, transitionType))
        }
    }
}
