/*
 * Hosts the social login screens in a navigation graph whose start screen and arguments come from
 * the SocialLoginFlow passed in the launch intent. The companion builds that intent and starts the
 * activity either directly or through a caller's result launcher. onCreate inflates the graph,
 * picks the start destination and argument bundle for the flow's subtype, then installs both on
 * the NavController. Any login state the view model emits ends the activity with a matching
 * result, and every finish also notifies AccountManager.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SocialLoginActivityBinding
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.presentation.ui.login.AccountIntegrationFragmentArgs
import com.dordedor.zigzag.presentation.ui.login.ActivityResultHandler
import com.dordedor.zigzag.presentation.ui.login.LoginStateViewModel
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragmentArgs
import com.dordedor.zigzag.presentation.ui.login.duplication.DuplicationAccountWithLoginFragmentArgs
import com.dordedor.zigzag.presentation.ui.login.duplication.DuplicationAccountWithResetPwdFragmentArgs
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.handleFailure
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SocialLoginActivity : ZigZagBaseActivity(), ActivityResultHandler {

    private lateinit var binding: SocialLoginActivityBinding
    /**
     * Lazy, so the intent extra is first read when the view model is created; a missing extra
     * yields false.
     */
    private val fromOnboarding by lazy { readFromOnboardingExtra(this) }
    /**
     * The onboarding flag is passed as the view model's only construction parameter.
     */
    private val viewModel: LoginStateViewModel by viewModel {
        createViewModelParameters(this)
    }

    companion object Launcher {

        // Intent
        private const val loginCaseExtraKey = "EXTRA_SOCIAL_LOGIN_CASE"
        private const val fromOnboardingExtraKey = "EXTRA_IS_FROM_ONBOARDING"

        fun createIntent(
            context: Context,
            socialLoginFlow: SocialLoginFlow,
            fromOnboarding: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) = Intent(context, SocialLoginActivity::class.java).apply {
            putExtra(loginCaseExtraKey, socialLoginFlow)
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(fromOnboardingExtraKey, fromOnboarding)
        }

        /**
         * Callers can get overloads without the defaulted parameters and call this as a static
         * method.
         */
        @JvmOverloads
        @JvmStatic
        fun start(
            context: Context,
            socialLoginFlow: SocialLoginFlow,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            fromOnboarding: Boolean = false
        ) {
            // With a launcher the result comes back to the caller's callback; with plain
            // startActivity there is no result.
            val intent = createIntent(context, socialLoginFlow, fromOnboarding, transitionType)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs for every finish, including those from finishWithState and onSocialLoginResult, after
     * the activity is already marked as finishing.
     */
    override fun finish() {
        super.finish()
        AccountManager.onLoginScreenClosed()
    }

    private fun observeLoginState() {
        viewModel.loginState.observe(this@SocialLoginActivity) {
            finishWithState(this@SocialLoginActivity, it)
        }
    }

    /**
     * CANCEL returns RESULT_CANCELED with no data; any other state returns RESULT_OK with the
     * state in the extras under KEY_LOGIN_STATE.
     */
    private fun finishWithState(activity: Activity, state: LoginStateViewModel.LoginState) {
        if (state == LoginStateViewModel.LoginState.CANCEL) {
            activity.setResult(Activity.RESULT_CANCELED)
        } else {
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtras(bundleOf("KEY_LOGIN_STATE" to state))
            })
        }
        activity.finish()
    }

    private fun isFromOnboarding() = fromOnboarding

    private fun readFromOnboardingExtra(activity: Activity) =
        activity.intent.getBooleanExtra(fromOnboardingExtraKey, false)

    private fun createViewModelParameters(activity: SocialLoginActivity) =
        parametersOf(activity.isFromOnboarding())

    /**
     * Only RESULT_OK closes this activity, with no extras; any other result code leaves it open.
     */
    override fun onSocialLoginResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.social_login_activity)
        binding.root.applyEdgeToEdgeInsets()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Registered before the graph is set, so this stays in place even if the graph setup below
        // fails.
        observeLoginState()

        // Any exception in the graph setup, including the unsupported-flow throw, is caught and
        // passed to handleFailure.
        runCatching {
            val navGraph =
                navController.navInflater.inflate(R.navigation.social_login_nav_graph)

            val flow: SocialLoginFlow? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and later an exception from the typed lookup becomes null, so the
                    // flow takes the same path as a missing extra.
                    runCatching{ intent.getParcelableExtra(loginCaseExtraKey, SocialLoginFlow::class.java) }.getOrNull()
                }
                else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(loginCaseExtraKey)
                }

            // For a null flow the start destination falls back to the social signup form, but the
            // when below then throws, so the graph is never set.
            val startDestination = flow?.startDestination ?: R.id.socialSignupFormFragment
            navGraph.setStartDestination(startDestination)

            val args = when (flow) {
                is SocialLoginFlow.AccountIntegration -> {
                    AccountIntegrationFragmentArgs(integrationType = flow).toBundle()
                }
                is SocialLoginFlow.InputEmail -> {
                    SocialSignupFormFragmentArgs(connectData = flow).toBundle()
                }
                is SocialLoginFlow.Duplicated -> {
                    // A null or empty mobileTel leads to the reset-password screen; any number
                    // leads to the login screen.
                    if (flow.mobileTel.isNullOrEmpty())
                        DuplicationAccountWithResetPwdFragmentArgs(duplicatedAccount = flow).toBundle()
                    else
                        DuplicationAccountWithLoginFragmentArgs(duplicatedAccount = flow).toBundle()
                }
                is SocialLoginFlow.Signup -> {
                    // Signup subtypes other than MobileTelAuthorization and Complete go to the
                    // terms agreement screen.
                    when (flow) {
                        is SocialLoginFlow.Signup.MobileTelAuthorization -> {
                            SocialMobileTelAuthorizationFragmentArgs(null, flow).toBundle()
                        }
                        is SocialLoginFlow.Signup.Complete -> {
                            SignupCompletionFragmentArgs(
                                completeType = SignupCompletionFragment.CompleteType.SIGNUP,
                                // Falls back to an empty title when the name resource can't be loaded.
                                signUpCase = try {
                                    getString((flow as? SocialLoginResult)?.socialNameResId ?: 0)
                                } catch (e: Exception) {
                                    ""
                                }
                            ).toBundle()
                        }
                        else -> SocialTermsAgreementFragmentArgs(signupData = flow).toBundle()
                    }
                }
                else -> throw RuntimeException("$flow is not an allowed type.")
            }

            // The args bundle is delivered to the start destination chosen above, so the bundle
            // and the destination must belong to the same flow subtype.
            navController.setGraph(navGraph, args)
        }.handleFailure()
    }
}
