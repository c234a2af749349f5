/*
 * Supplies MarketingEvents from Koin whenever invoked, resolved in the scope of the given
 * ComponentCallbacks with the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
    /**
     * The narrowed return type lets holders of this class skip a cast; Koin throws when no
     * definition matches the type and qualifier.
     */
    override fun invoke(): MarketingEvents = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
