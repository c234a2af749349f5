/*
 * Acts as a deferred getter for NotificationManager2, resolving it from the Koin scope of the
 * stored ComponentCallbacks only when invoked.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class NotificationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * The qualifier and parameters are forwarded as given; the value comes back as Any and needs a
     * cast.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
    }
}
