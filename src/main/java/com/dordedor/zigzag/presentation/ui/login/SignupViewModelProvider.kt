/*
 * Resolves a SignupViewModel scoped to the given fragment through Koin's getViewModel, passing the
 * parameters lambda for its constructor arguments. As a lazy initializer it runs once.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignupViewModelProvider(
    private val owner: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: () -> org.koin.core.parameter.ParametersHolder
) : () -> SignupViewModel {
    override fun invoke(): SignupViewModel {
        return owner.getViewModel(
            qualifier,
            parameters = parameters
        )
    }
}
