/*
 * Deletes cached dynamic splash entries that share the given data's id and saves the remaining
 * list back.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository

/**
 * 캐시된 다이나믹 스플래시 데이터에서 같은 id 의 데이터 삭제 usecase
 */
class DeleteDynamicSplashDataUseCase(
    private val repository: DynamicSplashRepository,
) : BaseUseCase() {
    suspend operator fun invoke(data: DynamicSplashData) {
        // A saved cache is required here; a null result throws at the !! assertion.
        val cachedData = repository.getDynamicSplashData()!!.toMutableList()
        cachedData.removeAll { cache ->
            data.id == cache.id
        }
        repository.saveDynamicSplashData(cachedData)
    }
}
