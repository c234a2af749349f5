/*
 * Supplies the activity's BrowserViewModel through Koin when invoked, so it can be handed over
 * wherever a function producing a ViewModel is expected. The object is kept in the activity's
 * ViewModelStore, so later calls return the stored instance instead of building a new one.
 */
package com.dordedor.zigzag.presentation.ui.browser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ActivityViewModelProvider(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        // Uses the extras lambda's result when the lambda is given and returns non-null; otherwise
        // it uses the activity's default creation extras.
        return resolveViewModel(
            vmClass = BrowserViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extras?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters,
        )
    }
}
