package com.pelribex.logger.ks_log

/**
 * Category (event name) of a log. The logged text is the category's toString().
 */
interface LogCategory
