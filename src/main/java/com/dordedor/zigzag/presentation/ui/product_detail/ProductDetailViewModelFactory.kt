/*
 * Obtains ProductDetailViewModel through Koin, stored in the activity's ViewModelStore. An
 * instance already kept there can be returned instead of a new one, and the store outlives
 * configuration changes.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ProductDetailViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProductDetailViewModel> {

    override fun invoke(): ProductDetailViewModel =
        resolveViewModel(
            ProductDetailViewModel::class,
            activity.viewModelStore,
            extras = extras?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
