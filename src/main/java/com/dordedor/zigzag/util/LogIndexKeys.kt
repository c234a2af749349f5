package com.dordedor.zigzag.util

import com.dordedor.zigzag.log.model.LogIndex

/**
 * Tracking key of one item: "componentIndex", or "componentIndex_itemIndex" when the item index
 * is set. For example, LogIndex(3) gives "3" and LogIndex(3, 1) gives "3_1".
 */
fun tagKeyOfLogIndex(logIndex: LogIndex): String =
    logIndex.itemIndex?.let { "${logIndex.componentIndex}_$it" } ?: logIndex.componentIndex.toString()

@JvmName("tagKeyOf")
fun LogIndex.tagKeyOfLogIndex(): String = tagKeyOfLogIndex(this)

/**
 * Group key shared by every item of one component: the component index as text.
 */
fun groupKeyOfLogIndex(logIndex: LogIndex): String = logIndex.componentIndex.toString()

@JvmName("groupKeyOf")
fun LogIndex.groupKeyOfLogIndex(): String = groupKeyOfLogIndex(this)
