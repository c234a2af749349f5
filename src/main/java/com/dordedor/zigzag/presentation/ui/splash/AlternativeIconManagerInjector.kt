package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import app.service.icon.AlternativeIconManager
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves AlternativeIconManager from the callbacks' Koin scope each time it is invoked.
 */
class AlternativeIconManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: cl.a_2, private val defaultValue: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(AlternativeIconManager::class, qualifier, defaultValue)
    }
}
