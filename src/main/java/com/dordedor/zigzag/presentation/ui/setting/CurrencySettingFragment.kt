/*
 * Shows the currency locale codes by handing the view model's currency list to
 * LocaleCodeListFragment.
 */
package com.dordedor.zigzag.presentation.ui.setting

import com.dordedor.zigzag.service.locale.model.LocaleCodeType

/** The currency tab of LanguageCurrencySettingActivity. */
class CurrencySettingFragment : LocaleCodeListFragment(LocaleCodeType.CURRENCY) {
    override fun codeList(viewModel: SettingViewModel) = viewModel.currencyLocaleCodeList
}
