/*
 * Gives ZigZagPreference lazily from Koin: the class is itself a () -> ZigZagPreference, and the
 * lookup runs only when it is invoked.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PreferenceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ZigZagPreference {

    override fun invoke(): ZigZagPreference {
        // The scope is read from callbacks at call time, not when the injector is built.
        return callbacks.getKoinScope()
            .get(ZigZagPreference::class, qualifier, parameters)
    }
}
