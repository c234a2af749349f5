/*
 * Supplies an InjectScriptService on demand by resolving it from the Koin scope of the given
 * component callbacks.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.InjectScriptService
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinLegacyServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> InjectScriptService {
    /**
     * The lookup runs on every call, and the qualifier and parameters pass straight through to
     * Koin.
     */
    override fun invoke(): InjectScriptService = callbacks.getKoinScope().get(InjectScriptService::class, qualifier, parameters)
}
