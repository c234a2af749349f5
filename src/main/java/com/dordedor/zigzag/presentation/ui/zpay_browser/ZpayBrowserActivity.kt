/*
 * The companion builds an intent from a ZpayLaunchType, and onCreate reads those extras back to
 * set the toolbar title, hide or show the app bar and load the first url. onCreate also registers
 * three JavaScript interfaces on the web view and subscribes to the event hub's bridge messages
 * and reload requests on the main thread. Calls from the page arrive on a web view thread, so
 * JsInterface moves the ones that touch the UI onto the main thread. Back walks the web history
 * before leaving the screen, while the Up arrow closes it at once.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.analytics.PageName
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ZpayBrowserActivityBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.JsInterfaceImpl
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.dordedor.zigzag.webkit.WebBridge
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * The payment web pages (cart, points, coupons, account pages): the launch type's url in the app's
 * web view, under a toolbar titled by the launch type when it asks for one. The page talks to the
 * app through the "zigzag" bridge (its calls run this screen's tasks), the "zpay" bridge (close,
 * open another payment page, login, cart and order changes) and the marketing bridge; zpay messages
 * posted by any page reach the pages of this screen whose origin they name.
 */
class ZpayBrowserActivity : ZigZagBaseActivity(), JsInterfaceImpl.JsInterfaceCallback {

    /**
     * Set in onCreate; currentUrl, evaluateScript, the back handler and the saved-product sheets
     * all read it, so none of them may run before onCreate or lateinit throws.
     */
    internal lateinit var binding: ZpayBrowserActivityBinding
        private set

    /** The launch kind's name, as ZpayLaunchType.LaunchKind. */
    val launchKind: ZpayLaunchType.LaunchKind
        get() = intent.getStringExtra(EXTRA_LAUNCH_KIND)
            ?.let { name -> ZpayLaunchType.LaunchKind.entries.firstOrNull { it.name == name } }
            ?: ZpayLaunchType.LaunchKind.NORMAL

    /**
     * Resolved from Koin on first use, which happens when onCreate registers it under
     * MarketingJSInterface.SCHEME.
     */
    private val marketingJsInterface: MarketingJSInterface by inject()

    /**
     * Built on first use, in onCreate, and reused afterwards; a title the page sends replaces the
     * toolbar title, and a null title leaves the current one.
     */
    private val zpayBridge by lazy {
        ZpayWebBridge(this).apply {
            setTitleListener(object : ZpayWebBridge.TitleListener {
                override fun onTitleChanged(title: String?) {
                    title?.let(this@ZpayBrowserActivity::setTitle)
                }
            })
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.ZPAY_BROWSER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZpayBrowserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Order matters: the resource title is set first and the string title after it, so a
        // string title wins. 0 is getIntExtra's default for a missing extra and is skipped.
        intent.getIntExtra(EXTRA_TITLE_RES, 0).takeIf { it != 0 }?.let(::setTitle)
        intent.getStringExtra(EXTRA_TITLE)?.let(::setTitle)
        // A missing extra shows the app bar.
        binding.appBarLayout.isVisible = intent.getBooleanExtra(EXTRA_SHOW_TITLE_BAR, true)

        WebViewHelper.setupWebView(binding.webView)
        binding.webView.webViewClient = BrowserWebViewClient(this)
        // Each interface is reachable from the page's scripts under its own name, so the three
        // registrations do not replace one another.
        binding.webView.addJavascriptInterface(JsInterface(), WebBridge.BRIDGE_NAME)
        binding.webView.addJavascriptInterface(zpayBridge, ZpayWebBridge.ZPAY_NAME)
        binding.webView.addJavascriptInterface(marketingJsInterface, MarketingJSInterface.SCHEME)
        // Messages are taken on the main thread because the web view may only be driven from
        // there.
        subscribeManagedOn(EventHub.bridgeMessages, AndroidSchedulers.mainThread()) { dispatchWebViewScript(it, this) }
        // Another payment page changed the cart or an order: this one shows it again.
        subscribeManagedOn(EventHub.zpayBrowserReloadRequests, AndroidSchedulers.mainThread()) { event ->
            if (event.sender !== this) binding.webView.reload()
        }

        // A re-created screen keeps the page its web view restores.
        if (savedInstanceState == null) {
            // Without a url nothing is loaded. Cookies are synced before loadUrl so that the first
            // request already carries them.
            intent.getStringExtra(EXTRA_URL)?.let { url ->
                CookieManager2.syncCookies(url)
                binding.webView.loadUrl(url)
            }
        }
    }

    /**
     * Null until the web view has started loading a page.
     */
    override val currentUrl: String? get() = binding.webView.url

    override fun emptyResult(): Nothing? = null

    override fun onSavedProductSheet(id: ProductIdentifiable, extra: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.launchSaveProductInScope(binding.root, navigation, id, extra)
    }

    override fun showSavedGoodsSheet(goodsModel: GoodsModel, extra: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.saveGoodsModel(supportFragmentManager, binding.root, navigation, goodsModel, extra)
    }

    override fun onWebReady() {}

    override fun evaluateScript(js: String) {
        WebViewHelper.evaluateJavascript(binding.progressContainer, js)
    }

    /** The page's "zigzag" calls: those this screen handles itself run its tasks. */
    private inner class JsInterface : JsInterfaceImpl(this, lifecycleScope, this, this, null, null, null, null) {
        /**
         * runOnUiThread runs the task at once when already on the UI thread and otherwise posts
         * it, so a bridge call returns without waiting for its task.
         */
        private fun onMain(task: () -> Unit) {
            runOnUiThread(task)
        }

        @JavascriptInterface
        override fun postMessage(message: String, targetOrigin: String) {
            // Runs on the bridge thread, not through onMain.
            postMessageTask(this@ZpayBrowserActivity, message, targetOrigin)
        }

        @JavascriptInterface
        override fun goToHome(jsonString: String) = onMain { goToHomeTask(this@ZpayBrowserActivity, jsonString) }

        @JavascriptInterface
        override fun nativeShare(body: String?) {
            // A null body drops the call.
            if (body != null) onMain { nativeShareTask(this@ZpayBrowserActivity, body) }
        }

        @JavascriptInterface
        override fun openPhotoPicker(body: String?) = onMain { openPhotoPickerTask(this@ZpayBrowserActivity, body.orEmpty()) }

        @JavascriptInterface
        override fun checkIsInstalledKakaoBank() = onMain { checkKakaoBankInstalledTask(this@ZpayBrowserActivity) }

        @JavascriptInterface
        override fun kakaoBankDigitalSignature() = onMain { kakaoBankDigitalSignatureTask(this@ZpayBrowserActivity) }

        @JavascriptInterface
        override fun deleteAccountCompleted() = onMain { deleteAccountCompletedTask(this@ZpayBrowserActivity) }

        @JavascriptInterface
        override fun activityMoodBridgeHideUntilMs(value: String?) {
            // Runs on the bridge thread; a null value becomes an empty string.
            activityMoodHideUntilTask(this@ZpayBrowserActivity, value.orEmpty())
        }

        @JavascriptInterface
        override fun reVerifyCertification(certificationType: String?, redirectUrl: String?) {
            // Both arguments are required; if either is null, nothing runs.
            if (certificationType == null || redirectUrl == null) return
            onMain { ReVerifyCertificationAction(this@ZpayBrowserActivity, certificationType, redirectUrl).execute() }
        }

        @JavascriptInterface
        override fun removeCookie(name: String?) {
            if (name != null) onMain { RemoveCookieAction(name, this@ZpayBrowserActivity).execute() }
        }

        @JavascriptInterface
        override fun restartApp() = onMain { RestartAppAction(this@ZpayBrowserActivity).execute() }

        @JavascriptInterface
        override fun sendSMS(body: String?) {
            // A null or malformed body fails to parse and the call is dropped. optString gives ""
            // for a missing key, so {"phone":"010"} sends to "010" with an empty body.
            val json = runCatching { JSONObject(body.orEmpty()) }.getOrNull() ?: return
            onMain { SendSmsAction(this@ZpayBrowserActivity, json.optString("phone"), json.optString("body")).execute() }
        }

        @JavascriptInterface
        override fun showPopup(body: String?) {
            // Null and empty bodies are both ignored.
            if (!body.isNullOrEmpty()) onMain { ShowPopupAction(body, this@ZpayBrowserActivity).execute() }
        }

        @JavascriptInterface
        fun tt(message: String) = onMain { ShowToastAction(message).execute() }
    }

    /**
     * Closes the screen without stepping back through the web history.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Back goes through the web history first. */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit) = { defaultBehavior ->
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // With no web history left, the base activity's own back behaviour runs.
            defaultBehavior()
        }
    }

    companion object {
        /**
         * The same keys are written by createIntent and read in onCreate and launchKind, so both
         * sides must change together.
         */
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SHOW_TITLE_BAR = "EXTRA_SHOW_TITLE_BAR"
        private const val EXTRA_LAUNCH_KIND = "EXTRA_LAUNCH_KIND"

        /**
         * A context that is not an activity starts the browser in a new task. A title text, given
         * or carried by the launch type, stands in the toolbar in place of its title resource.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            launchType: ZpayLaunchType,
            transition: ScreenTransition? = null,
            title: String? = null,
        ): Intent = Intent(context, ZpayBrowserActivity::class.java).apply {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // With no url, no extra is written, and onCreate then loads nothing.
            launchType.url?.let { putExtra(EXTRA_URL, it) }
            launchType.titleRes?.let { putExtra(EXTRA_TITLE_RES, it) }
            putExtra(EXTRA_SHOW_TITLE_BAR, launchType.showTitleBar)
            // Stored as the enum name; launchKind maps it back and falls back to NORMAL when the
            // name is missing or unknown.
            putExtra(EXTRA_LAUNCH_KIND, launchType.type.name)
            (title ?: (launchType as? ZpayLaunchType.TitledPage)?.title)?.let { putExtra(EXTRA_TITLE, it) }
            // The transition extra is only written when a transition is given.
            transition?.let { putExtra(EXTRA_ACTIVITY_TRANSITION, it) }
        }

        /** A launch type that carries a result launcher is started through it. */
        @JvmStatic
        fun start(activity: Context, launchType: ZpayLaunchType) {
            val intent = createIntent(activity, launchType)
            // ActivityResultLauncher.launch returns Unit, so the elvis falls back to startActivity
            // only when the launch type carries no launcher.
            launchType.resultLauncher?.launch(intent) ?: activity.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(
            activity: Context,
            launchType: ZpayLaunchType,
            resultLauncher: ActivityResultLauncher<Intent>,
        ) {
            // The launcher passed in is used and any launcher on the launch type is ignored.
            resultLauncher.launch(createIntent(activity, launchType))
        }

        @JvmStatic
        @JvmOverloads
        fun launch(
            activity: Context,
            launchType: ZpayLaunchType,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            // An explicit launcher is preferred; otherwise start may still use the launch type's
            // own launcher.
            if (resultLauncher != null) {
                startForResult(activity, launchType, resultLauncher)
            } else {
                start(activity, launchType)
            }
        }

        /**
         * Same as start.
         */
        @JvmStatic
        fun open(activity: Context, launchType: ZpayLaunchType) = start(activity, launchType)

        /** Slides the browser up over the current screen. */
        @JvmStatic
        fun startWithTransition(activity: Context, launchType: ZpayLaunchType) {
            // Always uses startActivity, even when the launch type carries a result launcher, so
            // no result comes back.
            activity.startActivity(createIntent(activity, launchType, ScreenTransition.EnterSlideUpExitFadeOut))
        }
    }
}
