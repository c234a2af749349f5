/*
 * Looks up MarketingEvents in the Koin scope of the given component, using the optional qualifier
 * and parameters. Each invoke repeats the lookup and returns the result as Any, so the caller must
 * cast it.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MarketingServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    // by inject()
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(MarketingEvents::class, qualifier, parameters)
    }
}
