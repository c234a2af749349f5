/*
 * Fetches NotificationManager2 from the Koin scope of the given component callbacks whenever
 * invoked. The optional qualifier and parameters producer are forwarded unchanged.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ServiceInjectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<NotificationManager2> {
    /**
     * Nothing is cached here, so whether repeated calls return the same instance depends on how
     * the definition is registered.
     */
    override fun invoke(): NotificationManager2 =
        callbacks.getKoinScope().get(qualifier, parametersProducer)
}
