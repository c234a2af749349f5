/*
 * Provides the activity's RelatedItemListViewModel through Koin when invoked, for use as a
 * ViewModel-producing function. The ViewModel lives in the activity's ViewModelStore, so it
 * survives configuration changes, and repeated calls return the stored instance.
 */
package com.dordedor.zigzag.presentation.ui.browser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class RelatedItemViewModelProvider(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        // The qualifier takes part in finding the stored instance, and the Koin scope comes from
        // the activity. Extras fall back to the activity's defaults when the lambda is missing or
        // returns null.
        return resolveViewModel(
            vmClass = RelatedItemListViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extras?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters,
        )
    }
}
