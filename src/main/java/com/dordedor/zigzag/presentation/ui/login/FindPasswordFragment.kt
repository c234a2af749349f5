/*
 * Collects an email for password reset and reacts to the request's progress. The view model is
 * built with the first stored account, or null when none exists, and is bound to the layout
 * through the vm variable. After onCreateView sets the binding, onViewCreated wires the field's
 * autofill and validation hooks to the view model and starts observing it. emailAction drives
 * field validation, while sendingState drives the request flow: Loading shows a progress dialog,
 * Success dismisses it and navigates to the completion screen with the returned string, and
 * Failure dismisses it and shows a message dialog.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.showKeyboard
import app.state.AsyncState as SignupState
import com.dordedor.zigzag.databinding.FindPasswordBinding
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import app.analytics.PageName
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.ui.misc.MessageDialog
import com.pelribex.design.ui.textfield.CQ210TextFieldBasicTypeMedium
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FindPasswordFragment : BaseLoginFragment() {
    private lateinit var binding: FindPasswordBinding

    private val viewModel by viewModel<FindPasswordViewModel> {
        // firstOrNull gives null when no account is stored, so the view model must accept a null
        // account.
        parametersOf(get<ZigZagPreference>().userAccountList.firstOrNull())
    }

    /**
     * Lazy and nullable: if the fragment has no context on first access, it stays null and every
     * show or dismiss call is skipped.
     */
    private val progressDialog by lazy {
        context?.let { LoadingDialog(it) }
    }

    override fun getNavigationName(): NavigationName2 = PageName.FIND_PASSWORD

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FindPasswordBinding.inflate(inflater, container, false).also {
            it.vm = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmailField()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    private fun setupEmailField(): CQ210TextFieldBasicTypeMedium {
        // The post lambda captures this local copy, so it uses the binding that existed when the
        // field was set up.
        val binding = binding
        addInquiryMenuItem()

        // Posting defers the keyboard and cursor setup until the current message finishes, after
        // the field has been attached.
        binding.etEmail.post {
            showKeyboardAndCursor(binding)
        }

        return binding.etEmail.apply {
            // Autofilled text does not pass through normal typing, so it triggers a format check
            // explicitly.
            setTextFieldAutofillListener {
                viewModel.checkEmailFormat()
            }
            setTextFieldValidator {
                viewModel.isValidEmailFormat(it)
            }
        }
    }

    private fun showKeyboardAndCursor(binding: FindPasswordBinding) {
        binding.etEmail.showKeyboard()
        // Puts the cursor at the end of any existing text. For null text the offset is 0.
        binding.etEmail.setSelection(binding.etEmail.getText()?.length ?: 0)
    }

    private fun observeViewModel() {
        viewModel.emailAction.observe(viewLifecycleOwner) { onEmailActionChanged(it) }
        viewModel.sendingState.observe(viewLifecycleOwner, Observer { onSendingStateChanged(it) })
    }

    private fun onEmailActionChanged(it: EmailAction) {
        when (it) {
            EmailAction.Validate -> binding.etEmail.validate()
        }
    }

    private fun onSendingStateChanged(it: SignupState<String>) {
        when (it) {
            is SignupState.Loading -> {
                // If no view has focus, the whole branch returns early, so neither the progress
                // dialog nor the keyboard-hiding step runs.
                val view = activity?.currentFocus ?: return
                progressDialog?.show()
                view.clearFocus()
                view.hideKeyboard()
            }

            is SignupState.Success -> {
                progressDialog?.dismiss()
                // it.item becomes the completion screen's email argument, which that screen shows
                // as text.
                findNavController().navigate(
                    FindPasswordFragmentDirections.actionFindPasswordFragmentToFindPasswordCompletionFragment(it.item)
                )
            }

            is SignupState.Failure -> {
                progressDialog?.dismiss()
                // A throwable with no localized message produces a dialog with empty text.
                val dialog = MessageDialog.createMessageDialog(requireContext(), it.throwable.localizedMessage ?: "")
                dialog.addNormalButton(R.string.confirm, null)
                dialog.show()
            }
        }
    }
}
