/*
 * Drives a password-creation screen: it inflates a data-bound layout wired to
 * PasswordCreateViewModel, then turns the view model's LiveData into loading dialogs, toasts and
 * closing the activity. Clicking an EmptyStateHolder item submits through the view model and logs
 * a confirm click, and autofill on either input resets one view-model field. The binding lives
 * from onCreateView to onDestroyView, so every observer uses viewLifecycleOwner.
 */
package com.dordedor.zigzag.presentation.ui.login.password

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.PasswordCreateFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.util.installWhitespaceFilter
import com.dordedor.zigzag.presentation.util.requestFocusRectOnScreen
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.presentation.model.Result
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordCreateFragment : ZigZagSupportFragment() {
    private val viewModel: PasswordCreateViewModel by viewModel()

    /**
     * Created from the context on first use; if the fragment is detached then, lazy caches null
     * and no dialog is ever shown.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        createLoadingDialog()
    }

    private lateinit var binding: PasswordCreateFragmentBinding

    /**
     * Clicks on any item that is not an EmptyStateHolder are ignored.
     */
    private val itemListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is PasswordCreateViewModel.EmptyStateHolder) {
                onItemClicked()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PasswordCreateFragmentBinding.inflate(inflater, container, false)
        binding.run {
            // The view model goes into the binding's password state and the listener into its
            // viewModel variable; the lifecycle owner lets layout LiveData expressions refresh.
            setPasswordState(this@PasswordCreateFragment.viewModel)
            setViewModel(itemListener)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAutofillListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Reading loadingDialog here creates it if it was never used, so it is dismissed before
        // the view is destroyed.
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    private fun bindAutofillListeners() {
        binding.passwordInput.run {
            // Autofill on the password input resets the password; autofill on the email input
            // resets the confirmation.
            setAutofillListener { onFirstFieldAutofill() }
            this.installWhitespaceFilter()
        }
        binding.emailInput.run {
            setAutofillListener { onSecondFieldAutofill() }
            this.installWhitespaceFilter()
        }
    }

    private fun onFirstFieldAutofill() {
        viewModel.resetPassword()
    }

    private fun onSecondFieldAutofill() {
        viewModel.resetConfirm()
    }

    override fun getNavigationName(): NavigationName2 = PageName.PASSWORD_SETTING

    private fun createLoadingDialog(): LoadingDialog? =
        context?.let(::LoadingDialog)

    private fun navigateToConfirm() {
        // Only starts the submission; the outcome arrives later through the submitResult and error
        // observers.
        viewModel.submit()
        AnalyticsLogger.logObjectClick(
            navigation = navigation,
            logObject = LogObject.Button2(ButtonAction.CONFIRM).createEventWithSectionIndex()
        )
    }

    private fun onItemClicked() {
        navigateToConfirm()
    }

    private fun toggleLoading(isLoading: Boolean) {
        loadingDialog?.apply {
            if (isLoading) show()
            else dismiss()
        }
    }
    private fun handleCreateSucceeded(result: Result<*>) {
        val message = getString(R.string.password_create_succeeded)
        SingleToast.showToast(message)
        // If the fragment is detached, only the toast is shown and no result is set.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    private fun handleError(throwable: Throwable) {
        SingleToast.showErrorToast(throwable)
    }
    private fun showBottomSpace(unit: Unit) {
        // Runs on each completion event and asks for the spacer's area to be brought onto the
        // screen.
        binding.spacer.requestFocusRectOnScreen()
    }
    private fun observeViewModel() {
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicates.
        viewModel.isLoading.observe(viewLifecycleOwner, ::toggleLoading)
        viewModel.submitResult.observe(viewLifecycleOwner, ::handleCreateSucceeded)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
        viewModel.completion.observe(viewLifecycleOwner, ::showBottomSpace)
    }
}
