/*
 * Resolves a UrlService from Koin whenever invoked, serving as a () -> UrlService factory built
 * from a component, an optional qualifier and optional parameters.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.UrlService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class ZpayServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UrlService {

    /**
     * Each call runs the full scope lookup again; no result is cached here.
     */
    override fun invoke(): UrlService {
        return callbacks.getKoinScope()
            .get(UrlService::class, qualifier, parameters)
    }
}
