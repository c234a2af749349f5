/*
 * Zero-argument factory that fetches CartViewModel straight from the Koin scope of the given
 * component, using the optional qualifier and parameters. The scope's definition decides whether a
 * call returns a shared or a new instance.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.content.ComponentCallbacks
import cart.CartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CartViewModel {
    override fun invoke(): CartViewModel {
        return callbacks.getKoinScope().get(CartViewModel::class, qualifier, parameters)
    }
}
