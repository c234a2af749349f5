/*
 * Resolves MyPageViewModel through Koin against a ViewModelStoreOwner supplied by the caller, so
 * whoever builds this provider chooses the store owner, the creation extras and the injection
 * parameters.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): MyPageViewModel {
        // The owner lambda runs on every invoke. When no extras producer is given, the fragment's
        // default creation extras are used, and the fragment's own Koin scope resolves the view
        // model's dependencies.
        return resolveViewModel(
            MyPageViewModel::class, owner().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters
        )
    }
}
