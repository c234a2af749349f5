/*
 * Resolves the store home view model through Koin for a fragment, but keeps it in the
 * ViewModelStore of whatever owner the producer returns, so several fragments can share one
 * instance held by that owner.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<StoreHomeViewModel> {
    override fun invoke(): StoreHomeViewModel {
        // The owner is asked for on every invoke rather than at construction, so the producer runs
        // only when the view model is first needed.
        val owner = ownerProducer()
        // Extras come from the explicit producer if given, otherwise from the owner when it is a
        // ComponentActivity, otherwise from the fragment. The Koin scope is always the fragment's,
        // even when the store belongs to another owner.
        return resolveViewModel(
            StoreHomeViewModel::class,
            owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
