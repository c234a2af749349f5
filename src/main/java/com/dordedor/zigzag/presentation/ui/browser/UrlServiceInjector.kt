/*
 * Fetches UrlService from the component's Koin scope on every invocation, using the optional
 * qualifier and parameter definition.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.UrlService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class UrlServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // Instance reuse across calls follows the UrlService definition in Koin; this call only
        // performs the lookup.
        return callbacks.getKoinScope().get(
            clazz = UrlService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
