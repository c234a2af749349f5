@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dordedor.zigzag.presentation.ui.login.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * Function-typed so an instance can be passed directly as a (SemanticsPropertyReceiver) -> Unit block.
 */
class SignupViewConstraints(
    private val layoutInfo: DesignInfoProvider
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.apply {
            designInfoProvider = layoutInfo
        }
    }
}
