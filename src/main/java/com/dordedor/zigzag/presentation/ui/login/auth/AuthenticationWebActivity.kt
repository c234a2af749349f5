/*
 * Hosts a web page that drives account recovery and mobile login through JavaScript bridge calls,
 * each of which either opens another screen or asks the view model to do work. The view model's
 * state flow switches the loader, content and error views, while its event flow opens email-login
 * or account-error screens or ends with RESULT_OK. Child screens are started through result
 * launchers. An OK result from email login or a nested browser is passed up as this screen's
 * result and closes it, while an OK from the error screen reruns the view model's retry action.
 */
package com.dordedor.zigzag.presentation.ui.login.auth

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.login.AccountErrorActivity
import com.dordedor.zigzag.presentation.ui.login.EmailLoginActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.util.openMainSingleTop
import com.dordedor.zigzag.presentation.util.setWebError
import com.dordedor.zigzag.util.ActivityResultLaunchers
import com.dordedor.zigzag.util.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationWebActivity : SimpleBrowserActivity() {
    companion object {
        const val EXTRA_MOBILE_TEL = "EXTRA_MOBILE_TEL"

        /**
         * URL and title go under literal keys, and the number goes under EXTRA_MOBILE_TEL, which
         * mobileTel reads back; a null number is stored as null and later reads as an empty
         * string.
         */
        fun createIntent(context: Context, url: String, title: String = "", mobileTel: String? = null) =
            Intent(context, AuthenticationWebActivity::class.java).apply {
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_TITLE", title)
                putExtra(EXTRA_MOBILE_TEL, mobileTel)
            }

        fun start(
            context: Context,
            title: String,
            url: String,
            mobileTel: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent: Intent = createIntent(context, url, title, mobileTel)
            // With a launcher, the caller's callback receives the result; without one, the screen
            // is started and no result comes back.
            when (launcher) {
                null -> context.startActivity(intent)
                else -> launcher.launch(intent)
            }
        }
    }

    enum class AuthType(val label: String) {
        FIND_ACCOUNT("FindAccount"),
        FIND_PASSWORD("FindPassword"),
        ;
    }

    /**
     * Read from the intent on each access, so a missing extra gives "" rather than null.
     */
    private val mobileTel: String
        get() = intent?.getStringExtra(EXTRA_MOBILE_TEL) ?: ""

    private val pageTitle: String
        get() = intent?.getStringExtra("EXTRA_TITLE") ?: ""

    private val viewModel: AuthenticationWebViewModel by viewModel()

    private val jsInterface: AuthJsInterface = AuthJsInterface()

    /**
     * Each launcher routes its result to a different handler; the email-login and browser handlers
     * behave the same.
     */
    private val emailLoginLauncher: ActivityResultLauncher<Intent> =
        ActivityResultLaunchers.createActivityResultLauncher(this, ::handleEmailLoginResult)

    private val browserLauncher: ActivityResultLauncher<Intent> =
        ActivityResultLaunchers.createActivityResultLauncher(this, ::handleBrowserResult)

    private val accountErrorLauncher: ActivityResultLauncher<Intent> =
        ActivityResultLaunchers.createActivityResultLauncher(this, ::handleAccountErrorResult)

    /**
     * Bridge methods are called from the WebView's JavaScript bridge thread, so each one wraps its
     * work in launch instead of acting directly.
     */
    inner class AuthJsInterface : JsInterface() {

        @JavascriptInterface
        fun openAuthentication(url: String) {
            // Opens a nested copy of this screen with the same title and phone number; if it
            // finishes with OK, handleBrowserResult passes that result up.
            launch {
                AuthenticationWebActivity.start(
                    context = binding.root.context,
                    title = pageTitle,
                    url = url,
                    mobileTel = mobileTel,
                    launcher = browserLauncher
                )
            }
        }

        @JavascriptInterface
        fun verifyCertification(certKey: String?) {
            launch {
                // A null key from the page is passed on unchanged.
                viewModel.findAccount(certKey)
            }
        }

        @JavascriptInterface
        fun findAccountByMobileTel() {
            launch {
                EmailLoginActivity.start(binding.root.context, EmailLoginActivity.StartDestination.FIND_EMAIL, launcher = emailLoginLauncher)
            }
        }

        @JavascriptInterface
        fun loginWithMobile(token: String, type: String) {
            launch {
                // mobileTel is "" when the screen was started without a number.
                viewModel.loginMobileWith2FA(mobileTel, token, type)
            }
        }

        @JavascriptInterface
        fun goToHome() {
            launch {
                this@AuthenticationWebActivity.openMainSingleTop()
            }
        }

        @JavascriptInterface
        fun openKmc(url: String) {
            // Unlike openAuthentication, no number is passed, so the nested screen reads "", and
            // its result comes back through emailLoginLauncher.
            launch {
                AuthenticationWebActivity.start(
                    context = binding.root.context,
                    title = pageTitle,
                    url = url,
                    launcher = emailLoginLauncher
                )
            }
        }
    }

    private fun handleEmailLoginResult(result: ActivityResult) {
        // Any result other than OK leaves this screen open on the web page.
        if (result.resultCode == RESULT_OK) {
            setResult(result.resultCode, result.data)
            finish()
        }
    }

    private fun handleBrowserResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            setResult(result.resultCode, result.data)
            finish()
        }
    }

    private fun handleAccountErrorResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Does nothing if the view model has no retry action stored.
            viewModel.retryAction?.invoke()
        }
    }

    override fun getJsInterface(): JsInterface = jsInterface

    override fun setupWebViewAndObservers() {
        super.setupWebViewAndObservers()
        lifecycleScope.launch {
            // Collection stops when the screen drops below RESUMED and restarts when it resumes.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { state ->
                binding.dotLoaderView.isVisible = state is AuthenticationWebViewModel.AuthState.Loading

                val isFailed: Boolean = state is AuthenticationWebViewModel.AuthState.Fail
                // INVISIBLE rather than GONE keeps the content's layout space while the error view
                // covers it; for example, a Fail state hides the content, shows the error view and
                // shows a toast with its message.
                binding.contentFrame.visibility = if (isFailed) View.INVISIBLE else View.VISIBLE
                binding.emptyView.isVisible = isFailed
                if (binding.emptyView.isVisible) {
                    // Retry the certification with the failed state's key
                    binding.emptyView.setWebError(null) {
                        // This branch runs only when the state is Fail, so the cast gives that
                        // state's authKey for the retry.
                        viewModel.findAccount((state as? AuthenticationWebViewModel.AuthState.Fail)?.authKey)
                    }
                }

                if (state is AuthenticationWebViewModel.AuthState.Fail) {
                    showToast(state.message)
                }
            }
        }

        lifecycleScope.launch {
            // Handles one-off results from the view model; any event type not listed here is
            // ignored.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { state ->
                when (state) {
                    is AuthenticationWebViewModel.AuthState.FoundAccount -> {
                        EmailLoginActivity.start(
                            context = binding.webView.context,
                            startDestination = EmailLoginActivity.StartDestination.FIND_COMPLETE_ACCOUNT,
                            duplicatedAccount = state.userAccount,
                            launcher = emailLoginLauncher
                        )
                    }
                    is AuthenticationWebViewModel.AuthState.NotFoundAccount -> {
                        EmailLoginActivity.start(
                            context = binding.webView.context,
                            startDestination = EmailLoginActivity.StartDestination.FIND_EMPTY_ACCOUNT,
                            launcher = emailLoginLauncher
                        )
                    }
                    is AuthenticationWebViewModel.AuthState.LoginSucceeded -> {
                        // Reports success without a data intent, unlike the handlers that pass on
                        // a child's data.
                        setResult(RESULT_OK)
                        finish()
                    }
                    is AuthenticationWebViewModel.AuthState.MobileWith2FAFail -> {
                        // If the error screen returns OK, handleAccountErrorResult reruns the view
                        // model's retry action.
                        AccountErrorActivity.startWithType(
                            context = this@AuthenticationWebActivity,
                            errorType = AccountErrorType.Login,
                            loginType = getString(SocialLoginType.MOBILE.socialName),
                            message = state.exception.resolveErrorMessage(),
                            launcher = accountErrorLauncher
                        )
                    }
                }
            }
        }
    }
}
