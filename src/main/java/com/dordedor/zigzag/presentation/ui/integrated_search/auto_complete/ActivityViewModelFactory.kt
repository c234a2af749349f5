package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.integrated_search.ComponentEventHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.value.ValueProvider
import viewmodel.resolveViewModel

/** Resolves the activity-scoped view model from the owner's store through Koin. */
class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val parameters: ValueProvider?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> ComponentEventHandler {

    override fun invoke(): ComponentEventHandler {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras win; otherwise an activity owner supplies its own defaults, and any
        // other owner falls back to the fragment's.
        val extras =
            extrasProducer?.invoke() ?: run {
                val componentActivity = owner as? ComponentActivity
                componentActivity?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
            }

        // The store belongs to the owner, so the instance lives as long as that owner; the Koin
        // scope always comes from the fragment.
        return resolveViewModel(
            ComponentEventHandler::class,
            viewModelStore,
            null,
            extras,
            parameters,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
