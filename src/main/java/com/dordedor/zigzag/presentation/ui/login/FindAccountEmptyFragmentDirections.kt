/*
 * Exposes the one navigation action from the find-account-empty screen to the find-email screen as
 * argument-free NavDirections. The private constructor leaves only the companion factory usable.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 1)
class FindAccountEmptyFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToFindEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_findAccountEmptyFragment_to_findEmailFragment)
    }
}
