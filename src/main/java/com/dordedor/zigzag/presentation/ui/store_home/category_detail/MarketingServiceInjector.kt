/*
 * Looks up MarketingEvents in the Koin scope of an Android component each time it is invoked, with
 * the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MarketingEvents {

    /**
     * Every call queries the scope again; nothing is held here.
     */
    override fun invoke(): MarketingEvents = callbacks.getKoinScope().get(qualifier, parameters)
}
