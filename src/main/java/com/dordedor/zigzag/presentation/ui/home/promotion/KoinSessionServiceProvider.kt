/*
 * Supplies a NotificationManager2 on demand by looking it up in the Koin scope of the given
 * component callbacks.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinSessionServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> NotificationManager2 {
    /**
     * The lookup is repeated on every call, and the qualifier and parameters are forwarded
     * unchanged.
     */
    override fun invoke(): NotificationManager2 = callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
}
