/*
 * Supplies NotificationManager2 by asking the Koin scope of the given ComponentCallbacks on each
 * invocation, with the optional qualifier and parameters passed along unchanged.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Koin inject() provider used by SavedProductFragment.
@OptIn(KoinInternalApi::class)
internal class SessionServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<Any> {

    /**
     * Koin's get throws when nothing in the scope matches, so callers never receive null here.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(
        NotificationManager2::class,
        qualifier,
        parameters,
    )
}
