/*
 * Resolves a MetadataService from the Koin scope of the given ComponentCallbacks each time it is
 * invoked, forwarding qualifier and defaultValue as the lookup's qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MetadataService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ServiceInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier, private val defaultValue: ParametersDefinition?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(MetadataService::class, qualifier, defaultValue)
    }
}
