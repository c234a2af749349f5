package com.dordedor.zigzag.presentation.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.locale.model.LocaleCode
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import w9.UserRepository

/**
 * The locale settings: the country screen (CountrySettingActivity) and the language and currency
 * screen (LanguageCurrencySettingActivity with its two tabs). Each list is the server's codes of
 * one type, the one in use marked selected.
 *
 * A country applies as soon as it is picked. A language or a currency is only chosen on its tab;
 * applying sends every choice that differs from the one in use, after the restart is confirmed.
 */
class SettingViewModel(
    private val userRepository: UserRepository,
    private val resources: ResourceProvider,
) : ViewModel() {

    /** The codes as the server listed them, by type: isSelected marks the one in use. */
    private val loadedCodes = mutableMapOf<LocaleCodeType, List<LocaleCode>>()

    /** The code the user picked on a tab, by type. */
    private val chosenCodes = mutableMapOf<LocaleCodeType, LocaleCode>()

    private val countryLocaleCodeListData = MutableLiveData<List<Any>>(emptyList())
    val countryLocaleCodeList: LiveData<List<Any>> = countryLocaleCodeListData

    private val languageLocaleCodeListData = MutableLiveData<List<Any>>(emptyList())
    val languageLocaleCodeList: LiveData<List<Any>> = languageLocaleCodeListData

    private val currencyLocaleCodeListData = MutableLiveData<List<Any>>(emptyList())
    val currencyLocaleCodeList: LiveData<List<Any>> = currencyLocaleCodeListData

    private val isLoadingData = MutableLiveData(false)

    /** True while a list loads or a change is sent. */
    val isLoading: LiveData<Boolean> = isLoadingData

    private val errorMessageData = MutableLiveData<String?>(null)

    /** Why the last load or change failed; null when it did not. */
    val errorMessage: LiveData<String?> = errorMessageData

    private val finishedUpdateLocaleData = SingleLiveEvent<Unit>()

    /** Each value: the server took the change. */
    val finishedUpdateLocale: LiveData<Unit> = finishedUpdateLocaleData

    private val showChangeNothingDialogData = SingleLiveEvent<Unit>()

    /** Each value: applying found nothing chosen that differs from what is in use. */
    val showChangeNothingDialog: LiveData<Unit> = showChangeNothingDialogData

    private val showRequiredRestartDialogData = SingleLiveEvent<() -> Unit>()

    /** Each value asks for the restart first; its action sends the change. */
    val showRequiredRestartDialog: LiveData<() -> Unit> = showRequiredRestartDialogData

    /** Loads the codes of one type; a type loaded before keeps its list and the choice on it. */
    fun start(type: LocaleCodeType) {
        if (loadedCodes.containsKey(type)) {
            publish(type)
            return
        }
        viewModelScope.launch {
            isLoadingData.value = true
            try {
                loadedCodes[type] = userRepository.getLocaleCodeList(type).itemList
                errorMessageData.value = null
                publish(type)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorMessageData.value = resources.getString(R.string.server_error)
            } finally {
                isLoadingData.value = false
            }
        }
    }

    /** A tapped row: a country is sent at once (unless it is the one in use), the others chosen. */
    fun selectLocale(code: LocaleCode) {
        if (code.type == LocaleCodeType.COUNTRY) {
            if (code.id != inUse(code.type)?.id) {
                updateLocale(listOf(code))
            }
            return
        }
        chosenCodes[code.type] = code
        publish(code.type)
    }

    /** The apply button of the language and currency screen. */
    fun applyLocale() {
        val changes = chosenCodes.values.filter { it.id != inUse(it.type)?.id }
        if (changes.isEmpty()) {
            showChangeNothingDialogData.value = Unit
        } else {
            showRequiredRestartDialogData.value = { updateLocale(changes) }
        }
    }

    private fun inUse(type: LocaleCodeType): LocaleCode? = loadedCodes[type]?.firstOrNull { it.isSelected }

    private fun updateLocale(codes: List<LocaleCode>) {
        viewModelScope.launch {
            isLoadingData.value = true
            try {
                codes.forEach { userRepository.updateLocale(it.id) }
                errorMessageData.value = null
                finishedUpdateLocaleData.value = Unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorMessageData.value = e.message ?: resources.getString(R.string.server_error)
            } finally {
                isLoadingData.value = false
            }
        }
    }

    /** Shows a type's list with the chosen code (or else the one in use) checked. */
    private fun publish(type: LocaleCodeType) {
        val codes = loadedCodes[type] ?: return
        val checkedId = chosenCodes[type]?.id ?: inUse(type)?.id
        val list = codes.map { it.copy(isSelected = it.id == checkedId) }
        when (type) {
            LocaleCodeType.COUNTRY -> countryLocaleCodeListData.value = list
            LocaleCodeType.LANGUAGE -> languageLocaleCodeListData.value = list
            LocaleCodeType.CURRENCY -> currencyLocaleCodeListData.value = list
        }
    }
}
