package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LifecycleOwner
import n.d.b.a.d.a.getViewModel

/**
 * Used through lazy, so each fragment resolves its SignupViewModel once, on first access.
 */
class SignupViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: n.d.c.j.a?,
    private val parameters: () -> n.d.c.i.a
) : () -> SignupViewModel {
    override fun invoke(): SignupViewModel {
        return owner.getViewModel(
            SignupViewModel::class,
            qualifier,
            parameters
        )
    }
}
