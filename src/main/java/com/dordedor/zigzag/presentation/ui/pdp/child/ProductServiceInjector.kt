/*
 * Looks up NotificationManager2 in the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameters provider; it matches MarketingJsInjector apart
 * from the resolved type.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ProductServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NotificationManager2 {
    override fun invoke(): NotificationManager2 = callbacks.getKoinScope().get<NotificationManager2>(qualifier = qualifier, parameters = parameters)
}
