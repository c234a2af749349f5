/*
 * Shows a terms or policy page, chosen by a TermsType passed in the launch intent, in a zoomable
 * web view under a toolbar. The companion builds that intent with the kind and a screen
 * transition. onCreate inflates the binding and then sets up the action bar, the web view and the
 * event subscriptions, in that order, because each later step reads binding or kind. The kind is
 * read lazily from the intent and picks both the toolbar title and the URL to load. Cookies are
 * synced before loading and flushed on pause, and the web view is destroyed before the binding is
 * released.
 */
package com.dordedor.zigzag.presentation.ui.login

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.TermsAndPolicyBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.ui.browser.BrowserWebView
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.pelribex.logger.ks_log.NavigationName
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject

class TermsAndPolicyActivity : ZigZagBaseActivity(), WebNavigationHost {

    private val preference by inject<ZigZagPreference>()

    private lateinit var binding: TermsAndPolicyBinding

    /**
     * Read from the launching intent on first access only. It is null when the extra is missing or
     * is not a TermsType; then no title is set and no page loads.
     */
    private val kind: TermsType? by lazy { intent.readKindOrNull() }

    override fun getNavigationName(): NavigationName2 = PageName.TERMS_AND_POLICY

    companion object {
        const val extraKindKey = "EXTRA_KIND"
        const val ossAssetUrl = "file:///android_asset/misc/oss.html"

        @JvmStatic
        fun createIntent(
            context: Context,
            kind: TermsType,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            return Intent(context, TermsAndPolicyActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(extraKindKey, kind)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            kind: TermsType,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            activity.startActivity(createIntent(activity, kind, transitionType))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val termsAndPolicy = DataBindingUtil.setContentView<TermsAndPolicyBinding>(
            this,
            R.layout.terms_and_policy,
        )
        // The lifecycle owner lets the layout's bindings follow this activity. onDestroy clears it
        // again.
        termsAndPolicy.lifecycleOwner = this
        binding = termsAndPolicy

        setupActionBar()
        setupWebView()
        observeAdPopcornData()
    }

    override fun onPause() {
        super.onPause()
        CookieHelper.flushCookies()
    }

    override fun onDestroy() {
        // The web view is destroyed while the binding still holds it. Then the owner is dropped
        // and the binding unbound, all before the superclass teardown.
        WebViewHelper.destroyWebView(binding.browserWebView)
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow set in setupActionBar just closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupActionBar(): ActionBar? {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        return supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
            // A title is set only when kind and its titleResId are both non-null. Otherwise the
            // default title stays.
            kind?.titleResId?.let(::setTitle)
        }
    }

    private fun setupWebView() {
        binding.browserWebView.apply {
            CookieHelper.enableThirdPartyCookies(this)
            WebViewHelper.setupWebView(
                webView = this,
                type = WebViewMode.ZOOMABLE,
            )
            webViewClient = BrowserWebViewClient(this@TermsAndPolicyActivity)

            setOnScrollListener(object : BrowserWebView.OnScrollListener {
                override fun onScrolled(scrollY: Int, oldScrollY: Int) {
                    // The app bar is lifted whenever the page is away from the top. For example,
                    // scrollY 0 shows it flat, and scrollY 1 or more shows it lifted.
                    binding.appBarLayout.setLifted(scrollY > 0)
                }

                override fun onScrollSettled(state: Int) {}
            })

            // Autofill is turned off for the web view and its descendants unless the preference
            // allows it.
            if (!preference.webViewAutoFill2) {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }

            // OSS_NOTICE loads the bundled asset page. Every other kind builds a remote URL from
            // its key, so a key k gives .../k.html.
            val urlToVisit = if (kind == TermsType.OSS_NOTICE) {
                ossAssetUrl
            } else {
                // With no kind, return@apply ends setup here. No cookie sync, subscription or load
                // happens, and the page stays blank.
                val kindKey = kind?.key ?: return@apply
                String.format("https://static.example/terms/user/%s.html", kindKey)
            }
            // Cookies are synced for the target URL before the load. Later cookie-sync signals
            // re-sync them for whatever URL is current.
            CookieManager2.syncCookies(urlToVisit)
            subscribeManaged(EventHub.cookieSyncSignal) { logCurrentUrl() }
            // Each load sends the client UUID and this screen's navigation name as request
            // headers.
            loadUrlWithHeaders(
                webView = this,
                url = urlToVisit,
                headers = mapOf(
                    "Dordedor-Client-UUID" to preference.clientUuid,
                    "Dordedor-Client-Navigation" to navigationName.toString(),
                ),
            )
        }
    }

    private fun observeAdPopcornData() {
        // Popcorn data events are moved to the main thread before any view is touched.
        subscribeManaged(EventHub.popcornData.observeOn(AndroidSchedulers.mainThread())) {
            showAdPopcornBanner(it)
        }
    }

    private fun showAdPopcornBanner(data: AdPopcornFrontCallbackData) {
        // The script is built from the event data and passed along with the coordinator layout,
        // not the web view itself.
        WebViewHelper.evaluateJavascript(binding.coordinatorLayout, WebViewScript.completeRewardVideoScript(data))
    }

    private fun logCurrentUrl() {
        // Re-syncs cookies for the web view's current URL. That URL can be null before any page
        // has loaded.
        CookieManager2.syncCookies(binding.browserWebView.url)
    }

    private fun Intent.readKindOrNull(): TermsType? {
        // On API 33 and later, the typed lookup is used and any exception it throws becomes null.
        // Older versions use the untyped call with a safe cast, so a value of the wrong type also
        // gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching { getSerializableExtra(extraKindKey, TermsType::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            getSerializableExtra(extraKindKey) as? TermsType
        }
    }
}
