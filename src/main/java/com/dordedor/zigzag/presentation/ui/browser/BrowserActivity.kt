/*
 * Hosts a web view screen driven by intent extras: a url, a shop id, and optional product and
 * order ids. The koin view model is built from the shop id and url extras and supplies the url to
 * load. onCreate sets up the web view client and three javascript bridges before the first load,
 * and syncs cookies for that url before loading it. The activity is also the bridge callback: it
 * reports the current url, runs scripts it is given and opens the saved product sheets. Back steps
 * through the web history before falling back to the default behavior.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.analytics.PageName
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.BrowserBinding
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The shop browser: the given url, or the shop's own page when none is given, in the app's web
 * view with the app's bridges ("zigzag", "zpay" and the marketing bridge). The shop comes from
 * BrowserViewModel, which falls back to an invalid shop for an unknown id.
 */
class BrowserActivity : ZigZagBaseActivity(), JsInterfaceImpl.JsInterfaceCallback {

    /**
     * Assigned in onCreate; the bridge callbacks below read it, so they must not run before
     * onCreate. Only this class can reassign it.
     */
    internal lateinit var binding: BrowserBinding
        private set

    /**
     * Created lazily on first use. A missing shop id becomes an empty string, while a missing url
     * stays null, which the view model receives as is.
     */
    private val viewModel: BrowserViewModel by viewModel {
        parametersOf(intent.getStringExtra(EXTRA_SHOP_ID).orEmpty(), intent.getStringExtra(EXTRA_URL))
    }

    private val marketingJsInterface: MarketingJSInterface by inject()

    /**
     * Read from the intent on every access; it is null when createIntent got no orderId.
     */
    val orderId: String?
        get() = intent.getStringExtra(EXTRA_ORDER_ID)

    val productId: String?
        get() = intent.getStringExtra(EXTRA_PRODUCT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        binding.closeButton.setOnClickListener { finish() }

        WebViewHelper.setupWebView(binding.webView)
        binding.webView.webViewClient = BrowserWebViewClient(this)
        // The bridges are added before loadUrl below, so the first page can already reach them.
        binding.webView.addJavascriptInterface(
            JsInterfaceImpl(this, lifecycleScope, this, this, null, null, null, null),
            WebBridge.BRIDGE_NAME,
        )
        binding.webView.addJavascriptInterface(ZpayWebBridge(this), ZpayWebBridge.ZPAY_NAME)
        binding.webView.addJavascriptInterface(marketingJsInterface, MarketingJSInterface.SCHEME)

        // A re-created screen keeps the page its web view restores.
        if (savedInstanceState == null) {
            // Cookies are synced before the load, so the first request for this url carries them.
            CookieManager2.syncCookies(viewModel.url)
            binding.webView.loadUrl(viewModel.url)
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER

    /**
     * This is the page the web view shows now, which can differ from viewModel.url after in-page
     * navigation.
     */
    override val currentUrl: String? get() = binding.webView.url

    override fun emptyResult(): Nothing? = null

    override fun onSavedProductSheet(id: ProductIdentifiable, extra: HashMap<LogExtraKey, Any>?) {
        // The sheet is anchored to the screen's root view.
        SavedProductHelper.launchSaveProductInScope(binding.root, navigation, id, extra)
    }

    override fun showSavedGoodsSheet(goodsModel: GoodsModel, extra: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.saveGoodsModel(supportFragmentManager, binding.root, navigation, goodsModel, extra)
    }

    override fun onWebReady() {}

    override fun evaluateScript(js: String) {
        // The null callback discards the script's result.
        binding.webView.evaluateJavascript(js, null)
    }

    /** Back goes through the web history first. */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit) = { defaultBehavior ->
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            defaultBehavior()
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_USE_GRAB_DOM_ASSISTANT = "EXTRA_USE_GRAB_DOM_ASSISTANT"

        /**
         * A null url opens the shop's page. A context that is not an activity starts the browser
         * in a new task.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            url: String?,
            shopId: String,
            productId: String? = null,
            orderId: String? = null,
            useGrabDomAssistant: Boolean? = null,
            animRes: ScreenTransition? = null,
        ): Intent = Intent(context, BrowserActivity::class.java).apply {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context, such as an application context.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Null optional values are left out, so the getters read them back as null. For
            // example, createIntent(ctx, null, "12") carries only the shop id, and the view model
            // gets a null url.
            url?.let { putExtra(EXTRA_URL, it) }
            putExtra(EXTRA_SHOP_ID, shopId)
            productId?.let { putExtra(EXTRA_PRODUCT_ID, it) }
            orderId?.let { putExtra(EXTRA_ORDER_ID, it) }
            useGrabDomAssistant?.let { putExtra(EXTRA_USE_GRAB_DOM_ASSISTANT, it) }
            // The transition is stored under EXTRA_ACTIVITY_TRANSITION only when one is given.
            animRes?.let { putExtra(EXTRA_ACTIVITY_TRANSITION, it) }
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            url: String?,
            shopId: String,
            productId: String? = null,
            orderId: String? = null,
            transition: ScreenTransition? = null,
        ) {
            // useGrabDomAssistant is not passed, so intents built by start never carry that extra.
            context.startActivity(
                createIntent(context, url, shopId, productId, orderId, animRes = transition)
            )
        }
    }
}
