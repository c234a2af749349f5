/*
 * Drives a phone-number login screen: the user enters a mobile number, asks the server to send a
 * code, enters that code, then verifies or logs in. Input flows through chained MediatorLiveData:
 * mobileTel feeds mobileTelState, which revalidates tokenState; token feeds tokenFieldState, which
 * revalidates loginState. The send step moves tokenState to Pending and then to Valid on success,
 * and canSubmit combines that with the code's format. Each request method stores itself in
 * pendingAction and reports outcomes through one-shot events, so the UI can react or retry.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import resource.getString
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.util.nonEmptyOrNull
import kotlinx.coroutines.launch

class MobileAuthorizationViewModel(
  private val accountService: AccountService,
  private val resourceProvider: ResourceProvider,
  private val accountKey: String?
) : DisposableViewModel() {
  /**
   * Holds the last request method that was started, so the UI can run it again. It is cleared in
   * onCleared so the stored reference does not outlive the ViewModel.
   */
  var pendingAction: (() -> Unit)? = null

  private val mobileTelInput: MutableLiveData<String> = MutableLiveData()
  val mobileTel: LiveData<String> = mobileTelInput
  /**
   * Every change to the number pushes Loading here; resetMobileTelField pushes Empty and
   * onNextClicked pushes Failed, and tokenState reacts differently to each.
   */
  private val mobileTelState: MediatorLiveData<SignupEvent> = MediatorLiveData()
  /**
   * Holds the phone-number result, not the code's. Validation success is stored as Empty; Valid
   * appears only after the server accepts a send request.
   */
  val tokenState: MediatorLiveData<SignupValidationResult> = MediatorLiveData()
  /**
   * Checks both length and prefix of the number, independent of the staged messages in tokenState.
   */
  val mobileTelValid: LiveData<Boolean> = mobileTel.map { isMobileTelValidInternal() }

  val token: MediatorLiveData<String> = MediatorLiveData()
  /**
   * Mirrors mobileTelState for the code field: Loading on every edit, Empty from resetTokenField,
   * Failed from tokenObserver.
   */
  private val tokenFieldState: MediatorLiveData<SignupEvent> = MediatorLiveData()
  val loginState: MediatorLiveData<SignupValidationResult> = MediatorLiveData()
  /**
   * Registered with observeForever in init, so it runs even when no UI observes tokenFieldState. A
   * well-formed code pushes Failed, which makes loginState revalidate when it is Blank or Invalid.
   */
  private val tokenObserver: Observer<String?> = Observer {
    if (isTokenValid) {
      tokenFieldState.value = SignupEvent.Failed
    }
  }

  val sendThrottle: TriggerEvent = TriggerEvent()
  val emailFoundEvent: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()
  val unregisteredEvent: SingleLiveEvent<String> = SingleLiveEvent()
  val errorEvent: SingleLiveEvent<String> = SingleLiveEvent()
  /**
   * Null means no timer; set to the seconds returned by a successful send and cleared by
   * resetState.
   */
  val countdown: MutableLiveData<Int?> = MutableLiveData(null)
  /**
   * 유효성 검증이 모두 끝나고, 저장/서버 형교 가능한 상태인지에 대한 LiveData
   */
  val canSubmit: MediatorLiveData<Boolean> = MediatorLiveData()

  /**
   * Carries both account-related failures and the successful login result, despite its name.
   */
  private val accountErrorEvent = SingleLiveEvent<Result<*>>()
  val resultEvent: LiveData<Result<*>> = accountErrorEvent

  private val tooManyRequest = MutableLiveData<Boolean>()
  val tooManyRequestFlag: LiveData<Boolean> = tooManyRequest

  private val loadingFlag = MutableLiveData(false)
  val isLoading: LiveData<Boolean> = loadingFlag

  init {
    tokenState.value = SignupValidationResult.Blank
    loginState.value = SignupValidationResult.Blank
    mobileTelState.addSource(mobileTel) {
      mobileTelState.value = SignupEvent.Loading
    }

    // Example: typing a 9-character number leaves tokenState Blank; the tenth character also runs
    // validateInput, so format messages appear only once the number is long enough.
    tokenState.addSource(mobileTelState) { tokenFieldEvent ->
      when (tokenFieldEvent) {
        SignupEvent.Loading -> {
          // token 전화번호 변경시 초기화 및 상태 업데이트
          tokenState.value = SignupValidationResult.Blank
          // 10자리 이상 입력된 경우 벨리데이션 처리
          if (!mobileTelInput.value.isNullOrEmpty() && mobileTelInput.value!!.length >= 10) {
            tokenState.value = validateInput(mobileTelInput)
          }
        }
        // A reset from resetMobileTelField validates only a Blank state. A Pending, Valid or
        // Invalid result is left as it is.
        SignupEvent.Empty -> {
          // Blank 상태가 아니면 변화적용X
          if (tokenState.value is SignupValidationResult.Blank) {
            tokenState.value = validateInput(mobileTelInput)
          }
        }
        // Failed comes from onNextClicked. If validation yields Empty (passed), the code is
        // requested immediately; an existing Invalid message is recomputed first so a corrected
        // number can pass.
        SignupEvent.Failed -> {
          val tokenStateValue = tokenState.value
          // 이전 상태가 Blank나 Invalid인 경우 유효성 검사 진행
          if ((tokenStateValue is SignupValidationResult.Blank) || (tokenStateValue is SignupValidationResult.Invalid)) {
            tokenState.value = validateInput(mobileTelInput)
          }
          // 유효성 검사 통과시 서버 요청 진행을위해 Event Trigger
          val newStateValue = tokenState.value
          if (newStateValue is SignupValidationResult.Empty) {
            sendMobileAuthenticationToken()
          }
        }
      }
    }

    // Changing the number discards any entered code, because a code belongs to the number it was
    // sent to.
    token.addSource(mobileTel) {
      token.value = null
    }

    tokenFieldState.addSource(token) {
      tokenFieldState.value = SignupEvent.Loading
    }

    // Same rules as the tokenState chain, but for the code. Any edit clears loginState to Blank
    // before a later Failed can validate it.
    loginState.addSource(tokenFieldState) { fieldEvent ->
      when (fieldEvent) {
        SignupEvent.Loading -> {
          setLoginState(SignupValidationResult.Blank)
        }
        SignupEvent.Empty -> {
          if (loginState.value is SignupValidationResult.Blank) {
            loginState.value = validateInput(token)
          }
        }
        SignupEvent.Failed -> {
          val loginStateValue = loginState.value
          if ((loginStateValue is SignupValidationResult.Blank) || (loginStateValue is SignupValidationResult.Invalid)) {
            loginState.value = validateInput(token)
          }
        }
      }
    }
    token.observeForever(tokenObserver)
    // Both sources recompute the same condition, so canSubmit updates whichever side changes.
    canSubmit.addSource(tokenState) { canSubmit.value = isInputValid() }
    canSubmit.addSource(loginState) { canSubmit.value = isInputValid() }
  }

  private fun isInputValid() = tokenState.value is SignupValidationResult.Valid && isTokenValid

  /**
   * Chooses the rule set by comparing the instance identity of the passed LiveData. The prefix is
   * checked before the length, so a number with a bad prefix shows the prefix message even if its
   * length is also wrong. Any other LiveData throws.
   */
  private fun validateInput(data: LiveData<*>): SignupValidationResult = when (data) {
    mobileTelInput -> {
      when {
        !TextFormatValidator.isValidMobilePrefix(mobileTelInput.value ?: "") ->
          SignupValidationResult.Invalid(resourceProvider.getString(R.string.zigzag_login_input_invalid_front_of_mobile_tel))
        !TextFormatValidator.isValidMobileLength(mobileTelInput.value ?: "") ->
          SignupValidationResult.Invalid(resourceProvider.getString(R.string.zigzag_login_input_invalid_mobile_tel))
        else -> SignupValidationResult.Empty
      }
    }
    token -> {
      if (isTokenValid) SignupValidationResult.Empty else SignupValidationResult.Invalid(
        resourceProvider.getString(R.string.zigzag_login_input_invalid_authentication_token)
      )
    }
    else -> throw IllegalArgumentException()
  }

  private val isTokenValid: Boolean get() = TextFormatValidator.isAuthenticationTokenValid(token.value ?: "")

  private fun isMobileTelValidInternal(): Boolean {
    val mobileTel = mobileTelInput.value ?: ""
    return TextFormatValidator.isValidMobileLength(mobileTel) && TextFormatValidator.isValidMobilePrefix(mobileTel)
  }

  /**
   * A null number aborts before the throttle fires. Otherwise the throttle is triggered and
   * tokenState goes to Pending before the coroutine starts.
   */
  private fun sendMobileAuthenticationToken() {
    val mobileTelNumber = mobileTelInput.value ?: return
    sendThrottle.trigger()
    pendingAction = ::sendMobileAuthenticationToken
    tokenState.value = SignupValidationResult.Pending

    viewModelScope.launch {
      try {
        val countdownSeconds = accountService.requestMobileAuthentication(mobileTelNumber, accountKey)
        tokenState.value = SignupValidationResult.Valid
        countdown.value = countdownSeconds
        // On success the code field becomes Pending, waiting for the user's code.
        loginState.value = SignupValidationResult.Pending
      } catch (exception: ServerException) {
        when (exception.code) {
          AccountError.INACTIVE_USER_ACCOUNT.errorCode,
          AccountError.INACTIVE_ACCOUNT.errorCode,
          AccountError.NOT_FOUND_ACCOUNT.errorCode,
          AccountError.TOO_MANY_REQUEST.errorCode -> {
            // Without braces, only the tooManyRequest flag depends on this check. All four account
            // codes emit the failure event and return tokenState to Blank.
            if (exception.code == AccountError.TOO_MANY_REQUEST.errorCode)
            tooManyRequest.value = true
            accountErrorEvent.value = Result.Failure(exception)
            tokenState.value = SignupValidationResult.Blank
          }
          else -> {
            tokenState.value = SignupValidationResult.Invalid(exception.getErrorMessage(showErrorCode = false))
          }
        }
      } catch (exception: Exception) {
        tokenState.value = SignupValidationResult.Invalid(exception.getErrorMessage(showErrorCode = false))
      }
    }
  }

  /**
   * Codes known to AccountError end the flow: the failure is emitted and all inputs are cleared.
   * Any other code becomes an inline message on the code field.
   */
  private fun handleRequestError(exception: ServerException) {
    if (AccountError.of(exception.code) != null) {
      accountErrorEvent.value = Result.Failure(exception)
      resetState()
      return
    }

    setLoginState(SignupValidationResult.Invalid(exception.resolveErrorMessage()))
  }

  fun setLoginState(validationResult: SignupValidationResult) {
    loginState.value = validationResult
  }

  fun setMobileTelNumber(mobileTelNumbers: String) {
    mobileTelInput.value = mobileTelNumbers
  }

  /**
   * 서버에 모바일 화면에 입력한 데이터를 보내 (전화번호, 인증 코드) 모바일 인증 확인 절차를 진행한다.
   */
  fun verifyMobileAuthenticationToken() {
    // nonEmptyOrNull makes empty strings abort here, while loginMobile only rejects null values.
    val mobileTel = mobileTelInput.value?.nonEmptyOrNull() ?: return
    val authenticationToken = token.value?.nonEmptyOrNull() ?: return

    pendingAction = ::verifyMobileAuthenticationToken
    loadingFlag.value = true
    loginState.value = SignupValidationResult.Pending

    viewModelScope.launch {
      try {
        val response  = accountService.verifyMobileAuthenticationToken(mobileTel, authenticationToken)
        val social: SocialConnectionInfo? = response.socialConnectionList.firstOrNull()

        // An email on the account takes precedence. With no email and no social connection, the
        // number counts as unregistered. A social-only account gets the generic server error.
        if (response.emailList.isNotEmpty()) {
          emailFoundEvent.value = response.emailList.first() to mobileTel
        } else if (social == null) {
          unregisteredEvent.value = mobileTel
        } else {
          errorEvent.value = resourceProvider.getString(R.string.server_error)
        }
      } catch (exception: ServerException) {
        handleRequestError(exception)
      } catch (exception: Exception) {
        errorEvent.value = resourceProvider.getString(R.string.server_error)
      } finally {
        loadingFlag.value = false
        // Reverts only a still-Pending state, so an Invalid message set by handleRequestError
        // survives.
        if (loginState.value is SignupValidationResult.Pending) {
          loginState.value = SignupValidationResult.Blank
        }
      }
    }
  }

  fun resetTokenField() {
    tokenFieldState.value = SignupEvent.Empty
  }

  fun resetMobileTelField() {
    mobileTelState.value = SignupEvent.Empty
  }

  fun loginMobile() {
    val mobileTel = mobileTelInput.value ?: return
    val authenticationToken = token.value ?: return
    pendingAction = ::loginMobile
    loadingFlag.value = true
    loginState.value = SignupValidationResult.Pending

    // Unlike verifyMobileAuthenticationToken, loginState is not reset afterwards. On success it
    // stays Pending and the Success result is delivered through resultEvent.
    viewModelScope.launch {
      try {
        accountErrorEvent.value = Result.Success(accountService.loginMobile(mobileTel, authenticationToken))
      } catch (exception: ServerException) {
        handleRequestError(exception)
      } catch (exception: Exception) {
        accountErrorEvent.value = Result.Failure(exception)
        errorEvent.value = resourceProvider.getString(R.string.server_error)
      } finally {
        loadingFlag.value = false
      }
    }
  }

  /**
   * Before a code has been sent successfully, the click goes through the validation chain, which
   * sends the request only if the number passes. Once tokenState is Valid, the click sends the
   * request again directly.
   */
  fun onNextClicked() {
    if (tokenState.value !is SignupValidationResult.Valid) {
      mobileTelState.value = SignupEvent.Failed
      return
    }
    sendMobileAuthenticationToken()
  }

  /**
   * Writing the empty string also counts as a number change, so, while observed, the chains clear
   * token and loginState as well.
   */
  fun resetState() {
    mobileTelInput.value = ""
    tokenState.value = SignupValidationResult.Blank
    token.value = null
    countdown.value = null
  }

  override fun onCleared() {
    super.onCleared()
    // The forever observer is not tied to a lifecycle, so it must be removed by hand here.
    token.removeObserver(tokenObserver)
    pendingAction = null
  }
}
