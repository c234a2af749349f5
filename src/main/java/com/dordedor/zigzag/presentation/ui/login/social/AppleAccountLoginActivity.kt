/*
 * Runs a web-based Apple sign-in inside a WebView and turns the page the flow ends on into an
 * activity result. onCreate sets up the WebView clients, syncs cookies and loads the login URL
 * with a client UUID header. AppleWebViewClient checks each finished page. Once a URL contains the
 * status parameter, it sets RESULT_OK, with an AppleLoginData extra when the query allows one, or
 * RESULT_CANCELED, and then finishes. Back presses report cancellation, and cookies are re-synced
 * on cookie-change events and flushed on pause.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.AppleAccountLoginActivityBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import events.EventHub
import org.koin.android.ext.android.inject

class AppleAccountLoginActivity : ZigZagBaseActivity(), WebNavigationHost {
    companion object Launcher {
        const val EXTRA_LOGIN_DATA = "EXTRA_APPLE_LOGIN_DATA"

        private const val STATUS_SUCCESS = "success"
        private const val STATUS_FAILURE = "failure"

        private const val PARAM_STATUS = "status"
        private const val PARAM_ERROR = "error"
        private const val ERROR_USER_CANCELLED = "user_cancelled_authorize"
        private const val PARAM_CODE = "code"
        private const val PARAM_ID_TOKEN = "id_token"
        private const val PARAM_FULL_NAME = "full_name"
        private const val PARAM_BUNDLE_SERVICE_ID = "bundle_service_id"
        private const val PARAM_EMAIL = "email"

        @JvmStatic
        @JvmOverloads
        fun launchForResult(
            activity: Activity,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            launcher: ActivityResultLauncher<Intent>?,
        ) {
            val intent = createIntent(activity, transitionType)
            // With no launcher the screen is opened with plain startActivity, so the caller gets
            // no result back from the login.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent = Intent(context, AppleAccountLoginActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        }
    }

    private lateinit var binding: AppleAccountLoginActivityBinding

    private val appPreferences: ZigZagPreference by inject()

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private fun setupWebView(webView: WebView) {
        CookieHelper.enableThirdPartyCookies(webView)
        WebViewHelper.setupWebView(webView)
    }

    /**
     * Needs all three of code, bundle_service_id and id_token, and returns null if any of them is
     * missing, while full_name and email may be absent. For example,
     * "?status=success&code=a&bundle_service_id=b&id_token=c" gives data with fullName and email
     * set to null. A null here still ends as RESULT_OK, just without the extra.
     */
    private fun buildLoginResult(uri: Uri): Intent? {
        val code = uri.getQueryParameter(PARAM_CODE) ?: return null
        val bundleServiceId = uri.getQueryParameter(PARAM_BUNDLE_SERVICE_ID) ?: return null
        val idToken = uri.getQueryParameter(PARAM_ID_TOKEN) ?: return null
        val fullName = uri.getQueryParameter(PARAM_FULL_NAME)
        val email = uri.getQueryParameter(PARAM_EMAIL)

        return Intent().apply {
            putExtra(
                EXTRA_LOGIN_DATA,
                AppleLoginData(
                    code = code,
                    bundleServiceId = bundleServiceId,
                    idToken = idToken,
                    fullName = fullName,
                    email = email,
                )
            )
        }
    }

    private inner class AppleWebViewClient : BrowserWebViewClient(this@AppleAccountLoginActivity) {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Pairs with the show in onPageStarted, so the dialog covers each page load from its
            // start until it finishes.
            loadingDialog.dismiss()

            val value = url ?: return
            // A URL carrying a status parameter ends the login flow.
            if (value.contains(PARAM_STATUS)) {
                var isCanceled = true
                var resultIntent: Intent? = null

                Uri.parse(value).apply {
                    // Every branch assigns isCanceled, so its initial true value never reaches the
                    // setResult choice.
                    when (val status = getQueryParameter(PARAM_STATUS)) {
                        STATUS_SUCCESS -> {
                            resultIntent = buildLoginResult(this)
                            isCanceled = false
                        }
                        // A failure counts as a cancel only when error equals
                        // user_cancelled_authorize. For example,
                        // "?status=failure&error=user_cancelled_authorize" gives RESULT_CANCELED,
                        // while any other error gives RESULT_OK with a null intent.
                        STATUS_FAILURE -> {
                            isCanceled =
                                status!! == STATUS_FAILURE && getQueryParameter(
                                    PARAM_ERROR
                                ) == ERROR_USER_CANCELLED
                        }
                        else -> isCanceled = false
                    }
                }

                if (isCanceled) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    setResult(Activity.RESULT_OK, resultIntent)
                }

                finish()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingDialog.show()
        }
    }

    override fun loadUrl(
        view: WebView,
        url: String,
        header: Map<String, String>?,
    ) {
        // Explicitly calls the WebNavigationHost default body instead of any version from the
        // activity's superclass.
        super<WebNavigationHost>.loadUrl(view, url, header)
    }

    /**
     * Sets RESULT_CANCELED before calling the given continuation, so leaving by back always
     * reports a cancelled login.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? {
        return {
            setResult(Activity.RESULT_CANCELED)
            it()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.apple_account_login_activity)

        val rootView = binding.root
        rootView.applyEdgeToEdgeInsets()

        binding.webView.webViewClient = AppleWebViewClient()
        binding.webView.webChromeClient = ZigZagWebChromeClient(this)

        setupWebView(binding.webView)

        // Syncs cookies for the login URL before that page is requested further down in onCreate.
        CookieManager2.syncCookies(AppConfig.getAppleLoginUrl())

        // After each cookie-change event, cookies are synced again for whatever URL the WebView is
        // currently showing.
        subscribeManaged(EventHub.cookieChanges()) {
            CookieManager2.syncCookies(binding.webView.url)
        }

        // Sends the stored UUID as the Dordedor-Client-UUID header with the first login request.
        loadUrl(
            binding.webView,
            AppConfig.getAppleLoginUrl(),
            mapOf("Dordedor-Client-UUID" to appPreferences.uuid),
        )
    }

    override fun onDestroy() {
        // The WebView is destroyed while the binding still holds it, before unbinding and before
        // the base onDestroy runs.
        WebViewHelper.destroyWebView(binding.webView)
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
    }

    override fun onPause() {
        // Flushes cookies on every pause, before the base class handles the pause.
        CookieHelper.flushCookies()
        super.onPause()
    }
}
