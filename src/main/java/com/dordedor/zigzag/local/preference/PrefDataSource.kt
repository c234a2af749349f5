package com.dordedor.zigzag.local.preference

import android.content.Context
import com.dordedor.zigzag.domain.model.MigrationDataType
import com.dordedor.zigzag.domain.model.MigrationStatus
import com.dordedor.zigzag.preference.blocking.BasePreference

/**
 * Keeps the user data migration's state across launches: how far the migration got and whose data
 * (this device's user or an account) is the source.
 */
class PrefDataSource(context: Context) : BasePreference(context) {

    private var migrationStatus by intDelegator(MigrationStatus.NONE.value)
    private var migrationDataType by stringDelegator(MigrationDataType.USER.name)

    var status: MigrationStatus
        get() = MigrationStatus.fromInt(migrationStatus)
        set(value) {
            migrationStatus = value.value
        }

    var dataType: MigrationDataType
        get() = MigrationDataType.safeValueOf(migrationDataType)
        set(value) {
            migrationDataType = value.name
        }
}
