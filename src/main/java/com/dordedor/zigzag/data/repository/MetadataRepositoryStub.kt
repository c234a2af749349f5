/*
 * Implements MetadataRepository by forwarding get to MetadataRepositoryImpl, so a missing
 * data-source result still surfaces as NoDataException.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.domain.repository.MetadataRepository

class MetadataRepositoryStub(
    private val metadataRepositoryImpl: MetadataRepositoryImpl,
) : MetadataRepository {
    override suspend fun get(uuid: String, adid: String?): Metadata {
        return metadataRepositoryImpl.get(uuid, adid)
    }
}
