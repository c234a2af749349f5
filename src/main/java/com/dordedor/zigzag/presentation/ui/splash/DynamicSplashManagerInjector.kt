/*
 * Resolves a DynamicSplashManager from the Koin scope of the given ComponentCallbacks only when
 * invoked, so nothing is looked up when the object is constructed.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DynamicSplashManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier, private val defaultValue: ParametersDefinition?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(DynamicSplashManager::class, qualifier, defaultValue)
    }
}
