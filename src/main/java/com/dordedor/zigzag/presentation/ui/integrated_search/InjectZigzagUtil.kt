/*
 * Calling this function resolves ZigzagUtil from the Koin scope of the stored component, using the
 * optional qualifier and parameters. Construction does no lookup, so a missing definition only
 * fails when the function is called.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.content.ComponentCallbacks
import com.dordedor.zigzag.util.ZigzagUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the util from the Koin scope of the given component.
@OptIn(KoinInternalApi::class)
class InjectZigzagUtil(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ZigzagUtil {
    override fun invoke(): ZigzagUtil {
        val scope = callbacks.getKoinScope()
        return scope.get(ZigzagUtil::class, qualifier, parameters)
    }
}
