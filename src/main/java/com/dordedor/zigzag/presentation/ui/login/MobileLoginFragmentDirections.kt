/*
 * Navigation actions out of the mobile login screen, to find-email and terms agreement, as
 * argument-free NavDirections. @CheckResult flags calls whose direction is thrown away.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R

class MobileLoginFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun toFindEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_mobileLoginFragment_to_findEmailFragment)

    @CheckResult
    fun toTermsAgreement(): NavDirections = ActionOnlyNavDirections(R.id.action_mobileLoginFragment_to_termsAgreementFragment)
  }
}
