package com.dordedor.zigzag.extension

import com.dordedor.zigzag.util.DateFormatUtils

/**
 * This epoch-millis time as a relative "time ago" text, seconds included.
 */
fun Long.formatTimeAgo(): String = DateFormatUtils.formatTimeAgo(this)
