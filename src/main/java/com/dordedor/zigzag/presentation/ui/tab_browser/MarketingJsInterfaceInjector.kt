/*
 * Wraps a component and an optional qualifier and parameters as a zero-argument factory for
 * MarketingJSInterface. Each invoke repeats the scope lookup and this class stores no result, so
 * it fits lazy or any other () -> MarketingJSInterface consumer.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.webkit.MarketingJSInterface
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MarketingJSInterface from the Koin scope of the given component
@OptIn(KoinInternalApi::class)
class MarketingJsInterfaceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MarketingJSInterface {
    /**
     * getKoinScope needs the KoinInternalApi opt-in; if no matching definition is registered, get
     * throws rather than returning null.
     */
    override fun invoke(): MarketingJSInterface =
        callbacks.getKoinScope().get<MarketingJSInterface>(MarketingJSInterface::class, qualifier, parameters)
}
