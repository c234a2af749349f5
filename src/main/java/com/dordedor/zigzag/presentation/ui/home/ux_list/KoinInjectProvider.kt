/*
 * Supplies a NotificationManager2 on demand: calling the object resolves it from the Koin scope of
 * the given component callbacks, using the stored qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class KoinInjectProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any? {
    /**
     * The lookup runs on every invoke, not when the object is built.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get(NotificationManager2::class, qualifier, parameters)
}
