package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.domain.repository.MetadataRepository
import datasource.MetadataDataSource

/**
 * Passes uuid and adid straight to the data source. A null adid is forwarded as null, not
 * replaced with a default.
 */
class MetadataRepositoryImpl(
    private val dataSource: MetadataDataSource,
) : MetadataRepository {
    override suspend fun get(uuid: String, adid: String?): Metadata {
        return dataSource.get(uuid = uuid, adid = adid) ?: throw NoDataException()
    }
}
