/*
 * Shows an offerwall page in a WebView inside a fragment. It loads the URL from its arguments and
 * puts the title argument on the toolbar. onViewCreated sets things up in a fixed order: JS bridge
 * and clients, then settings, then cookies, and only then the first load. OfferwallWebViewClient
 * reports page events back as callbacks, which toggle the loading indicator and add or remove an
 * error view whose retry reloads the initial URL. Links with an http or https scheme stay in the
 * WebView and all others go to UriRouter, while the bridge and chrome client reach the user
 * through showDialog and setTitle.
 */
package co.vellezo.offerwall.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.ui.BaseNetworkErrorView
import co.vellezo.offerwall.ui.OfferDialog
import co.vellezo.offerwall.ui.base.BaseFragment
import co.vellezo.offerwall.utils.setupActionBarFromFragment

/**
 * Open so subclasses can override showTitle and showDialog, and web is protected so they can reach
 * the WebView too.
 */
open class OfferwallWebFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    protected lateinit var web: WebView
    /**
     * Container the error view is added to.
     */
    private lateinit var root: FrameLayout

    private var errorView: BaseNetworkErrorView? = null

    /**
     * Built on first access in setupWebView, when an activity is attached; its dialog callback
     * uses showDialog's default positive label.
     */
    private val chromeClient by lazy {
        FileChooserWebChromeClient(requireActivity()) { message, positiveListener, cancelable ->
            showDialog(message, positiveListener = positiveListener, cancelable = cancelable)
        }
    }

    /**
     * Binds the four page callbacks by reference; OfferwallWebViewClient calls them on the
     * matching WebView events.
     */
    private val webViewClient by lazy {
        OfferwallWebViewClient(
            ::onPageStarted,
            ::onShouldOverrideUrlLoading,
            ::onPageFinished,
            ::onReceivedError
        )
    }

    /**
     * A getter, not lazy: each read builds a new SharedWebViewJsInterface, so it is read once, in
     * setupWebView, after web is assigned. The second dialog lambda always passes cancelable as
     * true.
     */
    private val jsBridge get() = run {
        SharedWebViewJsInterface(
            requireActivity(),
            web,
            ::setTitle,
            { message, positiveListener, cancelable, cancelListener ->
                showDialog(message, positiveListener = positiveListener, cancelable = cancelable, cancelListener = cancelListener)
            },
            { message, positiveText, positiveListener, negativeText, negativeListener, cancelListener ->
                showDialog(message, positiveText, positiveListener, negativeText, negativeListener, true, cancelListener)
            }
        )
    }

    /**
     * Drops any current error view first, so the field holds at most one.
     */
    private fun createErrorView() {
        removeErrorView()

        // The error view class is configurable, so it is created reflectively.
        errorView = runCatching {
            // If the configured class has no constructor taking a Context, or construction throws,
            // runCatching yields null and no error view appears.
            VellezoInternal.networkErrorViewClass
                .getDeclaredConstructor(Context::class.java)
                .newInstance(requireContext())
        }.getOrNull()

        errorView?.apply {
            setOnRetryListener(object : BaseNetworkErrorView.OnRetryListener {
                override fun onRetry() {
                    // Retry reloads the argument URL, not the page that failed; its onPageStarted
                    // sets the flag again, so the next onPageFinished removes this view.
                    loadInitialUrl()
                }
            })
            // Added after the WebView's layout children, so it is drawn over them in the
            // FrameLayout.
            root.addView(this)
        }
    }

    private fun removeErrorView() {
        errorView?.hide()
        errorView = null
    }

    private fun isHttpUrl(url: String): Boolean {
        return url.matches(Regex("^(https?)://.*"))
    }

    private fun loadInitialUrl() {
        // Without a URL argument there is nothing to show, so the hosting activity is closed.
        val url = arguments?.getString(ARG_URL)
        if (url != null) {
            loadUrl(url)
        } else {
            requireActivity().finish()
        }
    }

    private fun loadUrl(url: String) {
        web.loadUrl(url)
    }

    private fun onPageFinished(url: String) {

        showLoading(false)

        // If onReceivedError ran since the last onPageStarted, the flag is false here and the
        // error view stays on screen.
        if (currentWebFragmentHasError) {
            // the page loaded without an error, so a leftover error view is removed.
            if (errorView != null) {
                removeErrorView()
            }
        }

    }

    private fun onPageStarted(url: String) {

        showLoading(true)

        // Set again on every start, including a retry, so only an error during this load keeps the
        // error view.
        currentWebFragmentHasError = true
    }

    // Set when a page starts loading and cleared when loading fails;
    // while set, a finished page removes the error view.
    private var currentWebFragmentHasError = true
    /**
     * Hides the spinner and clears the flag before adding the error view, so a later
     * onPageFinished leaves it in place.
     */
    private fun onReceivedError() {
        showLoading(false)

        currentWebFragmentHasError = false

        // show the error view.
        createErrorView()
    }

    /**
     * Returns true when this fragment took over the navigation and false to let the WebView load
     * the URL itself.
     */
    private fun onShouldOverrideUrlLoading(url: String): Boolean {

        // when `url` param is empty...
        if (url.isEmpty()) {

            // let the webview handle it
            return false
        }

        return if (isHttpUrl(url)) {

            // intend to load using webview.
            loadUrl(url)
            // loadUrl has already started the load, so the WebView is told the navigation is
            // handled.
            true
        } else {

            // intend to load using external application
            val intent = UriRouter.buildViewIntent(Uri.parse(url))
            // Whatever UriRouter.startIntent returns becomes the answer; false makes
            // OfferwallWebViewClient fall back to the default WebViewClient handling.
            UriRouter.startIntent(requireContext(), intent)
        }
    }

    private fun setupCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The third-party cookie policy is set per WebView, so web must already be assigned.
        cookieManager.setAcceptThirdPartyCookies(web, true)
    }

    private fun setTitle(title: String?) {
        // Returns quietly when the host is not an AppCompatActivity or its action bar has no
        // custom view holding the title text view.
        val activity = requireActivity() as? AppCompatActivity ?: return
        val titleView = activity.supportActionBar
            ?.customView
            ?.findViewById<TextView>(Resources2.Id.title_text) ?: return
        titleView.text = title
    }

    private fun setupWebView() {

        // Set javascript interface
        web.addJavascriptInterface(jsBridge, "SharedWeb")

        // Draw scrollbars inside the content area, overlaid.
        web.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

        web.webViewClient = webViewClient
        web.webChromeClient = chromeClient
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {

        // This static call sets remote debugging for every WebView in the process, following
        // VellezoInternal.isDebuggable().
        WebView.setWebContentsDebuggingEnabled(VellezoInternal.isDebuggable())

        web.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true

            // In compatibility mode the platform decides which insecure subresources an HTTPS page
            // may load.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            allowFileAccess = false

            allowContentAccess = true

            // Sets whether JavaScript running in the context of a file scheme URL should be allowed to access content from any origin.
            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = false

            // Sets whether JavaScript running in the context of a file scheme URL should be allowed to access content from other file scheme URLs.
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false

            // Sets whether the WebView supports multiple windows.
            setSupportMultipleWindows(true)

            // Together these lay the page out at its viewport width and zoom out to fit the
            // screen.
            loadWithOverviewMode = true
            useWideViewPort = true

            // Every load goes to the network and ignores cached copies.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

    }

    /**
     * The layout must contain the web_view, container and toolbar ids used below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater
        .inflate(Resources2.Layout2.fragment_web, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // Destroys the WebView.
        web.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.web = view.findViewById(Resources2.Id.web_view)
        this.root = view.findViewById(Resources2.Id.container)

        // A missing title argument gives an empty title.
        showTitle(arguments?.getString(ARG_TITLE) ?: "")

        setupWebView()

        configureSettings()

        setupCookies()

        // Runs last, so the first request already has the bridge, clients, settings and cookie
        // policy.
        loadInitialUrl()
    }

    /**
     * Override to present the title another way; by default it goes on the toolbar.
     */
    open fun showTitle(title: String) {
        setupActionBarFromFragment(Resources2.Id.toolbar, title, false)
    }

    /**
     * The defaults give one positive button with a fixed label and no negative button. Any
     * exception while building or showing the dialog is dropped, so bridge and chrome-client
     * callers never see it.
     */
    open fun showDialog(
        message: String,
        positiveText: String = "확인",
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeText: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        cancelable: Boolean = true,
        cancelListener: DialogInterface.OnCancelListener? = null
    ) {
        try {
            OfferDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButtonLabel(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setOnCancelListener(cancelListener)
                .setCancelable(cancelable)
                .build()
                .show()
        } catch (e: Exception) {
        }
    }

    /**
     * Argument keys read by loadInitialUrl and onViewCreated.
     */
    companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
    }
}
