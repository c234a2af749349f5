/*
 * Shows the completion screen after a signup or an account connection. The nav argument's
 * completion type selects the title, message, accessibility text, page name and log data. When the
 * view is created, back presses are swallowed, the content is bound and a popup dialog is shown.
 * Confirming or dismissing the dialog starts a three-second coroutine on the view lifecycle scope.
 * When it finishes, it pushes the matching login state into the activity-scoped
 * LoginStateViewModel, which the hosting activity shares.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SignupCompletionFragmentBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.PageName
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SignupCompletionFragment : BaseLoginFragment() {

    companion object {
        private const val DELAY_MILLIS = 3_000L
    }

    @Keep
    enum class CompleteType {
        CONNECT,
        SIGNUP,
        ;

        /**
         * Only SIGNUP maps to LoginState.SIGNUP; CONNECT, and any value added later, falls through
         * to INTEGRATION.
         */
        fun toLoginState(): LoginStateViewModel.LoginState {
            return when (this) {
                SIGNUP -> LoginStateViewModel.LoginState.SIGNUP
                else -> LoginStateViewModel.LoginState.INTEGRATION
            }
        }
    }

    private val navArgs by navArgs<SignupCompletionFragmentArgs>()
    /**
     * The view model is scoped to the activity, so the state update is seen outside this fragment.
     */
    private val loginStateViewModel by activityViewModel<LoginStateViewModel>()

    private lateinit var binding: SignupCompletionFragmentBinding

    /**
     * Holds the pending delayed completion. It is launched in the view lifecycle scope, so it is
     * also cancelled when the view is destroyed.
     */
    private var completionJob: Job? = null

    private fun cancelJob() {
        completionJob?.cancel()
    }

    /**
     * Cancels any pending job, then pushes the state only while the fragment is attached and its
     * activity is neither finishing nor destroyed. This keeps teardown from triggering a login
     * state change.
     */
    private fun finishWithLoginState() {
        cancelJob()

        val activity = activity

        activity ?: return

        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        loginStateViewModel.updateLoginState(state = completeType.toLoginState())
    }

    private val completeType
        get() = navArgs.completeType

    /**
     * Falls back to a generic string resource when the signUpCase argument is null. The result
     * feeds the title, the talkback text and the signup log parameter.
     */
    private val email
        get() = navArgs.signUpCase ?: getString(R.string.email)

    private fun bindContent() {
        val binding = binding

        binding.titleText.text = if (completeType == CompleteType.SIGNUP) {
            getString(R.string.zigzag_signup_complete_title, email)
        } else {
            getString(R.string.zigzag_connect_complete_title)
        }

        binding.descriptionText.text = if (completeType == CompleteType.SIGNUP) {
            resources.getString(R.string.zigzag_signup_complete_message)
        } else {
            resources.getString(R.string.zigzag_connect_complete_message)
        }

        val talkback = if (completeType == CompleteType.SIGNUP) {
            resources.getString(R.string.zigzag_signup_complete_talkback, email)
        } else {
            resources.getString(R.string.zigzag_connect_complete_talkback)
        }

        binding.rootLayout.contentDescription = talkback

        // The tap-to-replay listener is attached only if the animation is not already running at
        // bind time.
        binding.lottieAnimation.run {
            if (isAnimating) {
                return@run
            }

            setOnClickListener {
                playAnimation()
            }
        }
    }

    /**
     * The empty callback consumes back presses, and binding it to viewLifecycleOwner removes it
     * when the view is destroyed. The screen is then left only through the delayed completion.
     */
    private fun registerBackCallback() {
        // Consumes back presses while this screen is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        }
    }

    private fun showCompletionDialog() {
        // Returns early when the fragment is not attached, so requireContext below does not throw.
        context ?: return

        val fragment = this

        ZigZagPopupDialog(requireContext()).run {
            setTitleResource(R.string.onboarding_complete_modal_title)
            setMessageResource(R.string.onboarding_complete_modal_message)

            // Dismissing, including by cancel, and pressing confirm both start the delay. A second
            // call restarts the job instead of running two.
            setOnDismissListener {
                fragment.startDelayCompletion()
            }

            setCancelable(true)

            addNormalButton(R.string.confirm, true) {
                fragment.startDelayCompletion()
            }

            show()
        }
    }

    private fun startDelayCompletion() {
        cancelJob()

        // viewLifecycleOwner throws when there is no view, so the launch is skipped in that case.
        view ?: return

        completionJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(DELAY_MILLIS)

            finishWithLoginState()
        }
    }

    /**
     * Only signups send extra log data, with the email value as the signup type.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return if (completeType == CompleteType.SIGNUP) {
            createParamMap(
                LogParam.SIGNUP_TYPE to email,
            )
        } else {
            null
        }
    }

    override fun getNavigationName(): NavigationName2 {
        return if (completeType == CompleteType.SIGNUP) {
            PageName.SIGNUP_COMPLETION
        } else {
            PageName.CONNECTED_ACCOUNT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignupCompletionFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        onScreenResumed()
    }

    /**
     * Back handling is registered before the dialog appears, so a back press cannot leave the
     * screen before completion.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackCallback()

        bindContent()

        showCompletionDialog()
    }
}
