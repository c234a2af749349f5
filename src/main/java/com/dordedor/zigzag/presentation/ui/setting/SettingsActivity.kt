/*
 * Shows the settings screen as a list of rows that a MyPageWebAdapter renders in a RecyclerView.
 * The view model publishes the row list, which is submitted to the adapter. Row clicks come back
 * through one action mediator and become view-model updates, screen launches, a StoreUtil call or
 * a clipboard copy. Changes from the notification manager's status stream and the metadata
 * service's latest-version stream both rebind the visible rows and ask the view model to load
 * again. Save and unsave requests from web content in the rows, and notification permission
 * requests, are passed on to shared helpers.
 */
package com.dordedor.zigzag.presentation.ui.setting

import app.analytics.PageName
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SettingActivityBinding
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.my_page.MyPageWebAdapter
import com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.ActivityResultLaunchers
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.StoreUtil
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dordedor.zigzag.presentation.model.Result

class SettingsActivity : ZigZagBaseActivity() {

    /**
     * Assigned in initAdapter during onCreate. Any read before that throws, which is why
     * refreshContent checks isInitialized first.
     */
    private lateinit var myPageAdapter: MyPageWebAdapter
    private lateinit var binding: SettingActivityBinding

    private val metadataService: MetadataService by inject()
    private val notificationManager: NotificationManager2 by inject()
    private val viewModel: SettingsViewModel by viewModel()

    /**
     * Registered while the activity is being constructed, since result launchers must be
     * registered before it starts. The grant result goes to the notification manager.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        ActivityResultLaunchers.createPermissionLauncher(this) { granted: Boolean ->
            notificationManager.refreshSavedNotiStatus(this, granted)
        }

    /**
     * Receives calls from JavaScript in web rows. Each product action uses binding.root as its
     * view and this screen's navigation.
     */
    private val jsBridgeListener = object : JsBridge.JsListener {
        override fun onToggleSaveProduct(id: ProductIdentifiable, logExtra: HashMap<LogExtraKey, Any>?) {
            SavedProductHelper.launchSaveProductInScope(binding.root, getNavigation(), id, logExtra)
        }

        override fun onSaveProduct(goodsModel: GoodsModel, logExtra: HashMap<LogExtraKey, Any>?) {
            SavedProductHelper.saveGoodsModel(
                supportFragmentManager,
                binding.root,
                getNavigation(),
                goodsModel,
                logExtra
            )
        }

        override fun onRequestNotificationPermission() {
            // Passes the launcher registered above, so a grant result ends up in
            // refreshSavedNotiStatus.
            notificationManager.requestAppNotiPermissionOrSetting(this@SettingsActivity, permissionLauncher)
        }
    }

    /**
     * For banner events, the navigation carried in the web data wins. This screen's navigation is
     * used only when that value is null.
     */
    private val webBannerListener = object : WebBannerUmdInterface.UmdListener {
        override fun onProductRemoved(webData: ZigzagUmdWebData) {
            SavedProductHelper.launchSaveProductInScope(
                binding.root,
                webData.navigation ?: getNavigation(),
                webData.productIdentifiable,
                webData.logExtraData,
                webData.logObject
            )
        }

        override fun onProductSaved(webData: ZigzagUmdWebData) {
            SavedProductHelper.saveProduct(
                supportFragmentManager,
                binding.root,
                webData.navigation ?: getNavigation(),
                webData.productIdentifiable,
                webData.image,
                webData.logExtraData,
                webData.logObject
            )
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.SETTINGS

    /**
     * Order matters here. The binding must exist before the RecyclerView is set up. The adapter
     * must exist before it is attached and before observed results call submitList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initToolbar()
        initAdapter()
        initRecyclerView()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter drops the RecyclerView's reference to it, and through it to the
        // listeners and lifecycle it was given.
        binding.list.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and simply closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initAdapter() {
        myPageAdapter = MyPageWebAdapter(
            getNavigation(),
            jsBridgeListener,
            webBannerListener,
            lifecycle = lifecycle,
            actionMediator = object : DefaultItemBinding() {
                // The when has no else branch, so clicks on items of any other type are ignored.
                override fun onItemClicked(view: View, item: Any) {
                    when (item) {
                        is MyPageItem.SwitchExpandItem.SwitchExpandTap.IsWifiOnlyVideoTap -> togglePush(view)
                        is MyPageItem.SwitchExpandItem.SwitchExpandTap.ShouldUseFilePickerTap -> toggleMarketing(view)
                        is MyPageItem.SubMenuItem.SubMenuTap.OpenSourceLicenseTap -> openTermsAndPolicy()
                        is MyPageItem.SubMenuItem.SubMenuTap.NotiSettingTap -> openNotifications()
                        is MyPageItem.VersionItem.VersionDetail -> openLicenses()
                        is MyPageItem.DebugInfoItem.DebugInfoTap -> copyToClipboard(item)
                    }
                }
            }
        )
    }

    private fun initBinding() {
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        binding = DataBindingUtil.setContentView<SettingActivityBinding>(this, R.layout.setting_activity).apply {
            lifecycleOwner = this@SettingsActivity
        }
        binding.root.applyEdgeToEdgeInsets()
    }

    private fun observeViewModel() {
        // Only Success results reach the adapter. Other results, and items that are not a List,
        // leave the current rows unchanged. The cast checks only that the item is a List, not its
        // element type.
        viewModel.getSettingsState().observe(this, EventObserver { data ->
            if (data is Result.Success) {
                @Suppress("UNCHECKED_CAST")
                (data.item as? List<MyPageItem>)?.let { myPageAdapter.submitList(it) }
            }
        })
        // Each change to the notification status or the latest version does the same two things:
        // it rebinds the rows now and reloads the settings.
        subscribeManaged(notificationManager.notiStatusSubject) { _ ->
            refreshContent()
            viewModel.load()
        }
        subscribeManaged(metadataService.latestVersionSubject) { _: String ->
            refreshContent()
            viewModel.load()
        }
    }

    /**
     * Rebinds the rows on screen, so values read while binding (the notification status, the
     * latest version) show at once, before the reloaded settings arrive.
     */
    private fun refreshContent() {
        // Returns early if the adapter has not been assigned yet, so an early emission cannot trip
        // the lateinit check.
        if (!::myPageAdapter.isInitialized) return
        // Marks every position as changed without moving any. For example, with 6 rows this
        // rebinds positions 0 through 5.
        myPageAdapter.notifyItemRangeChanged(0, myPageAdapter.itemCount)
    }

    private fun initRecyclerView(): RecyclerView = binding.list.apply {
        // With no item animator, rebinding the whole range plays no change animations.
        itemAnimator = null
        adapter = myPageAdapter
        layoutManager = LinearLayoutManager(context)
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun copyToClipboard(debugInfoTap: MyPageItem.DebugInfoItem.DebugInfoTap) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same string is used as both the clip label and the copied text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(debugInfoTap.value, debugInfoTap.value))
        SingleToast.showToastResId(R.string.copied_to_clipboard)
    }

    private fun togglePush(view: View) {
        // Reads the checked state from the clicked view. A view that is not Checkable sends
        // nothing to the view model.
        val checkable = view as? Checkable
        if (checkable != null) {
            viewModel.setPlayVideoOnWifi(checkable.isChecked)
        }
    }

    private fun openNotifications() {
        NotificationActivity.start(this)
    }

    private fun openTermsAndPolicy() {
        TermsAndPolicyActivity.start(this, TermsType.OSS_NOTICE)
    }

    private fun toggleMarketing(view: View) {
        // Same rule as togglePush: only the state of a Checkable view is forwarded.
        val checkable = view as? Checkable
        if (checkable != null) {
            viewModel.setUseFilePicker(checkable.isChecked)
        }
    }

    private fun openLicenses() {
        StoreUtil.openStore(this)
    }

    companion object {
        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            // The transition is stored under the string key EXTRA_ACTIVITY_TRANSITION, so any
            // reader must use that same key. The default is
            // ScreenTransition.EnterSlideUpExitFadeOut.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            return intent
        }

        fun start(
            activity: Activity,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // Builds the intent through createIntent, so both entry points carry the transition
            // extra.
            activity.startActivity(createIntent(activity, transitionType))
        }
    }
}
