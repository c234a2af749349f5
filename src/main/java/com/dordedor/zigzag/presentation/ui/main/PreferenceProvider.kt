/*
 * Gives lazy access to ZigZagPreference: invoking it resolves the instance from the Koin scope of
 * the held ComponentCallbacks with the stored qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class PreferenceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Each call performs a fresh scope lookup; the Any result must be cast by the caller.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(ZigZagPreference::class, qualifier, parameters)
    }
}
