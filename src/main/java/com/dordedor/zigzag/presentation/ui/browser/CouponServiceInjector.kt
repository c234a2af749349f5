/*
 * Fetches NotificationManager2 from the component's Koin scope when invoked, applying the optional
 * qualifier and parameter definition.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.NotificationManager2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class CouponServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // The scope is looked up at call time, not at construction, so the component must still
        // have a usable Koin scope when this runs.
        return callbacks.getKoinScope().get(
            clazz = NotificationManager2::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
