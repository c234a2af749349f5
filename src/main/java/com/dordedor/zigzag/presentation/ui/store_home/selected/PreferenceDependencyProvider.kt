package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.content.ComponentCallbacks
import app.value.ValueProvider
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope

class PreferenceDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: Function0<*>?
) : Function0<Any> {

    // by inject()
    override fun invoke(): Any {
        // Resolves ZigZagPreference from the callbacks' Koin scope on each call, passing qualifier
        // and parameters through.
        return callbacks.getKoinScope().get(ZigZagPreference::class, qualifier, parameters)
    }
}
