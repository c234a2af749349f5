/*
 * Retrieves AppPreference from the Koin scope of the supplied component whenever invoked, with the
 * optional qualifier and parameter definition.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.AppPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class PreferenceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // Whether each call returns the same instance depends on how AppPreference is registered
        // in Koin, not on this class.
        return callbacks.getKoinScope().get(
            clazz = AppPreference::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
