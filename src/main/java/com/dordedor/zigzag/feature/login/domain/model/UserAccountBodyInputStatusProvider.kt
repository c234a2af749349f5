/*
 * Gives one part's input status and folds a list of parts' statuses into one.
 */
package com.dordedor.zigzag.feature.login.domain.model

interface UserAccountBodyInputStatusProvider {
    fun inputStatus(): UserAccountBodyInputStatus

    fun List<UserAccountBodyInputStatusProvider>.inputStatus(): UserAccountBodyInputStatus {
        return inputStatus { it.inputStatus() }
    }

    fun <T> List<T>.inputStatus(status: (T) -> UserAccountBodyInputStatus): UserAccountBodyInputStatus {
        if (isEmpty()) return UserAccountBodyInputStatus.NONE

        val statusList = this.filter {
            status(it) == UserAccountBodyInputStatus.COMPLETED
        }.size

        // Counts COMPLETED items: 0 gives NONE, all gives COMPLETED, and 2 of 3 gives PROCEEDING.
        // An empty list already returned NONE above.
        return when (statusList) {
            0 -> UserAccountBodyInputStatus.NONE
            size -> UserAccountBodyInputStatus.COMPLETED
            else -> UserAccountBodyInputStatus.PROCEEDING
        }
    }
}
