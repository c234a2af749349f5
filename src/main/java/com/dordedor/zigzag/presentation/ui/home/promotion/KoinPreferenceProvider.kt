/*
 * Supplies the ZigZagPreference on demand by resolving it from the Koin scope of the given
 * component callbacks.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinPreferenceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ZigZagPreference {
    /**
     * A null qualifier picks the unqualified definition, and null parameters add no injection
     * arguments.
     */
    override fun invoke(): ZigZagPreference = callbacks.getKoinScope().get(ZigZagPreference::class, qualifier, parameters)
}
