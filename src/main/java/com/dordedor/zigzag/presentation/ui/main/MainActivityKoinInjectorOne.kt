/*
 * Resolves a CarouselLogger from the Koin scope of the given component. It is packaged as a
 * no-argument function, so nothing is looked up until invoke is called.
 */
package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivityKoinInjectorOne(private val callbacks: android.content.ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.data.network.CarouselLogger {
    override fun invoke(): com.dordedor.zigzag.data.network.CarouselLogger {
      // Each invoke repeats the lookup with the stored qualifier and parameters. Whether it
      // returns a shared instance depends on the Koin definition.
      return callbacks.getKoinScope().get<com.dordedor.zigzag.data.network.CarouselLogger>(com.dordedor.zigzag.data.network.CarouselLogger::class, qualifier, parameters)
    }
}
