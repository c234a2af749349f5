/*
 * Hosts the Kakao login navigation graph and turns its outcome into an activity result. Each
 * companion starter puts one extra into the intent: social connection info, a completion flag, or
 * an integration type. onCreate reads these extras to choose the graph's start destination and
 * arguments. If none of them is present, it shows an error toast and closes. Fragments in the
 * graph that write to the activity-scoped LoginStateViewModel end the flow: CANCEL becomes
 * RESULT_CANCELED, and any other state becomes RESULT_OK carrying that state, followed by finish
 * with a slide-right transition.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.presentation.ui.login.LoginStateViewModel.LoginState
import com.dordedor.zigzag.presentation.ui.login.model.IntegrationType
import com.dordedor.zigzag.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class KakaoLoginActivity : BaseActivity() {
    /**
     * Koin scopes this instance to the activity, so fragments that use sharedViewModel get the
     * same instance and their writes arrive in observeLoginState.
     */
    private val loginViewModel by viewModel<LoginStateViewModel>()

    companion object {
        const val EXTRA_INTEGRATION_TYPE = "EXTRA_INTEGRATION_TYPE"

        const val EXTRA_COMPLETE = "EXTRA_COMPLETE"

        const val EXTRA_SOCIAL_CONNECTION_INFO = "EXTRA_SOCIAL_CONNECTION_INFO"

        // Launched with startActivity, not startActivityForResult, so the result set in
        // handleLoginState is not returned to this caller.
        fun startKakaoDuplicationActivity(
            activity: Activity,
            socialConnectionInfo: SocialConnectionInfo
        ) {
            Intent(activity, KakaoLoginActivity::class.java).also {
                it.putExtra(EXTRA_SOCIAL_CONNECTION_INFO, socialConnectionInfo)
                activity.startActivity(it)
                ActivityTransitions.transition(activity, TransitionType.EnterSlideLeftExitSlideLeft)
            }
        }

        fun startKakaoIntegrationActivity(
            activity: Activity,
            isPrivate: Boolean,
            email: String,
            accessToken: String,
            refreshToken: String,
            requestCode: Int
        ) {
            Intent(activity, KakaoLoginActivity::class.java).also {
                // Both variants carry the same email and tokens. For example, isPrivate = true
                // gives IntegrationType.Kakao, and false gives KakaoWithEmail.
                val integrationType = if (isPrivate) {
                    IntegrationType.Kakao(email, accessToken, refreshToken)
                } else {
                    IntegrationType.KakaoWithEmail(email, accessToken, refreshToken)
                }
                it.putExtra(EXTRA_INTEGRATION_TYPE, integrationType)
                // The caller matches requestCode in its result callback to recognise this flow's
                // outcome.
                activity.startActivityForResult(it, requestCode)
                ActivityTransitions.transition(activity, TransitionType.EnterSlideLeftExitSlideLeft)
            }
        }

        fun startKakaoIntegrationCompleteActivity(activity: Activity, requestCode: Int) {
            Intent(activity, KakaoLoginActivity::class.java).also {
                it.putExtra(EXTRA_COMPLETE, true)
                activity.startActivityForResult(it, requestCode)
                ActivityTransitions.transition(activity, TransitionType.EnterSlideLeftExitSlideLeft)
            }
        }
    }

    /**
     * The transition runs after super.finish, so every close of this activity, including the error
     * path in initViews, slides out to the right.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.transitionEnterSlideRightExitSlideRight(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kakao_login_activity)
        initViews()
        observeLoginState()
    }

    private fun observeLoginState() {
        loginViewModel.loginState.observe(this) { handleLoginState(it) }
    }

    private fun handleLoginState(loginState: LoginState) {
        // For example, CANCEL produces RESULT_CANCELED with no data, while any other state
        // produces RESULT_OK with that state under "KEY_LOGIN_STATE".
        if (loginState == LoginState.CANCEL) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtras(bundleOf(
                    "KEY_LOGIN_STATE" to loginState
                ))
            })
        }
        // Both branches finish, so the first state written by a fragment closes the activity.
        finish()
    }

    private fun initViews() {
        // The safe cast yields null when the extra is absent or is not an IntegrationType, which
        // counts as no integration type.
        val type = intent.getParcelableExtra<Parcelable>(EXTRA_INTEGRATION_TYPE) as? IntegrationType
        val isCompleted = intent.getBooleanExtra(EXTRA_COMPLETE, false)
        val socialConnectionInfo = intent.getParcelableExtra<SocialConnectionInfo>(EXTRA_SOCIAL_CONNECTION_INFO)

        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.kakao_integration_nav_host_fragment
        ) as NavHostFragment

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        // Social connection info takes precedence, then the completion flag, then the integration type
        val navGraph = navInflater.inflate(R.navigation.kakao_login_nav_graph).apply {
            if (socialConnectionInfo != null) {
                setStartDestination(R.id.duplicatedSocialAccountFragment)
            } else if (isCompleted) {
                setStartDestination(R.id.signupCompletionFragment)
            } else if (type != null) {
                setStartDestination(R.id.accountIntegrationFragment)
            }
        }

        // The branches follow the same precedence as the start-destination choice above, so the
        // arguments match the chosen fragment. For example, only the completion flag set gives
        // SignupCompletionFragmentArgs with SIGNUP.
        val args = when {
            socialConnectionInfo != null -> SocialAccountArgs(socialConnectionInfo).toBundle()
            isCompleted -> SignupCompletionFragmentArgs(SignupCompletionFragment.CompleteType.SIGNUP).toBundle()
            // The raw key "integrationType" has to match the argument name the account integration
            // destination declares.
            type != null -> bundleOf("integrationType" to type)
            else -> null
        }

        // With none of the three extras, the graph is never set. The activity closes with the
        // default RESULT_CANCELED and no data.
        if (args == null) {
            ToastUtils.showText(R.string.error_occurred)
            finish()
            return
        }

        // setGraph delivers args to the start destination chosen above.
        navHostFragment.navController.setGraph(navGraph, args)
    }
}
