/*
 * Resolves a ZigzagUtil from the Koin scope of the given component. It is packaged as a
 * no-argument function, so nothing is looked up until invoke is called.
 */
package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivityKoinInjectorThree(private val callbacks: android.content.ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.util.ZigzagUtil {
    override fun invoke(): com.dordedor.zigzag.util.ZigzagUtil {
      // The scope is fetched again on every call rather than cached in a field.
      return callbacks.getKoinScope().get<com.dordedor.zigzag.util.ZigzagUtil>(com.dordedor.zigzag.util.ZigzagUtil::class, qualifier, parameters)
    }
}
