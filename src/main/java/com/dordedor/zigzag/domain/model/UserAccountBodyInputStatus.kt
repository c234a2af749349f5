/*
 * Three progress states for how far body-profile input is filled.
 */
package com.dordedor.zigzag.domain.model

enum class UserAccountBodyInputStatus {
    COMPLETED,
    PROCEEDING,
    NONE
}
