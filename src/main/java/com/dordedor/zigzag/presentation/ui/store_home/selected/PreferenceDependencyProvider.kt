/*
 * Fetches ZigZagPreference from the Koin scope tied to the given component, applying the optional
 * qualifier and parameters. The result is typed as Any, so callers cast it, and every invoke
 * repeats the lookup.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PreferenceDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    // by inject()
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(ZigZagPreference::class, qualifier, parameters)
    }
}
