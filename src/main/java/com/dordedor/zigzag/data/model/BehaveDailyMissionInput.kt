/*
 * Holds a behavior type plus a value that callers may omit at construction.
 */
package com.dordedor.zigzag.data.model

data class BehaveDailyMissionInput(
    val behaviorType: String,
    val value: String = "",
)
