/*
 * Works as a zero-argument function that fetches NotificationManager2 from the component's Koin
 * scope using the stored qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks

import com.dordedor.zigzag.service.NotificationManager2

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class NotificationManager2Provider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> NotificationManager2 {

    override fun invoke(): NotificationManager2 {
        // No instance is cached here, so whether calls share one instance depends on how Koin
        // registers the definition.
        return callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
    }
}
