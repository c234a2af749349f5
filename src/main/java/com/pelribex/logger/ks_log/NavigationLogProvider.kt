package com.pelribex.logger.ks_log

/**
 * A host screen whose navigation a child screen logs under: the child takes the host's
 * navigation name, navigation sub and extra data when it finds one above it.
 */
interface NavigationLogProvider {

    fun getNavigationName(): NavigationName2

    fun getNavigationSub(): HashMap<LogExtraKey, Any>?

    fun getLogExtraData(): HashMap<LogExtraKey, Any>?

    fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>?
}
