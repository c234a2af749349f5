/*
 * Resolves an AppPreference from the Koin scope of the given component. It is packaged as a
 * no-argument function, so nothing is looked up until invoke is called.
 */
package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivityKoinInjectorFour(private val callbacks: android.content.ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.data.preference.AppPreference {
    override fun invoke(): com.dordedor.zigzag.data.preference.AppPreference {
      // The qualifier and parameters pass through unchanged. A null qualifier selects the
      // unqualified AppPreference definition.
      return callbacks.getKoinScope().get<com.dordedor.zigzag.data.preference.AppPreference>(com.dordedor.zigzag.data.preference.AppPreference::class, qualifier, parameters)
    }
}
