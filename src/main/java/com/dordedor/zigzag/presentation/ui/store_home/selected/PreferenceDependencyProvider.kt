package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.content.ComponentCallbacks
import app.value.a_2
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope

class PreferenceDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Function0<Any> {

    // by inject()
    override fun invoke(): Any {
        // Resolves ZigZagPreference from the callbacks' Koin scope on each call, passing qualifier
        // and parameters through.
        return callbacks.getKoinScope().j(ZigZagPreference::class, qualifier, parameters)
    }
}
