/*
 * Formats this app's tasks from ActivityManager as text, one line per task, and returns an empty
 * string on old Android versions or any error.
 */
package com.dordedor.zigzag.util

import android.app.ActivityManager
import android.os.Build

/** Stringify AppTask[] */
fun ActivityManager.dumpAppTasks(): String {
    // Any Throwable, from the system call or from reading task info, yields an empty string
    // instead.
    return try {
        // Below Android Q (API 29) no task is read at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ""
        } else {
            // substringAfterLast keeps the last dotted segment, so ".ui.MainActivity" prints as
            // "MainActivity"; a null component prints "null". Example line: "taskId=12
            // baseActivity=MainActivity topActivity=MainActivity numActivities=1".
            appTasks.joinToString("\n") { task ->
                with(task.taskInfo) {
                    "taskId=$taskId " +
                            "baseActivity=${baseActivity?.shortClassName?.substringAfterLast(".")} " +
                            "topActivity=${topActivity?.shortClassName?.substringAfterLast(".")} " +
                            "numActivities=$numActivities"
                }
            }
        }
    } catch (_: Throwable) {
        ""
    }
}
