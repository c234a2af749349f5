package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider

internal class CouponServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?,
) : (() -> Any?) {

    /**
     * Resolves NotificationManager2 from the callbacks' Koin scope on each call, passing qualifier
     * and parameters through unchanged.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            clazz = NotificationManager2::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
