package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope

class MainActivityKoinInjectorOne(private val callbacks: android.content.ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.service.CarouselLogger {
    /**
     * Each call repeats the lookup. If no definition matches this type and qualifier, Koin throws
     * here.
     */
    override fun invoke(): com.dordedor.zigzag.service.CarouselLogger {
      return callbacks.getKoinScope().get<com.dordedor.zigzag.service.CarouselLogger>(com.dordedor.zigzag.service.CarouselLogger::class, qualifier, parameters)
    }
}
