/*
 * Looks up MarketingEvents in the component's Koin scope on each invocation, using the optional
 * qualifier and parameters when given.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // A missing definition makes Koin throw here instead of returning null, although the
        // implemented function type is nullable.
        return callbacks.getKoinScope().get(
            clazz = MarketingEvents::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
