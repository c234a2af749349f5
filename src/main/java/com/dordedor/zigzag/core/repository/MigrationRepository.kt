package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.domain.model.MigrationDataType
import com.dordedor.zigzag.domain.model.MigrationStatus
import com.dordedor.zigzag.domain.model.MigrationType

/**
 * Moves the locally kept user data (bookmarks, saved goods, tags) to the server and keeps it in
 * sync there.
 */
interface MigrationRepository {
    val status: MigrationStatus

    fun getMigrationType(): MigrationType

    suspend fun merge(type: MigrationDataType, status: MigrationStatus)

    suspend fun mergeInDB(type: MigrationDataType, status: MigrationStatus)

    suspend fun sync()

    suspend fun requestStatus(): MigrationStatus?

    suspend fun signup(): MigrationStatus?

    suspend fun sync(type: MigrationDataType)

    suspend fun syncInDB(type: MigrationDataType, status: MigrationStatus)

    fun update(dataType: MigrationDataType, status: MigrationStatus)
}
