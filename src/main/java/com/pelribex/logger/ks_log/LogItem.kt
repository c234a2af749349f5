package com.pelribex.logger.ks_log

/**
 * A value that can be put into a log. The logged text is the item's toString().
 */
interface LogItem
