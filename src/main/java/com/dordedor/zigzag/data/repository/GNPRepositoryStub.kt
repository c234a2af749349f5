/*
 * Implements the navigation repository by forwarding every call to a GNPRepositoryImpl, so it
 * shares that instance's cache and errors.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository

class GNPRepositoryStub(
    private val gnpRepositoryImpl: GNPRepositoryImpl
) : GlobalNavigationRepository {

    override suspend fun fetchGlobalNavigationPage(): GlobalNavigationPage =
        gnpRepositoryImpl.fetchGlobalNavigationPage()
}
