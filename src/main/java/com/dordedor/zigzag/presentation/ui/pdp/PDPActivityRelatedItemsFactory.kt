/*
 * Acts as a no-argument factory for a lazy view-model delegate and produces
 * RelatedItemListViewModel. Each invoke resolves the view model through Koin against the
 * activity's ViewModelStore and Koin scope. Because the instance lives in that store, it shares
 * the activity's lifecycle rather than a fragment's.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PDPActivityRelatedItemsFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Extras come from extrasProducer when one is given, and otherwise from the activity's
        // default creation extras. The null argument passes no explicit store key.
        return resolveViewModel(
            RelatedItemListViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
