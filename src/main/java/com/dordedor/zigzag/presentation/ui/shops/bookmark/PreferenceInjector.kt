/*
 * Supplies ZigZagPreference from Koin whenever invoked, using the scope of the given
 * ComponentCallbacks plus the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PreferenceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
    /**
     * The typed return narrows Function0<Any>; a missing matching definition makes Koin throw
     * rather than return null.
     */
    override fun invoke(): ZigZagPreference = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
