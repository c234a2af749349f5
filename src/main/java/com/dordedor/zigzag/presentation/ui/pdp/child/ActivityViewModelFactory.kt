/*
 * Resolves PdpViewModel through Koin against the store of a supplied owner, so the owner can be
 * the host activity rather than the fragment. Each call reads the owner, picks creation extras,
 * takes the fragment's Koin scope and passes them all to resolveViewModel.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> PdpViewModel {
    override fun invoke(): PdpViewModel {
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Explicit extras win; otherwise an activity owner supplies its own default extras and any
        // other owner falls back to the fragment's defaults.
        val extras = extrasProvider?.invoke() ?: if (owner is ComponentActivity) {
            owner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The scope always comes from the fragment, even when the store belongs to the activity.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            PdpViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
