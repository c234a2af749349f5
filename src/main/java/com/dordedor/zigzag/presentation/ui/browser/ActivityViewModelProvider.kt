package com.dordedor.zigzag.presentation.ui.browser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider
import viewmodel.resolveViewModel

/**
 * Resolves BrowserViewModel in the activity's ViewModelStore and Koin scope.
 */
internal class ActivityViewModelProvider(
    private val owner: ComponentActivity,
    private val qualifier: ValueProvider?,
    private val extras: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?,
) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        // Extras are read per call; a null lambda or a null result falls back to the activity
        // defaults.
        return resolveViewModel(
            viewModelClass = BrowserViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extras?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters,
        )
    }
}
