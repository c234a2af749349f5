package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MetadataService
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves MetadataService from the callbacks' Koin scope each time it is invoked.
 */
class ServiceInjector(private val callbacks: ComponentCallbacks, private val qualifier: cl.a_2, private val defaultValue: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(MetadataService::class, qualifier, defaultValue)
    }
}
