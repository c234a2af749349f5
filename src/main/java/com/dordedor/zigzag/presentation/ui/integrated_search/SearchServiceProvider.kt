/*
 * Resolves MetadataService on demand from the Koin scope of the given callbacks, exposed as a
 * no-argument function so the lookup waits until first invocation.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SearchServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        // The return type is Any, so callers must cast the result to MetadataService themselves.
        return callbacks.getKoinScope().get(
            com.dordedor.zigzag.service.MetadataService::class,
            qualifier,
            parameters
        )
    }
}
