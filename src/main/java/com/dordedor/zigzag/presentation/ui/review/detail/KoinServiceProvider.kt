/*
 * Supplies a NotificationManager2 on demand by resolving it from the given component's Koin scope,
 * passing the optional qualifier and parameter factory through as given.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
public class KoinServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<NotificationManager2> {
    override fun invoke(): NotificationManager2 {
        // No instance is kept here, so every invoke asks the scope again.
        return callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
    }
}
