/*
 * Resolves a LoginStateViewModel through Koin's getSharedViewModel, in the store of whatever owner
 * the lambda returns, with an optional qualifier and parameters. Used as a lazy initializer, it
 * resolves only on first access.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SharedLoginViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> LoginStateViewModel {

    override fun invoke(): LoginStateViewModel {
        return fragment.getSharedViewModel(
            qualifier,
            storeOwnerProvider,
            parameters = parameters
        )
    }
}
