/*
 * Looks up a ProductDetailDependency in the Koin scope of the given Android component on every
 * call, using the stored qualifier and parameters, either of which may be null.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import dependency.ProductDetailDependency

@OptIn(KoinInternalApi::class)
class KoinGetter1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ProductDetailDependency {
    override fun invoke(): ProductDetailDependency {
        // Whether repeated calls return the same instance depends on how the dependency is
        // declared in Koin.
        return callbacks.getKoinScope().get(ProductDetailDependency::class, qualifier, parameters)
    }
}
