/*
 * Looks up a ProductDetailProvider in the Koin scope of the given Android component on every call.
 * The stored qualifier and parameters, which may be null, are passed through unchanged.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import provider.ProductDetailProvider

@OptIn(KoinInternalApi::class)
class KoinGetter2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ProductDetailProvider {
    override fun invoke(): ProductDetailProvider {
        return callbacks.getKoinScope().get(ProductDetailProvider::class, qualifier, parameters)
    }
}
