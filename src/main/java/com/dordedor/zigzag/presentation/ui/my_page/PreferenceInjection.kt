/*
 * Looks up AppPreference in the Koin scope of the given component on every call, passing along the
 * stored qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.AppPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PreferenceInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * The return type narrows from Any to AppPreference, which spares callers a cast at the use
     * site.
     */
    override fun invoke(): AppPreference {
        return callbacks.getKoinScope().get(AppPreference::class, qualifier, parameters)
    }
}
