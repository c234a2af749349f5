/*
 * Builds the profile screen's list of MyPageItem rows from the user account and the EPick profile,
 * and changes rows in place as the user acts on them. Every row change reads the current
 * AsyncState.Success list from profileItems, replaces matching rows and posts a new Success; when
 * the state is a Failure or was never set, these updates do nothing. Social connect and
 * disconnect, the password row and the third-party consent switch call AccountService and then
 * patch their own rows, while single-shot events carry toasts, messages, reconnect prompts and
 * recertification results. A full fetch runs once storySellerService is initialized, and again on
 * each EventHub event while logged in.
 */
package com.dordedor.zigzag.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.EPickProfile
import com.dordedor.zigzag.domain.model.EPickProfileStatus
import com.dordedor.zigzag.domain.model.SocialConnectError
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.model.SocialConnectInfo
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.CurrentTime
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.util.DateFormatUtils.formatMillis as formatDate
import events.EventHub
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * provider is compared only with TOSS_PROVIDER to seed toss; accountService is internal so code
 * outside the class in the same module can call it directly.
 */
class ProfileViewModel(
    private val provider: String?,
    private val resources: ResourceProvider,
    private val accountManager: AccountManager,
    internal val accountService: AccountService,
    private val storySellerService: StorySellerService,
) : DisposableViewModel() {

    /**
     * Backing state for the whole list; the row helpers below replace it with a fresh Success on
     * every change instead of mutating items.
     */
    private val profileItems = MutableLiveData<AsyncState<List<MyPageItem>>>()
    val profileItemsLiveData: LiveData<AsyncState<List<MyPageItem>>> = profileItems

    /**
     * Carries short results of connect, disconnect and EPick refresh calls, or the resolved error
     * message on failure.
     */
    private val toastEvent = SingleLiveEvent<String>()
    val toastEventLiveData: LiveData<String> = toastEvent

    /**
     * Emitted when a connect fails because the social account is tied to another user; the payload
     * holds what is needed to retry through connectAccount.
     */
    private val connectInfoEvent = SingleLiveEvent<SocialConnectInfo>()
    val connectInfoEventLiveData: LiveData<SocialConnectInfo> = connectInfoEvent

    /**
     * Carries the result text of a third-party consent change, including the server error message.
     */
    private val messageEvent = SingleLiveEvent<String>()
    val messageEventLiveData: LiveData<String> = messageEvent

    /**
     * First is the accessPage that was checked; second is the check result, false on any failure.
     */
    private val recertificationEvent = SingleLiveEvent<Pair<String, Boolean>>()
    val recertificationEventLiveData: LiveData<Pair<String, Boolean>> = recertificationEvent

    /**
     * True only when provider is exactly "toss"; a null provider gives false, and
     * clearTossRequested resets it.
     */
    internal var toss = provider == TOSS_PROVIDER

    /**
     * Set true and back to false by runCatchingWithLoading around connect, disconnect and fetch
     * work.
     */
    private val loadingState = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingState

    /**
     * True only while the list state is a Failure, as set by fetchProfile; Loading or Success give
     * false.
     */
    val hasError: LiveData<Boolean> =
        profileItemsLiveData.map { state -> state is AsyncState.Failure }

    val isTossRequested get() = toss

    /**
     * Taken from the last rendered account and overwritten by setPasswordState, even when the list
     * is not yet loaded.
     */
    var hasPassword = false
        private set

    val loggedIn: Boolean
        get() = accountManager.isLoggedIn

    /**
     * The filter reads login state when each event arrives, so events received while logged out do
     * not trigger a fetch.
     */
    init {
        addDisposable(
            EventHub.events()
                .filter { accountManager.isLoggedIn }
                .subscribe { fetchProfile() }
        )
        // initialize runs before the first fetch because renderAccountItems asks
        // storySellerService which user row to build.
        viewModelScope.launch {
            storySellerService.initialize()
            fetchProfile()
        }
    }

    /**
     * Each null argument keeps that provider's current flag, so updateAccountItem(appleConnected =
     * true) on a row with kakaoConnected = true leaves Kakao true and sets only Apple.
     */
    private fun updateAccountItem(
        kakaoConnected: Boolean? = null,
        appleConnected: Boolean? = null,
        facebookConnected: Boolean? = null,
        googleConnected: Boolean? = null,
        tossConnected: Boolean? = null,
    ) {
        val items = (profileItems.value as? AsyncState.Success<List<MyPageItem>>)?.item ?: return
        // The first AccountIntegrationItem is copied, and the map below puts that copy in place of
        // every AccountIntegrationItem in the list.
        val item = items.firstOrNull { it is MyPageItem.AccountIntegrationItem }
            as? MyPageItem.AccountIntegrationItem ?: return
        val newItem = item.copy(
            kakaoConnected = kakaoConnected ?: item.kakaoConnected,
            appleConnected = appleConnected ?: item.appleConnected,
            googleConnected = googleConnected ?: item.googleConnected,
            facebookConnected = facebookConnected ?: item.facebookConnected,
            tossConnected = tossConnected ?: item.tossConnected,
        )
        profileItems.value = AsyncState.Success(
            items.map { if (it is MyPageItem.AccountIntegrationItem) newItem else it }
        )
    }

    /**
     * isLoading disables the switch, so the user cannot toggle it again while a request is
     * running; isChecked is written as given.
     */
    private fun refreshThirdProvideItem(
        isChecked: Boolean,
        isLoading: Boolean,
    ) {
        val items = (profileItems.value as? AsyncState.Success<List<MyPageItem>>)?.item ?: return
        var found = false
        val newItems = items.map { item ->
            if (item !is MyPageItem.SwitchItem) return@map item
            if (item.id != MyPageItem.SwitchItem.SwitchId.THIRD_PROVIDE_AGREE) return@map item
            found = true
            item.copy(
                isSwitchEnabled = !isLoading,
                isChecked = isChecked,
            )
        }
        // Posting only when the switch row exists avoids notifying observers with an unchanged
        // list, for example when logged out and the row is absent.
        if (found) profileItems.value = AsyncState.Success(newItems)
    }

    /**
     * with brings MyBodyItem's companion helpers into scope; a null bodyInfo passes a null status
     * to both getDescriptionRes and getColorRes.
     */
    private fun buildBodyInfoItem(userAccount: UserAccount): MyPageItem.MyBodyItem {
        return with(MyPageItem.MyBodyItem) {
            MyPageItem.MyBodyItem(
                description = resources.getString(getDescriptionRes(userAccount.bodyInfo?.inputStatus())),
                descriptionColorResId = getColorRes(userAccount.bodyInfo?.inputStatus()),
            )
        }
    }

    /**
     * The description shows only when there is no password, because takeIf returns null otherwise;
     * the tap keeps hasPassword so setPasswordState can locate this row later.
     */
    private fun buildPasswordItem(hasPassword: Boolean): MyPageItem {
        return MyPageItem.SubMenuItem(
            title = resources.getString(
                if (hasPassword) R.string.password_update_title else R.string.password_create_title
            ),
            description = resources.getString(R.string.setting_up).takeIf { !hasPassword },
            tap = MyPageItem.SubMenuItem.SubMenuTap.PasswordSettingTap(hasPassword = hasPassword),
        )
    }

    /**
     * Being inline lets the block call suspend functions of the enclosing coroutine; the finally
     * clears loading after both success and failure, and any Throwable becomes a failed Result
     * instead of propagating.
     */
    private inline fun <R> runCatchingWithLoading(block: () -> R): Result<R> {
        try {
            loadingState.value = true
            return Result.success(block())
        } catch (error: Throwable) {
            return Result.failure(error)
        } finally {
            loadingState.value = false
        }
    }

    /**
     * A Throwable that is not a ServerException passes a null code to SocialConnectError.of; the
     * flag is true only when that yields SOCIAL_ACCOUNT_ALREADY_CONNECT_OTHER_USER_ACCOUNT.
     */
    private val Throwable.isAlreadyConnectedErrorOf: Boolean
        get() =
            SocialConnectError.of((this as? ServerException)?.code) ==
                SocialConnectError.SOCIAL_ACCOUNT_ALREADY_CONNECT_OTHER_USER_ACCOUNT

    /**
     * Rows come in a fixed order: user info, account links, account menus, payment menus, the
     * Z-Lounge row, the consent switch and logout or delete, with DividerBlankItem rows between
     * groups. The user info row, the consent switch, logout and delete are added only when logged
     * in.
     */
    internal fun renderAccountItems(
        userAccount: UserAccount,
        ePickProfile: EPickProfile?,
    ) {
        hasPassword = userAccount.hasPassword
        val items = buildList<MyPageItem> {
            if (loggedIn) {
                val fullName = userAccount.fullName
                // A null or empty fullName falls back to the generic user string.
                val name = if (fullName.isNullOrEmpty()) resources.getString(R.string.zigzag_user) else fullName
                add(
                    if (storySellerService.isStorySeller()) {
                        MyPageItem.UserInfoItem(
                            name = name,
                            email = userAccount.email
                        )
                    } else {
                        MyPageItem.UserInfoCouldEmailResetItem(
                            name = name,
                            email = userAccount.email,
                        )
                    }
                )
            }
            add(MyPageItem.DividerBlankItem())
            add(
                MyPageItem.AccountIntegrationItem(
                    kakaoConnected = userAccount.kakaoConnected,
                    appleConnected = userAccount.appleConnected,
                    googleConnected = userAccount.googleConnected,
                    facebookConnected = userAccount.facebookConnected,
                    tossConnected = userAccount.tossConnected,
                )
            )
            add(MyPageItem.DividerBlankItem())
            add(
                MyPageItem.SubMenuItem(
                    title = resources.getString(R.string.user_account_form),
                    tap = MyPageItem.SubMenuItem.SubMenuTap.UserInfoModifyTap,
                )
            )
            add(buildPasswordItem(hasPassword = userAccount.hasPassword))
            add(
                MyPageItem.SubMenuItem(
                    title = resources.getString(R.string.my_page_profile_auth_devices),
                    tap = MyPageItem.SubMenuItem.SubMenuTap.AuthDevicesTap,
                )
            )
            add(buildBodyInfoItem(userAccount))
            add(MyPageItem.DividerBlankItem())
            add(
                MyPageItem.SubMenuItem(
                    title = resources.getString(R.string.my_page_profile_address_book),
                    tap = MyPageItem.SubMenuItem.SubMenuTap.AddressBookTap,
                )
            )
            add(
                MyPageItem.SubMenuItem(
                    title = resources.getString(R.string.my_page_simple_pay_management),
                    tap = MyPageItem.SubMenuItem.SubMenuTap.SimplePayManagementTap,
                )
            )
            add(
                MyPageItem.SubMenuItem(
                    title = resources.getString(R.string.my_page_user_refund_account),
                    tap = MyPageItem.SubMenuItem.SubMenuTap.UserRefundAccountTap,
                    isArrow = false,
                )
            )
            add(MyPageItem.DividerBlankItem())
            // Only a CREATOR status gets the editor row, whose image falls back to
            // defaultProfileImageUrl when profileImageUrl is null; otherwise, including a null
            // ePickProfile, the plain row gets a possibly null deep link.
            if (ePickProfile?.status == EPickProfileStatus.CREATOR) {
                add(
                    MyPageItem.ZLoungeEditorProfileItem(
                        profileImageUrl = ePickProfile.profileImageUrl
                            ?: ePickProfile.defaultProfileImageUrl,
                        name = ePickProfile.nickname,
                        deepLink = ePickProfile.settingDeeplinkUrl
                    )
                )
            } else {
                add(MyPageItem.ZLoungeProfileItem(deepLink = ePickProfile?.settingDeeplinkUrl))
            }
            if (loggedIn) {
                add(
                    MyPageItem.SwitchItem(
                        id = MyPageItem.SwitchItem.SwitchId.THIRD_PROVIDE_AGREE,
                        isEnabled = true,
                        isSwitchEnabled = true,
                        isChecked = userAccount.marketingAgreement?.thirdProvideAgreed ?: false,
                        title = resources.getString(R.string.my_page_third_provide_agree),
                    )
                )
            }
            add(MyPageItem.DividerBlankItem())
            if (loggedIn) {
                add(
                    MyPageItem.SubMenuItem(
                        title = resources.getString(R.string.logout),
                        tap = MyPageItem.SubMenuItem.SubMenuTap.LogOutTap,
                        isArrow = true,
                        isDivider = false,
                    )
                )
                add(
                    MyPageItem.SubMenuItem(
                        title = resources.getString(R.string.zigzag_delete_account),
                        tap = MyPageItem.SubMenuItem.SubMenuTap.DeleteAccountTap,
                        isArrow = false,
                        isDivider = false,
                    )
                )
            }
        }
        profileItems.value = AsyncState.Success(item = items)
    }

    /**
     * Expects the list to hold the THIRD_PROVIDE_AGREE switch; first throws NoSuchElementException
     * when it is absent.
     */
    fun setThirdProvideAgree(agreed: Boolean) = viewModelScope.launch {
        val items = (profileItems.value as? AsyncState.Success<List<MyPageItem>>)?.item ?: return@launch
        val thirdProvideSwitch = items.filterIsInstance<MyPageItem.SwitchItem>()
            .first { it.id == MyPageItem.SwitchItem.SwitchId.THIRD_PROVIDE_AGREE }

        // 제 3자 정보제공 비동기 작업 시작
        val lastChecked = thirdProvideSwitch.isChecked
        // Skips the request when the switch already shows the wanted value, such as a redundant
        // callback after rebinding.
        if (lastChecked == agreed) return@launch
        // Shows the requested value at once and locks the switch while the request runs.
        refreshThirdProvideItem(agreed, true)
        // A thrown error and a false reply are both handled as a failed update.
        val isThirdProvideAgree = runCatching {
            accountService.setThirdProvideAgreed(agreed)
        }.getOrDefault(false)
        // On failure the switch returns to its previous value; for lastChecked false, agreed true
        // and a failed call it ends unchecked and enabled.
        refreshThirdProvideItem(
            isChecked = if (isThirdProvideAgree) agreed else lastChecked,
            isLoading = false
        )

        // 토스트 메세지 출력
        messageEvent.value = when {
            // Failure wins over the requested value; on success an agree message carries today's
            // date as yy-MM-dd, and a disagree gets its own message.
            !isThirdProvideAgree -> resources.getString(R.string.server_error)
            agreed -> resources.getString(
                R.string.third_provide_agree_agree_result,
                formatDate("yy-MM-dd", CurrentTime.now())
            )

            else -> resources.getString(R.string.third_provide_agree_disagree_result)
        }
    }

    /**
     * After this, isTossRequested reads false until a new ViewModel is created.
     */
    fun clearTossRequested() {
        toss = false
    }

    /**
     * Fetches only the EPick profile and changes the Z-Lounge row without reloading the account;
     * on error a toast is shown and the list is left as it was.
     */
    fun updateEPickProfile() = viewModelScope.launch {
        val items = (profileItems.value as? AsyncState.Success<List<MyPageItem>>)?.item ?: return@launch
        val ePickProfile = runCatching { accountService.fetchEPickProfile() }.getOrElse { error ->
            toastEvent.value = error.resolveErrorMessage()
            return@launch
        }
        val newItem = if (ePickProfile?.status == EPickProfileStatus.CREATOR) {
            MyPageItem.ZLoungeEditorProfileItem(
                profileImageUrl = ePickProfile.profileImageUrl
                    ?: ePickProfile.defaultProfileImageUrl,
                name = ePickProfile.nickname,
                deepLink = ePickProfile.settingDeeplinkUrl
            )
        } else {
            MyPageItem.ZLoungeProfileItem(deepLink = ePickProfile?.settingDeeplinkUrl)
        }
        // Only ZLoungeEditorProfileItem rows are swapped for newItem, so a list that holds a
        // ZLoungeProfileItem is posted back with the same rows.
        profileItems.value = AsyncState.Success(
            items.mapNotNull { if (it is MyPageItem.ZLoungeEditorProfileItem) newItem else it }
        )
    }

    /**
     * hasPassword is stored first so it stays current even when there is no list to patch.
     */
    fun setPasswordState(hasPassword: Boolean) {
        this.hasPassword = hasPassword
        val items = (profileItems.value as? AsyncState.Success<List<MyPageItem>>)?.item ?: return
        val newItem = buildPasswordItem(hasPassword = hasPassword)
        val newItems = items.map { item ->
            if (item !is MyPageItem.SubMenuItem) return@map item
            // Finds the row built for the opposite state using ==; for hasPassword true it matches
            // PasswordSettingTap(false), the create row, and puts the update row in its place.
            if (item.tap != MyPageItem.SubMenuItem.SubMenuTap.PasswordSettingTap(!hasPassword))
                return@map item
            newItem
        }
        profileItems.value = AsyncState.Success(newItems)
    }

    /**
     * agree is sent as disconnectOtherAccount; it is false on the first try and true when retrying
     * through connectAccount after the user confirms.
     */
    fun connectApple(
        loginData: AppleLoginData,
        agree: Boolean = false,
    ) = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.connectAppleInLoggedIn(
                bundleId = loginData.bundleServiceId,
                code = loginData.code,
                disconnectOtherAccount = agree,
            )
            // The row patch and success toast run only when the service call returned without
            // throwing, since both sit in the same block.
            updateAccountItem(appleConnected = true)
            toastEvent.value = resources.getString(
                R.string.zigzag_social_connect_complete_message
            )
        }.onFailure { error ->
            when {
                // An account already linked to another user is not shown as an error toast; it is
                // raised as a reconnect prompt carrying the original login data.
                error.isAlreadyConnectedErrorOf ->
                    connectInfoEvent.value = SocialConnectInfo.AppleConnectInfo(loginData)
                else ->
                    toastEvent.value = error.resolveErrorMessage()
            }
        }
    }

    /**
     * Same flow as connectApple: the connect call, then the Facebook flag and a toast, or a
     * reconnect prompt with the access token.
     */
    fun connectFacebook(
        accessToken: String,
        agree: Boolean = false,
    ) = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.connectFacebookInLoggedIn(
                accessToken = accessToken,
                disconnectOtherAccount = agree
            )
            updateAccountItem(facebookConnected = true)
            toastEvent.value = resources.getString(
                R.string.zigzag_social_connect_complete_message
            )
        }.onFailure { error ->
            when {
                error.isAlreadyConnectedErrorOf ->
                    connectInfoEvent.value = SocialConnectInfo.FacebookConnectInfo(accessToken)
                else ->
                    toastEvent.value = error.resolveErrorMessage()
            }
        }
    }

    /**
     * Same flow as connectApple for Google, keeping the token for a retry.
     */
    fun connectGoogle(
        token: String,
        agree: Boolean = false,
    ) = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.connectGoogleInLoggedIn(
                token = token,
                disconnectOtherAccount = agree
            )
            updateAccountItem(googleConnected = true)
            toastEvent.value = resources.getString(
                R.string.zigzag_social_connect_complete_message
            )
        }.onFailure { error ->
            when {
                error.isAlreadyConnectedErrorOf ->
                    connectInfoEvent.value = SocialConnectInfo.GoogleConnectInfo(token)
                else ->
                    toastEvent.value = error.resolveErrorMessage()
            }
        }
    }

    /**
     * Same flow as connectApple; the Kakao prompt keeps both tokens so the retry can send them
     * again.
     */
    fun connectKakao(
        accessToken: String,
        refreshToken: String,
        agree: Boolean = false
    ) = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.connectKakaoInLoggedIn(
                accessToken = accessToken,
                refreshToken = refreshToken,
                disconnectOtherAccount = agree
            )
            updateAccountItem(kakaoConnected = true)
            toastEvent.value = resources.getString(
                R.string.zigzag_social_connect_complete_message
            )
        }.onFailure { error ->
            when {
                error.isAlreadyConnectedErrorOf ->
                    connectInfoEvent.value = SocialConnectInfo.KakaoConnectInfo(
                        accessToken = accessToken,
                        refreshToken = refreshToken,
                    )
                else ->
                    toastEvent.value = error.resolveErrorMessage()
            }
        }
    }

    /**
     * Replays a connect from a SocialConnectInfo taken from connectInfoEvent, usually with agree =
     * true after the user confirms.
     */
    fun connectAccount(connectInfo: SocialConnectInfo, agree: Boolean = false) {
        when (connectInfo) {
            is SocialConnectInfo.KakaoConnectInfo ->
                connectKakao(
                    accessToken = connectInfo.accessToken,
                    refreshToken = connectInfo.refreshToken,
                    agree = agree,
                )

            is SocialConnectInfo.AppleConnectInfo ->
                connectApple(connectInfo.loginData, agree = agree)

            is SocialConnectInfo.GoogleConnectInfo ->
                connectGoogle(connectInfo.token, agree = agree)

            is SocialConnectInfo.FacebookConnectInfo ->
                connectFacebook(connectInfo.accessToken, agree = agree)

            is SocialConnectInfo.TossConnectInfo ->
                connectToss(connectInfo.authCode, agree = agree)
        }
    }

    /**
     * Same flow as connectApple for Toss, keeping the auth code for a retry.
     */
    fun connectToss(
        authCode: String,
        agree: Boolean = false,
    ) = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.connectTossInLoggedIn(
                authCode = authCode,
                disconnectOtherAccount = agree
            )
            updateAccountItem(tossConnected = true)
            toastEvent.value = resources.getString(
                R.string.zigzag_social_connect_complete_message
            )
        }.onFailure { error ->
            when {
                error.isAlreadyConnectedErrorOf ->
                    connectInfoEvent.value = SocialConnectInfo.TossConnectInfo(authCode)
                else ->
                    toastEvent.value = error.resolveErrorMessage()
            }
        }
    }

    /**
     * Disconnects have no reconnect branch; every failure shows the resolved error toast, and the
     * success toast fills in the provider's display name.
     */
    fun disconnectApple() = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.disconnectApple()
            updateAccountItem(appleConnected = false)
            toastEvent.value = resources.getString(
                R.string.zigzag_disconnect_complete_message, resources.getString(R.string.apple),
            )
        }.onFailure { error ->
            toastEvent.value = error.resolveErrorMessage()
        }
    }

    /**
     * Same as disconnectApple for Facebook.
     */
    fun disconnectFacebook() = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.disconnectFacebook()
            updateAccountItem(facebookConnected = false)
            toastEvent.value = resources.getString(
                R.string.zigzag_disconnect_complete_message, resources.getString(R.string.facebook),
            )
        }.onFailure { error ->
            toastEvent.value = error.resolveErrorMessage()
        }
    }

    /**
     * Same as disconnectApple for Google.
     */
    fun disconnectGoogle() = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.disconnectGoogle()
            updateAccountItem(googleConnected = false)
            toastEvent.value = resources.getString(
                R.string.zigzag_disconnect_complete_message, resources.getString(R.string.google),
            )
        }.onFailure { error ->
            toastEvent.value = error.resolveErrorMessage()
        }
    }

    /**
     * Same as disconnectApple for Kakao.
     */
    fun disconnectKakao() = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.disconnectKakao()
            updateAccountItem(kakaoConnected = false)
            toastEvent.value = resources.getString(
                R.string.zigzag_disconnect_complete_message, resources.getString(R.string.kakao),
            )
        }.onFailure { error ->
            toastEvent.value = error.resolveErrorMessage()
        }
    }

    /**
     * Same as disconnectApple for Toss.
     */
    fun disconnectToss() = viewModelScope.launch {
        runCatchingWithLoading {
            accountService.disconnectToss()
            updateAccountItem(tossConnected = false)
            toastEvent.value = resources.getString(
                R.string.zigzag_disconnect_complete_message, resources.getString(R.string.toss),
            )
        }.onFailure { error ->
            toastEvent.value = error.resolveErrorMessage()
        }
    }

    /**
     * Both requests run in parallel inside coroutineScope; if either throws, the other is
     * cancelled and the error reaches onFailure, which replaces the list with a Failure. On
     * success renderAccountItems posts the new list.
     */
    fun fetchProfile() = viewModelScope.launch {
        runCatchingWithLoading {
            coroutineScope {
                val userAccount = async { accountService.userAccount() }
                val ePickProfile = async { accountService.fetchEPickProfile() }
                renderAccountItems(
                    userAccount = userAccount.await(),
                    ePickProfile = ePickProfile.await(),
                )
            }
        }.onFailure { error ->
            profileItems.value = AsyncState.Failure(throwable = error)
        }
    }

    /**
     * Alias of fetchProfile for a refresh.
     */
    fun reload() = fetchProfile()

    /**
     * Alias of fetchProfile, used to retry after a Failure.
     */
    fun retryFetch() = fetchProfile()

    /**
     * Runs without the loading flag; any failure is reported as false together with the page that
     * was checked.
     */
    fun verifyRecertification(accessPage: String) = viewModelScope.launch {
        runCatching {
            accountService.checkVerifyReCertification(accessPage)
        }.run { recertificationEvent.value = accessPage to getOrDefault(defaultValue = false) }
    }

    companion object {
        /**
         * Compared case-sensitively with the constructor's provider.
         */
        private const val TOSS_PROVIDER = "toss"
    }
}
