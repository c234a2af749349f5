package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.InjectScriptService
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider

internal class LoginServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?,
) : (() -> Any?) {

    /**
     * Resolves InjectScriptService from the callbacks' Koin scope per call, with qualifier and
     * parameters forwarded unchanged.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            clazz = InjectScriptService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
