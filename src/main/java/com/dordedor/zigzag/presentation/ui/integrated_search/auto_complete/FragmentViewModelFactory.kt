/*
 * Produces the SearchAutoCompletesViewModel through Koin when invoked, reading the store from the
 * owner producer and resolving in the fragment's Koin scope.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/** Resolves the fragment-scoped view model from the owner's store through Koin. */
@OptIn(KoinInternalApi::class)
class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> SearchAutoCompletesViewModel {

    override fun invoke(): SearchAutoCompletesViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras win; otherwise the fragment's default extras are used, whatever
        // kind of owner supplied the store.
        val extras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // Key is null and the qualifier sits in its own slot; the parameters producer is handed
        // over without being called.
        return resolveViewModel(
            SearchAutoCompletesViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
