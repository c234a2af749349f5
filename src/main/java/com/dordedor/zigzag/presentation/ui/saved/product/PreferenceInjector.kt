/*
 * Supplies ZigZagPreference from the Koin scope of the given ComponentCallbacks, forwarding the
 * optional qualifier and parameters each time it is invoked.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class PreferenceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<Any> {

    /**
     * A missing definition makes Koin's get throw, so invocation fails rather than returning null.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(
        ZigZagPreference::class,
        qualifier,
        parameters,
    )
}
