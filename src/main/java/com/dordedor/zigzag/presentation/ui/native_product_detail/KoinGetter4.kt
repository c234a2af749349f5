/*
 * Looks up an ExternalWebManager in the Koin scope of the given Android component on every call.
 * The stored qualifier and parameters, which may be null, are passed through unchanged.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import externalweb.ExternalWebManager

@OptIn(KoinInternalApi::class)
class KoinGetter4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ExternalWebManager {
    override fun invoke(): ExternalWebManager {
        return callbacks.getKoinScope().get(ExternalWebManager::class, qualifier, parameters)
    }
}
