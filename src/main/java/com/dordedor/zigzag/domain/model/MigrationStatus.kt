package com.dordedor.zigzag.domain.model

enum class MigrationStatus(val value: Int) {
    NONE(0),
    TARGET(1),
    MIGRATING(2),
    DONE(3);

    companion object {
        /**
         * Looks up a status by its number. An unknown number such as 7 maps to NONE instead of
         * null.
         */
        fun fromInt(value: Int) = MigrationStatus.values().find { it.value == value } ?: NONE
    }
}
