/*
 * Resolves the camera manager from the Koin scope tied to the given callbacks, wrapped as a
 * no-argument function that can serve as a deferred initializer.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CameraManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {

    /**
     * Each call runs a fresh lookup, so a shared or new instance depends on how Koin defines the
     * type; null qualifier and parameters mean an unqualified lookup without parameters.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(
        com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager::class,
        qualifier,
        parameters,
    )
}
