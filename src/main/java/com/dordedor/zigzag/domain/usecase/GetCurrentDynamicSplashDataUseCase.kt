/*
 * Picks the first splash entry from the repository whose shouldDisplayNow check passes for the
 * given time.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository

class GetCurrentDynamicSplashDataUseCase(
    private val repository: DynamicSplashRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        currentTimeMills: Long
    ): DynamicSplashData? {
        // Returns null when no entry matches, while a null list from the repository throws
        // NullPointerException at the assertion.
        return repository.getDynamicSplashData()!!.firstOrNull { data ->
            data.shouldDisplayNow(currentTimeMills)
        }
    }

}
