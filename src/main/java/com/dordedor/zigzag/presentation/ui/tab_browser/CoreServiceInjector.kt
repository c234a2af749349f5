/*
 * Wraps a component and an optional qualifier and parameters as a zero-argument factory for
 * NotificationManager2. Every invoke repeats the Koin lookup and nothing is cached in this class,
 * so it can be handed to lazy or anything else expecting a () -> NotificationManager2.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves NotificationManager2 from the Koin scope of the given component
@OptIn(KoinInternalApi::class)
class CoreServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NotificationManager2 {
    /**
     * getKoinScope is marked internal in Koin, hence the opt-in; if no matching definition exists,
     * get throws instead of returning null.
     */
    override fun invoke(): NotificationManager2 =
        callbacks.getKoinScope().get<NotificationManager2>(NotificationManager2::class, qualifier, parameters)
}
