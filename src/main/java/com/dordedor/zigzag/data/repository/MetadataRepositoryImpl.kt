package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.domain.repository.MetadataRepository
import datasource.MetadataDataSource

/**
 * Passes key and subKey straight to the data source. A null subKey is forwarded as null, not
 * replaced with a default.
 */
class MetadataRepositoryImpl(
    private val dataSource: MetadataDataSource,
) : MetadataRepository {
    override suspend fun get(key: String, subKey: String?): Metadata {
        return dataSource.get(key = key, subKey = subKey) ?: throw NoDataException()
    }
}
