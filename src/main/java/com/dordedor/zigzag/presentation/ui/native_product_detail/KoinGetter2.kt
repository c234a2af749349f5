package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import provider.ProductDetailProvider

class KoinGetter2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: t50.a_2?,
    private val parameters: (() -> Any)?,
) : () -> ProductDetailProvider {
    override fun invoke(): ProductDetailProvider {
        // Same lookup as the other getters, keyed by ProductDetailProvider; qualifier and
        // parameters pass through unchanged.
        return callbacks.getKoinScope().get(ProductDetailProvider::class, qualifier, parameters)
    }
}
