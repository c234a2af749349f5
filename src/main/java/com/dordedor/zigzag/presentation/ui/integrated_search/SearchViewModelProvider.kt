/*
 * Builds the integrated search ViewModel through Koin, backed by the activity's ViewModel store so
 * the instance outlives configuration changes while the store lives.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class SearchViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // Caller-supplied extras take priority, and the activity's default creation extras are
        // used only when no producer was given.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val owner = activity.getKoinScope()

        // With a null key, the store entry is identified from the class and qualifier, so repeated
        // calls for one activity return the cached instance rather than a new one.
        return resolveViewModel(IntegratedSearchViewModel::class, store, null, extras, qualifier, owner, parameters)
    }
}
