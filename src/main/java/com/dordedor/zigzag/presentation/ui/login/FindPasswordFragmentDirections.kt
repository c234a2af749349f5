/*
 * Wraps the find-password screen's one navigation action as NavDirections. The companion builds it
 * from an email, and its arguments come from FindPasswordCompletionArgs, so the receiving
 * fromBundle finds the required "email" key.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R

/** Where FindPasswordFragment goes: the "link sent" screen, with the address it went to. */
class FindPasswordFragmentDirections private constructor() {

    private data class ActionFindPasswordFragmentToFindPasswordCompletionFragment(
        val email: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_findPasswordFragment_to_findPasswordCompletionFragment

        /**
         * Built on every read, so each navigate call gets a fresh Bundle.
         */
        override val arguments: Bundle
            get() = FindPasswordCompletionArgs(email).toBundle()
    }

    companion object {
        fun actionFindPasswordFragmentToFindPasswordCompletionFragment(email: String): NavDirections =
            ActionFindPasswordFragmentToFindPasswordCompletionFragment(email)
    }
}
