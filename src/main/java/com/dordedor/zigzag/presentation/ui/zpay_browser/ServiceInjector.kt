/*
 * Provides an InjectScriptService from Koin on demand, implementing () -> InjectScriptService so
 * it can be used where a function is taken, such as lazy.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.InjectScriptService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class ServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InjectScriptService {

    /**
     * The lookup is repeated on every call; this class keeps no reference to the result.
     */
    override fun invoke(): InjectScriptService {
        return callbacks.getKoinScope()
            .get(InjectScriptService::class, qualifier, parameters)
    }
}
