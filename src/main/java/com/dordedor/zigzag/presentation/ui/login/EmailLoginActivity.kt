/*
 * Hosts the email login, sign-up, account-finding and email-authentication screens in one
 * navigation graph and hands the outcome back to whoever launched it. Callers go through the
 * companion helpers, which all funnel into start and buildIntent and pack the start screen and its
 * inputs into extras. On creation, setupNavGraph reads those extras to pick the graph's start
 * destination and arguments. The view models are then observed, and every login or social-login
 * result they publish sets an activity result and finishes the screen. The auth callback finishes
 * it the same way.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.EmailLoginActivityBinding
import com.dordedor.zigzag.domain.model.EmailLoginResult
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.LoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openSimpleBrowserWithTransition
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmailLoginActivity : ZigZagBaseActivity(), ActivityResultHandler {

    /**
     * Each value picks a start fragment in setupNavGraph, except FIND_PASSWORD, which opens a
     * browser page and closes this activity without showing the graph.
     */
    enum class StartDestination {
        LOGIN,
        MOBILE,
        SIGNUP,
        // 계정찾기 > 이메일
        FIND_EMAIL,
        FIND_PASSWORD,
        // 계정찾기 > 같은 계정(CI)
        FIND_COMPLETE_ACCOUNT,
        FIND_EMPTY_ACCOUNT,
        EMAIL_AUTHENTICATION,
    }

    /**
     * Built lazily, so no dialog exists until the first loading update arrives.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * The viewModel delegate resolves on first access, which here is observeViewModels in
     * onCreate, so the intent extra behind isFromOnboarding is already readable.
     */
    private val loginStateViewModel: LoginStateViewModel by viewModel {
        parametersOf(isFromOnboarding)
    }
    private val accountLoginViewModel: SignUpBottomSheetViewModel by viewModel {
        parametersOf(navigationName)
    }
    private lateinit var binding: EmailLoginActivityBinding

    private val isFromOnboarding by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_ONBOARDING, false)
    }

    /**
     * The qualified super call forwards to the ActivityResultHandler default implementation
     * instead of the base activity's.
     */
    override fun onResult(result: ActivityResult) {
        super<ActivityResultHandler>.onResult(result)
    }

    /**
     * Maps the auth screen's outcome to a login state: RESULT_OK becomes SIGNUP and any other
     * code, including a back press, becomes CANCEL.
     */
    override fun onAuthResult(activityResult: ActivityResult) {
        val loginState = if (activityResult.resultCode == RESULT_OK) {
            LoginStateViewModel.LoginState.SIGNUP
        } else {
            LoginStateViewModel.LoginState.CANCEL
        }
        val data = Intent().apply {
            val args = bundleOf(
                "KEY_LOGIN_STATE" to loginState,
            )
            putExtras(args)
        }

        // The result code is RESULT_OK even for CANCEL, so the caller has to read KEY_LOGIN_STATE
        // to tell the two apart.
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        private const val EXTRA_START_DESTINATION = "EXTRA_START_DESTINATION"
        private const val EXTRA_USER_ACCOUNT = "EXTRA_USER_ACCOUNT"

        private const val EXTRA_IS_FROM_ONBOARDING = "EXTRA_IS_FROM_ONBOARDING"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_SOCIAL_TYPE = "EXTRA_SOCIAL_TYPE"

        fun startLogin(
            context: Context,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            start(context, StartDestination.LOGIN, launcher = launcher)
        }

        fun startWithDestination(
            context: Context,
            destination: StartDestination = StartDestination.FIND_EMAIL,
            duplicatedAccount: LoginFlow.Duplicated? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            start(context, destination, duplicatedAccount = duplicatedAccount, launcher = launcher)
        }

        fun startFindPassword(
            context: Context,
        ) {
            start(context, StartDestination.FIND_PASSWORD)
        }

        fun startEmailAuthentication(
            context: Context,
            email: String?,
            socialType: String,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            start(
                context = context,
                startDestination = StartDestination.EMAIL_AUTHENTICATION,
                launcher = launcher,
                email = email,
                socialAccountType = socialType,
            )
        }

        fun startSignUp(
            context: Context,
            launcher: ActivityResultLauncher<Intent>? = null,
            isFromOnboarding: Boolean
        ) {
            start(
                context = context,
                startDestination = StartDestination.SIGNUP,
                launcher = launcher,
                isFromOnboarding = isFromOnboarding,
            )
        }

        fun startMobile(
            context: Context,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            start(context, StartDestination.MOBILE, launcher = launcher)
        }

        /**
         * Shared by every companion helper; only this function exposes the transition type.
         */
        fun start(
            context: Context,
            startDestination: StartDestination,
            duplicatedAccount: LoginFlow.Duplicated? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            isFromOnboarding: Boolean = false,
            email: String? = null,
            socialAccountType: String? = null,
        ) {
            val intent = buildIntent(
                context = context,
                startDestination = startDestination,
                transitionType = transitionType,
                isFromOnboarding = isFromOnboarding,
                duplicatedAccount = duplicatedAccount,
                email = email,
                socialAccountType = socialAccountType,
            )
            // With a launcher, the caller gets this activity's setResult data back; with plain
            // startActivity, the result is dropped.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        private fun buildIntent(
            context: Context,
            startDestination: StartDestination,
            duplicatedAccount: LoginFlow.Duplicated? = null,
            isFromOnboarding: Boolean = false,
            email: String? = null,
            socialAccountType: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) = Intent(context, EmailLoginActivity::class.java).apply {
            // This key is a literal rather than one of the companion constants.
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(EXTRA_START_DESTINATION, startDestination)
            // Every extra is written even when null, so the reader sees a present-but-null value
            // for unused fields.
            putExtra(EXTRA_USER_ACCOUNT, duplicatedAccount)
            putExtra(EXTRA_IS_FROM_ONBOARDING, isFromOnboarding)
            putExtra(EXTRA_EMAIL, email)
            putExtra(EXTRA_SOCIAL_TYPE, socialAccountType)
        }
    }

    private fun setupNavGraph() {
        // A missing extra or one of another type falls back to LOGIN.
        val startDestination =
            intent.getSerializableExtra(EXTRA_START_DESTINATION) as? StartDestination
                ?: StartDestination.LOGIN

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.email_login_nav_graph)

        // Declared without a value; every branch below assigns it or returns, which the compiler
        // checks before setStartDestination reads it.
        val navStartDestinationId: Int

        val navArgs: Bundle? = when (startDestination) {
            StartDestination.LOGIN -> {
                navStartDestinationId = R.id.emailLoginFragment
                null
            }
            StartDestination.MOBILE -> {
                navStartDestinationId = R.id.mobileLoginFragment
                null
            }
            StartDestination.SIGNUP -> {
                navStartDestinationId = R.id.termsAgreementFragment
                null
            }
            StartDestination.FIND_EMAIL -> {
                navStartDestinationId = R.id.findEmailFragment
                null
            }

            StartDestination.FIND_COMPLETE_ACCOUNT -> {
                // On API 34 and up, the typed overload is used and any exception it throws becomes
                // null. The completion fragment then receives a null duplicatedAccount instead of
                // the activity crashing.
                val userAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        intent.getParcelableExtra(EXTRA_USER_ACCOUNT, EmailLoginResult.Duplicated::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<EmailLoginResult.Duplicated>(EXTRA_USER_ACCOUNT)
                }
                navStartDestinationId = R.id.findAccountCompletionFragment
                bundleOf(
                    "foundAccountType" to FoundAccountType.CI,
                    "duplicatedAccount" to userAccount,
                )
            }
            StartDestination.FIND_EMPTY_ACCOUNT -> {
                navStartDestinationId = R.id.findAccountEmptyFragment
                null
            }
            // Returns before the graph is set, so the nav host stays empty while the activity
            // finishes behind the browser transition.
            StartDestination.FIND_PASSWORD -> {
                openSimpleBrowserWithTransition(
                    title = getString(R.string.find_password),
                    url = AppConfig.webUrl() + "?type=${AuthenticationWebActivity.AuthType.FIND_PASSWORD.label}",
                )
                finish()
                return
            }
            StartDestination.EMAIL_AUTHENTICATION -> {
                // Either value can be null if the caller passed none, for example
                // startEmailAuthentication with a null email.
                val email = intent?.getStringExtra(EXTRA_EMAIL)
                val socialAccountType = intent?.getStringExtra(EXTRA_SOCIAL_TYPE)
                navStartDestinationId = R.id.emailAuthenticationFragment
                bundleOf(
                    "email" to email,
                    "socialType" to socialAccountType,
                )
            }
        }

        // The start destination must be set on the inflated graph before setGraph, because
        // setGraph delivers navArgs to whichever destination is the start at that moment.
        graph.setStartDestination(navStartDestinationId)
        navController.setGraph(graph, navArgs)
    }

    private fun observeViewModels() {
        // Each of the first two observers ends the activity through setResult and finish; only the
        // loading observer keeps it open.
        loginStateViewModel.loginState.observe(this) { handleLoginState(it) }
        accountLoginViewModel.loginResult.observe(this) { handleSocialLoginResult(it) }
        accountLoginViewModel.isLoading.observe(this) { handleLoadingState(it) }
    }

    private fun handleLoginState(loginState: LoginStateViewModel.LoginState?) {
        // CANCEL returns RESULT_CANCELED with no data, and RESET_PASSWORD returns RESULT_OK with
        // no data. Every other value, including null, returns RESULT_OK with the state under
        // KEY_LOGIN_STATE.
        when (loginState) {
            LoginStateViewModel.LoginState.CANCEL -> {
                setResult(RESULT_CANCELED)
            }
            LoginStateViewModel.LoginState.RESET_PASSWORD -> {
                setResult(RESULT_OK)
            }
            else -> {
                val data = Intent().apply {
                    val args = bundleOf(
                        "KEY_LOGIN_STATE" to loginState,
                    )
                    putExtras(args)
                }
                setResult(RESULT_OK, data)
            }
        }

        finish()
    }

    private fun handleSocialLoginResult(result: SocialLoginResult) {
        // The social login result is passed back whole under KEY_SOCIAL_DATA with RESULT_OK, and
        // the caller unpacks it.
        val data = Intent().apply {
            val args = bundleOf(
                "KEY_SOCIAL_DATA" to result,
            )
            putExtras(args)
        }

        setResult(RESULT_OK, data)
        finish()
    }

    private fun handleLoadingState(isLoading: Boolean) {
        // Called on every isLoading emission, so true and false toggle the same lazily created
        // dialog.
        loadingDialog.setLoadingVisible(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, because setupNavGraph looks up nav_host_fragment
        // inside it and casts it without a null check.
        binding = DataBindingUtil.setContentView(this, R.layout.email_login_activity)
        binding.root.applyEdgeToEdgeInsets()

        // Runs even when the result is FIND_PASSWORD, so the observers are still registered on an
        // activity that has already called finish.
        setupNavGraph()
        observeViewModels()
    }
}
