package com.dordedor.zigzag.presentation.ui.native_product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import productdetail.ProductViewModel

class ProductViewModelResolver(
    private val activity: ComponentActivity,
    private val qualifier: t50.a_2?,
    private val extrasProducer: (() -> b4.a_2)?,
    private val parameters: (() -> Any)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The activity's store keeps the model for the activity's lifetime, including across
        // configuration changes.
        val store = activity.viewModelStore
        // A supplied extras producer wins; otherwise the activity's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            ProductViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
