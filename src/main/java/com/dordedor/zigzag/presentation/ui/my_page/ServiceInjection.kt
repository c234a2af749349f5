/*
 * Retrieves a MyNotificationService from the component's Koin scope on every call, using the
 * stored qualifier and parameters for the lookup.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyNotificationService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ServiceInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * The return type is narrowed from Any to MyNotificationService, so callers can use the result
     * without a cast.
     */
    override fun invoke(): MyNotificationService {
        return callbacks.getKoinScope().get(MyNotificationService::class, qualifier, parameters)
    }
}
