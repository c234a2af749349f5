/*
 * Requests an onboarding reward by sending the CreateOnboardingReward request body to the remote
 * data source and returning the unwrapped result flag.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.onboarding.CreateOnboardingReward
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.repository.OnboardingRewardRepository
import com.dordedor.zigzag.extension.unwrapData

class OnBoardingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : OnboardingRewardRepository {
    override suspend fun createOnboardingReward(): Boolean {
        // CreateOnboardingReward.INSTANCE is one shared object, so every call builds its body from
        // the same request.
        val response = remoteDataSource.createOnboardingReward(
            CreateOnboardingReward.INSTANCE.toRequestBody()
        ).unwrapData()
        return response.result
    }
}
