/*
 * Wraps a component and an optional qualifier and parameters as a zero-argument factory for
 * AppPreference. Every invoke repeats the scope lookup and this class holds no result, so it suits
 * lazy or any () -> AppPreference consumer.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.AppPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves AppPreference from the Koin scope of the given component
@OptIn(KoinInternalApi::class)
class PreferenceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppPreference {
    /**
     * The opt-in covers getKoinScope; a missing definition makes get throw instead of returning
     * null.
     */
    override fun invoke(): AppPreference =
        callbacks.getKoinScope().get<AppPreference>(AppPreference::class, qualifier, parameters)
}
