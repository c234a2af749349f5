package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.login.DuplicatedSocialAccountFragment.SocialSignupRequiredData
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The already-registered social account screen (DuplicatedSocialAccountFragment): the account the
 * social login belongs to, by its (masked) email and the social logins connected to it, and, when
 * the social login brought what a signup needs, the signup of a new account with it.
 */
class SignupViewModel(
    private val initPath: String,
    private val socialConnectionInfo: SocialConnectionInfo,
    private val signupRequiredData: SocialSignupRequiredData?,
    private val accountService: AccountService,
    resources: ResourceProvider,
) : ViewModel() {

    /** The existing account's email, masked when the server masked it. */
    val maskedEmail: String = socialConnectionInfo.maskedEmail ?: socialConnectionInfo.email

    /** The names of the social logins connected to the existing account, comma separated. */
    val connectedAccounts: String = listOfNotNull(
        R.string.kakao.takeIf { socialConnectionInfo.kakaoConnected },
        R.string.apple.takeIf { socialConnectionInfo.appleConnected },
        R.string.google.takeIf { socialConnectionInfo.googleConnected },
        R.string.facebook.takeIf { socialConnectionInfo.facebookConnected },
        R.string.toss.takeIf { socialConnectionInfo.tossConnected },
    ).joinToString(", ") { resources.getString(it) }

    /** A new account can be made only when the social login brought what its signup needs. */
    val canSignup: Boolean = signupRequiredData != null

    private val signupStateData = SingleLiveEvent<AsyncState<String?>>()

    /** Loading, then the server's message on success or the error. */
    val signupState: LiveData<AsyncState<String?>> = signupStateData

    /**
     * Signs up a new account with the social login despite the existing one: the mobile number is
     * the existing account's, so it is sent as occupied.
     */
    fun signup() {
        val data = signupRequiredData ?: return
        viewModelScope.launch {
            signupStateData.value = AsyncState.Loading
            signupStateData.value = try {
                AsyncState.Success(signup(data))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AsyncState.Failure(e)
            }
        }
    }

    private suspend fun signup(data: SocialSignupRequiredData): String? = when (data) {
        is SocialSignupRequiredData.Facebook -> accountService.signupFacebook(
            data.accessToken,
            data.mobileTel,
            data.email,
            initPath,
            true,
            data.optionalTermsAgreementState.toTermsAgreementState(),
        )
        is SocialSignupRequiredData.Google -> accountService.signupGoogle(
            data.token,
            data.mobileTel,
            initPath,
            true,
            data.optionalTermsAgreementState.toTermsAgreementState(),
        )
        is SocialSignupRequiredData.Apple -> accountService.signUpApple(
            data.code,
            data.mobileTel,
            data.email,
            initPath,
            true,
            data.optionalTermsAgreementState.toTermsAgreementState(),
        )
    }
}
