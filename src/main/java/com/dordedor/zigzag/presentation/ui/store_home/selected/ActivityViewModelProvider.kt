/*
 * Resolves the shared StoreHomeViewModel through Koin for a fragment, so the model lives in a
 * store supplied by ownerProducer rather than in the fragment itself. Each invoke reads the
 * owner's ViewModelStore and picks creation extras. It then takes the Koin scope from the fragment
 * and hands all of these, with the qualifier and parameters, to resolveViewModel.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    // activityViewModel() provider
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore

        // Used only when no extrasProducer was given. An activity owner supplies its own default
        // extras, and any other owner falls back to the fragment's.
        val internalExtrasProducer = {
            val ownerExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ownerExtras ?: fragment.defaultViewModelCreationExtras
        }

        val extras = extrasProducer?.invoke() ?: internalExtrasProducer()

        val scope = fragment.getKoinScope()
        return resolveViewModel(StoreHomeViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
