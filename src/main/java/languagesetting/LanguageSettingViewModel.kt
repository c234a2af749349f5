package languagesetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.locale.model.LocaleCode
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import result.UpdateLanguageResult
import w9.UserRepository

/**
 * The language setting screen (LanguageSettingActivity and its LanguageSettingFragment): the
 * languages the server offers, the one in use marked selected. Picking another language asks for
 * a restart first; once confirmed the user's language is changed on the server and the app
 * restarts in it.
 */
class LanguageSettingViewModel(
    private val userRepository: UserRepository,
    private val resources: ResourceProvider,
) : ViewModel() {

    private val languagesData = MutableLiveData<List<LocaleCode>>(emptyList())

    /** The languages to choose from, in the server's order. */
    val languages: LiveData<List<LocaleCode>> = languagesData

    private val loadFailedData = MutableLiveData(false)

    /** True when the list could not be loaded. */
    val loadFailed: LiveData<Boolean> = loadFailedData

    private val isLanguageUpdatingData = MutableLiveData(false)

    /** True while the change of language is sent. */
    val isLanguageUpdating: LiveData<Boolean> = isLanguageUpdatingData

    private val toastMessageData = MutableLiveData<Event2<String>>()
    val toastMessage: LiveData<Event2<String>> = toastMessageData

    private val updateLanguageResultData = MutableLiveData<Event2<UpdateLanguageResult>>()
    val updateLanguageResult: LiveData<Event2<UpdateLanguageResult>> = updateLanguageResultData

    private val showRequiredRestartDialogData = SingleLiveEvent<() -> Unit>()

    /** Each value asks for the restart dialog once; its action changes the language. */
    val showRequiredRestartDialog: LiveData<() -> Unit> = showRequiredRestartDialogData

    private val onLanguageSelectedData = MutableLiveData<Event2<LocaleCode>>()

    /** Each language the user taps, for the screen's click log. */
    val onLanguageSelected: LiveData<Event2<LocaleCode>> = onLanguageSelectedData

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            try {
                languagesData.value = userRepository.getLocaleCodeList(LocaleCodeType.LANGUAGE).itemList
                loadFailedData.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loadFailedData.value = true
            }
        }
    }

    /**
     * The language in use changes nothing and only says so; any other asks for the restart before
     * it is sent.
     */
    fun selectLanguage(code: LocaleCode) {
        onLanguageSelectedData.value = Event2(code)
        if (code.isSelected) {
            toastMessageData.value = Event2(resources.getString(R.string.locale_setting_no_changes_dialog_message))
            return
        }
        showRequiredRestartDialogData.value = { updateLanguage(code) }
    }

    private fun updateLanguage(code: LocaleCode) {
        viewModelScope.launch {
            isLanguageUpdatingData.value = true
            val result = try {
                userRepository.updateLocale(code.id)
                UpdateLanguageResult.Restart
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UpdateLanguageResult.Error(e)
            }
            isLanguageUpdatingData.value = false
            updateLanguageResultData.value = Event2(result)
        }
    }
}
