/*
 * Resolves the activity-level ViewModel through Koin for the given activity. It ties the instance
 * to the activity's ViewModel store and Koin scope, so the ViewModel lives as long as that store.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import viewmodel.ActivityViewModel

@OptIn(KoinInternalApi::class)
class ViewModelResolver2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // Extras come from the producer when one is supplied; otherwise the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The store keeps instances it has already created, so parameters only take effect when no
        // matching ViewModel exists in it yet.
        return resolveViewModel(
            ActivityViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
