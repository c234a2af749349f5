package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import app.value.ValueProvider
import org.koin.android.ext.android.getKoinScope

/**
 * Every invoke repeats the lookup for ZigZagPreference, and this class never stores the result.
 */
class PreferenceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?
) : () -> Any {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(ZigZagPreference::class, qualifier, parameters)
    }
}
