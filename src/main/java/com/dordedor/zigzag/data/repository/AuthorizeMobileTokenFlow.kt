/*
 * Builds an AuthorizeMobileTokenQuery from mobileTel and token, sends it through
 * repositoryImpl.remoteDataSource, unwraps the response, and emits one Unit into the collector
 * when success is true.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.AuthorizeMobileTokenQuery
import com.dordedor.zigzag.data.model.AuthorizeMobileTokenInput
import com.dordedor.zigzag.data.response.model.AuthorizeMobileTokenResponse
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.authorizeMobileTokenFlow(mobileTel: String, token: String, repositoryImpl: AccountRepositoryImpl) {
    val response: AuthorizeMobileTokenResponse = repositoryImpl.remoteDataSource.let {
        it.authorizeMobileToken(
            AuthorizeMobileTokenQuery(input = AuthorizeMobileTokenInput(mobileNumber = mobileTel, token = token)).toRequestBody()
        ).unwrapData()
    }
    // When success is false, this throws instead of emitting, so the collector gets an error and
    // no value.
    if (response.success.not()) throw IllegalStateException("Check failed.")

    emit(Unit)
}
