/*
 * Resolves StoreHomeCategoryDetailViewModel through Koin, scoped to an activity's ViewModelStore,
 * as a no-argument function.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> StoreHomeCategoryDetailViewModel {

    /**
     * Uses extrasProducer's extras when given, or else the activity's defaults; because the
     * instance lives in the activity's ViewModelStore, later calls return the existing view model
     * instead of creating another.
     */
    override fun invoke(): StoreHomeCategoryDetailViewModel = resolveViewModel(StoreHomeCategoryDetailViewModel::class, owner.viewModelStore, extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras, qualifier = qualifier, scope = owner.getKoinScope(), parameters = parameters)
}
