/*
 * A no-argument function that resolves ZigZagPreference from the stored component's Koin scope,
 * using the optional qualifier and parameters. Because it is a () -> T, it can be given to lazy so
 * that the lookup waits until first use.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the preference from the Koin scope of the given component.
@OptIn(KoinInternalApi::class)
class InjectAppPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ZigZagPreference {
    /**
     * Nothing is cached here, so every call repeats both the scope lookup and the get.
     */
    override fun invoke(): ZigZagPreference {
        val scope = callbacks.getKoinScope()
        return scope.get(ZigZagPreference::class, qualifier, parameters)
    }
}
