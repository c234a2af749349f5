package com.dordedor.zigzag.util

import com.dordedor.zigzag.log.model.LogIndex

/**
 * Plain-function forms of the LogIndex keys of TrackingKeyKt (same "t_"/"g_" format), for callers
 * that pass the index as an argument. For example, LogIndex(3, 1) gives "t_3_1" and "g_3_1".
 */
fun tagKeyOfLogIndex(logIndex: LogIndex): String = "t_${logIndex.componentIndex}_${logIndex.itemIndex}"

fun groupKeyOfLogIndex(logIndex: LogIndex): String = "g_${logIndex.componentIndex}_${logIndex.itemIndex}"
