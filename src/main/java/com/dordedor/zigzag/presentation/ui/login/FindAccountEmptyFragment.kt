/*
 * Shows the result screen for an account search that found nothing, with a layout that depends on
 * the found account type passed in the navigation arguments. The binding is created in
 * onCreateView, and bindViews then sets up the screen from onViewCreated. Two buttons end the
 * hosting activity with a NEED_SIGNUP result and log a signup click. The third button opens the
 * find-email screen instead.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.FindAccountEmptyBinding
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.AnalyticsLogger
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FindAccountEmptyFragment : BaseLoginFragment() {

    /**
     * Assigned in onCreateView and first read in bindViews, so reading it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FindAccountEmptyBinding
    /**
     * Scoped to the activity, so the state set in finishWithSignupResult is shared with the host
     * activity and its other fragments.
     */
    private val loginStateViewModel: LoginStateViewModel by activityViewModel()
    private val navArgs: FindAccountEmptyFragmentArgs by navArgs()

    override fun getNavigationName(): NavigationName2 = PageName.FIND_EMAIL_EMPTY_RESULT

    /**
     * The page id parameter is TEL_AUTHORIZATION, while the navigation name above is
     * FIND_EMAIL_EMPTY_RESULT.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(LogParam.PAGE_ID to PageName.TEL_AUTHORIZATION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FindAccountEmptyBinding.inflate(inflater).apply {
            // Ties the layout's data-binding observers to the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    private fun bindViews() {
        binding.run {
            // cancelButton and secondaryButton both lead to finishWithSignupResult, and
            // confirmButton is the only one that stays in the login flow.
            cancelButton.setOnClickListener(::onSignupClick)
            secondaryButton.setOnClickListener(::onConfirmClick)
            confirmButton.setOnClickListener(::navigateToAccountHelp)
            // Only the CI type shows the llKmc block (contentLayout) and tvMessage (titleText) and
            // hides btSignup (cancelButton). Every other type shows btSignup instead.
            contentLayout.isVisible = navArgs.foundAccountType == FoundAccountType.CI
            titleText.isVisible = contentLayout.isVisible
            cancelButton.isGone = contentLayout.isVisible
            // Both the format string and its argument depend on the type. CI formats
            // find_account_result_nothing_kmc with find_account_result_kmc, and any other type
            // formats the mobile_tel pair.
            descriptionText.text = getString(if (navArgs.foundAccountType == FoundAccountType.CI) R.string.find_account_result_nothing_kmc else R.string.find_account_result_nothing_mobile_tel, if (navArgs.foundAccountType == FoundAccountType.CI) getString(R.string.find_account_result_kmc) else getString(R.string.find_account_result_mobile_tel))
        }
    }

    private fun onSignupClick(view: View) {
        finishWithSignupResult()
    }

    private fun onConfirmClick(view: View) {
        finishWithSignupResult()
    }

    private fun navigateToAccountHelp(view: View) {
        findNavController().navigateDirectionIfOnDestination(
            FindAccountEmptyFragmentDirections.actionToFindEmailFragment()
        )
    }

    private fun finishWithSignupResult() {
        val loginState = LoginStateViewModel.LoginState.NEED_SIGNUP
        // Updating the shared view model before finishing lets activity-scoped observers see
        // NEED_SIGNUP.
        loginStateViewModel.updateLoginState(loginState)
        // The same state also goes back to the caller under "KEY_LOGIN_STATE". When the fragment
        // is detached, activity is null, so no result is set and nothing finishes.
        activity?.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtras(
                    bundleOf(
                        "KEY_LOGIN_STATE" to loginState
                    )
                )
            }
        )
        activity?.finish()
        // Runs after finish(), which only schedules teardown, so the click is still logged. Both
        // buttons log the same SIGNUP action.
        AnalyticsLogger.logClick(navigation, LogObject.Button2(ButtonAction.SIGNUP).buildEvent())
    }
}
