/*
 * Supplies MarketingEvents by looking it up in the Koin scope of the given ComponentCallbacks on
 * every invocation, passing the optional qualifier and parameters through. The result is typed as
 * Any, so the concrete type is not visible from the signature.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Koin inject() provider used by SavedProductFragment.
@OptIn(KoinInternalApi::class)
internal class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<Any> {

    /**
     * Koin's get throws when the scope holds no matching definition, so this never returns null.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(
        MarketingEvents::class,
        qualifier,
        parameters,
    )
}
