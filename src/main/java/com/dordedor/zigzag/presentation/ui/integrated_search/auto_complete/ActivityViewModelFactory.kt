/*
 * Produces the IntegratedSearchViewModel through Koin when invoked, so nothing is resolved until a
 * caller asks. Each call reads the view model store from the owner producer, picks creation
 * extras, and passes both, with the fragment's Koin scope, to resolveViewModel.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/** Resolves the activity-scoped view model from the owner's store through Koin. */
@OptIn(KoinInternalApi::class)
class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val parameters: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> IntegratedSearchViewModel {

    override fun invoke(): IntegratedSearchViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras come from the given producer first, then from the owner if it is a
        // ComponentActivity, and only then from the fragment's own defaults.
        val extras =
            extrasProducer?.invoke() ?: run {
                val componentActivity = owner as? ComponentActivity
                componentActivity?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
            }

        // Arguments follow resolveViewModel's order: class, store, key (null here), extras,
        // qualifier, scope and parameters producer, so the value held as parameters fills the
        // qualifier slot.
        return resolveViewModel(
            IntegratedSearchViewModel::class,
            viewModelStore,
            null,
            extras,
            parameters,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
