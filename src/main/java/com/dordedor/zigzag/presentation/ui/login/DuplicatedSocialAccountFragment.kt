/*
 * Hosts a screen bound to a SignupViewModel that Koin builds from this fragment's navigation
 * arguments. Once the view exists, it wires the back button and observes signupState. Loading
 * shows a loading dialog, and Success or Failure dismisses it. Success also navigates to the
 * signup completion screen. The back button does not pop the navigation stack; instead it sets
 * CANCEL on the LoginStateViewModel shared through the host activity.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.navigation.NavArgsLazy
import com.dordedor.zigzag.databinding.DuplicatedSocialAccountBinding
import app.state.AsyncState as SignupState
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.login.model.OptionalTermsAgreementState
import app.analytics.PageName
import com.pelribex.logger.ks_log.NavigationName2
import androidx.navigation.fragment.findNavController
import com.dordedor.zigzag.presentation.ui.login.duplication.DuplicatedSocialAccountFragmentDirections
import kotlinx.android.parcel.Parcelize
import org.koin.core.parameter.parametersOf

/**
 * 이미 가입된 소셜 계정 프래그먼트
 * @see DuplicatedSocialAccountBinding
 * @see SignupViewModel
 */
class DuplicatedSocialAccountFragment : BaseLoginFragment() {

    /**
     * Holds the data each social provider needs to sign up, and is parcelable so it can travel in
     * a Bundle. Only Facebook allows a null mobileTel, and Google carries no email.
     */
    sealed class SocialSignupRequiredData : Parcelable {
        @Keep
        @Parcelize
        data class Facebook(
            val accessToken: String, // 페이스북 엑세스 토큰 (필수)
            val mobileTel: String?, // 휴대폰 번호
            val optionalTermsAgreementState: OptionalTermsAgreementState,
            val email: String?,
            val isGlobal: Boolean
        ) : SocialSignupRequiredData(), Parcelable

        @Keep
        @Parcelize
        data class Google(
            val token: String, // 구글 로그인 토큰
            val mobileTel: String,
            val optionalTermsAgreementState: OptionalTermsAgreementState,
            val isGlobal: Boolean
        ) : SocialSignupRequiredData(), Parcelable

        @Keep
        @Parcelize
        data class Apple(
            val code: String,
            val mobileTel: String,
            val optionalTermsAgreementState: OptionalTermsAgreementState,
            val email: String?,
            val isGlobal: Boolean
        ) : SocialSignupRequiredData(), Parcelable
    }



    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DuplicatedSocialAccountBinding

    /**
     * Parsed from the arguments Bundle on first access and then cached. It throws if the fragment
     * has no arguments.
     */
    private val socialAccountArgs: SocialAccountArgs by NavArgsLazy(
        SocialAccountArgs::class,
        FragmentArgumentsProvider(this)
    )
    /**
     * Created on first access, which is in onCreateView, so the arguments must already be set.
     * Koin parameters are positional, so the navigation name, connection info and signup data must
     * stay in this order.
     */
    private val signupViewModel: SignupViewModel by lazy(
        SignupViewModelProvider(this, null) {
            parametersOf(
                navigationName,
                socialAccountArgs.socialConnectionInfo,
                socialAccountArgs.signupRequiredData
            )
        }
    )
    /**
     * Scoped to the host activity's ViewModelStore, so a state written here reaches every other
     * holder of the activity-scoped instance.
     */
    private val loginStateViewModel: LoginStateViewModel by lazy(
        SharedLoginViewModelProvider(this, null, ActivityStoreOwnerProvider(this), null)
    )

    /**
     * Null if the fragment has no context on first access, and lazy keeps that null, so the show
     * and dismiss calls below are then skipped.
     */
    private val loadingDialog by lazy { context?.let { LoadingDialog(it) } }

    override fun getNavigationName(): NavigationName2 = PageName.DUPLICATED_SOCIAL_ACCOUNT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets the layout's bindings observe LiveData on vm.
        binding = DuplicatedSocialAccountBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = signupViewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops when the view is destroyed, so a recreated view
        // does not stack duplicate observers.
        setupViews()
        observeSignupState()
    }


    private fun observeSignupState() {
        signupViewModel.signupState.observe(viewLifecycleOwner) { signupState ->
            onSignupStateChanged(signupState)
        }
    }

    /**
     * A Failure only dismisses the dialog and leaves the user on this screen. A Success both
     * dismisses it and leaves.
     */
    private fun onSignupStateChanged(state: SignupState<String?>) {
        when (state) {
            // The dialog opens on Loading and closes on Success or Failure.
            SignupState.Loading -> {
                loadingDialog?.show()
            }
            is SignupState.Success, is SignupState.Failure -> {
                loadingDialog?.dismiss()
            }
        }
        // A new account is made: the graph's completion screen follows.
        if (state is SignupState.Success) {
            findNavController().navigate(DuplicatedSocialAccountFragmentDirections.actionToSignupCompletion(null))
        }
    }


    private fun setupViews() {
        with(binding) {
            addInquiryMenuItem()

            btBackToLogin.setOnClickListener {
                onBackToLoginClicked()
            }
        }
    }

    private fun onBackToLoginClicked() {
        // Writing CANCEL to the shared LiveData informs its observers; this fragment does not
        // navigate by itself.
        loginStateViewModel.loginState.value = LoginStateViewModel.LoginState.CANCEL
    }

}
