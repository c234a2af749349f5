package com.pelribex.logger.ks_log

/**
 * Key of a log's extra data. The logged key text is the key's toString().
 */
interface LogExtraKey
