/*
 * Acts as a zero-argument factory that resolves FilteredCategoriesViewModel through Koin. It keeps
 * the model in the activity's ViewModelStore and uses the activity's Koin scope, the optional
 * qualifier and the parameters.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> FilteredCategoriesViewModel {
    override fun invoke(): FilteredCategoriesViewModel {
        val storeOwner: ViewModelStoreOwner = activity
        // Extras come from extrasProducer when one is given. When it is null, the activity's
        // defaultViewModelCreationExtras are passed instead.
        return resolveViewModel(
            vmClass = FilteredCategoriesViewModel::class,
            viewModelStore = storeOwner.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
