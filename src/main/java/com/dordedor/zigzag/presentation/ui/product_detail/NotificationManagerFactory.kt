/*
 * Resolves NotificationManager2 from the Koin scope of the given Android component each time it is
 * invoked, using the stored qualifier and parameter supplier.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class NotificationManagerFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<NotificationManager2> {
    override fun invoke(): NotificationManager2 = callbacks.getKoinScope().get(qualifier, parameters)
}
