package com.dordedor.zigzag.presentation.ui.native_product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import viewmodel.ActivityViewModel

class ViewModelResolver2(
    private val activity: ComponentActivity,
    private val qualifier: t50.a_2?,
    private val extrasProducer: (() -> b4.a_2)?,
    private val parameters: (() -> Any)?,
) : () -> ViewModel {
    /**
     * Same resolution as ProductViewModelResolver, but for ActivityViewModel; the producer's
     * extras override the activity defaults.
     */
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope is read from the activity on every call.
        val scope = activity.getKoinScope()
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
