package gi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SetUserNotificationPushAgreedInput
import com.dordedor.zigzag.domain.model.ProductReviewProfile
import com.dordedor.zigzag.domain.model.UpdateProductReviewProfileInput
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.presentation.ui.review.profile.edit.ReviewProfileEditUIState
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The reviewer profile edit screen (ReviewProfileEditActivity): the nickname being typed, the
 * profile as the server holds it, whether the profile is public, whether the reviewer gets a push for
 * replies, and the default profile images. A nickname is saved on demand; the two toggles and a new
 * image take effect on the server at once.
 */
class ReviewProfileEditViewModel(
    profile: ProductReviewProfile?,
    private val reviewRepository: ReviewRepository,
    private val notificationRepository: NotificationRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    private val uiStateMutable = MutableStateFlow(
        ReviewProfileEditUIState(nickname = profile?.nickname, profile = profile)
    )
    val uiState: StateFlow<ReviewProfileEditUIState> = uiStateMutable.asStateFlow()

    private val showToastChannel = MutableSharedFlow<String>()
    /** A change the server took (or refused), to tell the user. */
    val showToastEvent: SharedFlow<String> = showToastChannel.asSharedFlow()

    private val openProfileImageSelectionDialogChannel = MutableSharedFlow<String?>()
    /** The image dialog is to open, with the current profile image's address. */
    val openProfileImageSelectionDialogEvent: SharedFlow<String?> = openProfileImageSelectionDialogChannel.asSharedFlow()

    // What the layout shows.
    val profileImageUrl: LiveData<String?> = uiStateMutable.map { it.profile?.profileImageUrl }.asLiveData()
    val maskedEmail: LiveData<String> = uiStateMutable.map { it.profile?.maskedEmail.orEmpty() }.asLiveData()
    val isProfilePublic: LiveData<Boolean> = uiStateMutable.map { it.profile?.isVisible ?: false }.asLiveData()
    val isAgreedReplyNotification: LiveData<Boolean> = uiStateMutable.map { it.isAgreedReplyNotification }.asLiveData()
    val isSaveEnabled: LiveData<Boolean> = uiStateMutable.map { it.isNicknameChanged() && !it.nickname.isNullOrBlank() }.asLiveData()

    val isNickNameChanged: Boolean
        get() = uiStateMutable.value.isNicknameChanged()

    init {
        loadDefaultImages()
        loadReplyNotificationAgreement()
    }

    private fun loadDefaultImages() = viewModelScope.launch {
        runCatching { reviewRepository.getProductReviewProfileImageList() }
            .onSuccess { list -> uiStateMutable.update { it.copy(defaultImageList = list) } }
    }

    private fun loadReplyNotificationAgreement() = viewModelScope.launch {
        runCatching {
            notificationRepository.getUserNotificationPushAgreementList().any {
                it.categoryId == REVIEW_CATEGORY && it.agreed
            }
        }.onSuccess { agreed -> uiStateMutable.update { it.copy(isAgreedReplyNotification = agreed) } }
    }

    /** Puts back the state saved with the screen (the typed nickname among it). */
    fun restore(state: ReviewProfileEditUIState) {
        uiStateMutable.value = state
    }

    fun setNickName(nickname: String?) {
        uiStateMutable.update { it.copy(nickname = nickname) }
    }

    fun onProfileImageClick() = viewModelScope.launch {
        openProfileImageSelectionDialogChannel.emit(uiStateMutable.value.profile?.profileImageUrl)
    }

    /** Saves the typed nickname; an unchanged or blank one is not sent. */
    fun saveNickName() = viewModelScope.launch {
        val state = uiStateMutable.value
        val nickname = state.nickname?.trim()
        if (!state.isNicknameChanged() || nickname.isNullOrEmpty()) return@launch
        runCatching { reviewRepository.updateProductReviewProfile(UpdateProductReviewProfileInput(nickname = nickname)) }
            .onSuccess {
                uiStateMutable.update { it.copy(nickname = nickname, profile = it.profile?.copy(nickname = nickname)) }
                showToastChannel.emit(resourceProvider.getString(R.string.review_profile_edit_saved))
            }
            .onFailure { showToastChannel.emit(it.getErrorMessage()) }
    }

    /** Makes the profile public or private; the switch showing the state already held does nothing. */
    fun setProfilePublicChecked(isChecked: Boolean) = viewModelScope.launch {
        val profile = uiStateMutable.value.profile ?: return@launch
        if (profile.isVisible == isChecked) return@launch
        uiStateMutable.update { it.copy(profile = profile.copy(isVisible = isChecked)) }
        runCatching { reviewRepository.updateProductReviewProfile(UpdateProductReviewProfileInput(isVisible = isChecked)) }
            .onSuccess {
                val message = if (isChecked) R.string.review_profile_edit_profile_public else R.string.review_profile_edit_profile_private
                showToastChannel.emit(resourceProvider.getString(message))
            }
            .onFailure { error ->
                // The switch goes back to what the server holds.
                uiStateMutable.update { it.copy(profile = it.profile?.copy(isVisible = !isChecked)) }
                showToastChannel.emit(error.getErrorMessage())
            }
    }

    /** Turns the reply push on or off; the switch showing the state already held does nothing. */
    fun setReplyNotificationChecked(isChecked: Boolean) = viewModelScope.launch {
        if (uiStateMutable.value.isAgreedReplyNotification == isChecked) return@launch
        uiStateMutable.update { it.copy(isAgreedReplyNotification = isChecked) }
        runCatching {
            notificationRepository.setUserNotificationPushAgreed(
                SetUserNotificationPushAgreedInput(agreed = isChecked, category = REVIEW_CATEGORY)
            )
        }.onSuccess {
            val message = if (isChecked) R.string.review_profile_edit_reply_notification_agreed else R.string.review_profile_edit_reply_notification_disagreed
            showToastChannel.emit(resourceProvider.getString(message))
        }.onFailure { error ->
            uiStateMutable.update { it.copy(isAgreedReplyNotification = !isChecked) }
            showToastChannel.emit(error.getErrorMessage())
        }
    }

    /** The image the image dialog saved on the server becomes the one shown. */
    fun setProfileImageUrl(url: String) {
        uiStateMutable.update { it.copy(profile = it.profile?.copy(profileImageUrl = url)) }
    }

    companion object {
        /** The notification category of review replies. */
        const val REVIEW_CATEGORY = "REVIEW"
    }
}
