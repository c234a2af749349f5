package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves DynamicSplashManager from the callbacks' Koin scope; this class caches nothing.
 */
class DynamicSplashManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: cl.a_2, private val defaultValue: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(DynamicSplashManager::class, qualifier, defaultValue)
    }
}
