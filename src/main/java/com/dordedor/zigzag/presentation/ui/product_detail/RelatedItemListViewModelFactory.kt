/*
 * Obtains RelatedItemListViewModel through Koin, stored in the host activity's ViewModelStore. The
 * view model is therefore shared at activity level, and an instance already kept there can be
 * returned instead of a new one.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RelatedItemListViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RelatedItemListViewModel> {

    override fun invoke(): RelatedItemListViewModel =
        resolveViewModel(
            RelatedItemListViewModel::class,
            activity.viewModelStore,
            extras = extras?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
