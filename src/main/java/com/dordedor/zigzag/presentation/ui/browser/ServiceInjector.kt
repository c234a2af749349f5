/*
 * Obtains MyGoodsService from the component's Koin scope when invoked, passing along the optional
 * qualifier and parameter definition.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyGoodsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // The scope is fetched fresh on every call, so invoking this after the component's scope
        // is closed fails in Koin.
        return callbacks.getKoinScope().get(
            clazz = MyGoodsService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
