/*
 * Hands out NotificationManager2 from the Koin scope linked to callbacks, acting as a () ->
 * NotificationManager2 so the lookup waits until it is invoked.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class ServiceLocatorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NotificationManager2 {

    /**
     * Nothing is stored; each call returns whatever Koin's definition yields.
     */
    override fun invoke(): NotificationManager2 {
        return callbacks.getKoinScope()
            .get(NotificationManager2::class, qualifier, parameters)
    }
}
