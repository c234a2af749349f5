/*
 * Returns whatever the splash repository gives for the custom splash image, adding no mapping or
 * error handling.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository

@StabilityInferred(parameters = 0)
class GetDynamicSplashUseCase(
    private val repository: DynamicSplashRepository
) : BaseUseCase() {
    suspend fun fetchDynamicSplash() = repository.getCustomSplashImage()
}
