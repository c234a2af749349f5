/*
 * Looks up FcmTopicSubscriptionService in the Koin scope of the given component each time invoke
 * runs, as a zero-argument function usable wherever a factory lambda is expected.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks

import com.dordedor.zigzag.service.FcmTopicSubscriptionService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class FcmTopicSubscriptionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FcmTopicSubscriptionService {

    override fun invoke(): FcmTopicSubscriptionService {
        return callbacks.getKoinScope().get(FcmTopicSubscriptionService::class, qualifier, parameters)
    }
}
