/*
 * Resolves an AlternativeIconManager from the Koin scope of the given component. It is packaged as
 * a no-argument function, so nothing is looked up until invoke is called.
 */
package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivityKoinInjectorTwo(private val callbacks: android.content.ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> app.service.icon.AlternativeIconManager {
    override fun invoke(): app.service.icon.AlternativeIconManager {
      // The parameters definition, if any, is passed to the Koin factory that builds the manager.
      return callbacks.getKoinScope().get<app.service.icon.AlternativeIconManager>(app.service.icon.AlternativeIconManager::class, qualifier, parameters)
    }
}
