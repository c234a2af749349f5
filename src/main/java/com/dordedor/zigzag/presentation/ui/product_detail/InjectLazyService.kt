/*
 * Defers resolving an InjectScriptService from the Koin scope of an Android component until the
 * returned function is called.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.InjectScriptService
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectLazyService {
    private class _injector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> InjectScriptService {
        /**
         * Uses the stored qualifier and parameters as given, and a null qualifier resolves the
         * default definition.
         */
        override fun invoke(): InjectScriptService {
            return callbacks.getKoinScope().get(InjectScriptService::class, qualifier, parameters)
        }
    }
}
