/*
 * Lists all four source-to-target pairings of USER and ACCOUNT.
 */
package com.dordedor.zigzag.domain.model

enum class MigrationType {
    USER_TO_USER,
    USER_TO_ACCOUNT,
    ACCOUNT_TO_ACCOUNT,
    ACCOUNT_TO_USER,
}
