package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import dependency.ProductDetailDependency

class KoinGetter1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: t50.a_2?,
    private val parameters: (() -> Any)?,
) : () -> ProductDetailDependency {
    override fun invoke(): ProductDetailDependency {
        // Each call asks the callbacks' Koin scope again; this class caches nothing.
        return callbacks.getKoinScope().get(ProductDetailDependency::class, qualifier, parameters)
    }
}
