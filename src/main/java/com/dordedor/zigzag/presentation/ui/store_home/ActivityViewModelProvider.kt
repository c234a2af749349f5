/*
 * Resolves the store home view model from Koin each time it is invoked, looking it up in the view
 * model store of the owner that the owner provider returns at that moment. The lookup uses the
 * optional qualifier, the fragment's Koin scope and any parameters given.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return ownerProvider().let {
            val viewModelStore = it.viewModelStore
            // Creation extras come from the first available source: the explicit extras provider,
            // else the owner's defaults when the owner is a ComponentActivity, else the fragment's
            // own defaults.
            resolveViewModel(
                StoreHomeViewModel::class,
                viewModelStore,
                extras = extrasProvider?.invoke() ?: (it as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProvider
            )
        }
    }
}
