package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider

internal class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?,
) : (() -> Any?) {

    /**
     * Resolves MarketingEvents from the callbacks' Koin scope on each call; the parameters lambda
     * is handed over, not invoked here.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            clazz = MarketingEvents::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
