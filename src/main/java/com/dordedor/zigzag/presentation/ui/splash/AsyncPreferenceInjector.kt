/*
 * Resolves a DebugPreference from the Koin scope of the given ComponentCallbacks on every invoke,
 * passing qualifier and defaultValue straight to Koin's get as the qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import com.dordedor.zigzag.preference.async.DebugPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AsyncPreferenceInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier, private val defaultValue: ParametersDefinition?) : () -> Any? {
    /**
     * Koin throws here if no definition matches this type and qualifier.
     */
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(DebugPreference::class, qualifier, defaultValue)
    }
}
