package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope

class MainActivityKoinInjectorFour(private val callbacks: android.content.ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.service.AppPreference {
    /**
     * Nothing is cached here. Whether repeated calls yield the same instance depends only on how
     * the definition is declared.
     */
    override fun invoke(): com.dordedor.zigzag.service.AppPreference {
      return callbacks.getKoinScope().get<com.dordedor.zigzag.service.AppPreference>(com.dordedor.zigzag.service.AppPreference::class, qualifier, parameters)
    }
}
