package com.dordedor.zigzag.presentation.ui.pdp

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [NotificationManager2] from the Koin scope of [callbacks].
 */
@OptIn(KoinInternalApi::class)
class NotificationManager2Provider(
    /** Platform callbacks providing access to the Koin context. */
    private val callbacks: ComponentCallbacks,
    /** Optional [NotificationManager2] qualifier. */
    private val qualifier: Qualifier?,
    /** Optional [NotificationManager2] parameters. */
    private val parameters: ParametersDefinition?,
) : () -> NotificationManager2 {
    /**
     * Returns the [NotificationManager2] instance.
     *
     * @return the [NotificationManager2] implementation.
     */
    override operator fun invoke(): NotificationManager2 {
        // Lookup is deferred until invoked, so constructing this provider never touches Koin.
        // Parameters are only produced if the definition asks for them.
        return callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
    }
}
