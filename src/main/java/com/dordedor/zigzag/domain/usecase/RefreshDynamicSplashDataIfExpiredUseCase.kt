/*
 * Drops expired entries from the stored dynamic splash list and saves the remaining entries back.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.DynamicSplashRepository

/**
 * DynamicSplash 업데이트
 * 1. 만료시간이 현재시간보다 지난 데이터는 삭제
 */
class RefreshDynamicSplashDataIfExpiredUseCase(
    private val repository: DynamicSplashRepository,
) : BaseUseCase() {

    suspend operator fun invoke(currentTimeMills: Long) {
        val splashDataList = repository.getDynamicSplashData()!!

        // A mutable copy is filtered, keeping entries whose isExpired(currentTimeMills) is false;
        // the result is saved even when it is empty or unchanged.
        val filteredSplashDataList = splashDataList.toMutableList().apply {
            removeAll { dynamicSplashData ->
                dynamicSplashData.isExpired(currentTimeMills)
            }
        }

        repository.saveDynamicSplashData(filteredSplashDataList)
    }
}
