/*
 * Puts new splash data at the front of the cached list and saves the list with duplicate ids
 * removed.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository

class SaveDynamicSplashDataUseCase(private val repository: DynamicSplashRepository) : BaseUseCase() {

    suspend operator fun invoke(data: DynamicSplashData): Boolean {
        val cachedData = repository.getDynamicSplashData()!!.toMutableList()
        cachedData.add(0, data)

        // distinctBy keeps the first element for each id, so the new data replaces any cached
        // entry with the same id.
        val distinctList = cachedData.distinctBy { it.id }
        if (!distinctList.contains(data)) {
            return false
        }

        repository.saveDynamicSplashData(distinctList)
        return true
    }
}
