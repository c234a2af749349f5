/*
 * Shows the last step of password recovery: the email passed in through navigation arguments is
 * displayed, and tapping the back-to-sign-in button writes CANCEL into a LoginStateViewModel
 * scoped to the hosting activity. This fragment does not navigate on its own; whatever observes
 * that activity-scoped state decides what happens next.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.databinding.FindPasswordCompletionBinding
import com.dordedor.zigzag.presentation.ui.login.LoginStateViewModel.LoginState
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FindPasswordCompletionFragment : BaseLoginFragment() {
    private lateinit var binding: FindPasswordCompletionBinding

    private val args by navArgs<FindPasswordCompletionArgs>()

    /**
     * Scoped to the activity rather than this fragment, so a value written here reaches the
     * activity's observers.
     */
    private val loginStateViewModel by sharedViewModel<LoginStateViewModel>()

    override fun getNavigationName() = PageName.FIND_PASSWORD_COMPLETION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FindPasswordCompletionBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    private fun initViews() {
        binding.btBackToSignIn.setOnClickListener(this::onBackToSignInClicked)
        binding.tvEmail.text = args.email
    }

    private fun onBackToSignInClicked(v: View) {
        // The click listener runs on the main thread, which LiveData requires when its value is
        // assigned directly.
        loginStateViewModel.loginState.value = LoginState.CANCEL
    }
}
