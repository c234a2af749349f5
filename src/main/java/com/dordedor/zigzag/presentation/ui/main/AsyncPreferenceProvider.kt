/*
 * Looks up a DebugPreference in the Koin scope of the given ComponentCallbacks, using the stored
 * qualifier and parameters, as a no-argument function. The lookup runs when invoke is called, not
 * when the object is built.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.preference.async.DebugPreference
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class AsyncPreferenceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it; each call asks the scope again.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(DebugPreference::class, qualifier, parameters)
    }
}
