/*
 * Gets InjectScriptService from the Koin scope of the given component each time it is called,
 * forwarding the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.InjectScriptService
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class LoginServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // The parameters lambda has the same shape as Koin's parameter definition, so it is passed
        // to get as it is.
        return callbacks.getKoinScope().get(
            clazz = InjectScriptService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
