package com.dordedor.zigzag.domain.model

enum class MigrationDataType {
    USER, ACCOUNT;

    companion object {
        /**
         * An unknown name such as "user" in lower case falls back to USER instead of throwing.
         */
        fun safeValueOf(name: String): MigrationDataType = values().find { it.name == name } ?: USER
    }
}
