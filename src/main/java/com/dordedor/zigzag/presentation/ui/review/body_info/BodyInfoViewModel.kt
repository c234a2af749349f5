package com.dordedor.zigzag.presentation.ui.review.body_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.UserAccountBody
import com.dordedor.zigzag.domain.model.UserAccountBodyValue
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The user's body info (height, weight, top, bottom and shoe sizes) as the account holds it, for the
 * body info screens: it is read from the signed-in account and saved back to it.
 */
class BodyInfoViewModel(
    private val accountRepository: AccountRepository,
    private val reviewRepository: ReviewRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /** Where the body info is asked: in the settings (my body info). */
    enum class BodyInfoViewType {
        SETTING,
    }

    private val bodyInfoViewTypeMutable = MutableLiveData(BodyInfoViewType.SETTING)
    val bodyInfoViewType: LiveData<BodyInfoViewType> = bodyInfoViewTypeMutable

    /** The screen's title for the current type. */
    val title: LiveData<String> = bodyInfoViewTypeMutable.map {
        resourceProvider.getString(R.string.my_body_info_title)
    }

    private val bodyMutable = MutableLiveData<UserAccountBody?>()
    /** The body info the account holds; null before it is read or when it holds none. */
    val body: LiveData<UserAccountBody?> = bodyMutable

    private val loadingMutable = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingMutable

    private val savingMutable = MutableLiveData(false)
    val saving: LiveData<Boolean> = savingMutable

    private val messageChannel = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = messageChannel.asSharedFlow()

    private val savedChannel = MutableSharedFlow<UserAccountBody>()
    /** The body info was saved; it carries what the account holds now. */
    val savedEvents: SharedFlow<UserAccountBody> = savedChannel.asSharedFlow()

    init {
        load()
    }

    fun setBodyInfoViewType(type: BodyInfoViewType) {
        bodyInfoViewTypeMutable.value = type
    }

    fun load() = viewModelScope.launch {
        loadingMutable.value = true
        runCatching { accountRepository.userAccount() }
            .onSuccess { bodyMutable.value = it.bodyInfo?.toDomain() }
            .onFailure { messageChannel.emit(it.getErrorMessage()) }
        loadingMutable.value = false
    }

    /**
     * Saves the sizes given (null leaves a size unset); each given size must be above zero. One save
     * at a time.
     */
    fun save(input: SetUserAccountBodyInput) = viewModelScope.launch {
        if (savingMutable.value == true) return@launch
        val sizes = listOf(input.height, input.weight, input.upperSize, input.bottomSize, input.shoeSize)
        if (sizes.all { it == null }) {
            messageChannel.emit(resourceProvider.getString(R.string.my_body_info_empty))
            return@launch
        }
        if (sizes.any { it != null && it <= 0 }) {
            messageChannel.emit(resourceProvider.getString(R.string.my_body_info_invalid))
            return@launch
        }
        savingMutable.value = true
        runCatching {
            reviewRepository.setUserAccountBody(input)
            // What the account holds after the save; the values sent stand in when it can't be read.
            runCatching { accountRepository.userAccount().bodyInfo?.toDomain() }.getOrNull() ?: input.toUserAccountBody()
        }.onSuccess { body ->
            bodyMutable.value = body
            savedChannel.emit(body)
        }.onFailure {
            messageChannel.emit(it.getErrorMessage())
        }
        savingMutable.value = false
    }

    /** The account's body info in the form the body info screens take. */
    private fun com.dordedor.zigzag.feature.login.domain.model.UserAccountBody.toDomain(): UserAccountBody {
        fun com.dordedor.zigzag.feature.login.domain.model.UserAccountBodyValue.toDomain() = UserAccountBodyValue(label, value)
        fun com.dordedor.zigzag.feature.login.domain.model.UserAccountBodyStringValue.toDomain() =
            com.dordedor.zigzag.domain.model.UserAccountBodyStringValue(label, value)
        return UserAccountBody(
            height = height.toDomain(),
            weight = weight.toDomain(),
            upperSize = upperSize.toDomain(),
            bottomSize = bottomSize.toDomain(),
            shoeSize = shoeSize.toDomain(),
            footShape = footShape?.map { it.toDomain() },
            skinConcern = skinConcern?.map { it.toDomain() },
            skinTone = skinTone?.toDomain(),
            skinToneBase = skinToneBase?.toDomain(),
            skinType = skinType?.toDomain(),
        )
    }

    private fun SetUserAccountBodyInput.toUserAccountBody(): UserAccountBody {
        fun value(size: Int?, unit: Int) =
            UserAccountBodyValue(size?.let { resourceProvider.getString(unit, it) }.orEmpty(), size ?: 0)
        return UserAccountBody(
            height = value(height, R.string.my_body_info_cm),
            weight = value(weight, R.string.my_body_info_kg),
            upperSize = value(upperSize, R.string.my_body_info_size),
            bottomSize = value(bottomSize, R.string.my_body_info_size),
            shoeSize = value(shoeSize, R.string.my_body_info_mm),
            footShape = null,
            skinConcern = null,
            skinTone = null,
            skinToneBase = null,
            skinType = null,
        )
    }
}
