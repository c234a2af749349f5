package com.dordedor.zigzag.presentation.ui.login.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.domain.model.SocialSignUpData
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.login.model.OptionalTermsAgreementState
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The global signup's terms step (GlobalTermsAgreementFragment): once the terms are agreed, the
 * Facebook signup is sent. When the server answers that an account with this email exists, the
 * screen goes on to connect it (startAccountIntegration, with the email as the server shows it)
 * or to the account the Facebook login already belongs to (startDuplicatedSocialAccount).
 */
class TermsAgreementViewModel(
    private val initPath: String,
    private val signupData: SocialSignUpData,
    private val accountService: AccountService,
) : ViewModel() {

    private val signupStateData = SingleLiveEvent<AsyncState<String?>>()

    /** Loading, then the server's message on success, or the error. */
    val signupState: LiveData<AsyncState<String?>> = signupStateData

    private val startAccountIntegrationData = SingleLiveEvent<String>()
    val startAccountIntegration: LiveData<String> = startAccountIntegrationData

    private val startDuplicatedSocialAccountData = SingleLiveEvent<SocialConnectionInfo>()
    val startDuplicatedSocialAccount: LiveData<SocialConnectionInfo> = startDuplicatedSocialAccountData

    fun signUp(optionalTermsAgreementState: OptionalTermsAgreementState) {
        val facebook = signupData as? SocialLoginResult.FacebookLoginCase.SignUp ?: return
        viewModelScope.launch {
            signupStateData.value = AsyncState.Loading
            try {
                val message = accountService.signupFacebook(
                    facebook.accessToken,
                    facebook.mobileTel,
                    facebook.email,
                    initPath,
                    facebook.isOccupiedMobileTel,
                    optionalTermsAgreementState.toTermsAgreementState(),
                )
                signupStateData.value = AsyncState.Success(message)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                signupStateData.value = AsyncState.Failure(e)
                val result = (e as? ServerException)?.let {
                    SocialLoginResult.FacebookLoginCase.errorHandling(it, facebook.accessToken)
                }
                when (result) {
                    is SocialLoginResult.FacebookLoginCase.ConnectWithEmail ->
                        startAccountIntegrationData.value = result.email
                    is SocialLoginResult.Duplicated ->
                        startDuplicatedSocialAccountData.value = result.connectionInfo
                    else -> Unit
                }
            }
        }
    }
}
