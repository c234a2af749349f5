/*
 * Supplies a MyNotificationService on demand by resolving it from the Koin scope of the stored
 * ComponentCallbacks, with the held qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyNotificationService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SessionServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * The lookup repeats on every call, and the result is returned as Any for the caller to cast.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(MyNotificationService::class, qualifier, parameters)
    }
}
