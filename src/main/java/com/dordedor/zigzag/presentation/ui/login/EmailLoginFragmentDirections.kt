/*
 * Navigation actions out of the email login screen, to find-email, mobile login and terms
 * agreement, each an argument-free NavDirections. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R

class EmailLoginFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun toFindEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_emailLoginFragment_to_findEmailFragment)

    @CheckResult
    fun toMobileLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_emailLoginFragment_to_mobileLoginFragment)

    @CheckResult
    fun toTermsAgreement(): NavDirections = ActionOnlyNavDirections(R.id.action_emailLoginFragment_to_termsAgreementFragment)
  }
}
