/*
 * Resolves an AlternativeIconManager from the Koin scope of the given ComponentCallbacks each time
 * it is invoked, and returns it untyped, so callers must cast it.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import app.service.icon.AlternativeIconManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opting in is required because getKoinScope is marked as Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class AlternativeIconManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier, private val defaultValue: ParametersDefinition?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(AlternativeIconManager::class, qualifier, defaultValue)
    }
}
