/*
 * Fetches the recommend pages and saves the result's user group in preferences before returning
 * the page.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.repository.UxRepository
import org.koin.core.component.KoinComponent

/**
 * Use case for fetching the recommend page
 */
class RecommendPageUseCase(
    private val repository: UxRepository,
    private val preference: ZigZagPreference,
) : BaseUseCase(), KoinComponent {
    suspend fun fetch(): Page {
        val result = repository.getPages()

        // A null group stores an empty string, so any previously saved group is always
        // overwritten.
        result.userGroup?.let { group ->
            preference.setUserGroup(group)
        } ?: preference.setUserGroup("")

        return result
    }
}
