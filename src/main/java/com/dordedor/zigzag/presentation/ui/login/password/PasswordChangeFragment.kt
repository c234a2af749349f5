/*
 * Hosts the password change form, bound to PasswordChangeViewModel through data binding. A tap on
 * a Tracker item submits the form through the ViewModel and logs a confirm click. LiveData
 * observers turn loading into a dialog, success into a toast plus closing the host activity with
 * RESULT_OK, errors into an error toast, and the finished event into a request on the bottom
 * spacer. The binding must be inflated in onCreateView before onViewCreated installs autofill
 * listeners and observers, because both read it.
 */
package com.dordedor.zigzag.presentation.ui.login.password

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.PasswordChangeFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.util.installWhitespaceFilter
import com.dordedor.zigzag.presentation.util.requestFocusRectOnScreen
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.showToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * User password change screen
 */
class PasswordChangeFragment : ZigZagSupportFragment() {
    /**
     * Assigned in onCreateView, so only onViewCreated and later callbacks may read it without an
     * uninitialized-property exception.
     */
    private lateinit var binding: PasswordChangeFragmentBinding

    private val viewModel by viewModel<PasswordChangeViewModel>()
    /**
     * The lazy block runs once; if the fragment has no context at first access, the cached null
     * makes toggleLoading do nothing for the fragment's lifetime.
     */
    private val loadingDialog: LoadingDialog? by lazy { this.createLoadingDialog() }
    private val itemClickListener: DefaultItemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(itemView: View, item: Any) {
            when (item) {
                is PasswordChangeViewModel.Tracker -> {
                    // Any Tracker item delivered to onItemClicked starts the password submission.
                    onConfirmClicked()
                }
            }
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.PASSWORD_CHANGE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the view lifecycle owner lets layout expressions observe the ViewModel's
        // LiveData, while the item listener routes taps back into this fragment.
        binding = PasswordChangeFragmentBinding.inflate(inflater, container, false).apply {
            setPasswordViewModel(viewModel)
            setViewData(itemClickListener)
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAutofillListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers a fresh set instead of stacking them.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            toggleLoading(it)
        }
        viewModel.result.observe(viewLifecycleOwner) { showPasswordUpdated(it) }
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            showError(throwable)
        }
        viewModel.finished.observe(viewLifecycleOwner) { applyBottomSpace(it) }
    }

    private fun toggleLoading(isLoading: Boolean) {
        loadingDialog?.apply {
            if (isLoading) show() else dismiss()
        }
    }

    private fun showPasswordUpdated(result: Any?) {
        val message = getString(R.string.password_update_succeeded)
        message.showToast()

        // If the fragment is already detached, activity is null and only the toast appears.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showError(throwable: Throwable) {
        SingleToast.showErrorToast(throwable)
    }

    private fun applyBottomSpace(unit: Unit?) {
        // The finished value carries nothing, so the event alone triggers this request.
        binding.spacer.requestFocusRectOnScreen()
    }

    private fun setupAutofillListeners() {
        // Each input gets a whitespace filter and an autofill listener that calls one ViewModel
        // clear method.
        binding.currentPasswordInput.apply {
            setAutofillListener(::onFirstAutofill)
            installWhitespaceFilter()
        }
        binding.confirmPasswordInput.apply {
            setAutofillListener(::onSecondAutofill)
            installWhitespaceFilter()
        }
        binding.newPasswordInput.apply {
            setAutofillListener(::onThirdAutofill)
            installWhitespaceFilter()
        }
    }

    private fun onFirstAutofill() {
        viewModel.clearOldPasswordState()
    }

    private fun onSecondAutofill() {
        viewModel.clearNewPasswordState()
    }

    private fun onThirdAutofill() {
        viewModel.clearConfirmPasswordState()
    }

    private fun createLoadingDialog(): LoadingDialog? {
        // Returns null while the fragment is not attached to a context.
        val ctx = this@PasswordChangeFragment.context ?: return null
        return LoadingDialog(ctx)
    }

    private fun onConfirmClicked() {
        // The click is logged right after complete() is called, before any loading, result or
        // error value arrives.
        viewModel.complete()

        val logObject = LogObject.Button2(ButtonAction.CONFIRM)
        AnalyticsLogger.logObjectClickWithData(navigation, logObject.buildEvent())
    }
}
