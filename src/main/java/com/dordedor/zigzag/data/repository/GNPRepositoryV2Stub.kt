/*
 * Satisfies the repository contract by forwarding each fetch to GNPRepositoryImplV2, so it shares
 * that instance's cache and its exceptions.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository

class GNPRepositoryV2Stub(
    private val gnpRepositoryImplV2: GNPRepositoryImplV2,
) : GlobalNavigationRepository {

    override suspend fun fetchGlobalNavigationPage(): GlobalNavigationPage {
        return gnpRepositoryImplV2.fetchGlobalNavigationPage()
    }
}
