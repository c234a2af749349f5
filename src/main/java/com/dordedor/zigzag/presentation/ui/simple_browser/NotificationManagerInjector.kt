/*
 * Resolves a NotificationManager2 from Koin only when invoke runs, so it can be handed over as a
 * function that returns NotificationManager2.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class NotificationManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> NotificationManager2
{
    // Each call asks the component's Koin scope again, using the stored qualifier and parameters.
    override fun invoke(): NotificationManager2 = callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
}
