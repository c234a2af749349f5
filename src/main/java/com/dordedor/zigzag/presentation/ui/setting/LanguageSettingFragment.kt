/*
 * Shows the language locale codes by handing the view model's language list to
 * LocaleCodeListFragment.
 */
package com.dordedor.zigzag.presentation.ui.setting

import com.dordedor.zigzag.service.locale.model.LocaleCodeType

/** The language tab of LanguageCurrencySettingActivity. */
class LanguageSettingFragment : LocaleCodeListFragment(LocaleCodeType.LANGUAGE) {
    override fun codeList(viewModel: SettingViewModel) = viewModel.languageLocaleCodeList
}
